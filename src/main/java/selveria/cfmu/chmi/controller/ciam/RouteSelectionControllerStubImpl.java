/*
 * Shows the AIRAC date and the manageable routes as two sections of the "Route selection" window,
 * AIRAC first.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;

import java.util.Collections;

public class RouteSelectionControllerStubImpl extends UIControllerStubImpl implements RouteSelectionControllerStub {
    private final RouteSelectionController delegate;

    public RouteSelectionControllerStubImpl(final RouteSelectionController delegate) {
        super("Route selection");
        this.delegate = delegate;
    }

    @Override
    public void setManageableRoutes(final ManageableRoutes manageableRoutes, final DateTime airacDateTime) {
        // Wrapped as a one-element list to use the same list display as the routes; the routes
        // list is shown as the ManageableRoutes holds it.
        show("AIRAC", Collections.singletonList(airacDateTime));
        show("Manageable routes", manageableRoutes.getRoutes());
    }
}
