/*
 * Shows validation items under "Warnings and errors" in a window of the same title;
 * refreshValidationList reads an AUP's own report and passes it to displayValidationReport, so
 * both entry points give the same display.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

public class WarningErrorListControllerStubImpl extends UIControllerStubImpl implements WarningErrorListControllerStub {
    private final WarningErrorListController delegate;

    public WarningErrorListControllerStubImpl(final WarningErrorListController delegate) {
        super("Warnings and errors");
        this.delegate = delegate;
    }

    @Override
    public void refreshValidationList(final AbstractAup aup) {
        // The AUP's report is read at call time, so items added to it since are shown; the aup
        // must be non-null.
        displayValidationReport(aup.getValidationReport());
    }

    @Override
    public void displayValidationReport(final ValidationReport report) {
        show("Warnings and errors", report.getItems());
    }
}
