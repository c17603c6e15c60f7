/*
 * Opens the utilization summary from the reports tab and checks its request and its single row. It
 * then taps that row and checks the map activity it opens. The row's lng, currentLocation and
 * vehicleNo are expected on the map as the marker's longitude, the location text and the title.
 * The summary reply must therefore carry them.
 */
package welratec.trakzee.reports.utilization;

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

/** The utilization report from the reports tab: its rows and a vehicle's place on the map. */
@RunWith(RobolectricTestRunner.class)
public class UtilizationReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsAVehiclesPlaceOnTheMap() throws Exception {
        // Clears the shared database instance so no earlier test's instance is reused.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // lat, lng and currentLocation are not shown columns, but the map screen is expected to
        // read them from this row.
        fleet.answer("getUtilizationReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"lat\":19.07,\"lng\":72.87,\"currentLocation\":\"Yard\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Utilization Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getUtilizationReport").get(0).body).getAsJsonObject();
        // The summary request is expected to carry VehicleId 0.
        assertEquals("0", asked.get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // Waits for the activity that the row tap started from main.
        UtilizationMapActivity map = FleetServerRule.next(main, UtilizationMapActivity.class);
        // Polls until an overlay exists, since the marker is added after the map activity starts;
        // the first overlay is then read as the marker.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // Longitude 72.87 from the row's lng, compared as a double within 1e-9.
        assertEquals(72.87, ((Marker) map.mapView.getOverlays().get(0)).getPosition().getLongitude(), 1e-9);
        // The location text comes from the row's currentLocation.
        assertEquals("Yard", map.getBinding().layoutDetail.tvLocation.getText().toString());
        // The title is the row's vehicleNo.
        assertEquals("MH01", map.getSupportActionBar().getTitle().toString());
    }
}
