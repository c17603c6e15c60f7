/*
 * Drives the battery temperature report through three screens: the summary table opened from the
 * reports tab, the detail table reached by clicking a summary row, and the map reached by clicking
 * a detail row. Before each step the fake server is given the headers and data that screen will
 * request. The test then waits for the rows and checks both the rows and the JSON bodies posted to
 * the one report method. The database instance is cleared before the test and closed after it.
 */
package welratec.trakzee.reports.batterytemperature;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The battery temperature report from the reports tab: its rows, a vehicle's readings, a reading's map. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTemperatureReportTest {
    /** Summary and detail post to the same method, told apart by ScreenId. */
    private static final String METHOD = "getBatteryTemperatureReport";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes whatever instance the run opened; the null check covers a test that failed before
        // the activity created one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private JsonObject body(int index) {
        // Parses the body of the index-th request posted to METHOD; summary and detail requests
        // are counted together because they share the method name, so index 0 is the summary's.
        return JsonParser.parseString(ReportScreens.requests(fleet.server, METHOD).get(index).body).getAsJsonObject();
    }

    @Test
    public void theSummaryOpensAVehiclesReadingsAndAReadingsMap() throws Exception {
        // Clears the shared database instance so the run does not start from one left by another
        // test.
        AppDatabase.setInstance(null);
        // A single header, so each summary row reads as its row number followed by the vehicle, as
        // in "1 MH01".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicle\":\"MH01\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Battery Temperature Summary");
        // The table view may not exist until the report is shown, so the null check comes before
        // the row count.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The summary request carries this ScreenId and the detail request a different one, which
        // is how the two calls to the same method differ.
        assertEquals("3508", body(0).get("ScreenId").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Both answers are set before the click because the detail screen requests its headers and
        // rows once it opens.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":19.07,\"lng\":72.87,\"location\":\"Depot\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        BatteryTemperatureDetailActivity detail = FleetServerRule.next(main, BatteryTemperatureDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The latest request to METHOD is the detail's, since the summary's came first; size minus
        // one does not depend on how many summary requests were sent.
        JsonObject asked = body(ReportScreens.requests(fleet.server, METHOD).size() - 1);
        assertEquals("3509", asked.get("ScreenId").getAsString());
        // The vehicleId 101 of the clicked summary row is passed on to the detail request.
        assertEquals(101, asked.get("vehicleId").getAsInt());
        assertEquals(List.of("1 Depot"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        BatteryTemperatureMapActivity map = FleetServerRule.next(detail, BatteryTemperatureMapActivity.class);
        // The marker is added after the map loads, so the test waits for a first overlay before
        // reading it.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // The marker sits at the detail row's lat of 19.07, compared with a tolerance of 1e-9
        // because it is a double.
        assertEquals(19.07, ((Marker) map.mapView.getOverlays().get(0)).getPosition().getLatitude(), 1e-9);
        assertEquals("Depot", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }
}
