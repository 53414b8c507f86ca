/*
 * Builds each front end through its Factory or through CiamEditionController calls, then checks
 * what its window shows and answers its dialogs. frames and frame find showing windows by title,
 * ignoring a trailing " *" changed mark. lines reads the first JList in a window as strings, so
 * each check sees headings and items in display order. Dialog calls block, so a test starts answer
 * first: a background thread polls the open windows for the dialog and acts on it on the Swing
 * event thread. closeWindows disposes every window after each test, so titles never match windows
 * left over from another test.
 */
package selveria.cfmu.chmi.controller.ciam;

import org.junit.After;
import org.junit.Test;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.ciam.model.AupQueryResult;
import selveria.cfmu.chmi.ciam.model.ImportReport;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.ciam.model.RepetitiveContainer;
import selveria.cfmu.chmi.ciam.model.RsaAvailability;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The front-ends, made through their Factories; reads their windows and answers their dialogs. */
public class FrontEndsTest {
    /**
     * T0 is the epoch, shown as "1970-01-01 00:00"; PERIOD runs one hour, 3 600 000 ms, to
     * "1970-01-01 01:00".
     */
    private static final DateTime T0 = new DateTime(0);
    private static final Period PERIOD = new Period(T0, new DateTime(3600000));
    private final RsaAllocation d1 = new RsaAllocation("D1", PERIOD);
    private final RsaAllocation d2 = new RsaAllocation("D2", PERIOD);
    private final CdrAllocation ul9 = new CdrAllocation(new RouteHeader("UL9"), PERIOD);
    private final RepetitiveStatement daily = new RepetitiveStatement("D1 daily");
    /**
     * One per test instance; the ciamEdition tests open their windows through it, and edition and
     * the creation test hand it to the controllers they build.
     */
    private final CiamEditionControllerStub ciam = CiamEditionControllerStub.Factory.newInstance(new CiamEditionController());

    /**
     * The window of such an AUP lists seven lines: "AUP", the id, "RSA allocations", d1, d2, "CDR
     * allocations", ul9.
     */
    private EditableAup aup(final String id) {
        final EditableAup aup = new EditableAup(new AupHeader(id));
        aup.getRsaAllocations().addAll(asList(d1, d2));
        aup.getCdrAllocations().add(ul9);
        return aup;
    }

    /**
     * Displays the AUP as unchanged, so the "Edit" window starts without the " *" mark.
     */
    private AupEditionControllerStub edition(final EditableAup aup) {
        final AupEditionControllerStub stub = AupEditionControllerStub.Factory.newInstance(new AupEditionController(ciam, null, "Edit"));
        stub.displayAup(aup, false);
        return stub;
    }

    @Test
    public void aupQueryShowsModelKnownUnitsAndResult() {
        final AupQueryControllerStub stub = AupQueryControllerStub.Factory.newInstance(new AupQueryController(new QueryByUnitModel(new UnitHeader("EGAM"))));
        stub.updateKnownAmcList(new LinkedHashSet<>(asList(new UnitHeader("A1"), new UnitHeader("A2"))));
        stub.updateKnownFmpList(new LinkedHashSet<>(asList(new UnitHeader("F1"), new UnitHeader("F2"))));
        stub.queryCompleted(new AupQueryResult(asList(new AupHeader("AUP-1"), new AupHeader("AUP-2"))), T0);
        // A second AMC list replaces A1 and A2 in place, still ahead of the FMP section: a
        // repeated heading replaces its earlier lines.
        stub.updateKnownAmcList(new LinkedHashSet<>(asList(new UnitHeader("A3"))));
        assertEquals(asList("Query", "EGAM", "Known AMCs", "A3", "Known FMPs", "F1", "F2", "AIRAC", "1970-01-01 00:00", "Result", "AUP-1", "AUP-2"),
            lines("AUP query"));
    }

