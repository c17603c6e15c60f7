/*
 * Opens the toll distance summary from the reports tab of the bottom-navigation activity under
 * Robolectric, with canned replies set on the FleetServerRule. It checks both the rows shown and
 * the request bodies recorded. A click on a summary row opens the detail activity, whose request
 * and title come from that row. The test registers the detail's headers and rows before the click,
 * so the detail screen finds them when it asks.
 */
package app.dalletra;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.dalletra.DalleTraDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The toll distance report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DalleTraReportTest {
    /**
     * Supplies the server replies and records each request, which body reads back.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the recorded request body at the given position among the calls to the named method;
     * index 0 is the first call.
     */
    JsonObject body(String method, int index) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(index).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        // Clears the held database instance before the activity is built; closeDatabase closes the
        // one created during the test.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // Two vehicles; the second row's vehicleId and vehicleNo reappear in the detail request
        // and title.
        fleet.answer("getTollTravelDistanceSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":\"101\",\"vehicleNo\":\"MH01\"},{\"vehicleId\":\"102\",\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Toll Distance Summary");
        // fragment returns null until the report is in the container, so the first check guards
        // the calls that follow it.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        JsonObject summary = body("getTollTravelDistanceSummary", 0);
        // The first summary request asks from the start of the current day, formatted yyyy-MM-dd
        // in the default locale with " 00:00:00" appended. The expected string is built the same
        // way, so the test holds on any day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today + " 00:00:00", summary.get("FromDate").getAsString());
        // No vehicle has been chosen yet, so VehicleId is empty.
        assertEquals("", summary.get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Toll\",\"name\":\"tollName\",\"index\":1},{\"caption\":\"Distance\",\"name\":\"distance\",\"index\":2}]}}");
        fleet.answer("getTollTravelDistanceDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"tollName\":\"Vashi\",\"distance\":\"12.5\"},{\"tollName\":\"Khalapur\",\"distance\":\"48.0\"}]}");
        // The second row is vehicle 102, number MH02.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        DalleTraDetailActivity detail = FleetServerRule.next(main, DalleTraDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.getBinding().panelTableView.fixTableLayout) == 2);
        // The detail request carries the clicked row's vehicleId, and the detail screen uses its
        // vehicleNo as the report name.
        assertEquals("102", body("getTollTravelDistanceDetail", 0).get("VehicleId").getAsString());
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 Vashi 12.5", "2 Khalapur 48.0"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns the fragment in R.id.container, or null when the container is empty or holds another
     * fragment, so callers can poll on it.
     */
    static DalleTraFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof DalleTraFragment ? (DalleTraFragment) shown : null;
    }
}
