/*
 * Drives the base-location trip summary through its detail to a trip's playback. The summary row's
 * vehicle and entity ids are checked in the detail request, and the tapped trip's millisecond
 * bounds are checked in the replay request. The playback screen is then checked for its stop and
 * alert counts and its first point. Finally the test presses play and advances the main looper 500
 * ms, to see one step of progress with the second point's time and speed.
 */
package app.baselocation.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import java.time.Duration;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.reports.geofanceaddress.baselocationtrip.BaseLocationDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The base-location trip summary, its detail and a trip's playback, from the reports tab against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseLocationTripReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aTripOfTheDetailPlaysItsPathBack() throws Exception {
        // Resets the shared database instance so the activity builds a fresh one.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1}]}}");
        fleet.answer("getVehicleGeofenceTripSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":7,\"vehicleName\":\"MH07\",\"vehicleType\":\"Truck\",\"entityId\":\"E1\"}]}");
        // Two trips are served; the second, from 6000 to 9000, is the one tapped and replayed
        // below.
        fleet.answer("getVehicleGeofenceTripDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"fromMillis\":1000,\"toMillis\":5000},{\"fromMillis\":6000,\"toMillis\":9000}]}");
        // The replay has one trip with two path points and one alert, plus two stoppages of 20 and
        // 2 minutes.
        fleet.answer("getReplay", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"speedLimit\":50,\"trips\":[{\"distance\":1.5,"
                + "\"path\":[{\"lat\":19.0,\"lon\":72.8,\"speed\":10,\"datetime\":\"08:00\"},{\"lat\":19.01,\"lon\":72.81,\"speed\":30,\"datetime\":\"08:05\"}],"
                + "\"alerts\":[{\"type\":\"Overspeed\",\"lat\":19.01,\"lon\":72.81}]}],"
                + "\"stoppages\":[{\"lat\":19.0,\"lon\":72.8,\"duration\":20,\"location\":\"Depot\"},{\"lat\":19.01,\"lon\":72.81,\"duration\":2,\"location\":\"Gate\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Base Location Trip Summary");
        // Waits until the container holds the trip summary fragment and its single row is drawn.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseLocationTripReportFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();

        BaseLocationDetailActivity detail = FleetServerRule.next(main, BaseLocationDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        // The detail request sends JSON, and VehicleId and EntityId come from the summary row (7
        // and E1).
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getVehicleGeofenceTripDetail").get(0).body).getAsJsonObject();
        assertEquals("7", asked.get("VehicleId").getAsString());
        assertEquals("E1", asked.get("EntityId").getAsString());
        // Trip numbers count from 1, so the second detail item is trip 2.
        assertEquals(2, detail.getTableAdapter().getItems().get(1).getTripNo());
        FixTableLayout trips = detail.getBinding().panelTableView.fixTableLayout;
        ReportScreens.rowTexts(trips);
        trips.getRecyclerView().getChildAt(1).performClick();

        PlaybackActivity playback = FleetServerRule.next(detail, PlaybackActivity.class);
        // Playback is loaded once both served path points are present.
        FleetServerRule.waitFor(() -> playback.getPoints().size() == 2);
        FleetServer.Request replay = ReportScreens.requests(fleet.server, "getReplay").get(0);
        assertEquals("7", replay.fields.get("vehicle_id"));
        // The replay window equals the tapped trip's bounds, 6000 to 9000.
        assertEquals("6000", replay.fields.get("from_date_time"));
        assertEquals("9000", replay.fields.get("to_date_time"));
        // The 2-minute stop is below the default 5-minute stoppage setting.
        assertEquals("1", playback.getBinding().tvTotalStop.getText().toString());
        // The single served alert gives a count of 1 and one entry in the alert list.
        assertEquals("1", playback.getBinding().tvAlerts.getText().toString());
        assertEquals(1, playback.getAlertAdapter().getItemCount());
        // Before play, the time field shows the first path point.
        assertEquals("08:00", playback.getBinding().tvDataStartTime.getText().toString());

        // Pressing play and advancing the looper 500 ms moves playback one point, to index 1, so
        // the time and speed fields show the second point's 08:05 and 30.
        playback.getBinding().btnPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, playback.getPosition());
        assertEquals("08:05", playback.getBinding().tvDataStartTime.getText().toString());
        assertEquals("30", playback.getBinding().tvSpeedValue.getText().toString());
    }
}
