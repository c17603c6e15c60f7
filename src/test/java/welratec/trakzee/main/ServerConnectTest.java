/*
 * Covers the server connect screen, which the splash opens when SERVER_CONNECT is on in the build
 * config. Each test starts on the screen that openFromSplash reaches, types a server name and
 * clicks connect. A SUCCESS answer must store the activation key and server name and open login. A
 * FAIL answer must show a toast and store nothing, and an empty name must send no request at all.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.BuildConfig;

/** A build whose users name their server: the splash opens server connect, which looks the name up. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private ServerConnectActivity screen;

    @Before
    public void openFromSplash() throws Exception {
        // Must be set before the splash is built, because the splash chooses its next screen when
        // it starts.
        BuildConfig.SERVER_CONNECT = true;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        screen = FleetServerRule.next(splash, ServerConnectActivity.class);
    }

    @Test
    public void aKnownServerNameIsStoredAndLoginOpens() throws Exception {
        // SERVERURL points back at the rule's own server, so later calls also reach it.
        fleet.answer("getServerDetails", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"SERVERNAME\":\"Demo\","
                + "\"IPADDRESS\":\"127.0.0.1\",\"SERVERURL\":\"" + fleet.server.getBaseUrl() + "\"}]}");
        screen.binding.edServerConnect.setText("demo");
        screen.binding.btnServerConnect.performClick();

        FleetServerRule.next(screen, LoginActivity.class);
        // The first recorded request is the lookup, and the typed name goes out as activationKey
        // exactly as typed.
        assertEquals("demo", fleet.server.getRequests().get(0).fields.get("activationKey"));
        assertEquals("demo", fleet.prefs().getActivationKey());
        // The stored server name comes from the answer's SERVERNAME, not from the typed text,
        // which is why its case differs from the key.
        assertEquals("Demo", fleet.prefs().getServerName());
    }

    @Test
    public void anUnknownServerNameIsRefused() throws Exception {
        fleet.answer("getServerDetails", "{\"RESULT\":\"FAIL\"}");
        screen.binding.edServerConnect.setText("nosuch");
        screen.binding.btnServerConnect.performClick();

        assertEquals("Invalid server name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(fleet.prefs().hasActivationKey());
    }

    @Test
    public void anEmptyServerNameIsRefused() {
        // With empty text the button is disabled, yet performClick still runs its click listener;
        // that is what lets the empty-name toast be checked.
        assertFalse(screen.binding.btnServerConnect.isEnabled());
        screen.binding.btnServerConnect.performClick();

        assertEquals("Please enter server name", ShadowToast.getTextOfLatestToast());
        // No lookup is sent for an empty name.
        assertEquals(0, fleet.server.getRequests().size());
    }
}
