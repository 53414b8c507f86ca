/*
 * Shows the AUP groups passed to refreshAupGroupList in the "Create AUP group" window; it uses the
 * same heading as the query window but a separate window, so each keeps its own list.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.AupGroup;

import java.util.List;

public class CreateAupGroupControllerStubImpl extends UIControllerStubImpl implements CreateAupGroupControllerStub {
    private final CreateAupGroupController delegate;

    public CreateAupGroupControllerStubImpl(final CreateAupGroupController delegate) {
        super("Create AUP group");
        this.delegate = delegate;
    }

    @Override
    public void refreshAupGroupList(final List<AupGroup> groupList) {
        show("AUP groups", groupList);
    }
}
