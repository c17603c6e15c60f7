/*
 * Checks the today's job status report from the reports tab. openJobs queues five column headers
 * and a single job, opens the report, stores the activity in main and returns the table once its
 * one row shows. The first test taps the row's image to start playback with the job's object and
 * time span. It then closes the job through a confirmation dialog and checks the endRunningJob
 * body and the reload that follows. The second test taps the row to open its checkpoints, checks
 * the PId sent, and opens a checkpoint on the map. find searches a row's views depth first for the
 * first tappable match.
 */
package raldevia;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity;
import welratec.trakzee.reports.todaysjobstatus.TodayStatusMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** Today's job status: a job's playback, closing a job, and a job's checkpoints on the map, from the reports tab. */
@RunWith(RobolectricTestRunner.class)
public class TodayJobStatusReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Set only by openJobs, so each test calls openJobs before using main.
     */
    private BottomNavigationActivity main;

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private FixTableLayout openJobs() throws Exception {
        // Resets the shared database singleton before the activity is built; closeDatabase closes
        // it afterwards.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1},{\"caption\":\"Preview\",\"name\":\"preview\",\"index\":2},"
                + "{\"caption\":\"Close\",\"name\":\"job_close_status\",\"index\":3},{\"caption\":\"Map\",\"name\":\"map\",\"index\":4},"
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":5}]}}");
        // This answer uses lowercase result/data and a data_rows list, unlike the RESULT/DATA form
        // elsewhere. Its objectId 11, startMillis 1000 and endMillis 8000 reappear as the playback
        // extras. The tests also expect job_id "42" and PId "42_7" to come from this row.
        fleet.answer("getTrakzeeJobStatusSummaryReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"pId\":\"42_7\",\"vehicle\":\"MH11\","
                + "\"objectId\":11,\"objectType\":\"Truck\",\"speedUnit\":\"km/h\",\"jobCloseStatus\":\"yes~~~Job 42\",\"startMillis\":1000,\"endMillis\":8000,\"alert\":2}]}}");
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Today's Job Status");
        // Waits until the report fragment holds the container and exactly one row is shown.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RaldeViaStatusFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        ReportScreens.rowTexts(table);
        return table;
    }

    @Test
    public void aJobPlaysBackItsSpanAndClosesAfterConfirming() throws Exception {
        // The first and only row is kept as a ViewGroup so both the playback image and the
        // close-job text can be found in it.
        ViewGroup row = (ViewGroup) openJobs().getRecyclerView().getChildAt(0);
        // With null text, this matches the first ImageView in the row that has a click listener.
        find(row, ImageView.class, null).performClick();
        PlaybackActivity playback = FleetServerRule.next(main, PlaybackActivity.class);
        // The extras copy the row: objectId 11 becomes vehicleId, and startMillis/endMillis become
        // from 1000 and to 8000.
        assertEquals(11, playback.getIntent().getIntExtra("vehicleId", 0));
        assertEquals(1000, playback.getIntent().getLongExtra("from", 0));
        assertEquals(8000, playback.getIntent().getLongExtra("to", 0));

        // Queued before the tap so the call made after confirming gets a SUCCESS answer.
        fleet.answer("endRunningJob", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        find(row, TextView.class, main.getString(R.string.close_job)).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping close only shows the dialog; no endRunningJob request goes out until a button is
        // pressed.
        assertEquals(0, ReportScreens.requests(fleet.server, "endRunningJob").size());
        // The negative button is the one that goes on to close the job, as the wait below for one
        // endRunningJob request shows.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the close request and for a second summary request, which is the reload after
        // closing.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "endRunningJob").size() == 1
                && ReportScreens.requests(fleet.server, "getTrakzeeJobStatusSummaryReport").size() >= 2);
        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "endRunningJob").get(0).body).getAsJsonObject();
        assertEquals("42", body.getAsJsonObject("params").get("job_id").getAsString());
        // The reload after closing keeps the report's range; the job's span went to playback only.
        JsonObject opened = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeJobStatusSummaryReport").get(0).body).getAsJsonObject();
        JsonObject reloaded = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeJobStatusSummaryReport").get(1).body).getAsJsonObject();
        assertEquals(opened.get("FromDate"), reloaded.get("FromDate"));
        assertEquals(opened.get("ToDate"), reloaded.get("ToDate"));
    }

    @Test
    public void aJobOpensItsCheckpointsAndACheckpointItsMap() throws Exception {
        // Queued before the tap so the checkpoint screen's first request gets one row with a
        // position and the location "Bin 1".
        fleet.answer("getTrakzeeTorleVoStatusReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"lat\":19.0,\"lon\":72.8,\"location\":\"Bin 1\"}]}}");
        openJobs().getRecyclerView().getChildAt(0).performClick();
        TodayJobStatusDetailActivity detail = FleetServerRule.next(main, TodayJobStatusDetailActivity.class);
        FixTableLayout checkpoints = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(checkpoints) == 1);
        // The greedy regex keeps only the captured PId value, so a body containing "PId":"42_7"
        // reduces to 42_7. If there is no PId field the body is left unchanged and the assertion
        // fails.
        assertEquals("42_7", ReportScreens.requests(fleet.server, "getTrakzeeTorleVoStatusReport").get(0).body.replaceAll(".*\"PId\":\"([^\"]*)\".*", "$1"));
        ReportScreens.rowTexts(checkpoints);
        // The first tappable ImageView in the checkpoint row opens that checkpoint's map from the
        // detail activity.
        find((ViewGroup) checkpoints.getRecyclerView().getChildAt(0), ImageView.class, null).performClick();
        TodayStatusMapActivity map = FleetServerRule.next(detail, TodayStatusMapActivity.class);
        // The map counts as ready once at least one overlay has been added to mapView.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        assertEquals("Bin 1", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }

    /** The first view of that type under group that reacts to a tap (and shows text, when given). */
    private static <V extends View> V find(ViewGroup group, Class<V> type, String text) {
        // Each child is tested before its own children are searched, so the first match in
        // depth-first order wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The text is compared only when one is given, and then the child is cast to TextView,
            // so a text belongs with TextView types.
            if (type.isInstance(child) && child.hasOnClickListeners()
                    && (text == null || text.equals(((TextView) child).getText().toString()))) return type.cast(child);
            if (child instanceof ViewGroup) {
                V found = find((ViewGroup) child, type, text);
                if (found != null) return found;
            }
        }
        // Null when nothing under group matches.
        return null;
    }
}
