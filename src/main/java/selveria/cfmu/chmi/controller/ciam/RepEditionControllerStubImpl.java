/*
 * Keeps the repetitive statements being edited in its own list and redraws them under one heading
 * in the "Repetitive statements" window, which also takes validation warnings under a second
 * heading. displayRepetitives replaces the list and addStatements appends to it, and both end in
 * doRefreshAup so the window always shows the whole list. editionPerformed and displayRepetitives
 * set or clear the window's changed mark.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.util.ArrayList;
import java.util.List;

public class RepEditionControllerStubImpl extends UIControllerStubImpl implements RepEditionControllerStub {
    private final RepEditionController controller;
    /**
     * Statements are copied in by addAll, so later changes to a caller's list do not reach this
     * window; this list is the only one doRefreshAup shows.
     */
    private final List<RepetitiveStatement> statements = new ArrayList<>();

    public RepEditionControllerStubImpl(final RepEditionController controller) {
        super("Repetitive statements");
        this.controller = controller;
    }

    @Override
    public void displayValidationReport(final ValidationReport report, final AupGroup group) {
        // Warnings go into this same window under their own heading, after the statements, as
        // FrontEndsTest reads them back.
        show("Warnings and errors", report.getItems());
    }

    @Override
    public void addStatements(final List<RepetitiveStatement> statements) {
        this.statements.addAll(statements);
        // Redraws the whole list, old statements plus the new ones, not just the additions.
        doRefreshAup();
    }

    @Override
    public void doRefreshAup() {
        show("Repetitive statements", statements);
    }

    @Override
    public void displayRepetitives(final RepetitiveContainer container, final boolean aupChanged) {
        // Cleared first so a redisplay returns to the container's contents: two from the container
        // plus one added gives three, and redisplaying the same container gives two again.
        statements.clear();
        addStatements(container.getStatements());
        // Set after the refresh, so false removes a mark left by editionPerformed, as
        // FrontEndsTest checks through the window title.
        markChanged(aupChanged);
    }

    @Override
    public void editionPerformed() {
        markChanged(true);
    }
}
