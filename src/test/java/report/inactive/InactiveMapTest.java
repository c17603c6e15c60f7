/*
 * Opens the inactive detail screen straight from an intent carrying a vehicle summary, with queued
 * replies for a one-column header layout and a single inactive stop, then taps that stop's row and
 * checks the map screen it starts. The assertions check that the first overlay is a marker at the
 * stop's latitude and longitude and that the map's detail panel repeats the stop's location and
 * duration.
 */
package report.inactive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fleetserver.FleetServer;
import app.report.ReportScreens;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.InactiveSummaryItem;
import welratec.trakzee.reports.inactive.InactiveDetail;
import welratec.trakzee.reports.inactive.InactiveMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** A row of the inactive detail opens its map, with a marker where the vehicle stood. */
@RunWith(RobolectricTestRunner.class)
public class InactiveMapTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aDetailRowOpensItsMap() throws Exception {
        // Clears the shared database instance before the activity is built; closeDatabase closes
        // whatever instance exists once the test ends.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        // The duration the map panel must show, 02:00, appears only under the key
        // incativeDuration, so the last assertion depends on the screen reading that exact key.
        fleet.answer("getInactiveDetailData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"inactiveNo\":\"1\","
                + "\"lat\":19.07,\"lng\":72.87,\"location\":\"Depot\",\"incativeDuration\":\"02:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InactiveDetail.class).putExtra("inactiveSummaryData",
                new Gson().fromJson("{\"vehicleId\":101,\"vehicleNo\":\"MH01\"}", InactiveSummaryItem.class));
        InactiveDetail detail = Robolectric.buildActivity(InactiveDetail.class, intent).setup().get();
        // The row exists only once the reply is in the adapter; tapping child 0 earlier would find
        // no view.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();

        InactiveMapActivity map = FleetServerRule.next(detail, InactiveMapActivity.class);
        // The marker is taken as overlay 0, so the cast waits until at least one overlay has been
        // added.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        // The coordinates pass through JSON parsing and the marker's position as doubles, hence
        // the small tolerance.
        assertEquals(19.07, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(72.87, marker.getPosition().getLongitude(), 1e-9);
        assertEquals("Depot", map.getBinding().layoutDetail.tvLocation.getText().toString());
        assertEquals("02:00", map.getBinding().layoutDetail.tvDuration.getText().toString());
    }
}
