/*
 * Declares how the route selection controller passes the manageable routes and an airac date time
 * to its UI, plus a factory that builds the implementing stub by reflection from that controller.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;

import java.lang.reflect.Constructor;

public interface RouteSelectionControllerStub extends UIControllerStub {
    void setManageableRoutes(ManageableRoutes manageableRoutes, DateTime airacDateTime);

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.RouteSelectionControllerStubImpl";

        public static RouteSelectionControllerStub newInstance(final RouteSelectionController delegate)
            throws RuntimeException {
            try {
                // If the named class is missing from the classpath, the ClassNotFoundException is
                // caught below and rethrown wrapped, so callers see only RuntimeException.
                final Class<? extends RouteSelectionControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(RouteSelectionControllerStub.class);
                final Constructor<? extends RouteSelectionControllerStub> stubConstructor =
                    stubClass.getConstructor(RouteSelectionController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
