/*
 * Declares no callbacks beyond those of UIControllerStub; its factory builds the implementing stub
 * reflectively from a NilAupInfoController.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;

import java.lang.reflect.Constructor;

public interface NilAupInfoControllerStub extends UIControllerStub {

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.NilAupInfoControllerStubImpl";

        public static NilAupInfoControllerStub newInstance(final NilAupInfoController controller)
            throws RuntimeException {
            try {
                final Class<? extends NilAupInfoControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(NilAupInfoControllerStub.class);
                // The constructor must be public and take exactly one NilAupInfoController
                // argument; any other signature is not found and ends as a RuntimeException.
                final Constructor<? extends NilAupInfoControllerStub> stubConstructor =
                    stubClass.getConstructor(NilAupInfoController.class);
                return stubConstructor.newInstance(controller);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
