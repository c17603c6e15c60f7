/*
 * Checks the support row of the settings tab and the SupportFragment it opens, both driven by the
 * support flag and contact fields stored with the login. settings() must run first in each test:
 * it stores a login with the given flag, builds BottomNavigationActivity into main, selects the
 * settings tab and returns ProfileFragment once its view exists. The first test follows the row,
 * checks the shown contacts and the intents started by its taps, and turns the switch off; the
 * second checks that the row is hidden when the flag is false.
 */
package welratec.trakzee.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The settings tab's support row: shown as the login allows, it opens the support contact. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private BottomNavigationActivity main;

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Sets main as a side effect, so shown() may be called only after this.
     */
    private ProfileFragment settings(boolean showSupport) throws Exception {
        AppDatabase.setInstance(null);
        // Passes the support flag, a support name, an e-mail, an empty mobile number and a
        // WhatsApp number; the empty mobile is what hides the mobile row below.
        fleet.prefs().saveLoginData(7, "demo", "secret", "UTC", "24 hour", 3, showSupport, "Asha", "help@fleet.test", "", "919800000000", 0, false, "0");
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        FleetServerRule.waitFor(() -> shown() instanceof ProfileFragment && shown().getView() != null);
        return (ProfileFragment) shown();
    }

    @Test
    public void theSupportRowOpensTheContactsTheLoginGaveAndItsSwitchIsStored() throws Exception {
        settings(true).getBinding().viewSupport.performClick();
        FleetServerRule.waitFor(() -> shown() instanceof SupportFragment && shown().getView() != null);
        SupportFragment support = (SupportFragment) shown();

        assertEquals("Asha", support.getBinding().tvSupportName.getText().toString());
        assertEquals(View.GONE, support.getBinding().clMobile.getVisibility()); // no number given
        assertEquals(View.VISIBLE, support.getBinding().clWhatsApp.getVisibility());
        support.getBinding().viewMailClick.performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call reads the
        // WhatsApp one.
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@fleet.test", mail.getDataString());
        support.getBinding().tvSupportWhatsApp.performClick();
        // The WhatsApp link carries the number stored with the login.
        assertEquals("https://api.whatsapp.com/send?phone=919800000000", shadowOf(main).getNextStartedActivity().getDataString());

        // Unchecking the switch writes the preference at once, with no server call or looper run.
        support.getBinding().switchSupport.setChecked(false);
        assertFalse(fleet.prefs().isShowSupportButton());
    }

    @Test
    public void theSupportRowStaysHiddenWhenTheLoginHidesTheSupportDetail() throws Exception {
        // With the flag false the row is GONE, so there is nothing to tap.
        assertEquals(View.GONE, settings(false).getBinding().viewSupport.getVisibility());
    }
}
