/*
 * Drives the battery fault report through the main activity: the summary table, then a tapped
 * row's detail activity, then a tapped detail row's map activity. Canned server answers are
 * registered on the rule before each step. Summary and detail both post to METHOD, so the detail's
 * customization and report answers are re-registered before the tap that triggers its request.
 * Each step reads the recorded request bodies back to check what was asked. The database singleton
 * is reset at the start of the test and closed after it.
 */
package app.report.batteryfault;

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
import welratec.trakzee.reports.batteryfault.BatteryFaultDetailActivity;
import welratec.trakzee.reports.batteryfault.BatteryFaultMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The battery fault report from the reports tab: its rows, a row's detail, a fault's map. */
@RunWith(RobolectricTestRunner.class)
public class BatteryFaultReportTest {
    /** Summary and detail post to the same method. */
    private static final String METHOD = "getBatteryFaultReport";

    /**
     * Serves the answers registered through answer() and records every request on fleet.server,
     * which body() reads back.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes whatever database instance the test left open; the null check covers a test that
     * never built one.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the index-th recorded request to METHOD as a JSON object: index 0 is the summary's
     * request, and the highest index is the latest detail request.
     */
    private JsonObject body(int index) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, METHOD).get(index).body).getAsJsonObject();
    }

    @Test
    public void theSummaryOpensADetailAndAFaultsMap() throws Exception {
        // Cleared so the activity opens its own database for this test.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Battery Fault Summary");
        // Waits until the table exists and shows the one answered row, so the summary request has
        // been recorded before it is asserted.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals("3516", body(0).get("ScreenId").getAsString());
        // The summary is asked without a vehicle, so VehicleId is empty; the detail request later
        // carries the tapped row's 101.
        assertEquals("", body(0).get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Re-registered before the tap so the detail screen's customization and report calls get
        // the location-column answers instead of the summary's.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":19.07,\"lng\":72.87,\"location\":\"Depot\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        BatteryFaultDetailActivity detail = FleetServerRule.next(main, BatteryFaultDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // Both screens post to METHOD, so the last recorded request is the detail's.
        JsonObject asked = body(ReportScreens.requests(fleet.server, METHOD).size() - 1);
        assertEquals("3517", asked.get("ScreenId").getAsString());
        assertEquals(101, asked.get("VehicleId").getAsInt());
        assertEquals(List.of("1 Depot"), ReportScreens.rowTexts(((FixTableLayout) detail.findViewById(R.id.fixTableLayout))));

        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        BatteryFaultMapActivity map = FleetServerRule.next(detail, BatteryFaultMapActivity.class);
        // The marker arrives after the map opens; waiting for a non-empty overlay list keeps
        // get(0) from failing.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        // The marker sits at the detail row's lat and lng, to within 1e-9.
        assertEquals(19.07, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(72.87, marker.getPosition().getLongitude(), 1e-9);
        assertEquals("Depot", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }
}