    @Test
    public void asMonitorShowsResultAndPlotting() {
        final ASMonitorQueryControllerStub stub =
            ASMonitorQueryControllerStub.Factory.newInstance(new ASMonitorQueryController(new QueryByUnitModel(new UnitHeader("EGAM"))));
        stub.queryCompleted(new AirspaceStatusMonitorResult(asList(new RsaAvailability(d1), new RsaAvailability(d2))), T0);
        stub.plotted(new MapMonitor("Map"), 42L);
        // Indexes 5 to 9 are the two availabilities, printed as their allocations, then the
        // plotted monitor and the plug-in id; the first five lines are not checked here.
        assertEquals(asList("D1 1970-01-01 00:00 - 1970-01-01 01:00", "D2 " + PERIOD, "Plotted", "Map", "plug-in 42"),
            lines("Airspace status monitor").subList(5, 10));
        stub.unplotted();
        // Unplotting takes the window from at least ten lines down to eight.
        assertEquals(8, lines("Airspace status monitor").size());
    }

    @Test
    public void publishUupTimeShowsAiracAndUups() {
        PublishUupTimeControllerStub.Factory.newInstance(new PublishUupTimeController())
            .setVisibleUups(T0, asList(new AupHeader("UUP-1"), new AupHeader("UUP-2")));
        assertEquals(asList("AIRAC", "1970-01-01 00:00", "Visible UUPs", "UUP-1", "UUP-2"), lines("Publish UUP time"));
    }

    @Test
    public void factoryWrapsFailureOfTheFrontEndConstructor() {
        try {
            // A null controller makes the front end's constructor throw; the Factory builds it by
            // reflection and rethrows the failure wrapped, with the InvocationTargetException as
            // cause.
            AupQueryControllerStub.Factory.newInstance(null);
        } catch (final RuntimeException e) {
            assertTrue(e.getCause() instanceof InvocationTargetException);
            return;
        }
        // Reached only if no exception was thrown.
        throw new AssertionError("no failure");
    }

    @Test
    public void aupEditionDisplaysSelectsRefreshesAndMarksChanges() {
        final EditableAup aup = aup("AUP-1");
        final AupEditionControllerStub stub = edition(aup);
        assertEquals(asList("AUP", "AUP-1", "RSA allocations", d1.toString(), d2.toString(), "CDR allocations", ul9.toString()), lines("Edit"));
        // The editor's first JList, whose selection the select and goto calls move.
        final JList<?> list = find(frame("Edit"), JList.class);
        stub.selectRsa(d2);
        assertEquals(d2, list.getSelectedValue());
        stub.selectAvailability(new RsaAvailability(d1));
        assertEquals(d1, list.getSelectedValue());
        // An error item selects the element it is about, here the CDR allocation.
        stub.gotoError(new ValidationReportItem("Closed", ul9));
        assertEquals(ul9, list.getSelectedValue());
        stub.editionPerformed();
        // The AUP's list is live, so removing d1 here shows after doRefreshAup without displaying
        // the AUP again.
        aup.getRsaAllocations().remove(d1);
        stub.doRefreshAup();
        stub.displayImportReport(new ImportReport(asList("2 read", "1 skipped")));
        // subList(2, 9) skips "AUP" and the id; the import report lines follow the allocations.
        assertEquals(asList("RSA allocations", d2.toString(), "CDR allocations", ul9.toString(), "Import report", "2 read", "1 skipped"),
            lines("Edit").subList(2, 9));
        assertEquals("Edit *", frame("Edit").getTitle());
        // Displaying again as unchanged clears the mark set by editionPerformed.
        stub.displayAup(aup, false);
        assertEquals("Edit", frame("Edit").getTitle());
    }

    @Test
    public void aupEditionHandsValidationToItsWarningsWindow() {
        final EditableAup aup = aup("AUP-1");
        final AupEditionControllerStub stub = edition(aup);
        // The editor hands the report to a separate "Warnings and errors" window.
        stub.displayValidationReport(new ValidationReport(asList(new ValidationReportItem("Overlap", d1), new ValidationReportItem("Late", d2))), null);
        assertEquals(asList("Warnings and errors", "Overlap", "Late"), lines("Warnings and errors"));
        aup.getValidationReport().getItems().add(new ValidationReportItem("Unknown route", ul9));
        // Reads the AUP's own report, which holds only "Unknown route", so the earlier items are
        // replaced.
        stub.refreshWarningErrorList(aup);
        assertEquals(asList("Warnings and errors", "Unknown route"), lines("Warnings and errors"));
    }

