/*
 * AUP editor window. displayAup stores the AUP, redraws its header, RSA and CDR sections and sets
 * the changed star. doRefreshAup reads the stored AUP, so displayAup must have run first.
 * Validation calls go to a separate warnings and errors stub, made when the editor is built.
 * Selection calls highlight the matching list line, and addToRepetitives forwards to the CIAM
 * edition stub.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.chmi.ciam.model.ImportReport;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import javax.swing.JFileChooser;
import java.io.File;
import java.util.Collections;
import java.util.List;

/** The AUP editor, with its own warnings and errors window. */
public class AupEditionControllerStubImpl extends UIControllerStubImpl implements AupEditionControllerStub {
    private final AupEditionController delegate;
    /**
     * Each editor builds its own warnings stub at construction, so two editors never share one.
     */
    private final WarningErrorListControllerStub warnings = WarningErrorListControllerStub.Factory.newInstance(new WarningErrorListController());
    /**
     * Null until the first displayAup; doRefreshAup dereferences it.
     */
    private EditableAup aup;

    public AupEditionControllerStubImpl(final AupEditionController delegate) {
        super(delegate.getTitle());
        this.delegate = delegate;
    }

    @Override
    public void displayValidationReport(final ValidationReport report, final AupGroup group) {
        warnings.displayValidationReport(report);
    }

    @Override
    public void refreshWarningErrorList(final AbstractAup aup) {
        warnings.refreshValidationList(aup);
    }

    @Override
    public void gotoError(final ValidationReportItem reportItem) {
        // Highlights the element the report item names; select looks that object up among the
        // lines currently shown.
        select(reportItem.getElement());
    }

    @Override
    public void doRefreshAup() {
        // Each of the three sections is replaced whole; since sections keep the order they were
        // first added, later redraws leave AUP, RSA and CDR in the same place.
        show("AUP", Collections.singletonList(aup.getHeader()));
        show("RSA allocations", aup.getRsaAllocations());
        show("CDR allocations", aup.getCdrAllocations());
    }

    @Override
    public void displayImportReport(final ImportReport importReport) {
        // On first use the report becomes a new section after those already shown; later reports
        // replace its lines.
        show("Import report", importReport.getMessages());
    }

    @Override
    public File selectImportFile() {
        final JFileChooser chooser = new JFileChooser();
        // Null when the user cancels or the chooser reports an error; only APPROVE_OPTION returns
        // a file.
        return chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    @Override
    public File selectExportFile() {
        final JFileChooser chooser = new JFileChooser();
        return chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    @Override
    public void selectRsa(final RsaAllocation rsa) {
        select(rsa);
    }

    @Override
    public void selectAvailability(final RsaAvailability availability) {
        // RSA lines hold the allocations themselves, so an availability is found through its
        // allocation.
        select(availability.getAllocation());
    }

    @Override
    public void selectLinkedCdr(final CdrAllocation allocation) {
        select(allocation);
    }

    @Override
    public void selectManualCdr(final CdrAllocation allocation) {
        select(allocation);
    }

    @Override
    public void addToRepetitives(final UnitHeader submittingUnit, final RepetitiveStatement statement, final AupGroup group) {
        // Wraps the single statement in a list and adds this editor's usage context before
        // forwarding.
        delegate.getCiamEdition().addToRepetitives(delegate.getUsageContext(), submittingUnit, Collections.singletonList(statement), group);
    }

    @Override
    public void displayAup(final EditableAup aup, final boolean aupChanged) {
        // Stored before the redraw because doRefreshAup reads this field.
        this.aup = aup;
        doRefreshAup();
        // The star follows aupChanged, so redisplaying with false clears a star set by
        // editionPerformed.
        markChanged(aupChanged);
    }

    @Override
    public void displayMergeResult(final List<ChmiMergedCdrAllocation> mergedAllocations, final List<CdrAllocation> allocations) {
        // Two sections: the merged entries and the plain allocations they came from.
        show("Merged CDR allocations", mergedAllocations);
        show("CDR allocations merged", allocations);
    }

    @Override
    public void editionPerformed() {
        // Any edit adds the star until displayAup is called again with aupChanged false.
        markChanged(true);
    }
}
