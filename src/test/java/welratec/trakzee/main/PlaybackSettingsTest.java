/*
 * Checks that the playback settings change both the replay request and the counts on the playback
 * screen. The test opens the playback for one vehicle against a replay answer with two path
 * points, one alert and two stoppages. It then changes settings in the dialog and expects a second
 * replay request whose advance_tracking flag and counts follow the new choices. It also expects
 * the new settings to be saved to preferences.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.fleet.express.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.report.ReportScreens;
import app.ui.PlaybackSettingsDialog;

/** The playback settings: what they leave off the map and what they make the playback ask for. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSettingsTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Test
    public void savedSettingsReloadThePlaybackWithTheirLimitsAndLayers() throws Exception {
        // The two stoppages last 20 and 2. A stoppage limit that keeps only the longer one counts
        // 1, and one that keeps both counts 2.
        fleet.answer("getReplay", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"trips\":[{"
                + "\"path\":[{\"lat\":19.0,\"lon\":72.8,\"speed\":10},{\"lat\":19.01,\"lon\":72.81,\"speed\":30}],"
                + "\"alerts\":[{\"type\":\"Overspeed\",\"lat\":19.01,\"lon\":72.81}]}],"
                + "\"stoppages\":[{\"lat\":19.0,\"lon\":72.8,\"duration\":20},{\"lat\":19.01,\"lon\":72.81,\"duration\":2}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("vehicleId", 7).putExtra("speedUnit", "km/h").putExtra("from", 1000L).putExtra("to", 9000L);
        PlaybackActivity playback = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
        // Waits for both path points, so the counts below are read only after the first replay
        // answer has been applied.
        FleetServerRule.waitFor(() -> playback.getPoints().size() == 2);
        // With the default settings the first request sends advance_tracking 0; turning on the
        // data points switch later makes it 1.
        assertEquals("0", ReportScreens.requests(fleet.server, "getReplay").get(0).fields.get("advance_tracking"));
        assertEquals("1", playback.getBinding().tvTotalStop.getText().toString());
        assertEquals("1", playback.getBinding().tvAlerts.getText().toString());

        PlaybackSettingsDialog dialog = playback.openSettings();
        assertTrue(((CompoundButton) dialog.findViewById(R.id.swShowAlert)).isChecked());
        // Selects the first stoppage option; the later count of 2 shows that this option admits
        // both stoppages.
        dialog.onStoppageSelected(0);
        ((CompoundButton) dialog.findViewById(R.id.swShowAlert)).setChecked(false);
        ((CompoundButton) dialog.findViewById(R.id.swShowDataPoints)).setChecked(true);
        // Back closes the dialog, and the test then expects a second replay request without making
        // any further call itself.
        dialog.onBackPressed();

        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getReplay").size() == 2);
        // Alerts are switched off, so the alert count drops to 0 once the reloaded answer is
        // shown.
        FleetServerRule.waitFor(() -> "0".equals(playback.getBinding().tvAlerts.getText().toString()));
        assertFalse(dialog.isShowing());
        assertEquals("1", ReportScreens.requests(fleet.server, "getReplay").get(1).fields.get("advance_tracking"));
        assertEquals("2", playback.getBinding().tvTotalStop.getText().toString());
        assertTrue(fleet.prefs().getPlayBackSettings().contains("\"showAlert\":false"));
    }
}
