/*
 * Runs the stoppage summary report end to end under Robolectric and checks what it sends and
 * shows. JSON answers are queued for the column customization call and for getQuasaVo, then the
 * report is opened from the bottom-navigation reports tab. Once two rows show, the test checks the
 * summary request's fields and row texts. It then queues new column headers and the detail answer,
 * taps the second row, and checks the detail screen's request, title and rows.
 */
package quasavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.stoppage.StoppageDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The stoppage report from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StopSummaryReportTest {
    /**
     * The rule's server keeps each request it receives; the test reads them back through
     * ReportScreens.requests(fleet.server, name) and checks their fields.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes whatever AppDatabase instance is set after each test, including one made while
        // the activity ran.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        // Resets the shared AppDatabase singleton before the activity is built, so nothing from an
        // earlier test is still set.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Max Speed\",\"name\":\"max_speed\",\"index\":2}]}}");
        // The vehicleNo and max_speed keys match the header names just queued, and the rows show
        // them in header index order, e.g. "1 MH01 60".
        fleet.answer("getQuasaVo", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"max_speed\":\"60\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"max_speed\":\"45\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Stoppage Summary");
        // summary(main) stays null until the report fragment is in the container, so the condition
        // is retried rather than failing on the first check.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getQuasaVo").get(0);
        // The summary opens from midnight of the current day, written as yyyy-MM-dd followed by
        // 00:00:00 in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00", request.fields.get("fromDate"));
        // No vehicleId field is sent, so the summary covers every object in the answer.
        assertNull(request.fields.get("vehicleId"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals("1217", request.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01 60", "2 MH02 45"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Replaces the column headers before the tap, so the detail screen's customization call
        // receives arrival and location columns instead of the summary's.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Arrival\",\"name\":\"arrivalTime\",\"index\":1},{\"caption\":\"Location\",\"name\":\"location\",\"index\":2}]}}");
        fleet.answer("getStopPageDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"arrivalTime\":\"08:00\",\"location\":\"Depot\"},{\"arrivalTime\":\"12:30\",\"location\":\"Market\"}]}");
        // Child 1 is the MH02 row with vehicleId 102, which is why the detail request carries
        // "102" and the title is MH02.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        StoppageDetailActivity detail = FleetServerRule.next(main, StoppageDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getStopPageDetailSummary").get(0);
        // Fields are compared as strings even though vehicleId is a JSON number in the summary
        // answer.
        assertEquals("102", detailRequest.fields.get("vehicleId"));
        assertEquals("1218", detailRequest.fields.get("ScreenId"));
        assertEquals("Detail", detailRequest.fields.get("ScreenType"));
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 08:00 Depot", "2 12:30 Market"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    static StopSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null rather than casting when some other fragment, or none, is in
        // R.id.container.
        return shown instanceof StopSummaryFragment ? (StopSummaryFragment) shown : null;
    }
}
