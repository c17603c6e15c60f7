/*
 * Follows the fuel trip cost report from the reports tab, through a vehicle's trips, to a map of
 * one trip's path. The summary request goes to getBrileVel and the detail request to
 * getFuelTripDetail. The detail answer groups trips under days, and the detail table flattens them
 * into one numbered list that shows each trip's day. Clicking the first trip opens a map whose
 * first overlay is the trip's path as a polyline and whose title is the vehicle number.
 */
package welratec.trakzee.reports.fueltripcostsummary;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel trip cost report from the reports tab: its rows, a vehicle's trips of all days, a trip's path. */
@RunWith(RobolectricTestRunner.class)
public class FuelTripCostReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryOpensAVehiclesNumberedTripsAndATripsPath() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // One vehicle, so the wait below looks for exactly one summary row.
        fleet.answer("getBrileVel", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"vehicleType\":\"Truck\",\"spedUnit\":\"km/h\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Trip Cost Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // This summary request is checked through its fields, not through a JSON body.
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getBrileVel").get(0);
        assertEquals("3288", asked.fields.get("ScreenId"));
        // The summary asks with vehicleId "0", while the detail later sends the clicked row's 101
        // under vehicle_id.
        assertEquals("0", asked.fields.get("vehicleId"));

        // Replaced before the click so the detail shows a trip number column and a date column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Trip\",\"name\":\"tripNo\",\"index\":1},{\"caption\":\"Date\",\"name\":\"tripDate\",\"index\":2}]}}");
        // Two days: one trip with a two-point path, then two trips without paths, so the detail
        // should list three trips.
        fleet.answer("getFuelTripDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"date\":\"01-12\",\"tripData\":[{\"startMillis\":1,\"endMillis\":2,\"path\":[{\"lat\":19.0,\"lng\":72.8},{\"lat\":19.1,\"lng\":72.9}]}]},"
                + "{\"date\":\"02-12\",\"tripData\":[{\"startMillis\":3,\"endMillis\":4},{\"startMillis\":5,\"endMillis\":6}]}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        FuelTripDetailActivity detail = FleetServerRule.next(main, FuelTripDetailActivity.class);
        // Waits for three rows, the trips of both days together.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        assertEquals("101", ReportScreens.requests(fleet.server, "getFuelTripDetail").get(0).fields.get("vehicle_id"));
        // The trips of all days are numbered in one run, each with its day's date.
        assertEquals(List.of("1 1 01-12", "2 2 02-12", "3 3 02-12"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        FuelTripDetailMapActivity map = FleetServerRule.next(detail, FuelTripDetailMapActivity.class);
        // Three overlays appear for the first trip; the first one is the path polyline read below.
        FleetServerRule.waitFor(() -> map.mapView.getOverlays().size() == 3);
        // The polyline's second point is the path's second point, with longitude 72.9.
        assertEquals(72.9, ((Polyline) map.mapView.getOverlays().get(0)).getActualPoints().get(1).getLongitude(), 1e-9);
        // The map's title comes from the summary row's vehicle number.
        assertEquals("MH01", map.getSupportActionBar().getTitle().toString());
    }
}
