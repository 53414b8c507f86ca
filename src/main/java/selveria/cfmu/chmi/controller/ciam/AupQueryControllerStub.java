/*
 * Types the AUP query screen's stub as a CiamQueryControllerStub over AupQueryResult without
 * adding callbacks of its own. It supplies a factory that instantiates the implementing class by
 * reflection around an AupQueryController.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AupQueryResult;

import java.lang.reflect.Constructor;

public interface AupQueryControllerStub extends CiamQueryControllerStub<AupQueryResult> {

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.AupQueryControllerStubImpl";

        public static AupQueryControllerStub newInstance(final AupQueryController delegate) throws RuntimeException {
            try {
                final Class<? extends AupQueryControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(AupQueryControllerStub.class);
                final Constructor<? extends AupQueryControllerStub> stubConstructor =
                    stubClass.getConstructor(AupQueryController.class);
                // Each call creates a new stub instance; nothing here caches it.
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
