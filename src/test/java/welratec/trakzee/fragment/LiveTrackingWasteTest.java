/*
 * Drives the waste project's live tracking tab under Robolectric. openTab registers canned JSON
 * answers with the rule's server for login, widget rights, live vehicles and the job list, walks
 * from splash to login to the main screen, selects the tab and keeps its fragment in live. Each
 * test then reads the fragment's binding: the job or vehicle list, the status chips' counts and
 * the map clusterer's items. The tests switch the job/vehicle toggle and click rows or chips. The
 * Before step clears the database singleton, and the After step closes it and clears the
 * fragment's view-model store, so one test's state does not reach the next.
 */
package welratec.trakzee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.adapter.StatusListAdapter;
import welratec.trakzee.roomdatabase.AppDatabase;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.JobDetailWasteActivity;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;

/** The live tracking tab of the waste app (project 46): the stand-in's jobs and vehicles, and a job's detail. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingWasteTest {
    /**
     * Holds the server that answers each named method with the JSON given to answer, plus the
     * preferences the app reads; tests read back the requests the server got.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openTab only once the container holds the tab's fragment; it stays null in a test
     * that fails earlier, which is why the After step checks it.
     */
    private LiveTrackingWaste live;

    @Before
    public void resetDatabase() {
        // Clearing the singleton before each test keeps a test from reusing the instance an
        // earlier test's After step closed.
        AppDatabase.setInstance(null);
    }

    @After
    public void closeDatabase() {
        // Both steps guard against null because a test may fail before the database or the
        // fragment exists.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        // Clearing the store ends the fragment's view models, so their work does not run on into
        // the next test.
        if (live != null) live.getViewModelStore().clear();
    }

    /** Signs in to the waste project and opens its live tracking tab on the stand-in's two vehicles and these jobs. */
    private BottomNavigationActivity openTab(String jobs) throws Exception {
        // The server config points the app at the rule's server, and project 46 is chosen before
        // sign-in so the app opens in the project the login answer names Waste.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        fleet.prefs().setSelectedProjectId(46);
        // Every answer is registered before the splash is built, because the requests go out
        // during the sign-in flow itself.
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7,"
                + "\"projects\":[{\"projectId\":1,\"name\":\"Premium\"},{\"projectId\":46,\"name\":\"Waste\"}]}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        // One RUNNING and one STOP vehicle: the vehicle tests expect 2 under ALL and 1 under
        // RUNNING from these.
        fleet.answer("getLiveTrackingData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleList\":["
                + "{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"lat\":19.1,\"lon\":72.9,\"vehicleStatus\":\"RUNNING\"},"
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"lat\":19.2,\"lon\":73.0,\"vehicleStatus\":\"STOP\"}]}}");
        // The jobs text is spliced into the jobList array as is, so passing an empty string gives
        // an empty job list.
        fleet.answer("getSWMAllJobData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"jobList\":[" + jobs + "]}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper two seconds so that work the splash has posted runs before the
        // login screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("demo");
        login.binding.btnLogin.performClick();
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);

        // Selecting the bottom item swaps the container's fragment. The first wait holds until
        // that fragment is a LiveTrackingWaste, and the second until it has a view, which the
        // binding the tests read depends on.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_live_tracking);
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTrackingWaste);
        live = (LiveTrackingWaste) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FleetServerRule.waitFor(() -> live.getView() != null);
        return main;
    }

    @Test
    public void theWasteProjectsTabShowsItsJobsAndVehicleCountsAndAJobOpensItsDetail() throws Exception {
        // One job with id 5 and status 2; the end of the test expects exactly these two values as
        // extras of the detail screen the row opens.
        BottomNavigationActivity main = openTab("{\"jobId\":5,\"jobName\":\"Ward 3 pickup\",\"status\":2,\"totalCheckpoint\":4,"
                + "\"visitedCheckpoint\":1,\"missedCheckpoint\":0,\"upcomingCheckpoint\":3,\"visitedPointIds\":\"11\",\"vehicles\":[]}");
        RecyclerView jobs = live.getBinding().panelTrackingDetails.rvTrackingList;
        // The job list fills asynchronously, so the test waits for an adapter holding the one job
        // before reading anything.
        FleetServerRule.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
        // The job request must carry the selected project's id, 46.
        assertTrue(ReportScreens.requests(fleet.server, "getSWMAllJobData").get(0).body.contains("\"project_id\":46"));

        // The status chips count the jobs (Total, In progress) and, on the vehicles tab, the vehicles.
        StatusListAdapter jobStatus = (StatusListAdapter) live.getBinding().panelTrackingDetails.rvStatus.getAdapter();
        // Chip 0 counts all jobs (1). Chip 1 is IN_PROGRESS with 1, the single status-2 job of
        // this answer.
        assertEquals(1, jobStatus.getItems().get(0).getStatusCount());
        assertEquals("IN_PROGRESS", jobStatus.getItems().get(1).getStatus());
        assertEquals(1, jobStatus.getItems().get(1).getStatusCount());
        // After the switch the chips' adapter is read again. Its counts are awaited because the
        // live vehicle data may land after the jobs: 2 in chip 0 and 1 in chip 1.
        live.getBinding().panelTrackingDetails.toggleGroup.check(R.id.rb_vehicle);
        StatusListAdapter vehicleStatus = (StatusListAdapter) live.getBinding().panelTrackingDetails.rvStatus.getAdapter();
        FleetServerRule.waitFor(() -> vehicleStatus.getItems().get(0).getStatusCount() == 2);
        assertEquals(1, vehicleStatus.getItems().get(1).getStatusCount());

        // A job row opens the job's detail.
        live.getBinding().panelTrackingDetails.toggleGroup.check(R.id.rb_job);
        // Measuring and laying out the list makes it create its row views, which getChildAt needs.
        jobs.measure(0, 0);
        jobs.layout(0, 0, 1000, 2000);
        assertEquals("Ward 3 pickup", ((TextView) jobs.getChildAt(0).findViewById(R.id.tvJobName)).getText().toString());
        jobs.getChildAt(0).performClick();
        // The defaults 0 and -1 differ from the expected 5 and 2, so a missing extra fails the
        // assertion.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(JobDetailWasteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("job_id", 0));
        assertEquals(2, opened.getIntExtra("status_id", -1));
    }

    @Test
    public void theLiveAnswerShowsTheVehiclesOnTheMapAndInTheListWithoutAChip() throws Exception {
        // No jobs, only the live answer's two vehicles.
        openTab("");
        // Both vehicles must first reach the map's clusterer.
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 2);
        live.getBinding().panelTrackingDetails.toggleGroup.check(R.id.rb_vehicle);
        RecyclerView vehicles = live.getBinding().panelTrackingDetails.rvTrackingList;
        // The vehicle list shows both vehicles as soon as the toggle switches, with no chip
        // tapped.
        assertEquals(View.VISIBLE, vehicles.getVisibility());
        assertEquals(2, vehicles.getAdapter().getItemCount());
    }

    @Test
    public void theUpcomingChipListsTheJobsItCounts() throws Exception {
        // Statuses 3, 5 and 2. The UPCOMING chip is expected to count two of them, and tapping it
        // narrows the list to those two.
        openTab("{\"jobId\":5,\"jobName\":\"Ward 3\",\"status\":3,\"vehicles\":[]},"
                + "{\"jobId\":6,\"jobName\":\"Ward 4\",\"status\":5,\"vehicles\":[]},"
                + "{\"jobId\":7,\"jobName\":\"Ward 5\",\"status\":2,\"vehicles\":[]}");
        // Waits until all three jobs are listed before reading the chips.
        RecyclerView jobs = live.getBinding().panelTrackingDetails.rvTrackingList;
        FleetServerRule.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 3);
        RecyclerView chips = live.getBinding().panelTrackingDetails.rvStatus;
        StatusListAdapter jobStatus = (StatusListAdapter) chips.getAdapter();
        // The chip is found by its status, not a fixed position. If no chip is UPCOMING, the loop
        // runs past the list and throws.
        int upcoming = 0;
        while (!"UPCOMING".equals(jobStatus.getItems().get(upcoming).getStatus())) upcoming++;
        assertEquals(2, jobStatus.getItems().get(upcoming).getStatusCount());

        // findViewHolderForAdapterPosition returns a holder only for laid-out rows, so the chip is
        // scrolled to and the list laid out first.
        chips.scrollToPosition(upcoming);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        chips.findViewHolderForAdapterPosition(upcoming).itemView.performClick();
        // After the tap, the job list holds only the two jobs the chip counted.
        assertEquals(2, jobs.getAdapter().getItemCount());
    }

    @Test
    public void aVehicleChipBeforeTheFiltersObjectListNarrowsByStatusAndAllBringsEveryVehicleBack() throws Exception {
        // getUserCompany/getUserBranch/getUserVehicle have no answer: the filter's object list never comes.
        openTab("");
        // Both vehicles must be on the map before a chip can narrow them.
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 2);
        live.getBinding().panelTrackingDetails.toggleGroup.check(R.id.rb_vehicle);
        RecyclerView vehicles = live.getBinding().panelTrackingDetails.rvTrackingList;
        // RUNNING leaves only MH01, on the map and in the list alike.
        tapVehicleChip("RUNNING");
        assertEquals(1, live.getOsmClusterer().getItems().size());
        assertEquals("MH01", live.getOsmClusterer().getItems().get(0).getTitle());
        assertEquals(1, vehicles.getAdapter().getItemCount());
        // ALL brings both vehicles back to both views.
        tapVehicleChip("ALL");
        assertEquals(2, live.getOsmClusterer().getItems().size());
        assertEquals(2, vehicles.getAdapter().getItemCount());
    }

    /** Taps the vehicles tab's chip of that status. */
    private void tapVehicleChip(String status) {
        // Finds the first chip carrying that status and throws if there is none. It scrolls to the
        // chip and lays out the list so the chip's view holder exists to be clicked.
        RecyclerView chips = live.getBinding().panelTrackingDetails.rvStatus;
        StatusListAdapter adapter = (StatusListAdapter) chips.getAdapter();
        int position = 0;
        while (!status.equals(adapter.getItems().get(position).getStatus())) position++;
        chips.scrollToPosition(position);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
