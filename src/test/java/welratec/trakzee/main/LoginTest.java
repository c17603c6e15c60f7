/*
 * Starts from SplashScreenActivity with a stored server configuration, runs the main looper two
 * seconds ahead and takes the LoginActivity it opens, then signs in through the login form against
 * the local fleet server. The tests cover a successful sign-in and its stored user, the rights
 * carried by the login answer as they shape report toolbar menus and the change-password row, a
 * refused login that shows the server's message, and an empty password refused before any request.
 * Each test writes its answers with fleet.answer before the tap that sends the requests.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.report.ReportScreens;
import app.report.detail.BaseReportFragment;
import app.report.idle.IdleSummaryFragment;
import app.talmerio.TalmeRioFragment;
import welratec.trakzee.fragment.setting.ProfileFragment;
import welratec.trakzee.roomdatabase.AppDatabase;

/** A stored server: the splash opens login, which signs in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private LoginActivity login;

    @Before
    public void openFromSplash() throws Exception {
        // Storing a server configuration makes the splash go to login instead of asking for a
        // server.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the main looper's clock two seconds forward so the splash's scheduled work runs
        // before next() looks for LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login = FleetServerRule.next(splash, LoginActivity.class);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Fills both fields and taps login; the click alone starts the request, and callers wait for
     * its effects.
     */
    private void signIn(String user, String password) {
        login.binding.etUserName.setText(user);
        login.binding.etPassword.setText(password);
        login.binding.btnLogin.performClick();
    }

    @Test
    public void userAndPasswordSignInAndOpenTheMainScreen() throws Exception {
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        // The main screen opens on the dashboard and asks for widget rights, so that answer is
        // needed too.
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        signIn("demo", "secret");

        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);
        // The first recorded request is doLogin, and its Password field is the typed password.
        assertEquals("secret", fleet.server.getRequests().get(0).fields.get("Password"));
        assertEquals(7, fleet.prefs().getUserId());
        assertEquals(com.fleet.express.R.id.nav_dashboard, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void theRightsTheLoginCarriesShowTheirReportsAddAndScheduleItemsAndTheChangePasswordRow() throws Exception {
        AppDatabase.setInstance(null);
        // The login grants add/delete and scheduling for one screen id; the test expects Idle
        // Summary to show both menu items and Object Expired neither.
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7,"
                + "\"restrictScreenRights\":[{\"screenId\":1246,\"isAddDelete\":true}],\"scheduleScreen\":[\"1246\"],\"showChangePassword\":true}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        // An empty header list is enough for the report tables to be built.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        signIn("demo", "secret");
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);

        ReportScreens.openFromReportsTab(main, "Idle Summary");
        Menu idle = reportMenu(main, IdleSummaryFragment.class);
        assertTrue(idle.findItem(R.id.menu_add).isVisible());
        assertTrue(idle.findItem(R.id.menu_schedule).isVisible());
        ReportScreens.openFromReportsTab(main, "Object Expired");
        Menu expiry = reportMenu(main, TalmeRioFragment.class);
        assertFalse(expiry.findItem(R.id.menu_add).isVisible());
        assertFalse(expiry.findItem(R.id.menu_schedule).isVisible());

        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        FleetServerRule.waitFor(() -> shown(main) instanceof ProfileFragment && shown(main).getView() != null);
        // The change-password row is visible because the login answer set showChangePassword.
        assertEquals(View.VISIBLE, ((ProfileFragment) shown(main)).getBinding().groupChangePassword.getVisibility());
    }

    private static Fragment shown(BottomNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The toolbar menu of the report shown once its table is built. */
    private static Menu reportMenu(BottomNavigationActivity main, Class<?> report) throws Exception {
        // Waits until the shown fragment is the expected report and its table adapter exists, then
        // idles once more so the toolbar menu is updated.
        FleetServerRule.waitFor(() -> report.isInstance(shown(main)) && ((BaseReportFragment<?>) shown(main)).getTableAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) shown(main).requireView().findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void aRejectedLoginShowsTheServersMessageAndStays() throws Exception {
        // A FAIL answer whose MSG should reach the user unchanged.
        fleet.answer("doLogin", "{\"RESULT\":\"FAIL\",\"MSG\":\"Invalid user name or password\"}");
        signIn("demo", "wrong");

        FleetServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // The login screen stays open and starts no other activity.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        // An empty password is refused on the device: the toast is set at once and the server
        // records no request.
        signIn("demo", "");

        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fleet.server.getRequests().size());
    }
}
