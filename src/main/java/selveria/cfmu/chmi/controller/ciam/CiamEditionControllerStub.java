package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.chmi.ciam.model.ManualRouteSelection;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.FuaRestriction;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Unlike the other stubs in this package, it extends ControllerStub rather than UIControllerStub.
 * The select, edit, prompt and getNilAupInfo methods return a value to their caller. The launch,
 * show and display methods return nothing.
 */
public interface CiamEditionControllerStub extends ControllerStub {
    void setNextUupTime(AupGroup group);

    void displayResult(final List<AupGroup> aupGroups);

    void refreshAupGroupListController(final List<AupGroup> aupGroups);

    void launchRefreshAupGroupListController();

    void compareUsePlans(final EditableAup originalAup, final EditableAup changeAup, List<CdrAllocation> originalAllocations, List<CdrAllocation> newAllocations);

    /**
     * Display a Validation Report (warnings and error)
     *
     * @param report   the validation report
     * @param repModel
     * @param group
     */
    void displayValidationReport(final ValidationReport report, final RepetitiveContainer repModel, AupGroup group);

    /**
     * Open the AUP editor front-end showing the {@param aup} given as input
     *
     * @param usageContext the usage context to consider
     * @param aup          the aup to display
     * @param aupChanged
     * @param filterEvents
     * @param title
     * @param group        the overflight info
     */
    void launchAupEdition(final UsageContext usageContext, final EditableAup aup, final boolean aupChanged, final boolean filterEvents, final String title, final AupGroup group);

    /**
     * This takes a list of AUPs where launchAupEdition takes one. The other parameters are the
     * same, in the same order.
     */
    void launchViewAndPlot(final UsageContext usageContext, final List<EditableAup> aups, final boolean aupChanged, final boolean filterEvents, final String title, final AupGroup group);

    /**
     * Open the Repetitive editor front-end showing the {@param statements} given as input
     *
     * @param usageContext
     * @param container
     * @param statements
     * @param aupChanged   true if any change should be assumed from the initial input
     * @param group
     */
    void launchRepetitiveEdition(UsageContext usageContext, RepetitiveContainer container, List<RepetitiveStatement> statements, boolean aupChanged, AupGroup group);

    /**
     * Open the AUP creation front-end
     *
     * @param submittingUnit
     * @param group
     */
    void launchAupCreation(final UnitHeader submittingUnit, AupGroup group);

    void launchAupQuery(final QueryByUnitModel model, final AupGroup group);

    void launchASMonitor(final QueryByUnitModel model, final AupGroup group);

    RsaAllocation selectRsa(UsageContext usageContext, List<RsaAllocation> existingRsas, boolean readOnly, AupGroup group);

    /**
     * readOnly and overriding are both booleans, so passing them in the wrong order still
     * compiles.
     */
    CdrAllocation selectCdr(UsageContext activeUsageContext, RouteHeader previousRouteHeader, boolean readOnly, List<CdrAllocation> previousAroundCdrs, boolean overriding, AupGroup group);

    ManualRouteSelection selectRoute(UsageContext usageContext, UnitHeader submittingUnit, Period period, ManageableRoutes manageableRoutes, DateTime initialDate, FuaServiceContext editedServiceContext, AupGroup group);

    /**
     * Display the "NIL" AUP Info (restrictions, etc.)
     *
     * @param usageContext
     * @param group
     */
    Aup getNilAupInfo(UsageContext usageContext, AupGroup group);

    List<FuaRestriction> editFuaRestrictions(List<FuaRestriction> restrictions, boolean readOnly);

    List<RsaAllocation> editRsa(List<RsaAllocation> rsaAllocations, boolean readOnly, List<Period> periods, DateTime aupValidityDateTime);

    RepetitiveRsaAllocation editRepetitiveRsa(RepetitiveRsaAllocation rsa, boolean readOnly);

    CdrAllocation editCdr(CdrAllocation cdr, boolean readOnly, List<Period> periods, DateTime aupValidityDateTime);

    RepetitiveCdrAllocation editRepetitiveCdr(RepetitiveCdrAllocation cdr, final boolean readOnly);

    UnitHeader promptForImpersonification(UsageContext usageContext, List<UnitHeader> submittingUnits, boolean readOnly, AupGroup group);

    /**
     * Here title comes before filterEvents, the reverse of launchAupEdition and launchViewAndPlot.
     * showAndPlotAup uses this same order.
     */
    void showAup(UsageContext usageContext, List<AupHeader> selectedHeaders, boolean closeCurrent, String title, boolean filterEvents, AupGroup group);

    void notifyMergeCDRFinished(EditableAup aup, AupGroup group, final boolean aupChanged);

    void showAndPlotAup(UsageContext usageContext, List<AupHeader> selectedHeaders, boolean closeCurrent, String title, boolean filterEvents, AupGroup group);

    void createUup(UsageContext usageContext, AupHeader header, String title, AupGroup group);

    void addToRepetitives(UsageContext usageContext, UnitHeader lastSubmittingUnit, List<RepetitiveStatement> lastItems, AupGroup group);

    class Factory {
        private final static String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.CiamEditionControllerStubImpl";

        /**
         * @return Stub for accessing to {@link CiamEditionController}
         */
        public static CiamEditionControllerStub newInstance(final CiamEditionController delegate) throws RuntimeException {
            try {
                // The class is resolved by name on every call. Renaming or moving the
                // implementation compiles cleanly and fails here at run time.
                final Class<? extends CiamEditionControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(CiamEditionControllerStub.class);
                // This requires a public constructor whose only parameter is exactly
                // CiamEditionController.
                final Constructor<? extends CiamEditionControllerStub> stubConstructor =
                    stubClass.getConstructor(CiamEditionController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                // All failures surface as an unchecked RuntimeException carrying the original as
                // cause, including one thrown by the constructor itself.
                throw new RuntimeException(e);
            }
        }
    }
}
