package selveria.cfmu.chmi.controller;

/** What a controller talks to. */
public interface ControllerStub {
}
