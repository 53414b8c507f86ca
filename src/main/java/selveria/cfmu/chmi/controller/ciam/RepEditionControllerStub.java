/*
 * Declares what the repetitive-statement edition controller asks of its UI: showing a validation
 * report for a group, adding statements, refreshing, replacing the displayed container and
 * signalling edits. Factory.newInstance builds the implementing stub by loading it by name and
 * invoking its public constructor that takes a RepEditionController.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.lang.reflect.Constructor;
import java.util.List;

public interface RepEditionControllerStub extends UIControllerStub {
    /**
     * Display a Validation Report (warnings and error)
     *
     * @param report
     * @param group
     */
    void displayValidationReport(final ValidationReport report, AupGroup group);

    void addStatements(final List<RepetitiveStatement> statements);

    void doRefreshAup();

    void displayRepetitives(final RepetitiveContainer container, boolean aupChanged);

    void editionPerformed();

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.RepEditionControllerStubImpl";

        public static RepEditionControllerStub newInstance(final RepEditionController controller) throws RuntimeException {
            try {
                // Class.forName also initializes the loaded class, so its static initializers run
                // on the first call here.
                final Class<? extends RepEditionControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(RepEditionControllerStub.class);
                final Constructor<? extends RepEditionControllerStub> stubConstructor =
                    stubClass.getConstructor(RepEditionController.class);
                return stubConstructor.newInstance(controller);
            } catch (final Exception e) {
                // Reflection and constructor failures all become one unchecked RuntimeException
                // carrying the original cause.
                throw new RuntimeException(e);
            }
        }
    }
}
