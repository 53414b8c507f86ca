/*
 * Declares the calls the AUP edition controller makes toward its editor UI: showing validation and
 * import reports, selecting files and allocations, replacing the displayed AUP and signalling
 * edits. Factory.newInstance loads the implementing class by name and calls its public constructor
 * that takes exactly an AupEditionController, passing the delegate unchanged.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.chmi.ciam.model.ImportReport;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

public interface AupEditionControllerStub extends UIControllerStub {
    /**
     * Display a Validation Report (warnings and error)
     *
     * @param report the validation report
     * @param group
     */
    void displayValidationReport(final ValidationReport report, AupGroup group);

    void refreshWarningErrorList(final AbstractAup aup);

    /**
     * Request to go to a specific error in the list
     *
     * @param reportItem the error (or whatever)
     */
    void gotoError(final ValidationReportItem reportItem);

    /**
     * Request to refresh the aup
     */
    void doRefreshAup();

    /**
     * Handles reporting of import.
     *
     * @param importReport report of the import.
     */
    void displayImportReport(ImportReport importReport);

    File selectImportFile();

    File selectExportFile();

    void selectRsa(RsaAllocation rsa);

    void selectAvailability(RsaAvailability availability);

    void selectLinkedCdr(CdrAllocation allocation);

    void selectManualCdr(CdrAllocation allocation);

    void toFront();

    void addToRepetitives(final UnitHeader submittingUnit, final RepetitiveStatement statement, AupGroup group);

    /**
     * A new AUP to display (replacing the existing one)
     */
    void displayAup(final EditableAup aup, boolean aupChanged);

    void displayMergeResult(List<ChmiMergedCdrAllocation> mergedAllocations, List<CdrAllocation> allocations);

    void editionPerformed();

    class Factory {
        /**
         * Looked up with Class.forName(String), which uses the class loader that loaded Factory,
         * so the implementing class must be visible to that loader.
         */
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.AupEditionControllerStubImpl";

        public static AupEditionControllerStub newInstance(final AupEditionController delegate) throws RuntimeException {
            try {
                final Class<? extends AupEditionControllerStub> stubClass = Class.forName(STUB_IMPL_CLASSNAME).asSubclass(AupEditionControllerStub.class);
                // getConstructor finds only a public constructor whose single parameter type is
                // exactly AupEditionController; a constructor declared with a supertype or subtype
                // is not matched and yields NoSuchMethodException.
                final Constructor<? extends AupEditionControllerStub> stubConstructor = stubClass.getConstructor(AupEditionController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                // Every checked reflection failure, and any exception the constructor throws
                // (arriving wrapped as InvocationTargetException), leaves as an unchecked
                // RuntimeException with the original as its cause, so callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }
}
