/*
 * Follows the geofence report from the main activity's reports tab through three screens: a
 * vehicle's geofence rows, the visits to one geofence, and a map of one visit. Before each click,
 * the test registers the reply the next screen will request. It then checks that screen's request
 * fields and what it shows. Requests are read through fields(), which takes the latest recorded
 * request for a method. Each new activity is found through the rule as the one started by the
 * screen that was clicked.
 */
package report.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.geofence.BrivoNorDetailActivity;
import welratec.trakzee.reports.geofence.GeoFenceMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The geofence report from the reports tab: a vehicle's geofences, its visits, a visit's map. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Takes the last recorded request for the method, so a repeated call is judged by its most
     * recent fields.
     */
    private Map<String, String> fields(String method) {
        List<fleetserver.FleetServer.Request> requests = ReportScreens.requests(fleet.server, method);
        return requests.get(requests.size() - 1).fields;
    }

    @Test
    public void aGeofenceOpensItsVisitsAndAVisitsMap() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Geofence\",\"name\":\"geofenceName\",\"index\":2}]}}");
        // The one summary row carries vehicleId 101 and geofenceId 5, which the visit request must
        // echo.
        fleet.answer("getTrakzeeGeofenceSummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\","
                + "\"geofenceId\":5,\"geofenceName\":\"Depot\",\"totalVisit\":\"1\",\"geofenceType\":\"Circle\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Geofence Report");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The summary request carries ScreenId 2317 and Action Open as form fields.
        assertEquals("2317", fields("getTrakzeeGeofenceSummaryData").get("ScreenId"));
        assertEquals("Open", fields("getTrakzeeGeofenceSummaryData").get("Action"));
        assertEquals(List.of("1 MH01 Depot"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Visit\",\"name\":\"geofenceNo\",\"index\":1}]}}");
        // The visit's arrival and departure times, 1000 and 2000, must reappear in the map
        // request, and Gate must appear as the map's arrival location.
        fleet.answer("getTrakzeeGeofenceDetailSummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"driver_name\":\"Ravi\","
                + "\"arrivalLocation\":\"Gate\",\"arrivalTimeMillies\":1000,\"departureTimeMillies\":2000}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        BrivoNorDetailActivity detail = FleetServerRule.next(main, BrivoNorDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        assertEquals("101", fields("getTrakzeeGeofenceDetailSummaryData").get("VehicleId"));
        assertEquals("5", fields("getTrakzeeGeofenceDetailSummaryData").get("GeofenceId"));
        // The row reads as row number, then "Visit 1", then the driver's name.
        assertEquals(List.of("1 Visit 1 Ravi"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));

        // Map reply with one circle geofence point and a region of 200, a two-point path, and fill
        // and stroke colors.
        fleet.answer("getTrakzeeGeofenceDetailMapData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"geofenceData\":{\"geofenceTypeId\":1,"
                + "\"region\":200,\"geofencePoint\":[{\"latitude\":19.07,\"longitude\":72.87}],"
                + "\"path\":[{\"lat\":19.071,\"lng\":72.871},{\"lat\":19.072,\"lng\":72.872}],"
                + "\"fillColor\":\"#3300FF00\",\"strokeColor\":\"#FF00FF00\"}}}");
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        // The map is started from the detail activity, not from the main one.
        GeoFenceMapActivity map = FleetServerRule.next(detail, GeoFenceMapActivity.class);
        // The test waits for four overlays. Overlay 0 must be the geofence polygon, overlay 1 a
        // marker at the path's first point (19.071), and overlay 2 a polyline through both path
        // points.
        FleetServerRule.waitFor(() -> map.mapView.getOverlays().size() == 4);
        assertEquals("1000", fields("getTrakzeeGeofenceDetailMapData").get("ArrivalTime"));
        assertEquals("2000", fields("getTrakzeeGeofenceDetailMapData").get("DepartureTIme"));
        assertTrue(map.mapView.getOverlays().get(0) instanceof Polygon);
        assertEquals(19.071, ((Marker) map.mapView.getOverlays().get(1)).getPosition().getLatitude(), 1e-9);
        assertEquals(2, ((Polyline) map.mapView.getOverlays().get(2)).getActualPoints().size());
        assertEquals("Gate", map.getBinding().tvArrivalLocation.getText().toString());
    }
}
