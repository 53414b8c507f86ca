/*
 * Shows the AUP groups passed to refreshAupGroupList in the "AUP groups" window, each call
 * replacing the list before it.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.AupGroup;

import java.util.List;

public class AupGroupQueryControllerStubImpl extends UIControllerStubImpl implements AupGroupQueryControllerStub {
    private final AupGroupQueryController delegate;

    public AupGroupQueryControllerStubImpl(final AupGroupQueryController delegate) {
        super("AUP groups");
        this.delegate = delegate;
    }

    @Override
    public void refreshAupGroupList(final List<AupGroup> groupList) {
        show("AUP groups", groupList);
    }
}
