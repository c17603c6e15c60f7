/*
 * Opens the stoppage detail for one vehicle with a stubbed one-row stop list, taps that row, and
 * checks the map screen it starts. The map must place a marker at the row's coordinates and show
 * the row's arrival and location.
 */
package welratec.trakzee.reports.stoppage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.StopSummaryItem;
import welratec.trakzee.roomdatabase.AppDatabase;

/** A row of the stoppage detail opens its map, with a marker where the vehicle stopped. */
@RunWith(RobolectricTestRunner.class)
public class StoppageMapTest {
    /**
     * Supplies the fake server that the answer calls stub.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aDetailRowOpensItsMap() throws Exception {
        // Clears the database singleton so the activity builds its own instance, which
        // closeDatabase closes afterwards.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        // The map joins arrivalDate and arrivalTime with a single space, and takes its marker
        // position from lat and lon.
        fleet.answer("getStopPageDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"stopNo\":3,\"lat\":18.52,"
                + "\"lon\":73.85,\"arrivalDate\":\"2026-12-15\",\"arrivalTime\":\"09:10\",\"location\":\"Yard\",\"parking\":\"00:40\"}]}");
        StopSummaryItem summary = new StopSummaryItem();
        summary.setVehicleId(101);
        summary.setVehicleNo("MH01");
        // The detail screen reads its vehicle from the summary item passed under the extra key
        // "quasaVoData".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoppageDetailActivity.class).putExtra("quasaVoData", summary);
        StoppageDetailActivity detail = Robolectric.buildActivity(StoppageDetailActivity.class, intent).setup().get();
        // The adapter is null until the table is built, so it is checked before its item count.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();

        StoppageMapActivity map = FleetServerRule.next(detail, StoppageMapActivity.class);
        // The overlays stay empty until the marker is added; the first overlay is then cast to a
        // Marker.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        // The 1e-9 tolerance requires the position to match the reply's coordinates almost
        // exactly.
        assertEquals(18.52, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(73.85, marker.getPosition().getLongitude(), 1e-9);
        assertEquals("2026-12-15 09:10", map.getBinding().arrivalDateTimeText.getText().toString());
        assertEquals("Yard", map.getBinding().locationText.getText().toString());
    }
}
