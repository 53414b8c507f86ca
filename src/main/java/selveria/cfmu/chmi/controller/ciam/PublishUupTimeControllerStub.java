/*
 * Declares how the publish-UUP-time controller hands its UI the UUP headers to show together with
 * an airac date, plus a reflective factory for the implementing stub.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.DateTime;

import java.lang.reflect.Constructor;
import java.util.List;

public interface PublishUupTimeControllerStub extends UIControllerStub {
    void setVisibleUups(DateTime airac, List<AupHeader> uups);

    class Factory {
        /**
         * Must name a class that implements this interface and has a public constructor taking a
         * PublishUupTimeController.
         */
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.PublishUupTimeControllerStubImpl";

        public static PublishUupTimeControllerStub newInstance(final PublishUupTimeController delegate)
            throws RuntimeException {
            try {
                final Class<? extends PublishUupTimeControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(PublishUupTimeControllerStub.class);
                final Constructor<? extends PublishUupTimeControllerStub> stubConstructor =
                    stubClass.getConstructor(PublishUupTimeController.class);
                // The delegate is handed to the constructor without a null check, so any null
                // handling is up to that constructor.
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
