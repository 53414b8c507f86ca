/*
 * Central CIAM edition front-end with no window of its own. It opens query, creation, editor,
 * repetitive and other front-ends through their stub Factories, and answers selection and edit
 * requests with modal JOptionPane dialogs. It keeps one AUP editor per EditableAup key, so
 * launching the same AUP again reuses its editor; the repetitive editor and the last AUP group
 * list also persist between calls. Dialog helpers return null on cancel or read-only, and the edit
 * methods turn that null into returning their input unchanged.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.chmi.ciam.model.ManualRouteSelection;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryController;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStub;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupController;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupControllerStub;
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

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Opens the other CIAM front-ends through their Factories and asks the user in dialogs; it has no window. */
public class CiamEditionControllerStubImpl implements CiamEditionControllerStub {
    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    private static final long HOUR = 3600000L;

    private final CiamEditionController delegate;
    /**
     * Built once with this object, so every group list refresh reaches the same query window.
     */
    private final AupGroupQueryControllerStub aupGroupQuery = AupGroupQueryControllerStub.Factory.newInstance(new AupGroupQueryController());
    /**
     * Built once, like the query window, and refreshed alongside it.
     */
    private final CreateAupGroupControllerStub createAupGroup = CreateAupGroupControllerStub.Factory.newInstance(new CreateAupGroupController());
    /**
     * Keyed by the AUP itself, so reuse depends on EditableAup's equals and hashCode; a HashMap is
     * not synchronized, so calls are expected from one thread.
     */
    private final Map<EditableAup, AupEditionControllerStub> aupEditions = new HashMap<>();
    /**
     * Null until launchRepetitiveEdition or a call through repEdition(); launchRepetitiveEdition
     * replaces it each time.
     */
    private RepEditionControllerStub repEdition;
    /**
     * Empty until refreshAupGroupListController stores a list; launchRefreshAupGroupListController
     * resends whatever is held.
     */
    private List<AupGroup> aupGroups = Collections.emptyList();

