/*
 * Signs in with a login answer that lists two projects, then opens the settings tab and its
 * application selection screen. It checks that tapping the current project sends nothing. Tapping
 * the other project stores its id, sends updateScreenProject and signs in again with that project
 * and the same password. shown returns whichever fragment the container holds, which the waits
 * poll as the screens change.
 */
package welratec.trakzee.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;

/** The settings' application selection: the projects the login gave, and a switch to another one. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSelectionTest {
    /**
     * Holds the server that answers each named method and keeps its requests, plus the app's
     * preferences.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Test
    public void theLoginsProjectsAreListedAndAnotherOneIsSwitchedTo() throws Exception {
        // The answers are registered before the splash starts. No project is chosen in the
        // preferences, so Premium, listed first, is expected as the current one.
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7,"
                + "\"projects\":[{\"projectId\":1,\"name\":\"Premium\"},{\"projectId\":46,\"name\":\"Waste\"}]}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        fleet.answer("updateScreenProject", "{\"RESULT\":\"SUCCESS\"}");
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        // A distinct password lets the test check that the second login reuses it.
        login.binding.etPassword.setText("secret");
        login.binding.btnLogin.performClick();
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);

        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        FleetServerRule.waitFor(() -> shown(main) instanceof ProfileFragment && shown(main).getView() != null);
        assertEquals("Premium", ((ProfileFragment) shown(main)).getBinding().tvSelectedApp.getText().toString());
        ((ProfileFragment) shown(main)).getBinding().viewAppSelection.performClick();
        FleetServerRule.waitFor(() -> shown(main) instanceof ApplicationSelectionFragment && shown(main).getView() != null);
        RecyclerView list = ((ApplicationSelectionFragment) shown(main)).getBinding().rvProjects;
        // Rows bind asynchronously, so the test waits for both. Each row is itself a RadioButton.
        FleetServerRule.waitFor(() -> list.getChildCount() == 2);
        RadioButton premium = (RadioButton) list.getChildAt(0);
        assertEquals("Premium", premium.getText().toString());
        assertTrue(premium.isChecked());

        // Tapping the project already chosen must send no updateScreenProject; the looper is idled
        // so any posted work runs before that check.
        premium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReportScreens.requests(fleet.server, "updateScreenProject").isEmpty());

        // Choosing Waste leads to a second doLogin, which the wait holds for.
        list.getChildAt(1).performClick();
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "doLogin").size() == 2);
        assertEquals(46, fleet.prefs().getSelectedProjectId());
        assertTrue(ReportScreens.requests(fleet.server, "updateScreenProject").get(0).body.contains("\"project_id\":46"));
        // The second login sends project_id and Password as form fields, with the project id as
        // the text "46".
        assertEquals("46", ReportScreens.requests(fleet.server, "doLogin").get(1).fields.get("project_id"));
        assertEquals("secret", ReportScreens.requests(fleet.server, "doLogin").get(1).fields.get("Password"));
        // The checked state moves from Premium to Waste once the list redraws.
        FleetServerRule.waitFor(() -> ((RadioButton) list.getChildAt(1)).isChecked() && !((RadioButton) list.getChildAt(0)).isChecked());
    }

    /**
     * Returns the fragment currently held in the main screen's container, or null if there is
     * none.
     */
    private static androidx.fragment.app.Fragment shown(BottomNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
