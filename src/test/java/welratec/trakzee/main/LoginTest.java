package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A stored server: the splash opens login, which signs in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private LoginActivity login;

    @Before
    public void openFromSplash() throws Exception {
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login = FleetServerRule.next(splash, LoginActivity.class);
    }

    private void signIn(String user, String password) {
        login.binding.etUserName.setText(user);
        login.binding.etPassword.setText(password);
        login.binding.btnLogin.performClick();
    }

    @Test
    public void userAndPasswordSignInAndOpenTheMainScreen() throws Exception {
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        signIn("demo", "secret");

        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);
        assertEquals("secret", fleet.server.getRequests().get(0).fields.get("Password"));
        assertEquals(7, fleet.prefs().getUserId());
        assertEquals(com.fleet.express.R.id.nav_dashboard, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void aRejectedLoginShowsTheServersMessageAndStays() throws Exception {
        fleet.answer("doLogin", "{\"RESULT\":\"FAIL\",\"MSG\":\"Invalid user name or password\"}");
        signIn("demo", "wrong");

        FleetServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        signIn("demo", "");

        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fleet.server.getRequests().size());
    }
}