    public CiamEditionControllerStubImpl(final CiamEditionController delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setNextUupTime(final AupGroup group) {
        // Integer division drops the minutes, so at 10:20 it gives 10:00 plus one hour, 11:00;
        // exactly at 10:00 it also gives 11:00, never the current instant.
        final long next = (System.currentTimeMillis() / HOUR + 1) * HOUR; // the next full UTC hour
        final List<DateTime> times = new ArrayList<>();
        // Twenty-four candidates one hour apart, from the next hour to 23 hours after it; hour *
        // HOUR is a long product.
        for (int hour = 0; hour < 24; hour++) {
            times.add(new DateTime(next + hour * HOUR));
        }
        // A new next-UUP-time front-end is made on each call and given the list.
        NextUupTimeControllerStub.Factory.newInstance(new NextUupTimeController()).setCurrentNextUupTimes(times);
    }

    @Override
    public void displayResult(final List<AupGroup> aupGroups) {
        // Only the group query window gets this list, and it is not stored, unlike in
        // refreshAupGroupListController.
        aupGroupQuery.refreshAupGroupList(aupGroups);
    }

    @Override
    public void refreshAupGroupListController(final List<AupGroup> aupGroups) {
        // Stored first so the refresh below, and any later one, send this list.
        this.aupGroups = aupGroups;
        launchRefreshAupGroupListController();
    }

    @Override
    public void launchRefreshAupGroupListController() {
        // Both windows receive the same list object, in this order.
        aupGroupQuery.refreshAupGroupList(aupGroups);
        createAupGroup.refreshAupGroupList(aupGroups);
    }

    @Override
    public void compareUsePlans(final EditableAup originalAup, final EditableAup changeAup, final List<CdrAllocation> originalAllocations, final List<CdrAllocation> newAllocations) {
        // A new comparison front-end on each call, given all four arguments in order.
        UsePlanComparisonControllerStub.Factory.newInstance(new UsePlanComparisonController()).compare(originalAup, changeAup, originalAllocations, newAllocations);
    }

    @Override
    public void displayValidationReport(final ValidationReport report, final RepetitiveContainer repModel, final AupGroup group) {
        // Only the report and group reach the repetitive editor, which is opened first if none
        // exists.
        repEdition().displayValidationReport(report, group);
    }

    @Override
    public void launchAupEdition(final UsageContext usageContext, final EditableAup aup, final boolean aupChanged, final boolean filterEvents, final String title, final AupGroup group) {
        // One editor per AUP: a new editor takes this object, the usage context and the title of
        // this first call, and later calls reuse it with those first values.
        AupEditionControllerStub aupEdition = aupEditions.get(aup);
        if (aupEdition == null) {
            aupEdition = AupEditionControllerStub.Factory.newInstance(new AupEditionController(this, usageContext, title));
            aupEditions.put(aup, aupEdition);
        }
        // Runs for a reused editor too, so its sections and changed star follow this call's
        // aupChanged.
        aupEdition.displayAup(aup, aupChanged);
        aupEdition.toFront();
    }

    @Override
    public void launchViewAndPlot(final UsageContext usageContext, final List<EditableAup> aups, final boolean aupChanged, final boolean filterEvents, final String title, final AupGroup group) {
        // Each AUP gets its own editor with the same title and flags; an empty list opens nothing.
        for (final EditableAup aup : aups) {
            launchAupEdition(usageContext, aup, aupChanged, filterEvents, title, group);
        }
    }

    @Override
    public void launchRepetitiveEdition(final UsageContext usageContext, final RepetitiveContainer container, final List<RepetitiveStatement> statements, final boolean aupChanged,
                                        final AupGroup group) {
        // Always a new repetitive editor, replacing the one kept; later repEdition() calls reach
        // this new one.
        repEdition = RepEditionControllerStub.Factory.newInstance(new RepEditionController());
        // The container is shown before the statements are added to it.
        repEdition.displayRepetitives(container, aupChanged);
        repEdition.addStatements(statements);
    }

    /** The current repetitive editor, opened when there is none. */
    private RepEditionControllerStub repEdition() {
        // Opens the editor lazily, so displayValidationReport and addToRepetitives work even
        // before any repetitive edition.
        if (repEdition == null) {
            repEdition = RepEditionControllerStub.Factory.newInstance(new RepEditionController());
        }
        return repEdition;
    }

    @Override
    public void launchAupCreation(final UnitHeader submittingUnit, final AupGroup group) {
        // The creation front-end gets this object, and its aupCreated and editExistingAup call
        // back into launchAupEdition here.
        AupCreationControllerStub.Factory.newInstance(new AupCreationController(this, submittingUnit, group));
    }

    @Override
    public void launchAupQuery(final QueryByUnitModel model, final AupGroup group) {
        // Opens a new AUP query window for the model on each call.
        AupQueryControllerStub.Factory.newInstance(new AupQueryController(model));
    }

    @Override
    public void launchASMonitor(final QueryByUnitModel model, final AupGroup group) {
        // Opens a new airspace status monitor window for the model on each call.
        ASMonitorQueryControllerStub.Factory.newInstance(new ASMonitorQueryController(model));
    }

    @Override
    public RsaAllocation selectRsa(final UsageContext usageContext, final List<RsaAllocation> existingRsas, final boolean readOnly, final AupGroup group) {
        // The user picks one of the existing RSAs; null when cancelled.
        return choose("RSA", existingRsas);
    }

    @Override
    public CdrAllocation selectCdr(final UsageContext activeUsageContext, final RouteHeader previousRouteHeader, final boolean readOnly, final List<CdrAllocation> previousAroundCdrs,
                                   final boolean overriding, final AupGroup group) {
        // The previous route's text goes into the prompt, e.g. "CDR around " followed by that
        // route's identifier.
        return choose("CDR around " + previousRouteHeader, previousAroundCdrs);
    }

    @Override
    public ManualRouteSelection selectRoute(final UsageContext usageContext, final UnitHeader submittingUnit, final Period period, final ManageableRoutes manageableRoutes,
                                            final DateTime initialDate, final FuaServiceContext editedServiceContext,
                                            final AupGroup group) {
        // The route selection front-end is given the routes and initial date, but the choice
        // itself comes from the dialog below.
        RouteSelectionControllerStub.Factory.newInstance(new RouteSelectionController()).setManageableRoutes(manageableRoutes, initialDate);
        final RouteHeader route = choose("Route of " + submittingUnit, manageableRoutes.getRoutes());
        // Null when cancelled, otherwise the route bundled with the period and service context
        // passed in.
        return route == null ? null : new ManualRouteSelection(route, period, editedServiceContext);
    }

    /** @return the NIL AUP holding the restrictions the user entered, null when cancelled */
    @Override
    public Aup getNilAupInfo(final UsageContext usageContext, final AupGroup group) {
        final List<FuaRestriction> none = new ArrayList<>();
        // Cancel is told apart by identity: editFuaRestrictions returns its own argument on cancel
        // and a fresh list on OK.
        final List<FuaRestriction> restrictions = editFuaRestrictions(none, false);
        // OK with only blank lines still gives a fresh empty list, so an empty NIL AUP is returned
        // rather than null.
        if (restrictions == none) {
            return null;
        }
        final Aup nilAup = new Aup(new AupHeader("NIL AUP"));
        nilAup.getFuaRestrictions().addAll(restrictions);
        // The NIL AUP info front-end is built with the AUP before it is returned.
        NilAupInfoControllerStub.Factory.newInstance(new NilAupInfoController(nilAup));
        return nilAup;
    }

    @Override
    public List<FuaRestriction> editFuaRestrictions(final List<FuaRestriction> restrictions, final boolean readOnly) {
        // One restriction per line, in list order, using each restriction's text.
        final StringBuilder text = new StringBuilder();
        for (final FuaRestriction restriction : restrictions) {
            text.append(restriction).append('\n');
        }
        final JTextArea area = new JTextArea(text.toString(), 8, 40);
        // Read-only skips the dialog through short-circuit evaluation; read-only, Cancel and
        // closing all return the input list itself.
        if (readOnly || JOptionPane.showConfirmDialog(null, new JScrollPane(area), "FUA restrictions", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return restrictions;
        }
        final List<FuaRestriction> edited = new ArrayList<>();
        // Blank lines are dropped and the others trimmed, e.g. "A\n\n  B " gives restrictions "A"
        // and "B"; trimming also removes a trailing carriage return.
        for (final String line : area.getText().split("\n")) {
            if (!line.trim().isEmpty()) {
                edited.add(new FuaRestriction(line.trim()));
            }
        }
        return edited;
    }

    @Override
    public List<RsaAllocation> editRsa(final List<RsaAllocation> rsaAllocations, final boolean readOnly, final List<Period> periods, final DateTime aupValidityDateTime) {
        // A null period means read-only or cancelled, and the input list comes back unchanged.
        final Period period = choosePeriod(readOnly, periods, aupValidityDateTime);
        if (period == null) {
            return rsaAllocations;
        }
        // A new list in which every allocation keeps its designator but takes the single chosen
        // period, e.g. two RSAs with different periods both end up with the chosen one.
        final List<RsaAllocation> edited = new ArrayList<>();
        for (final RsaAllocation rsa : rsaAllocations) {
            edited.add(new RsaAllocation(rsa.getDesignator(), period));
        }
        return edited;
    }

    @Override
    public RepetitiveRsaAllocation editRepetitiveRsa(final RepetitiveRsaAllocation rsa, final boolean readOnly) {
        // Null for read-only or cancel keeps the original statement; otherwise a new one is built
        // from the entered text.
        final String text = editText(rsa, readOnly);
        return text == null ? rsa : new RepetitiveRsaAllocation(text);
    }

    @Override
    public CdrAllocation editCdr(final CdrAllocation cdr, final boolean readOnly, final List<Period> periods, final DateTime aupValidityDateTime) {
        final Period period = choosePeriod(readOnly, periods, aupValidityDateTime);
        // Keeps the route and takes the chosen period, or returns the original on read-only or
        // cancel.
        return period == null ? cdr : new CdrAllocation(cdr.getRoute(), period);
    }

    @Override
    public RepetitiveCdrAllocation editRepetitiveCdr(final RepetitiveCdrAllocation cdr, final boolean readOnly) {
        final String text = editText(cdr, readOnly);
        // Same rule as editRepetitiveRsa: null text keeps the original allocation.
        return text == null ? cdr : new RepetitiveCdrAllocation(text);
    }

    @Override
    public UnitHeader promptForImpersonification(final UsageContext usageContext, final List<UnitHeader> submittingUnits, final boolean readOnly, final AupGroup group) {
        // Offers the submitting units; null when cancelled.
        return choose("Act for unit", submittingUnits);
    }

    @Override
    public void showAup(final UsageContext usageContext, final List<AupHeader> selectedHeaders, final boolean closeCurrent, final String title, final boolean filterEvents, final AupGroup group) {
        for (final AupHeader header : selectedHeaders) {
            // Each header gets a new EditableAup, so an existing editor is reused only if that new
            // object equals a key already in the map.
            launchAupEdition(usageContext, new EditableAup(header), false, filterEvents, title, group);
        }
    }

    @Override
    public void notifyMergeCDRFinished(final EditableAup aup, final AupGroup group, final boolean aupChanged) {
        // Requires an editor already opened by launchAupEdition for this AUP, since the looked-up
        // editor is used directly.
        aupEditions.get(aup).displayAup(aup, aupChanged);
    }

    @Override
    public void showAndPlotAup(final UsageContext usageContext, final List<AupHeader> selectedHeaders, final boolean closeCurrent, final String title, final boolean filterEvents,
                               final AupGroup group) {
        // Passes every argument straight to showAup.
        showAup(usageContext, selectedHeaders, closeCurrent, title, filterEvents, group);
    }

    @Override
    public void createUup(final UsageContext usageContext, final AupHeader header, final String title, final AupGroup group) {
        // A new UUP opens in an editor marked as changed.
        launchAupEdition(usageContext, new EditableAup(header), true, false, title, group);
    }

    @Override
    public void addToRepetitives(final UsageContext usageContext, final UnitHeader lastSubmittingUnit, final List<RepetitiveStatement> lastItems, final AupGroup group) {
        // Adds to the kept repetitive editor, opening one first if there is none.
        repEdition().addStatements(lastItems);
    }

    /** A choice among the items; null when cancelled. */
    @SuppressWarnings("unchecked")
    private static <T> T choose(final String message, final List<T> items) {
        // Shows the items with none preselected; the result is the chosen item or null on cancel,
        // so the unchecked cast holds.
        return (T) JOptionPane.showInputDialog(null, message, "CIAM", JOptionPane.QUESTION_MESSAGE, null, items.toArray(), null);
    }

    private static Period choosePeriod(final boolean readOnly, final List<Period> periods, final DateTime aupValidity) {
        // Read-only returns null without a dialog, which callers treat like cancel.
        return readOnly ? null : choose("Period (AUP validity " + aupValidity + ")", periods);
    }

    private static String editText(final RepetitiveStatement statement, final boolean readOnly) {
        // Null for read-only and for cancel; the text field starts with the statement's text.
        return readOnly ? null : JOptionPane.showInputDialog("Repetitive statement", statement);
    }
}
