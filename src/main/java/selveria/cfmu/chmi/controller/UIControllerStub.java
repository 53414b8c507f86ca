package selveria.cfmu.chmi.controller;

/** A controller stub that owns a window. */
public interface UIControllerStub extends ControllerStub {
}
