/*
 * Tests the idle summary report end to end through the main activity: reaching it via splash and
 * login, the date and object filters, opening a row's detail, search, column sorting, Excel and
 * PDF export, the empty state, a saved sort per screen, and column headers cached between
 * openings. serverData queues the shared headers, the filter lists and two summary rows. The
 * helpers all read through the main field, which clickIdleInList sets, and through fragment().
 * openIdle returns only once the fragment has an adapter, a summary request has been recorded and
 * rows are shown, so most tests start from a filled table.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.report.idle.IdleSummaryFragment;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;
import welratec.trakzee.reports.idle.IdleDetail;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.widget.MySearchView;
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter;

/** The idle report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdleReportTest {
    /**
     * Column order by index gives row texts such as "1 MH01 3 00:40:00".
     */
    static final String SUMMARY_HEADERS = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
            + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},"
            + "{\"caption\":\"Idle Count\",\"name\":\"idleCount\",\"index\":2},"
            + "{\"caption\":\"Idle Duration\",\"name\":\"idleDuration\",\"index\":3}]}}";
    /**
     * Vehicle ids 101 and 102 match the vehicles from answerObjects, so the object filter and the
     * detail request refer to the same ids. Idle counts are strings, and "3" versus "12" is what
     * the sort test relies on.
     */
    static final String SUMMARY_ROWS = "{\"RESULT\":\"SUCCESS\",\"DATA\":["
            + "{\"vehicleID\":101,\"vehicleNo\":\"MH01\",\"idleCount\":\"3\",\"idleDuration\":\"00:40:00\"},"
            + "{\"vehicleID\":102,\"vehicleNo\":\"MH02\",\"idleCount\":\"12\",\"idleDuration\":\"00:05:00\"}]}";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Assigned in clickIdleInList; fragment(), table() and the menu clicks all go through it.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        // Drops any database left from an earlier test.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", SUMMARY_HEADERS);
        // The company, branch and vehicle lists that the filter dialog loads.
        ReportScreens.answerObjects(fleet);
        fleet.answer("getIdleSummary", SUMMARY_ROWS);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The main screen's reports tab, then the idle report from its list. */
    IdleSummaryFragment openIdle(BottomNavigationActivity activity) throws Exception {
        clickIdleInList(activity);
        // All four conditions are needed, because the fragment, its adapter, the request and the
        // rows each appear at a different moment.
        FleetServerRule.waitFor(() -> fragment() != null && fragment().getTableAdapter() != null
                && requests("getIdleSummary").size() > 0 && shownRows() > 0);
        return fragment();
    }

    void clickIdleInList(BottomNavigationActivity activity) throws Exception {
        // Stored before the tab is opened, so fragment() can resolve while the waits poll.
        main = activity;
        ReportScreens.openFromReportsTab(main, "Idle Summary");
    }

    IdleSummaryFragment fragment() {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Null while another fragment fills the container, which lets the wait conditions test for
        // null before going further.
        return shown instanceof IdleSummaryFragment ? (IdleSummaryFragment) shown : null;
    }

    List<FleetServer.Request> requests(String method) {
        return ReportScreens.requests(fleet.server, method);
    }

    FixTableLayout table() {
        // Only valid once fragment() is non-null, i.e. after the idle fragment is shown.
        return fragment().getBinding().panelTableView.fixTableLayout;
    }

    int shownRows() {
        return ReportScreens.shownRows(table());
    }

    List<String> rowTexts() {
        return ReportScreens.rowTexts(table());
    }

    /**
     * Formats a date offset in days from now, plus a time; e.g. day(-1, "23:59:59") gives
     * yesterday's date followed by " 23:59:59".
     */
    static String day(int offset, String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()) + " " + time;
    }

    @Test
    public void fromTheStartTheSummarySendsTheChosenRangeAndShowsItsRows() throws Exception {
        // Points the saved server config at the local server, so the splash and login path reaches
        // it.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        // userId 7 is what the summary request later sends as "7".
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper by two seconds, so the splash screen's scheduled work runs and
        // LoginActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("secret");
        login.binding.btnLogin.performClick();
        openIdle(FleetServerRule.next(login, BottomNavigationActivity.class));

        FleetServer.Request first = requests("getIdleSummary").get(0);
        assertEquals("7", first.fields.get("userId"));
        // The opening request covers today from midnight and carries Action "Open"; the filtered
        // one below carries "Filter".
        assertEquals(day(0, "00:00:00"), first.fields.get("fromDate"));
        assertEquals("Open", first.fields.get("Action"));
        assertEquals(List.of("1 MH01 3 00:40:00", "2 MH02 12 00:05:00"), rowTexts());

        // The date filter: "Yesterday" sends yesterday from 00:00:00 to 23:59:59.
        fragment().getBinding().panelDateFilter.getRoot().performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        ReportDateDialogFilter dateFilter = Robolectric.buildActivity(ReportDateDialogFilter.class, asked).setup().get();
        RecyclerView presets = dateFilter.findViewById(R.id.recyclerView);
        // Forces a layout pass so the presets exist as child views before they are read.
        presets.measure(0, 0);
        presets.layout(0, 0, 1000, 2000);
        assertEquals("Yesterday", ((TextView) presets.getChildAt(2)).getText().toString());
        presets.getChildAt(2).performClick();
        assertTrue(dateFilter.isFinishing());
        // Delivers the date filter's own result intent to main, as the system would.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(dateFilter).getResultIntent());
        FleetServerRule.waitFor(() -> requests("getIdleSummary").size() == 2);
        FleetServer.Request ranged = requests("getIdleSummary").get(1);
        assertEquals(day(-1, "00:00:00"), ranged.fields.get("fromDate"));
        assertEquals(day(-1, "23:59:59"), ranged.fields.get("toDate"));
        // Re-querying after a filter change is flagged with Action "Filter".
        assertEquals("Filter", ranged.fields.get("Action"));
        assertEquals("Yesterday", fragment().getBinding().panelDateFilter.tvDateRange.getText().toString());
    }

    @Test
    public void choosingOtherVehiclesInTheFilterSendsThose() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        // With no object chosen, vehicleId goes out empty.
        assertEquals("", requests("getIdleSummary").get(0).fields.get("vehicleId"));

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        // The object tab lists vehicles from getUserVehicle, so its count reaches 2.
        filter.findViewById(R.id.rbObject).performClick();
        RecyclerView objects = filter.findViewById(R.id.recyclerView);
        FleetServerRule.waitFor(() -> objects.getAdapter() != null && objects.getAdapter().getItemCount() == 2);
        objects.measure(0, 0);
        objects.layout(0, 0, 1000, 2000);
        StringBuilder second = new StringBuilder();
        ReportScreens.collect(objects.getChildAt(1), second);
        assertEquals("MH02", second.toString().trim());
        objects.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        FleetServerRule.waitFor(() -> requests("getIdleSummary").size() == 2);
        // 102 is MH02's vehicleId from answerObjects.
        assertEquals("102", requests("getIdleSummary").get(1).fields.get("vehicleId"));
        assertTrue(!filter.isShowing());
    }

    @Test
    public void aRowOpensTheIdleDetailWithItsRows() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        // Answers are replaced after the summary has loaded, so only the detail screen receives
        // these headers.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Start\",\"name\":\"startTime\",\"index\":1},"
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":2}]}}");
        fleet.answer("getIdleDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"startTime\":\"08:00\",\"location\":\"Depot\"},{\"startTime\":\"12:30\",\"location\":\"Market\"}]}");
        // The return value is ignored; the call is made for the layout pass that creates the row
        // views clicked next.
        rowTexts();
        // Child 1 is MH02.
        table().getRecyclerView().getChildAt(1).performClick();

        IdleDetail detail = FleetServerRule.next(main, IdleDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request request = requests("getIdleDetailSummary").get(0);
        assertEquals("102", request.fields.get("vehicleId"));
        // The detail screen asks with ScreenId 1247, while the summary uses 1246.
        assertEquals("1247", request.fields.get("ScreenId"));
        assertEquals("MH02", detail.getReportName());
        // The answer carries no row number, so "1" is assigned on the app side to the first detail
        // row.
        assertEquals("1", detail.getTableAdapter().getItems().get(0).getIdleNo());
        assertEquals("Market", detail.getTableAdapter().getItems().get(1).getLocation());
    }

    @Test
    public void searchFiltersTheTable() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        MySearchView search = (MySearchView) fragment().getBinding().toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // Lowercase "mh02" still matches MH02, so the search ignores case.
        search.setQuery("mh02", false);
        FleetServerRule.waitFor(() -> shownRows() == 1);
        assertEquals(List.of("1 MH02 12 00:05:00"), rowTexts());
    }

    @Test
    public void sortingByAColumnOrdersIt() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        // The title row: the corner cell, then one cell per column; "Idle Count" is the third.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) table().getChildAt(0)).getChildAt(0)).getChildAt(0);
        // The first click sorts ascending by count. 3 lands before 12, which is numeric order; as
        // text "12" would come before "3".
        titles.getChildAt(2).performClick();
        assertEquals(List.of("1 MH01 3 00:40:00", "2 MH02 12 00:05:00"), rowTexts());
        // A second click on the same title flips the sort to descending.
        titles.getChildAt(2).performClick();
        assertEquals(List.of("1 MH02 12 00:05:00", "2 MH01 3 00:40:00"), rowTexts());
    }

    @Test
    public void exportWritesAnExcelAndAPdfFileHoldingTheRows() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        shadowOf(main).clickMenuItem(R.id.menu_excel);
        shadowOf(main).clickMenuItem(R.id.menu_pdf);

        // Both exports are written under the app's external files directory and named after the
        // report.
        File excel = new File(main.getExternalFilesDir(null), "Idle.xlsx");
        StringBuilder sheet = new StringBuilder();
        // An xlsx file is a zip, so the text of every entry is joined and then searched for cell
        // values and the header.
        try (ZipFile zip = new ZipFile(excel)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                sheet.append(new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(sheet.toString().contains("MH01") && sheet.toString().contains("00:05:00") && sheet.toString().contains("Idle Count"));

        PdfReader pdf = new PdfReader(Files.readAllBytes(new File(main.getExternalFilesDir(null), "Idle.pdf").toPath()));
        // Page one must show a row value and the report title.
        String text = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(text, text.contains("MH02") && text.contains("00:40:00") && text.contains("Idle Summary"));
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyState() throws Exception {
        // Overrides the two-row answer from serverData before the report is opened.
        fleet.answer("getIdleSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // openIdle cannot be used here because it waits for rows that never arrive.
        clickIdleInList(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        FleetServerRule.waitFor(() -> fragment() != null && requests("getIdleSummary").size() > 0
                && fragment().getBinding().panelNoData.progressView.getVisibility() == View.VISIBLE);
        assertEquals("No data found", fragment().getBinding().panelNoData.progressView.getText().toString());
        assertEquals(0, shownRows());
    }

    /** The saved sort of a screen, read off the main thread as Room wants. */
    static sort.SortState savedSort(int screenId) {
        try {
            // supplyAsync runs the query on another thread, and get blocks until it finishes.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> AppDatabase.getInstance().getReportSortDao().find(screenId)).get();
        } catch (Exception e) {
            // Any failure of the query fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSortIsKeptPerScreenAndReappliedOnTheNextOpening() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) table().getChildAt(0)).getChildAt(0)).getChildAt(0);
        titles.getChildAt(2).performClick();
        // Two clicks on Idle Count leave it sorted descending.
        titles.getChildAt(2).performClick();
        // The sort is stored asynchronously, so the test polls for it; 1246 is the summary's
        // screen id.
        FleetServerRule.waitFor(() -> savedSort(1246) != null && !savedSort(1246).isAscending());
        assertEquals("idleCount", savedSort(1246).getSortKey());
        // Nothing is saved for the detail screen, 1247, so sorts are kept per screen.
        assertEquals(null, savedSort(1247));

        // A new main activity; openIdle reassigns main to it.
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        // The stored descending sort is applied as soon as the rows load.
        assertEquals(List.of("1 MH02 12 00:05:00", "2 MH01 3 00:40:00"), rowTexts());
    }

    @Test
    public void theColumnsAreFetchedOnceAndThenReadFromTheCache() throws Exception {
        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        assertEquals(1, requests("getReportCustomization").size());
        // Checks that the header request names the summary screen, 1246.
        assertEquals("1246", requests("getReportCustomization").get(0).body.contains("\"ScreenId\":\"1246\"") ? "1246" : "");

        openIdle(Robolectric.buildActivity(BottomNavigationActivity.class).setup().get());
        // Still one request: the second opening gets its columns without asking the server again.
        assertEquals(1, requests("getReportCustomization").size());
        // The cached columns render the same rows as the first opening.
        assertEquals(List.of("1 MH01 3 00:40:00", "2 MH02 12 00:05:00"), rowTexts());
    }
}
