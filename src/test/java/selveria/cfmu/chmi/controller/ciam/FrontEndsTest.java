package selveria.cfmu.chmi.controller.ciam;

import org.junit.Test;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.ciam.model.AupQueryResult;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryController;
import selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStub;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupController;
import selveria.cfmu.chmi.controller.ciam.simulations.CreateAupGroupControllerStub;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.FuaRestriction;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FrontEndsTest extends FrontEndTest {
    static final DateTime T0 = new DateTime(0);
    static final Period PERIOD = new Period(T0, new DateTime(3600000));

    @Test
    public void aupQueryShowsModelKnownUnitsAndResult() {
        final AupQueryControllerStub stub =
            AupQueryControllerStub.Factory.newInstance(new AupQueryController(new QueryByUnitModel(new UnitHeader("EGAM"))));
        stub.updateKnownAmcList(new LinkedHashSet<UnitHeader>(asList(new UnitHeader("A1"), new UnitHeader("A2"))));
        stub.updateKnownFmpList(new LinkedHashSet<UnitHeader>(asList(new UnitHeader("F1"), new UnitHeader("F2"))));
        stub.queryCompleted(new AupQueryResult(asList(new AupHeader("AUP-1"), new AupHeader("AUP-2"))), T0);
        stub.updateKnownAmcList(new LinkedHashSet<UnitHeader>(asList(new UnitHeader("A3"))));
        assertEquals(asList("Query", "EGAM", "Known AMCs", "A3", "Known FMPs", "F1", "F2",
            "AIRAC", "1970-01-01 00:00", "Result", "AUP-1", "AUP-2"), lines("AUP query"));
    }

    @Test
    public void asMonitorShowsResultAndPlotting() {
        final ASMonitorQueryControllerStub stub = ASMonitorQueryControllerStub.Factory.newInstance(
            new ASMonitorQueryController(new QueryByUnitModel(new UnitHeader("EGAM"))));
        stub.queryCompleted(new AirspaceStatusMonitorResult(asList(new RsaAvailability(new RsaAllocation("D1", PERIOD)),
            new RsaAvailability(new RsaAllocation("D2", PERIOD)))), T0);
        stub.plotted(new MapMonitor("Map"), 42L);
        assertEquals(asList("Plotted", "Map", "plug-in 42"), lines("Airspace status monitor").subList(7, 10));
        stub.unplotted();
        assertEquals(asList("Query", "EGAM", "AIRAC", "1970-01-01 00:00", "Result", "D1 1970-01-01 00:00 - 1970-01-01 01:00", "D2 " + PERIOD,
            "Plotted"), lines("Airspace status monitor"));
    }

    @Test
    public void simpleFrontEndsShowWhatTheyAreGiven() {
        NextUupTimeControllerStub.Factory.newInstance(new NextUupTimeController())
            .setCurrentNextUupTimes(asList(T0, new DateTime(3600000)));
        assertEquals(asList("Next UUP times", "1970-01-01 00:00", "1970-01-01 01:00"), lines("Next UUP time"));
        PublishUupTimeControllerStub.Factory.newInstance(new PublishUupTimeController())
            .setVisibleUups(T0, asList(new AupHeader("UUP-1"), new AupHeader("UUP-2")));
        assertEquals(asList("AIRAC", "1970-01-01 00:00", "Visible UUPs", "UUP-1", "UUP-2"), lines("Publish UUP time"));
        RouteSelectionControllerStub.Factory.newInstance(new RouteSelectionController())
            .setManageableRoutes(new ManageableRoutes(asList(new RouteHeader("UL9"), new RouteHeader("UN4"))), T0);
        assertEquals(asList("AIRAC", "1970-01-01 00:00", "Manageable routes", "UL9", "UN4"), lines("Route selection"));
        AupGroupQueryControllerStub.Factory.newInstance(new AupGroupQueryController())
            .refreshAupGroupList(asList(new AupGroup("North"), new AupGroup("South")));
        assertEquals(asList("AUP groups", "North", "South"), lines("AUP groups"));
        CreateAupGroupControllerStub.Factory.newInstance(new CreateAupGroupController())
            .refreshAupGroupList(asList(new AupGroup("East"), new AupGroup("West")));
        assertEquals(asList("AUP groups", "East", "West"), lines("Create AUP group"));
    }

    @Test
    public void usePlanComparisonShowsEachAupWithItsAllocations() {
        final CdrAllocation ul9 = new CdrAllocation(new RouteHeader("UL9"), PERIOD);
        final CdrAllocation un4 = new CdrAllocation(new RouteHeader("UN4"), PERIOD);
        UsePlanComparisonControllerStub.Factory.newInstance(new UsePlanComparisonController()).compare(
            new EditableAup(new AupHeader("AUP-1")), new EditableAup(new AupHeader("AUP-1")), asList(ul9), asList(ul9, un4));
        assertEquals(asList("Original: AUP-1", ul9.toString(), "Change: AUP-1", ul9.toString(), un4.toString()),
            lines("Use plan comparison"));
    }

    @Test
    public void nilAupInfoAndWarningsShowTheirLists() {
        final Aup aup = new Aup(new AupHeader("NIL"));
        aup.getFuaRestrictions().addAll(asList(new FuaRestriction("No CDR 2"), new FuaRestriction("D1 closed")));
        NilAupInfoControllerStub.Factory.newInstance(new NilAupInfoController(aup));
        assertEquals(asList("FUA restrictions", "No CDR 2", "D1 closed"), lines("NIL AUP info"));
        final WarningErrorListControllerStub stub =
            WarningErrorListControllerStub.Factory.newInstance(new WarningErrorListController());
        stub.displayValidationReport(new ValidationReport(asList(
            new ValidationReportItem("Overlap", null), new ValidationReportItem("Too late", null))));
        assertEquals(asList("Warnings and errors", "Overlap", "Too late"), lines("Warnings and errors"));
        aup.getValidationReport().getItems().add(new ValidationReportItem("Unknown route", null));
        stub.refreshValidationList(aup);
        assertEquals(asList("Warnings and errors", "Unknown route"), lines("Warnings and errors"));
    }

    @Test
    public void factoryWrapsFailureOfTheFrontEndConstructor() {
        try {
            AupQueryControllerStub.Factory.newInstance(null);
        } catch (final RuntimeException e) {
            assertTrue(e.getCause() instanceof InvocationTargetException);
            return;
        }
        throw new AssertionError("no failure");
    }
}