    @Test
    public void aupEditionChoosesFilesAndCancelGivesNull() {
        final AupEditionControllerStub stub = edition(aup("AUP-1"));
        final File file = new File("aup.xml").getAbsoluteFile();
        // Queued before the blocking call; the background thread finds the chooser once it shows.
        answer(JFileChooser.class, chooser -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        assertEquals(file, stub.selectImportFile());
        // Cancelling makes the chooser call return null.
        answer(JFileChooser.class, JFileChooser::cancelSelection);
        assertNull(stub.selectExportFile());
    }

    @Test
    public void aupCreationPromptsUserAndOpensTheCreatedAup() {
        // Opens the "AUP creation" window, which shows the submitting unit.
        ciam.launchAupCreation(new UnitHeader("EGAM"), new AupGroup("North"));
        assertEquals(asList("Submitting unit", "EGAM"), lines("AUP creation"));
        final AupCreationControllerStub stub = AupCreationControllerStub.Factory.newInstance(new AupCreationController(ciam, null, null));
        answer(null, "UUP");
        // With options, promptUser returns the chosen one's index: "UUP" is at 1.
        assertEquals(1, stub.promptUser("Create", "Which plan?", asList("AUP", "UUP")));
        // Closing the pane gives null for a free-text prompt.
        answer(null, JOptionPane.CLOSED_OPTION);
        assertNull(stub.promptUser("Create", "Name", "AUP-"));
        // true opens the created AUP's editor, titled by its id and already marked changed.
        stub.aupCreated(aup("AUP-9"), true);
        assertEquals("AUP-9 *", frame("AUP-9").getTitle());
    }

    @Test
    public void repetitiveEditionShowsAddsAndMarksStatements() {
        final RepEditionControllerStub stub = RepEditionControllerStub.Factory.newInstance(new RepEditionController());
        final RepetitiveContainer container = new RepetitiveContainer(asList(daily, new RepetitiveStatement("D2 weekly")));
        // Two statements from the container, then one added, make three; editionPerformed then
        // marks the title.
        stub.displayRepetitives(container, false);
        stub.addStatements(asList(new RepetitiveStatement("UL9 daily")));
        stub.editionPerformed();
        assertEquals("Repetitive statements *", frame("Repetitive statements").getTitle());
        // Displaying the container again drops the added statement and, with false, the mark:
        // heading plus two lines.
        stub.displayRepetitives(container, false);
        assertEquals(3, lines("Repetitive statements").size());
        assertEquals("Repetitive statements", frame("Repetitive statements").getTitle());
    }

    @Test
    public void ciamEditionOpensOneAupEditionPerAup() {
        final EditableAup aup = aup("AUP-1");
        // The second launch for the same AUP reuses the first window and marks it changed.
        ciam.launchAupEdition(null, aup, false, false, "Edit", null);
        ciam.launchAupEdition(null, aup, true, false, "Edit", null);
        assertEquals("Edit *", frame("Edit").getTitle());
        aup.getRsaAllocations().clear();
        // Redisplays the AUP after its RSA list was emptied; the RSA heading stays with no lines
        // under it.
        ciam.notifyMergeCDRFinished(aup, null, false);
        assertEquals(asList("AUP", "AUP-1", "RSA allocations", "CDR allocations", ul9.toString()), lines("Edit"));
        assertEquals(1, frames("Edit").size());
        // View and show open one window per AUP or header, two each, while createUup opens a
        // marked "UUP" window for the new header.
        ciam.launchViewAndPlot(null, asList(aup("AUP-2"), aup("AUP-3")), false, false, "View", null);
        ciam.showAup(null, asList(new AupHeader("AUP-4"), new AupHeader("AUP-5")), false, "Show", false, null);
        ciam.createUup(null, new AupHeader("UUP-1"), "UUP", null);
        assertEquals(2, frames("View").size());
        assertEquals(2, frames("Show").size());
        assertEquals("UUP *", frame("UUP").getTitle());
        assertEquals(asList("AUP", "UUP-1"), lines("UUP").subList(0, 2));
    }

    @Test
    public void ciamEditionSendsRepetitivesToTheCurrentEditor() {
        // Repetitives from the launch, from ciam, from an editor and then a validation report all
        // land in one window, in that order.
        ciam.launchRepetitiveEdition(null, new RepetitiveContainer(asList(daily)), asList(new RepetitiveStatement("D2 weekly")), false, null);
        ciam.addToRepetitives(null, null, asList(new RepetitiveStatement("UL9 daily")), null);
        edition(aup("AUP-1")).addToRepetitives(null, new RepetitiveStatement("UN4 daily"), null);
        ciam.displayValidationReport(new ValidationReport(asList(new ValidationReportItem("Overlap", daily))), null, null);
        assertEquals(asList("Repetitive statements", "D1 daily", "D2 weekly", "UL9 daily", "UN4 daily", "Warnings and errors", "Overlap"),
            lines("Repetitive statements"));
        assertEquals(1, frames("Repetitive statements").size());
    }

    @Test
    public void ciamEditionOpensQueriesAndRefreshesGroupLists() {
        // Each query window starts with its model's unit under "Query".
        ciam.launchAupQuery(new QueryByUnitModel(new UnitHeader("EGAM")), null);
        ciam.launchASMonitor(new QueryByUnitModel(new UnitHeader("LFFF")), null);
        assertEquals(asList("Query", "EGAM"), lines("AUP query"));
        assertEquals(asList("Query", "LFFF"), lines("Airspace status monitor"));
        // Goes to the "Create AUP group" window; displayResult fills the query window instead.
        ciam.refreshAupGroupListController(asList(new AupGroup("North"), new AupGroup("South")));
        ciam.displayResult(asList(new AupGroup("East")));
        assertEquals(asList("AUP groups", "East"), lines("AUP groups"));
        assertEquals(asList("AUP groups", "North", "South"), lines("Create AUP group"));
        // After this the query window shows North and South, replacing East.
        ciam.launchRefreshAupGroupListController();
        assertEquals(asList("AUP groups", "North", "South"), lines("AUP groups"));
    }

    @Test
    public void ciamEditionComparesUsePlans() {
        final CdrAllocation un4 = new CdrAllocation(new RouteHeader("UN4"), PERIOD);
        // Both AUPs print as AUP-1, so only the heading prefixes tell the two sections apart.
        ciam.compareUsePlans(aup("AUP-1"), aup("AUP-1"), asList(ul9), asList(ul9, un4));
        assertEquals(asList("Original: AUP-1", ul9.toString(), "Change: AUP-1", ul9.toString(), un4.toString()), lines("Use plan comparison"));
    }

    @Test
    public void ciamEditionOffersTheNext24FullHoursAsUupTimes() {
        // Start of the next full hour in ms: at 10:25 UTC the hour count rounds down to 10, and
        // adding one gives 11:00.
        final long next = (System.currentTimeMillis() / 3600000 + 1) * 3600000;
        ciam.setNextUupTime(null);
        final List<String> lines = lines("Next UUP time");
        // Heading plus 24 hourly times, the last one 23 hours after the first.
        assertEquals(25, lines.size());
        assertEquals(new DateTime(next).toString(), lines.get(1));
        assertEquals(new DateTime(next + 23 * 3600000L).toString(), lines.get(24));
    }

    @Test
    public void ciamEditionSelectionDialogs() {
        // Choosing d2 and OK makes selectRsa return that same instance.
        answer(d2, JOptionPane.OK_OPTION);
        assertSame(d2, ciam.selectRsa(null, asList(d1, d2), false, null));
        answer(null, JOptionPane.CLOSED_OPTION);
        // A closed CDR dialog yields null.
        assertNull(ciam.selectCdr(null, null, false, asList(ul9), false, null));
        final RouteHeader un4 = new RouteHeader("UN4");
        answer(un4, JOptionPane.OK_OPTION);
        // The selected route comes back with the requested period and the UUP context, printing
        // "UN4", the period, then "UUP"; the route selection window shows the AIRAC and both
        // routes.
        assertEquals("UN4 " + PERIOD + " UUP",
            ciam.selectRoute(null, null, PERIOD, new ManageableRoutes(asList(ul9.getRoute(), un4)), new DateTime(0), FuaServiceContext.UUP, null).toString());
        assertEquals(asList("AIRAC", "1970-01-01 00:00", "Manageable routes", "UL9", "UN4"), lines("Route selection"));
    }

    @Test
    public void ciamEditionEditDialogsAndNilAupInfo() {
        // Types two restrictions with a blank line between them and a trailing newline; only the
        // two non-blank lines become restrictions.
        answer(JOptionPane.class, pane -> {
            find(pane, JTextArea.class).setText("No CDR 2\n\nD1 closed\n");
            pane.setValue(JOptionPane.OK_OPTION);
        });
        assertEquals("[No CDR 2, D1 closed]", ciam.getNilAupInfo(null, null).getFuaRestrictions().toString());
        assertEquals(asList("FUA restrictions", "No CDR 2", "D1 closed"), lines("NIL AUP info"));
        answer(null, JOptionPane.CLOSED_OPTION);
        // Closing the dialog gives no AUP.
        assertNull(ciam.getNilAupInfo(null, null));
        final Period later = new Period(new DateTime(3600000), new DateTime(7200000));
        // The chosen period replaces PERIOD in the returned CDR allocation.
        answer(later, JOptionPane.OK_OPTION);
        assertEquals("UL9 " + later, ciam.editCdr(ul9, false, asList(PERIOD, later), null).toString());
        final List<RsaAllocation> rsas = new ArrayList<>(asList(d1, d2));
        // With these arguments editRsa returns the very list it was given.
        assertSame(rsas, ciam.editRsa(rsas, true, asList(later), null));
    }

    @After
    public void closeWindows() {
        // Every window, dialogs included, is disposed after each test, so the next test's title
        // lookups find only its own windows.
        for (final Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    /** The showing windows with that title, marked changed or not. */
    private static List<JFrame> frames(final String title) {
        final List<JFrame> frames = new ArrayList<>();
        for (final Window window : Window.getWindows()) {
            // Strips one trailing " *" before comparing, so "Edit *" matches "Edit"; the order
            // follows Window.getWindows.
            if (window.isShowing() && window instanceof JFrame && ((JFrame) window).getTitle().replaceFirst(" \\*$", "").equals(title)) {
                frames.add((JFrame) window);
            }
        }
        return frames;
    }

    private static JFrame frame(final String title) {
        // First match only; with no match, get(0) throws IndexOutOfBoundsException.
        return frames(title).get(0);
    }

    private static List<String> lines(final String title) {
        // Reads the first JList found in the window element by element through String.valueOf, so
        // a null element reads as "null".
        final JList<?> list = find(frame(title), JList.class);
        final List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            lines.add(String.valueOf(list.getModel().getElementAt(i)));
        }
        return lines;
    }

    private static <T> T find(final Container root, final Class<T> type) {
        // Depth-first search of root's descendants in component order; root itself is not tested,
        // and null means no match.
        for (final Component child : root.getComponents()) {
            final T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** In the background, waits for a window holding a T and acts on it. */
    private static <T> void answer(final Class<T> type, final Consumer<T> action) {
        new Thread(() -> {
            T found = null;
            // Up to 100 rounds of 100 ms, about ten seconds; if nothing shows, the action receives
            // null.
            for (int i = 0; i < 100 && found == null; i++) {
                pause();
                for (final Window window : Window.getWindows()) {
                    // Once found, the value is kept, so the first showing window holding a T wins.
                    found = found == null && window.isShowing() ? find(window, type) : found;
                }
            }
            final T answered = found;
            pause(); // a dialog resets its value once shown
            // Swing components are to be touched on the event dispatch thread, so the action is
            // queued there.
            SwingUtilities.invokeLater(() -> action.accept(answered));
        }).start();
    }

    private static void pause() {
        try {
            // A fixed 100 ms step, used for polling and for the wait before answering.
            Thread.sleep(100);
        } catch (final InterruptedException e) {
            // Interruption ends the calling thread with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** Answers the next option pane with that input, unless null, and that value. */
    private static void answer(final Object input, final Object value) {
        answer(JOptionPane.class, pane -> {
            if (input != null) {
                // Set before the value, since setting the value lets the dialog close and return.
                pane.setInputValue(input);
            }
            pane.setValue(value);
        });
    }
}
