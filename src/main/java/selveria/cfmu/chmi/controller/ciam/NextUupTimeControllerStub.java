/*
 * Declares the single callback through which the next-UUP-time controller pushes its computed
 * candidate dates to the UI, and a factory that builds the implementing stub reflectively from
 * that controller.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.DateTime;

import java.lang.reflect.Constructor;
import java.util.List;

public interface NextUupTimeControllerStub extends UIControllerStub {
    /**
     * Provides the current computed values for the possible
     * validity time of a UUP scheduled for dispatch
     */
    void setCurrentNextUupTimes(final List<DateTime> computedDates);

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.NextUupTimeControllerStubImpl";

        public static NextUupTimeControllerStub newInstance(final NextUupTimeController delegate)
            throws RuntimeException {
            try {
                // A failure to resolve the class, find the constructor or run it surfaces only
                // when newInstance is called, as a RuntimeException whose cause is the reflection
                // exception.
                final Class<? extends NextUupTimeControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(NextUupTimeControllerStub.class);
                final Constructor<? extends NextUupTimeControllerStub> stubConstructor =
                    stubClass.getConstructor(NextUupTimeController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
