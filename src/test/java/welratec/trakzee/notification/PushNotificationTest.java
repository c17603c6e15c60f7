/*
 * Feeds FireBaseMessagingReceiver data-only messages as Firebase would deliver them, then reads
 * the notifications posted to the shadow NotificationManager. Most tests follow a notification's
 * pending intent into BottomNavigationActivity or ParkingViolationActivity, then check the screen
 * that opens and the requests the fake server recorded. Replies to named server methods are set
 * with fleet.answer before the push. The tests share the rule's preferences (login, FCM token,
 * sound, parking ids) and the AppDatabase singleton. The singleton is cleared before each test and
 * closed after it.
 */
package welratec.trakzee.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.alert.AlertSummaryFragment;
import app.reminder.report.ReminderStatusReportFragment;
import app.report.ReportScreens;
import app.talmerio.TalmeRioFragment;
import com.fleet.express.R;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.parkingmode.ParkingViolationActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** A push reaches the app's receiver as Firebase hands it over: each type raises its notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * A new receiver service is built for each test in signedIn.
     */
    private FireBaseMessagingReceiver receiver;

    @Before
    public void signedIn() {
        // The first argument, 7, is the user id that later request bodies are expected to carry as
        // "user_id":7.
        fleet.prefs().saveLoginData(7, "demo", "demo", "", "", 3, false, "", "", "", "", 0, false, "0");
        // The setParking and token tests look for this token in request bodies.
        fleet.prefs().setFcmToken("token-1");
        receiver = Robolectric.buildService(FireBaseMessagingReceiver.class).create().get();
        // Clears the shared database instance so no test sees one left over from an earlier test.
        AppDatabase.setInstance(null);
    }

    @After
    public void closeDatabase() {
        // The null check is needed because most tests never open the database.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** Taps the latest notification: the main screen opens with its intent. */
    private BottomNavigationActivity tapLatest() {
        List<Notification> shown = notifications();
        // The last entry of the manager's list is taken as the newest push.
        Intent opens = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        // setup() runs the whole activity lifecycle with the saved intent, as a tap on the
        // notification would.
        return Robolectric.buildActivity(BottomNavigationActivity.class, opens).setup().get();
    }

    private static Object shownIn(BottomNavigationActivity main) {
        // The fragment held in R.id.container is the screen the main activity is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Arguments alternate key and value, so the count must be even; an odd count makes
     * keysAndValues[i + 1] run past the array.
     */
    private void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The handler is called directly, so no Firebase delivery takes part.
        receiver.onMessageReceived(message.build());
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void anAnnouncementIsShownAndOpensTheMainScreen() {
        // alert_type 1 is the announcement push.
        push("title", "News", "body", "Depot closed", "alert_type", "1");

        Notification notification = notifications().get(0);
        assertEquals("News", shadowOf(notification).getContentTitle());
        assertEquals("Depot closed", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BottomNavigationActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("isAnnouncementFromNotification", false));
    }

    @Test
    public void theAnnouncementNotificationOpensTheListWhereOneIsReadAndMarked() throws Exception {
        fleet.answer("getAnnouncementData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"announcementId\":4,\"messageUrl\":\"http://127.0.0.1:9/a4\",\"isRead\":false}]}");
        fleet.answer("updateReadStatusOfAnnouncement", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        push("title", "News", "body", "Depot closed", "alert_type", "1");
        Intent opens = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class, opens).setup().get();
        // The main screen, opened with the announcement flag, is expected to start the
        // announcements list.
        welratec.trakzee.main.AnnouncementsActivity list = FleetServerRule.next(main, welratec.trakzee.main.AnnouncementsActivity.class);

        RecyclerView rows = list.getBinding().recyclerView;
        // The list loads asynchronously, so the test polls until at least one row is bound.
        FleetServerRule.waitFor(() -> rows.getAdapter().getItemCount() >= 1);
        // The list asks the server for the first page.
        assertTrue(fleet.server.getRequests().get(0).body.contains("\"page_no\":1"));
        // RecyclerView only creates view holders during layout, so it is measured and laid out
        // before position 0 is looked up.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Announcement 4 (unread)", ((android.widget.TextView) row.findViewById(com.fleet.express.R.id.tvAnnouncement)).getText().toString());
        row.findViewById(com.fleet.express.R.id.btnMarkAsRead).performClick();
        FleetServerRule.waitFor(() -> fleet.server.getRequests().stream().anyMatch(r -> "updateReadStatusOfAnnouncement".equals(r.method)));
        FleetServer.Request marked = fleet.server.getRequests().stream()
                .filter(r -> "updateReadStatusOfAnnouncement".equals(r.method)).findFirst().get();
        // The body must carry both the announcement's id (4, from the reply) and the signed-in
        // user (7).
        assertTrue(marked.body, marked.body.contains("\"announcement_id\":4") && marked.body.contains("\"user_id\":7"));
        row.performClick();
        // Tapping the row passes the reply's messageUrl on as the "announcementData" extra.
        assertEquals("http://127.0.0.1:9/a4", shadowOf(list).getNextStartedActivity().getStringExtra("announcementData"));
    }

    @Test
    public void anExpiryAndAnAlertOpenTheMainScreenWithTheirFlags() {
        push("title", "Expiry", "body", "TRK-1 expires", "alert_type", "3");
        push("title", "Overspeed", "body", "TRK-2", "alert_type", "5");

        // Each keeps its own flags: the later alert does not overwrite the expiry's.
        Intent expiry = null, alert = null;
        // Notifications are told apart by title, so the order of the manager's list does not
        // matter here.
        for (Notification shown : notifications()) {
            Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
            if ("Expiry".contentEquals(shown.extras.getCharSequence(Notification.EXTRA_TITLE))) expiry = opens; else alert = opens;
        }
        assertTrue(expiry.getBooleanExtra("isFromTalmeRio", false));
        assertFalse(expiry.getBooleanExtra("isFromNotification", false));
        assertTrue(alert.getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void anAlertNotificationOpensTheAlertSummaryLoadedWithoutTheFilter() throws Exception {
        // A single header maps the column "Object" to vehicleNo.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getCardViewAlertData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"alertTypeId\":3}]}");
        push("title", "Overspeed", "body", "MH01", "alert_type", "5");
        BottomNavigationActivity main = tapLatest();

        FleetServerRule.waitFor(() -> shownIn(main) instanceof AlertSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertTrue(((AlertSummaryFragment) shownIn(main)).requireArguments().getBoolean("isFromNotification"));
        // Checks the ScreenId field sent with the first card-view alert request.
        assertEquals("2327", ReportScreens.requests(fleet.server, "getCardViewAlertData").get(0).fields.get("ScreenId"));
        // The row shows its row number followed by the vehicleNo column.
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }

    @Test
    public void anExpiryNotificationOpensTheObjectExpiryReport() throws Exception {
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        // Room by default rejects database access on the main thread, so the row is inserted on
        // another thread. Joining that thread makes sure the row is stored before the push
        // arrives.
        Thread kept = new Thread(() -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .getTalmeRioDao().insert(101, "MH01", "2026-12-01", 1, false, "0", 1));
        kept.start();
        kept.join();
        push("title", "Expiry", "body", "MH01 expires", "alert_type", "3");
        BottomNavigationActivity main = tapLatest();

        FleetServerRule.waitFor(() -> shownIn(main) instanceof TalmeRioFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The headers reply is empty, yet the row still shows four values taken from the stored
        // expiry row.
        assertEquals(List.of("1 MH01 2026-12-01 0"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }

    @Test
    public void aReminderNotificationOpensTheReminderStatusReport() throws Exception {
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectName\",\"index\":1},{\"caption\":\"Status\",\"name\":\"status\",\"index\":2}]}}");
        fleet.answer("reminderReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"reminderId\":4,\"vehicleId\":101,\"objectName\":\"MH01\",\"status\":\"Due\"}]}");
        push("title", "Service due", "body", "MH01", "alert_type", "6");
        BottomNavigationActivity main = tapLatest();

        FleetServerRule.waitFor(() -> shownIn(main) instanceof ReminderStatusReportFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals(List.of("1 MH01 Due"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }

    @Test
    public void aParkingViolationRaisesTheAlarmWhichReportsTheVehicleOnExit() throws Exception {
        fleet.answer("setParking", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        // Vehicles 12 and 30 are being watched for parking.
        fleet.prefs().setParkingObjectIds(new java.util.ArrayList<>(java.util.Arrays.asList("12", "30")));
        push("title", "Parking", "body", "TRK-12 moved", "alert_type", "2", "vehicle_id", "12", "vehicle_no", "TRK-12");

        // The parking alarm is the notification that carries a full-screen intent.
        Notification alarm = notifications().stream().filter(n -> n.fullScreenIntent != null).findFirst().get();
        assertEquals("TRK-12 moved", shadowOf(alarm).getContentText());
        Intent opens = shadowOf(alarm.fullScreenIntent).getSavedIntent();
        ParkingViolationActivity screen = Robolectric.buildActivity(ParkingViolationActivity.class, opens).setup().get();
        RecyclerView vehicles = screen.getBinding().rvVehicles;
        assertEquals(1, vehicles.getAdapter().getItemCount());

        // Exiting the alarm screen sends setParking for the listed vehicle and finishes the
        // screen.
        screen.getBinding().btnExit.performClick();
        FleetServer.Request sent = fleet.server.getRequests().get(0);
        assertEquals("setParking", sent.method);
        // The escaped quotes show that the vehicle data is sent as a JSON string nested inside the
        // body.
        assertTrue(sent.body, sent.body.contains("\"fcm_key\":\"token-1\"") && sent.body.contains("\\\"vehicle_id\\\":12"));
        assertTrue(screen.isFinishing());
        // Vehicle 12 is removed from the watched set and 30 stays.
        assertEquals(java.util.Collections.singleton("30"), fleet.prefs().getParkingObjectIds());
    }

    @Test
    public void theServerConfigPushMovesTheAppToTheNewServer() {
        // alert_type -1 carries a new server address and name instead of a title and body.
        push("alert_type", "-1", "base_url", "http://127.0.0.1:9/", "server_name", "Backup");

        assertEquals("http://127.0.0.1:9/", fleet.prefs().getBaseUrl());
        assertEquals("Backup", fleet.prefs().getServerName());
    }

    @Test
    public void aNewTokenIsSentToTheServer() throws Exception {
        fleet.answer("updateFcmToken", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        receiver.onNewToken("token-2");

        // The token is sent asynchronously, so the test waits for the first recorded request.
        FleetServerRule.waitFor(() -> !fleet.server.getRequests().isEmpty());
        FleetServer.Request sent = fleet.server.getRequests().get(0);
        assertEquals("updateFcmToken", sent.method);
        assertTrue(sent.body, sent.body.contains("\"user_id\":7") && sent.body.contains("\"fcm_key\":\"token-2\""));
    }

    @Test
    public void nothingIsShownOnceSignedOut() {
        fleet.prefs().logout();
        push("title", "News", "body", "Depot closed", "alert_type", "1");

        // After logout the push posts no notification at all.
        assertFalse(notifications().iterator().hasNext());
    }

    @Test
    public void anAlertAfterSoundIsTurnedOffComesWithoutSound() {
        // The first alert arrives while sound is on; the second arrives after it is turned off.
        push("title", "Overspeed", "body", "TRK-2", "alert_type", "5", "sound", "siren");
        fleet.prefs().setSound(false);
        push("title", "Overspeed", "body", "TRK-3", "alert_type", "5", "sound", "siren");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification latest = notifications().stream().filter(n -> "TRK-3".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT))).findFirst().get();
        // The check is made on the channel the later notification used, because on newer Android
        // versions the sound is set on the channel, not on the notification.
        assertNull(manager.getNotificationChannel(latest.getChannelId()).getSound());
    }
}
