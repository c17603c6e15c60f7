/*
 * Drives the share flow from the live tracking tab to the share screen and checks which vehicle id
 * the send request carries. The server answers list one company, one branch and two vehicles. The
 * link returned by the send answer must then appear in the message text. The database singleton is
 * cleared before the test, and it is closed afterwards along with the tab's view models, so no
 * state carries over between tests.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportScreens;
import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.fragment.LiveTracking;
import welratec.trakzee.fragment.LiveTrackingTest;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The live tracking tab's share button: the share screen offers the user's objects and sends the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationActivityTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private LiveTracking live;

    @Before
    public void resetDatabase() {
        // Clearing the singleton makes the tab build a fresh database for this test instead of
        // reusing one left by an earlier test.
        AppDatabase.setInstance(null);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        // Also clears the tab's view models; live is still null if the test failed before the tab
        // opened.
        if (live != null) live.getViewModelStore().clear();
    }

    @Test
    public void theTabsShareButtonOffersTheUsersObjectsAndSendsTheChosenOne() throws Exception {
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10,\"vehicleStatus\":\"RUNNING\"},"
                + "{\"vehicleNo\":\"MH02\",\"vehicleId\":102,\"companyId\":1,\"branchId\":10,\"vehicleStatus\":\"STOP\"}]}");
        fleet.answer("sendLocationOfMultipleVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":"
                + "{\"link\":\"https://fleet.example/l/1\",\"smsStatus\":\"--\",\"emailStatus\":\"--\"}}");
        live = LiveTrackingTest.openTab(fleet);
        // Waits until the application's filter list data holds key 3, after the company, branch
        // and vehicle answers have arrived, before share is tapped.
        FleetServerRule.waitFor(() -> VTSApplication.getInstance().getFilterListData().containsKey(3));

        live.getView().findViewById(R.id.btnShareLocation).performClick();
        ShareLocationActivity share = FleetServerRule.next(live.requireActivity(), ShareLocationActivity.class);
        share.getBinding().txtVehicle.getValueTextView().performClick();
        // MH02 is the second vehicle, id 102, which the send body must carry.
        ReportScreens.tapInDialog("MH02");
        ReportScreens.tapInDialog("Apply");
        assertEquals("MH02", share.getBinding().txtVehicle.getValueText());

        shadowOf(share).clickMenuItem(R.id.menu_send);
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "sendLocationOfMultipleVehicle").isEmpty());
        // vehicle_id goes out as the quoted string 102, not as a JSON number.
        assertTrue(ReportScreens.requests(fleet.server, "sendLocationOfMultipleVehicle").get(0).body.contains("\"vehicle_id\":\"102\""));
        // The link from the send answer is written into the message field once that answer
        // arrives.
        FleetServerRule.waitFor(() -> share.getBinding().edtMsg.getText().toString().contains("https://fleet.example/l/1"));
    }
}
