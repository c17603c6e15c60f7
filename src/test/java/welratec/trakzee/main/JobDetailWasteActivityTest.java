/*
 * Opens JobDetailWasteActivity with the intent extras a job list row would carry, lets it fetch
 * getSWMLiveTrackingJobData answered with JOB, and checks the request, the detail panels, the map
 * overlays and what playback hands to PlaybackJobActivity. open() writes the answer before
 * building the activity and returns once the job detail panel is visible, which happens only after
 * the data is shown. The second test opens a job without a vehicle id and checks the hidden
 * playback, the path option toggle, and that back closes an open checkpoint pager before it
 * finishes the activity.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.databinding.ActivityJobWasteDetailBinding;
import welratec.trakzee.models.JobDetailItem;

/**
 * The waste job's detail as the live tracking's job list opens it (a vehicle's row: job, schedule,
 * actual run, vehicle, status and visited points), against the fleet-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobDetailWasteActivityTest {
    /**
     * Three checkpoints, a two-point planned path and a two-point actual path, an actual run from
     * 2000 to 8000 and vehicle 7; the assertions below count against these values.
     */
    static final String JOB = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"jobDetail\":{\"status\":1,\"name\":\"Ward 4 pickup\","
            + "\"statusLabel\":\"Completed\",\"alertCount\":2,\"startTime\":1000,\"endTime\":9000,"
            + "\"actualStartTime\":2000,\"actualEndTime\":8000,\"checkpointsLabel\":\"Check Points\",\"checkpoints\":3,"
            + "\"visitedLabel\":\"Visited\",\"visited\":1,\"upcomingLabel\":\"Upcoming\",\"upcoming\":1,"
            + "\"missedLabel\":\"Missed\",\"missed\":1,\"zoneLabel\":\"Zone\",\"zone\":\"North\",\"wardLabel\":\"Ward\",\"ward\":\"4\"},"
            + "\"checkpoints\":[{\"lat\":19.0,\"lon\":72.8,\"status\":1},{\"lat\":19.01,\"lon\":72.81,\"status\":2},"
            + "{\"lat\":19.02,\"lon\":72.82,\"status\":0}],"
            + "\"path\":[{\"lat\":19.0,\"lng\":72.8},{\"lat\":19.02,\"lng\":72.82}],"
            + "\"actualPath\":[{\"lat\":19.0,\"lng\":72.8},{\"lat\":19.01,\"lng\":72.81}],"
            + "\"vehicleDetail\":{\"vehicleId\":7,\"speedUnit\":\"km/h\",\"vehicleStatus\":\"RUNNING\",\"lat\":19.01,\"lng\":72.81}}}";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    JobDetailWasteActivity open(Intent intent) throws Exception {
        fleet.answer("getSWMLiveTrackingJobData", JOB);
        JobDetailWasteActivity detail = Robolectric.buildActivity(JobDetailWasteActivity.class, intent).setup().get();
        // Waiting on the panel's visibility ensures the answer has been applied before any
        // assertion.
        FleetServerRule.waitFor(() -> detail.getBinding().panelJobDetails.jobWasteDetail.getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void aVehiclesJobShowsItsCheckpointsAndPlaysItsRunBack() throws Exception {
        JobDetailWasteActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), JobDetailWasteActivity.class)
                .putExtra("job_id", 11).putExtra("job_schedule_id", 12).putExtra("job_actual_id", 13)
                .putExtra("vehicleId", 7).putExtra("status_id", 1).putExtra("visited_point_ids", "[5]"));
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getSWMLiveTrackingJobData").get(0);
        // The request body is JSON, so each extra is checked as a substring; vehicleId is sent as
        // vehicle_id.
        for (String field : new String[]{"\"job_id\":11", "\"job_schedule_id\":12", "\"job_actual_id\":13",
                "\"vehicle_id\":7", "\"status_id\":1", "\"visited_point_ids\":\"[5]\""}) {
            assertTrue(request.body, request.body.contains(field));
        }
        ActivityJobWasteDetailBinding binding = detail.getBinding();
        assertEquals("Ward 4 pickup", binding.panelVehicleToolbar.vehicleName.getText().toString());
        assertEquals("2", binding.panelVehicleToolbar.alertCount.getText().toString());
        assertEquals("North", binding.panelJobDetails.panelZone.getText().toString());
        // One list row per checkpoint in JOB, so three.
        assertEquals(3, binding.panelJobDetails.torleVoList.getAdapter().getItemCount());
        // Three checkpoints, the start and end flags and the vehicle, beside the two paths.
        assertEquals(6, detail.getMapView().getOverlays().stream()
                .filter(o -> o instanceof org.osmdroid.views.overlay.Marker).count());

        // Playback is shown because a vehicleId extra was given.
        assertEquals(View.VISIBLE, binding.btnPlayback.getVisibility());
        binding.btnPlayback.performClick();
        Intent playback = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaybackJobActivity.class.getName(), playback.getComponent().getClassName());
        // from and to come from actualStartTime and actualEndTime (2000 and 8000), not the
        // scheduled 1000 and 9000.
        assertEquals(2000L, playback.getLongExtra("from", 0));
        assertEquals(8000L, playback.getLongExtra("to", 0));
        assertEquals(7, playback.getIntExtra("vehicleId", 0));
        // The job model travels to playback as a Serializable extra with all three checkpoints.
        assertEquals(3, ((JobDetailItem) playback.getSerializableExtra("toolTipModel")).getCheckpoints().size());

        fleet.answer("getReplay", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"trips\":[{"
                + "\"path\":[{\"lat\":19.0,\"lon\":72.8,\"speed\":10},{\"lat\":19.01,\"lon\":72.81,\"speed\":30}]}]}}");
        PlaybackJobActivity job = Robolectric.buildActivity(PlaybackJobActivity.class, playback).setup().get();
        // Two replay points come from the single trip's path in the getReplay answer.
        FleetServerRule.waitFor(() -> job.getPoints().size() == 2);
        FleetServer.Request replay = ReportScreens.requests(fleet.server, "getReplay").get(0);
        assertEquals("7", replay.fields.get("vehicle_id"));
        // The replay range is sent as form fields, so the times compare as strings.
        assertEquals("2000", replay.fields.get("from_date_time"));
        assertEquals("8000", replay.fields.get("to_date_time"));
        // The vehicle and the job's three check points.
        assertEquals(4, job.getMapView().getOverlays().stream().filter(o -> o instanceof org.osmdroid.views.overlay.Marker).count());
    }

    @Test
    public void aJobWithoutVehicleHidesPlaybackAndBackLeavesACheckpointFirst() throws Exception {
        // No vehicleId, schedule or actual ids are passed here, only the job and status.
        JobDetailWasteActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), JobDetailWasteActivity.class)
                .putExtra("job_id", 11).putExtra("status_id", 1).putExtra("visited_point_ids", "[]"));
        ActivityJobWasteDetailBinding binding = detail.getBinding();
        // Without a vehicle id both playback and the alert group stay hidden, although JOB carries
        // alertCount 2.
        assertEquals(View.GONE, binding.btnPlayback.getVisibility());
        assertEquals(View.GONE, binding.panelVehicleToolbar.alertGroup.getVisibility());

        // The path options hide the planned (dashed) path and keep the actual one.
        binding.layoutMapOptions.btnPathOptions.performClick();
        ((com.google.android.material.button.MaterialButtonToggleGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.fleet.express.R.id.togglePlanPath)).check(com.fleet.express.R.id.rbPlanPathOff);
        // After the planned path is turned off, each polyline must be enabled exactly when its
        // paint has no path effect: the dashed path is off and the solid path stays on.
        for (Object overlay : detail.getMapView().getOverlays()) {
            if (overlay instanceof org.osmdroid.views.overlay.Polyline) {
                org.osmdroid.views.overlay.Polyline path = (org.osmdroid.views.overlay.Polyline) overlay;
                assertEquals(path.getOutlinePaint().getPathEffect() == null, path.isEnabled());
            }
        }

        // Runs the looper so the list lays out its rows; findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the second checkpoint opens the checkpoint pager and hides the vehicle toolbar.
        binding.panelJobDetails.torleVoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.viewpagerCheckpoints.getVisibility());
        assertEquals(View.GONE, binding.panelVehicleToolbar.getRoot().getVisibility());
        // The first back press only closes the pager and restores the toolbar, so the activity is
        // not finishing.
        detail.onBackPressed();
        assertEquals(View.VISIBLE, binding.panelVehicleToolbar.getRoot().getVisibility());
        assertFalse(detail.isFinishing());
        // With no pager open, the second back press finishes the activity.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
