/*
 * Builds the "NIL AUP info" window and fills it at once with the FUA restrictions of the
 * controller's AUP, one line each.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;

public class NilAupInfoControllerStubImpl extends UIControllerStubImpl implements NilAupInfoControllerStub {
    private final NilAupInfoController controller;

    public NilAupInfoControllerStubImpl(final NilAupInfoController controller) {
        super("NIL AUP info");
        this.controller = controller;
        // Runs during construction, so the controller and its AUP must already be non-null;
        // nothing here refreshes the list later.
        show("FUA restrictions", controller.getNilAup().getFuaRestrictions());
    }
}
