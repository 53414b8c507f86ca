/*
 * Declares the callbacks for the airspace status monitor query screen and a factory that builds
 * the implementing stub by reflection, so this interface names its implementation only as a
 * class-name string.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.model.map.MapMonitor;

import java.lang.reflect.Constructor;

public interface ASMonitorQueryControllerStub extends CiamQueryControllerStub<AirspaceStatusMonitorResult> {
    void plotted(MapMonitor monitor, long pluginId);

    void unplotted();

    class Factory {
        /**
         * Must match the implementing class's fully qualified name exactly; a rename or move fails
         * only at runtime, inside newInstance.
         */
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.ASMonitorQueryControllerStubImpl";

        public static ASMonitorQueryControllerStub newInstance(final ASMonitorQueryController delegate)
            throws RuntimeException {
            try {
                final Class<? extends ASMonitorQueryControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(ASMonitorQueryControllerStub.class);
                final Constructor<? extends ASMonitorQueryControllerStub> stubConstructor =
                    stubClass.getConstructor(ASMonitorQueryController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
