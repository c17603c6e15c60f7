/*
 * Checks the splash when a server config and a login are already stored: it signs in on its own
 * with the stored name and password. A SUCCESS answer opens the main screen. UPDATE and BLOCK
 * answers must each show a dialog carrying the answer's MSG. assertDialogFor builds the login
 * answer from the result word and a button field, then waits for a dialog to appear.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A stored login: the splash signs in by itself. */
@RunWith(RobolectricTestRunner.class)
public class StoredLoginTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void storeLogin() {
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        // Stores user 7 named demo with password secret; the splash must send this name and
        // password in its first request.
        fleet.prefs().saveLoginData(7, "demo", "secret", "UTC", "24 hour", 1, false, "", "", "", "", 0, false, "0");
    }

    @Test
    public void theSplashSignsInAndOpensTheMainScreen() throws Exception {
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        // An empty widget rights answer is also registered, for the main screen that opens after a
        // successful login.
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        FleetServerRule.next(splash, BottomNavigationActivity.class);
        // The login is the first request sent, with UserName and Password taken from the stored
        // login.
        assertEquals("demo", fleet.server.getRequests().get(0).fields.get("UserName"));
        assertEquals("secret", fleet.server.getRequests().get(0).fields.get("Password"));
    }

    @Test
    public void anUpdateAnswerShowsTheUpdateDialog() throws Exception {
        assertDialogFor("UPDATE", "\"updatetext\":\"Update\"");
    }

    @Test
    public void aBlockAnswerShowsTheBlockDialog() throws Exception {
        assertDialogFor("BLOCK", "\"exittext\":\"Exit\"");
    }

    private void assertDialogFor(String result, String button) throws Exception {
        // The answer carries a title, the message checked below and a button text field,
        // updatetext or exittext depending on the case.
        fleet.answer("doLogin", "{\"RESULT\":\"" + result + "\",\"title\":\"Fleet Express\",\"MSG\":\"" + result
                + " message\"," + button + "}");
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        // The dialog appears only after the login answer arrives, so the test waits for it instead
        // of checking at once.
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(result + " message", message.getText().toString());
        assertTrue(dialog.isShowing());
    }
}
