/*
 * Checks the splash's server lookup when no server is stored. With an answer, the first request
 * must carry the activation key tntnew, and the server name and base URL from the answer must be
 * stored before login opens. With no answers at all, four requests are expected, followed by a
 * dialog saying the server is out of reach.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Splash with no stored server: it looks the server up at the app's base URL. */
@RunWith(RobolectricTestRunner.class)
public class SplashServerLookupTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Test
    public void looksUpTheServerStoresItAndOpensLogin() throws Exception {
        // SERVERURL points at the rule's own server, so the stored base URL must equal that
        // server's URL.
        fleet.answer("getServerDetails", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"SERVERNAME\":\"Demo\","
                + "\"IPADDRESS\":\"127.0.0.1\",\"SERVERURL\":\"" + fleet.server.getBaseUrl() + "\"}]}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        FleetServerRule.next(splash, LoginActivity.class);
        // The first request is the lookup, sent with the fixed key tntnew because no activation
        // key is stored yet.
        assertEquals("tntnew", fleet.server.getRequests().get(0).fields.get("activationKey"));
        assertTrue(fleet.prefs().hasActivationKey());
        assertEquals("Demo", fleet.prefs().getServerName());
        assertEquals(fleet.server.getBaseUrl(), fleet.prefs().getBaseUrl());
    }

    @Test
    public void everyFallbackFailingShowsTheServerErrorDialog() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        // The base URL, then each of the three fallbacks; the stand-in has no answer for any.
        assertEquals(4, fleet.server.getRequests().size());
        // The message may sit in any of the shown dialogs, so every one is checked, not just the
        // latest.
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // contentEquals compares the string with the view's text, which is a CharSequence and
            // need not be a String.
            shown |= message != null && "Server is out of reach, please try again later".contentEquals(message.getText());
        }
        assertTrue(shown);
    }
}
