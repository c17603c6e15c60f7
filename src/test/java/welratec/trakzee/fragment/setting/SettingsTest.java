/*
 * Drives the settings tab of BottomNavigationActivity under Robolectric against a local
 * FleetServer and checks both the requests the app sends and what it keeps in AppPrefs. Before
 * each test, openSettings stores a logged-in user 7, builds the activity, selects the settings tab
 * and waits until ProfileFragment has a view. The tests tap binding views, confirm dialogs with
 * ok(), and read results back through the server's recorded requests, toasts and preferences. Each
 * answer is written with fleet.answer before the tap that requests it, and the database singleton
 * is reset before and closed after each test.
 */
package welratec.trakzee.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The settings tab of the main screen: each setting against the stand-in, as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Gives each test its own server, a fresh answer folder and emptied preferences; JUnit needs
     * the field public.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Built in openSettings; shown() and profile() look into its fragment container.
     */
    private BottomNavigationActivity main;

    @Before
    public void openSettings() throws Exception {
        // Drops the database singleton so this activity does not reuse the instance that the
        // previous test's closeDatabase closed.
        AppDatabase.setInstance(null);
        // User id 7 and password secret are stored here; later assertions expect 7 as user_id and
        // secret as old_password in the requests.
        fleet.prefs().saveLoginData(7, "demo", "secret", "UTC", "24 hour", 1, false, "", "", "", "", 0, false, "0");
        // Makes the change-password row available for the two password tests.
        fleet.prefs().setShowChangePassword(true);
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        // waitFor keeps idling the main looper; profile() stays null until a ProfileFragment sits
        // in the container.
        FleetServerRule.waitFor(() -> profile() != null && profile().getView() != null);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theStartUpScreenIsSentAndOpensTheNextStart() throws Exception {
        fleet.answer("updateScreenProject", "{\"RESULT\":\"SUCCESS\"}");
        assertEquals("demo", profile().getBinding().tvUsername.getText().toString());
        profile().getBinding().viewStartup.performClick();
        // The selection screen replaces ProfileFragment in the same container, so shown() now
        // returns it.
        FleetServerRule.waitFor(() -> shown() instanceof StartUpScreenSelectionFragment && shown().getView() != null);

        ((StartUpScreenSelectionFragment) shown()).getBinding().rbLiveTracking.performClick();
        // The start-up position is stored only after the server's answer is handled, so the test
        // waits on the preference rather than on the request.
        FleetServerRule.waitFor(() -> "2032".equals(fleet.prefs().getStartUpPosition()));
        // The live-tracking choice is sent as screen_id 2032, the same value that was just stored.
        assertEquals(2032, body("updateScreenProject").get("screen_id").getAsInt());

        // A second activity on the same preferences acts as the next start and opens on the tab
        // for the stored 2032.
        BottomNavigationActivity next = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        assertEquals(R.id.nav_live_tracking, next.getBinding().bottomNavigation.getSelectedItemId());
    }

    @Test
    public void aRefusedStartUpScreenIsNotStored() throws Exception {
        // A FAIL answer with a MSG, to check that the message reaches the user and the choice is
        // dropped.
        fleet.answer("updateScreenProject", "{\"RESULT\":\"FAIL\",\"MSG\":\"Not allowed\"}");
        profile().getBinding().viewStartup.performClick();
        FleetServerRule.waitFor(() -> shown() instanceof StartUpScreenSelectionFragment && shown().getView() != null);

        ((StartUpScreenSelectionFragment) shown()).getBinding().rbObjectStatus.performClick();
        FleetServerRule.waitFor(() -> "Not allowed".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored position is still 2323, not the value of the refused
        // choice.
        assertEquals("2323", fleet.prefs().getStartUpPosition());
    }

    @Test
    public void logoutTellsTheServerAndReturnsToLogin() throws Exception {
        fleet.answer("doLogout", "{\"RESULT\":\"SUCCESS\"}");
        profile().getBinding().viewLogout.performClick();
        // The logout row first asks for confirmation; ok() taps the positive button and runs the
        // looper.
        ok((AlertDialog) ShadowDialog.getLatestDialog());

        // next() fails unless LoginActivity is the activity started, so a refused or missing
        // logout shows up here.
        FleetServerRule.next(main, LoginActivity.class);
        // The first recorded doLogout request; its form fields are checked below.
        FleetServer.Request logout = ReportScreens.requests(fleet.server, "doLogout").get(0);
        assertEquals("Logout", logout.fields.get("Action"));
        assertEquals("VTS", logout.fields.get("AppName"));
        assertFalse(fleet.prefs().isLoggedIn());
        // The base URL still points at the test server after logout, so a new login goes to the
        // same server.
        assertEquals(fleet.server.getBaseUrl(), fleet.prefs().getBaseUrl());
    }

    @Test
    public void aRefusedLogoutSaysSoAndKeepsTheLogin() throws Exception {
        // FAIL without a MSG, so the toast checked below is the app's own text.
        fleet.answer("doLogout", "{\"RESULT\":\"FAIL\"}");
        profile().getBinding().viewLogout.performClick();
        ok((AlertDialog) ShadowDialog.getLatestDialog());

        FleetServerRule.waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fleet.prefs().isLoggedIn());
    }

    @Test
    public void aDeletedAccountReturnsToLogin() throws Exception {
        fleet.answer("deleteUserData", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Account deleted\"}");
        // The flag is set after the first ProfileFragment was built, so the tab is selected again
        // and the test waits for a different instance before checking the delete panel.
        fleet.prefs().setShowDeleteAccountButton(true);
        ProfileFragment before = profile();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        FleetServerRule.waitFor(() -> profile() != before && profile() != null && profile().getView() != null);
        assertEquals(android.view.View.VISIBLE, profile().getBinding().panelDeleteAccount.getVisibility());
        profile().getBinding().viewDeleteAccount.performClick();
        ok((AlertDialog) ShadowDialog.getLatestDialog());

        FleetServerRule.next(main, LoginActivity.class);
        // user_id is 7 from the login stored in openSettings.
        assertEquals(7, body("deleteUserData").get("user_id").getAsInt());
        assertFalse(fleet.prefs().isLoggedIn());
    }

    @Test
    public void changePasswordSendsBothPasswordsAndRefusesAnEmptyOne() throws Exception {
        fleet.answer("changePassword", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Password changed\"}");
        // The first attempt fills only the old password, leaving the new one empty.
        profile().getBinding().viewChangePassword.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOldPassword)).setText("secret");
        ok(dialog);
        // The refusal is checked at once, with no wait; the later count of one request shows this
        // attempt sent nothing.
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        profile().getBinding().viewChangePassword.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOldPassword)).setText("secret");
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("better");
        ok(dialog);

        // The toast reads Success although the server's MSG is Password changed, so the app shows
        // its own text here.
        FleetServerRule.waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        List<FleetServer.Request> sent = ReportScreens.requests(fleet.server, "changePassword");
        assertEquals(1, sent.size());
        // Form fields arrive as strings, so user id 7 is compared as "7".
        assertEquals("7", sent.get(0).fields.get("user_id"));
        assertEquals("secret", sent.get(0).fields.get("old_password"));
        assertEquals("better", sent.get(0).fields.get("new_password"));
    }

    @Test
    public void aChangedPasswordIsWhatTheNextStartSignsInWith() throws Exception {
        fleet.answer("changePassword", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Password changed\"}");
        profile().getBinding().viewChangePassword.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOldPassword)).setText("secret");
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("better");
        ok(dialog);
        FleetServerRule.waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));

        // With a server configuration stored and the user still logged in, the splash signs in by
        // itself; its doLogin must carry the password saved by the change.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "doLogin").isEmpty());
        assertEquals("better", ReportScreens.requests(fleet.server, "doLogin").get(0).fields.get("Password"));
    }

    @Test
    public void aLanguageIsChosenFromTheServersListAndNothingChosenSendsNothing() throws Exception {
        fleet.answer("getUserLanguage", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":1,\"google_code\":\"en\",\"code\":\"en\",\"name\":\"English\"},"
                + "{\"id\":2,\"google_code\":\"fr\",\"code\":\"fr\",\"name\":\"Français\"}]}");
        fleet.answer("setUserLanguages", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Language changed\"}");
        profile().getBinding().viewChangeLanguage.performClick();
        // choice(null) skips the progress dialog and returns the first dialog with a list.
        AlertDialog languages = choice(null);
        assertEquals(2, languages.getListView().getAdapter().getCount());
        // Confirming with no row checked sends no setUserLanguages request.
        ok(languages);
        assertTrue(ReportScreens.requests(fleet.server, "setUserLanguages").isEmpty());

        profile().getBinding().viewChangeLanguage.performClick();
        // Passing the first dialog makes choice() wait for a new one instead of returning the old
        // dialog.
        AlertDialog again = choice(languages);
        // Row index 1 is the second entry in the answer, fr with id 2, which is the id and code
        // checked below.
        again.getListView().setItemChecked(1, true);
        ok(again);

        FleetServerRule.waitFor(() -> "fr".equals(fleet.prefs().getAppLanguage()));
        assertEquals(2, body("setUserLanguages").get("id").getAsInt());
        assertEquals("fr", body("setUserLanguages").get("code").getAsString());
    }

    @Test
    public void theMapTypeIsSavedAtTheServer() throws Exception {
        fleet.answer("setUserMapType", "{\"RESULT\":\"SUCCESS\"}");
        profile().getBinding().viewMap.performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking row index 1 is expected to store map position 2 and send map_id 2, one more
        // than the row index.
        types.getListView().setItemChecked(1, true);
        ok(types);

        FleetServerRule.waitFor(() -> fleet.prefs().getMapTypePosition() == 2);
        assertEquals(2, body("setUserMapType").get("map_id").getAsInt());
    }

    @Test
    public void turningNotificationsOffTurnsTheirSoundAndVibrationOff() throws Exception {
        // A stored custom sound makes the sound switch start checked.
        fleet.prefs().setCustomSound(Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        // Registers a 1000 ms clip for that URI so Robolectric's MediaPlayer can load the sound
        // the notification screen uses.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(1000, 0));
        profile().getBinding().viewNotification.performClick();
        FleetServerRule.waitFor(() -> shown() instanceof NotificationSettingFragment && shown().getView() != null);
        NotificationSettingFragment notifications = (NotificationSettingFragment) shown();
        assertTrue(notifications.getBinding().switchSound.isChecked());

        // Turning notifications off also clears the sound and vibration settings in the same tap.
        notifications.getBinding().vgNotification.performClick();
        assertFalse(fleet.prefs().isNotificationEnabled());
        assertFalse(fleet.prefs().isSound());
        assertFalse(fleet.prefs().isVibrate());
        // While notifications are off, tapping the sound row leaves sound off.
        notifications.getBinding().vgSound.performClick();
        assertFalse(fleet.prefs().isSound());
    }

    @Test
    public void aboutUsShowsTheServersContact() throws Exception {
        fleet.answer("getAboutUsInfo", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"showAboutUs\":true,\"email\":\"help@fleet.test\",\"mobileNo\":\"5550100\",\"website\":\"fleet.test\"}}");
        profile().getBinding().viewAboutUs.performClick();
        // The about-us sheet is found by its tag rather than in the container, and the test waits
        // until its view exists.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("about_us") != null
                && main.getSupportFragmentManager().findFragmentByTag("about_us").getView() != null);
        android.view.View sheet = main.getSupportFragmentManager().findFragmentByTag("about_us").getView();
        // The e-mail field is filled only after getAboutUsInfo is answered, hence the wait before
        // the mobile number check.
        FleetServerRule.waitFor(() -> "help@fleet.test".equals(((android.widget.TextView) sheet.findViewById(R.id.tvEmail)).getText().toString()));
        assertEquals("5550100", ((android.widget.TextView) sheet.findViewById(R.id.tvMobileNo)).getText().toString());
    }

    /**
     * Parses the JSON body of the first request recorded for method; get(0) throws if the app
     * never sent that method.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    /** Taps the dialog's positive button; the dialog hands the tap on through the main looper. */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a choice dialog other than the one before (the progress dialog shows no list). */
    private static AlertDialog choice(AlertDialog before) throws InterruptedException {
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns whatever fragment is in R.id.container, or null while it is empty.
     */
    private androidx.fragment.app.Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private ProfileFragment profile() {
        // Returns null for any other fragment so waitFor conditions can test it without a cast
        // failing.
        return shown() instanceof ProfileFragment ? (ProfileFragment) shown() : null;
    }
}
