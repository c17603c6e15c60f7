/*
 * Opens the geofence-to-geofence trip summary from the reports tab with two vehicles and clicks
 * the second row. It then checks that the detail activity asks for that vehicle's trips, takes the
 * vehicle's name as its report name, and numbers the three trips it gets back. All replies,
 * including the detail's, are set before the main activity starts, so they are ready whenever each
 * screen asks.
 */
package brivonor;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.geofanceaddress.geofencetogeofence.GeofenceToGeofenceDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The geofence-to-geofence trip summary and a row's trips, from the reports tab against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceToGeofenceReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aRowOpensTheVehiclesTripsNumbered() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1}]}}");
        fleet.answer("getGeofenceToGeofenceTripSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":3,\"vehicleName\":\"MH03\"},{\"vehicleId\":4,\"vehicleName\":\"MH04\"}]}");
        fleet.answer("getGeofenceToGeofenceTripDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"fromMillis\":1000,\"toMillis\":2000},{\"fromMillis\":3000,\"toMillis\":4000},{\"fromMillis\":5000,\"toMillis\":6000}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Geofence To Geofence Trip Summary");
        // The check on the container's fragment type ensures that the two rows counted belong to
        // this report's summary fragment.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GeofenceSummaryReportFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        // The first row's text is its position and then the vehicle name from the single Object
        // column.
        assertEquals("1 MH03", ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)).get(0));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();

        // The click on row index 1 selects MH04, whose vehicleId is 4.
        GeofenceToGeofenceDetailActivity detail = FleetServerRule.next(main, GeofenceToGeofenceDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        // The request body is parsed from JSON, and only the first detail request is examined.
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getGeofenceToGeofenceTripDetail").get(0).body).getAsJsonObject();
        // vehicleId arrives as a JSON number in the summary reply but is read back here as the
        // string "4".
        assertEquals("4", asked.get("VehicleId").getAsString());
        assertEquals("MH04", detail.getReportName());
        // The trip items carry only start and end millis, so the trip number comes from position.
        // The third item, at index 2, is trip 3.
        assertEquals(3, detail.getTableAdapter().getItems().get(2).getTripNo());
    }
}
