/*
 * Opens the geofence visit summary from the reports tab and follows its first row into that
 * vehicle's visit list. Requests are read from their JSON bodies through body, so values are
 * checked with their JSON types. Each screen gets its own header configuration, queued just before
 * that screen is reached. The summary is read only after GeofenceVisitFragment fills the container
 * and shows two rows.
 */
package app.report.geofencevisit;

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

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.geofanceaddress.geofencevist.GeofenceVisitDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The geofence visit report, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceVisitReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database after each test; the null check covers a test that never built it.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the raw body of the index-th recorded call to method as a JSON object, where index 0
     * is the first call.
     */
    private JsonObject body(String method, int index) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(index).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheVisits() throws Exception {
        AppDatabase.setInstance(null);
        // The summary's header configuration lists only vehicleName, so its rows read "1 MH01" and
        // "2 MH02".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1}]}}");
        fleet.answer("getVehicleGeofenceSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleName\":\"MH01\",\"vehicleType\":\"Truck/Heavy\"},"
                + "{\"vehicleId\":102,\"vehicleName\":\"MH02\",\"vehicleType\":\"Car\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Geofence Visit Summary");
        // Waiting on the fragment type and the row count together keeps the cast below from
        // failing and keeps the rows from being read early.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GeofenceVisitFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        GeofenceVisitFragment summary = (GeofenceVisitFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The same screen id is sent both to the header configuration and to the summary request.
        assertEquals("1432", body("getReportCustomization", 0).get("ScreenId").getAsString());
        JsonObject asked = body("getVehicleGeofenceSummary", 0);
        assertEquals("", asked.get("VehicleId").getAsString());
        assertEquals("1432", asked.get("ScreenId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary.getBinding().panelTableView.fixTableLayout));

        // A second header configuration, with two columns, is queued before the click for the
        // detail screen, so its rows read like "1 Depot 08:00".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Geofence\",\"name\":\"geofenceName\",\"index\":1},"
                + "{\"caption\":\"In\",\"name\":\"inTime\",\"index\":2}]}}");
        fleet.answer("getVehicleGeofenceDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"geofenceName\":\"Depot\",\"inTime\":\"08:00\"},{\"geofenceName\":\"Market\",\"inTime\":\"12:30\"}]}");
        summary.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();

        GeofenceVisitDetailActivity detail = FleetServerRule.next(main, GeofenceVisitDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject detailAsked = body("getVehicleGeofenceDetail", 0);
        // VehicleId is sent as the JSON number 101, taken from the first summary row.
        assertEquals(101, detailAsked.get("VehicleId").getAsInt());
        // Action is the clicked row's vehicleType up to the slash: "Truck/Heavy" gives "Truck".
        assertEquals("Truck", detailAsked.get("Action").getAsString());
        // The detail's report name is the clicked row's vehicleName.
        assertEquals("MH01", detail.getReportName());
        assertEquals(List.of("1 Depot 08:00", "2 Market 12:30"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }
}
