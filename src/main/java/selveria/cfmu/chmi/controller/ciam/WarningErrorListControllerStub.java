/*
 * Declares how the UI side of the warning/error list is told to refresh for an AUP or to show a
 * given validation report. It also supplies a factory that builds the implementing stub
 * reflectively from a WarningErrorListController.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.lang.reflect.Constructor;

public interface WarningErrorListControllerStub extends UIControllerStub {
    void refreshValidationList(AbstractAup aup);

    void displayValidationReport(final ValidationReport report);

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.WarningErrorListControllerStubImpl";

        public static WarningErrorListControllerStub newInstance(final WarningErrorListController delegate)
            throws RuntimeException {
            try {
                final Class<? extends WarningErrorListControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(WarningErrorListControllerStub.class);
                // getConstructor sees only public constructors; a package-private or protected one
                // taking WarningErrorListController is not found and ends as a
                // NoSuchMethodException wrapped in RuntimeException.
                final Constructor<? extends WarningErrorListControllerStub> stubConstructor =
                    stubClass.getConstructor(WarningErrorListController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
