/*
 * Exercises the announcement list and its add and edit screen under Robolectric. Before each test
 * the preferences get screen rights, a level 4 login and a date format, and the server is given
 * five column headers, one scheduled announcement starting two days ahead, and empty lookups for
 * the editor. Every test opens the list first, which sends one setAnnouncementData request in mode
 * 3, so a later save is request index 1 and a refused save leaves the count at 1. The tests then
 * drive the editor through menu clicks, dialog taps and activity results, and check the JSON the
 * save sends.
 */
package announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import app.dashboard.AnnouncementViewModel;
import app.report.ReportScreens;
import welratec.trakzee.main.AnnouncementWebViewActivity;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The announcements from the reports tab: the list, its receivers, an edit saved, an empty one refused. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementOverviewTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openList; tests use it to click the add menu and to read the activities it starts.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // Screen rights are a JSON list of screen ids with flags; this entry turns on isAddDelete
        // for one screen.
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":2910,\"isAddDelete\":true}]");
        // A company user (level 4), who announces to the company's sub-accounts and drivers.
        fleet.prefs().saveLoginData(1, "demo", "demo", "Asia/Kolkata", "12 hour", 4, false, "", "", "", "", 0, false, "0");
        fleet.prefs().setUserDateFormat("dd-MM-yyyy");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Subject\",\"name\":\"subject\",\"index\":1},{\"caption\":\"Message\",\"name\":\"message\",\"index\":2},"
                + "{\"caption\":\"Receiver\",\"name\":\"receiver\",\"index\":3},{\"caption\":\"View\",\"name\":\"anno_message_view\",\"index\":4},"
                + "{\"caption\":\"Edit\",\"name\":\"edit_schedule\",\"index\":5}]}}");
        // Dates are epoch milliseconds: start is now plus 172,800,000 and end is start plus
        // 432,000,000, so the announcement lies wholly in the future when the list loads.
        long day = 24L * 3600 * 1000;
        long start = System.currentTimeMillis() + 2 * day;
        fleet.answer("setAnnouncementData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"announcementId\":7,\"subject\":\"Holiday\",\"message\":\"Closed on Friday\",\"scheduleType\":2,\"days\":\"1\","
                + "\"startDate\":" + start + ",\"endDate\":" + (start + 5 * day) + ",\"messageUrl\":\"http://127.0.0.1/7\","
                + "\"receiverNames\":[\"Asha\",\"Ravi\"]}]}");
        // Empty lookups for the editor; the two tests that pick receivers replace these answers
        // before opening the list.
        fleet.answer("getAnnouncementFor", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getAnnouncementDropdownData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // A single sub-level entry with its contact and email flags set.
        fleet.answer("getAnnouncementSubLevelData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":\"31\",\"name\":\"Asha\",\"isContact\":true,\"isEmail\":true}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Starts the main activity, opens the announcement report and waits for exactly one row, so
     * the list request has been answered before the caller reads the table.
     */
    private FixTableLayout openList() throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Announcement");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        return main.findViewById(R.id.fixTableLayout);
    }

    /** The "data" part of the index-th setAnnouncementData request. */
    private JsonObject data(int index) {
        // The body can carry text around the JSON (the attachment test looks in it for a file
        // name), so the object is cut from the first '{' to the last '}' before parsing.
        String body = ReportScreens.requests(fleet.server, "setAnnouncementData").get(index).body;
        return JsonParser.parseString(body.substring(body.indexOf('{'), body.lastIndexOf('}') + 1)).getAsJsonObject();
    }

    /**
     * Walks the row depth first in child order and collects only visible ImageViews, so callers
     * can index the icons the row actually shows by position.
     */
    private static List<ImageView> shownIcons(ViewGroup group, List<ImageView> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.getVisibility() == View.VISIBLE) found.add((ImageView) child);
            if (child instanceof ViewGroup) shownIcons((ViewGroup) child, found);
        }
        return found;
    }

    @Test
    public void theListShowsItsReceiversAndAScheduledAnnouncementIsEdited() throws Exception {
        FixTableLayout table = openList();
        assertEquals("1 Holiday Closed on Friday", ReportScreens.rowTexts(table).get(0));
        // The list load goes through setAnnouncementData as well, with mode 3, while the edit save
        // below sends mode 1.
        assertEquals(3, data(0).get("mode").getAsInt());

        // The row's icons: receivers, view, and edit (a scheduled announcement).
        List<ImageView> icons = shownIcons((ViewGroup) table.getRecyclerView().getChildAt(0), new ArrayList<>());
        // Indices follow view-tree order: 0 opens the receivers dialog and 2 opens the editor.
        assertEquals(3, icons.size());
        icons.get(0).performClick();
        Dialog receivers = ShadowDialog.getLatestDialog();
        RecyclerView names = receivers.findViewById(R.id.rvMissingContactList);
        // One item for each of the two entries in the announcement's receiverNames.
        assertEquals(2, names.getAdapter().getItemCount());

        icons.get(2).performClick();
        AddAnnouncementActivity editor = FleetServerRule.next(main, AddAnnouncementActivity.class);
        // Editing this scheduled announcement hides the subject field and shows the end date.
        assertEquals(View.GONE, editor.getBinding().rdEtSubject.getVisibility());
        assertEquals(View.VISIBLE, editor.getBinding().rdTvEndDate.getVisibility());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // The save is asynchronous; the test waits for the editor to finish before reading request
        // index 1, which comes after the list's index 0.
        FleetServerRule.waitFor(editor::isFinishing);
        JsonObject saved = data(1);
        assertEquals(1, saved.get("mode").getAsInt());
        assertEquals(7, saved.get("announcement_id").getAsInt());
        // An unchanged edit still sends mode 1 with the row's announcementId 7 and its
        // scheduleType 2 as schedule.
        assertEquals(2, saved.get("schedule").getAsInt());
    }

    @Test
    public void theBlueMessageOpensTheMessagePage() throws Exception {
        FixTableLayout table = openList();
        assertEquals("1 Holiday Closed on Friday", ReportScreens.rowTexts(table).get(0));
        // The message cell is clickable; it starts the web page activity with the row's messageUrl
        // as the announcementData extra.
        ReportScreens.find(table.getRecyclerView().getChildAt(0), "Closed on Friday").performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/7", page.getStringExtra("announcementData"));
    }

    @Test
    public void anEmptyAnnouncementIsRefused() throws Exception {
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddAnnouncementActivity editor = FleetServerRule.next(main, AddAnnouncementActivity.class);
        // An untouched editor is refused with a toast, and the count below stays at the list's
        // single request.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please select how to announce", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ReportScreens.requests(fleet.server, "setAnnouncementData").size());
    }

    /** The add screen with its schedule set to weekly and its days dialog open. */
    private AddAnnouncementActivity weeklyDays() throws Exception {
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddAnnouncementActivity editor = FleetServerRule.next(main, AddAnnouncementActivity.class);
        // The schedule field's value view opens a choice dialog, in which tapInDialog picks an
        // entry by its label.
        editor.getBinding().rdTvSchedule.getValueTextView().performClick();
        ReportScreens.tapInDialog("Weekly");
        editor.getBinding().rdTvDays.getValueTextView().performClick();
        return editor;
    }

    @Test
    public void aWeeklyScheduleWithNoDayIsRefused() throws Exception {
        AddAnnouncementActivity editor = weeklyDays();
        // After tapping "Su" and applying, the save is refused with the day-range toast and no new
        // request is sent.
        ReportScreens.tapInDialog("Su");
        ReportScreens.tapInDialog("Apply");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("The selected day does not occur between the start date and the end date", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ReportScreens.requests(fleet.server, "setAnnouncementData").size());
    }

    @Test
    public void weekdaysLeftForAMonthlyScheduleBecomeItsShownDay() throws Exception {
        // Picks Monday for weekly, then switches the schedule to Monthly.
        AddAnnouncementActivity editor = weeklyDays();
        ReportScreens.tapInDialog("Mo");
        ReportScreens.tapInDialog("Apply");
        editor.getBinding().rdTvSchedule.getValueTextView().performClick();
        ReportScreens.tapInDialog("Monthly");
        // After the switch the days field shows "1", and the following save adds no request.
        assertEquals("1", editor.getBinding().rdTvDays.getValueText());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals(1, ReportScreens.requests(fleet.server, "setAnnouncementData").size());
    }

    @Test
    public void aNewAnnouncementKeepsAndSendsItsAttachment() throws Exception {
        // Gives the editor one receiver type and an admin, reseller, company chain whose company
        // has one sub user, so the sub-user dialog has a name to pick.
        fleet.answer("getAnnouncementFor", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":0,\"name\":\"Company sub user\"}]}");
        fleet.answer("getAnnouncementDropdownData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"adminId\":1,\"adminName\":\"Admin\",\"subUser\":[],"
                + "\"reseller\":[{\"id\":2,\"name\":\"Dealer\",\"subUser\":[],\"company\":[{\"id\":3,\"name\":\"Acme\",\"subUser\":[{\"id\":31,\"name\":\"Asha\"}],\"driver\":[]}]}]}]}");
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddAnnouncementActivity editor = FleetServerRule.next(main, AddAnnouncementActivity.class);
        // The provider is scoped to the editor, so this is the same ViewModel the activity uses;
        // the wait makes sure both lookups have loaded before their dialogs are opened.
        AnnouncementViewModel model = new ViewModelProvider(editor).get(AnnouncementViewModel.class);
        FleetServerRule.waitFor(() -> model.getAdminItemsResult().getValue() != null && model.getAnnouncementForResult().getValue() != null);
        editor.getBinding().rdEtSubject.setValueText("Holiday");
        editor.getBinding().rdEtSummary.setValueText("Friday");
        editor.getBinding().rdEtMessage.setValueText("Closed on Friday");
        editor.getBinding().rdTvAnnouncementFor.getValueTextView().performClick();
        ReportScreens.tapInDialog("Company sub user");
        editor.getBinding().rdTvCompanySubUser.getValueTextView().performClick();
        ReportScreens.tapInDialog("Asha");
        ReportScreens.tapInDialog("Apply");
        editor.getBinding().rdChkVia.setItemChecked(0, true);

        // The user picks a file: the field shows it and the save sends it as the file part.
        editor.getBinding().rdTvAttachment.getValueTextView().performClick();
        Uri picked = Uri.parse("content://docs/notice.txt");
        // Robolectric's content resolver returns these bytes for the uri, and the result below
        // hands the uri back to the editor as a picker result would; the field then shows the file
        // name from the uri.
        shadowOf(editor.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("notice".getBytes()));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("notice.txt", editor.getBinding().rdTvAttachment.getValueText());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        assertEquals("Holiday", data(1).get("subject").getAsString());
        // The file is sent as a part whose header names it, so the raw body is searched for the
        // file name rather than parsed.
        assertTrue(ReportScreens.requests(fleet.server, "setAnnouncementData").get(1).body.contains("filename=\"notice.txt\""));
    }

    @Test
    public void anAdminsAnnouncementToADriverSendsTheDriver() throws Exception {
        // An admin-level user (level 1), who may announce down to a company's drivers.
        fleet.prefs().saveLoginData(1, "demo", "demo", "Asia/Kolkata", "12 hour", 1, false, "", "", "", "", 0, false, "0");
        // A Driver receiver type with a full chain down to one driver; the dialogs are applied in
        // order admin, reseller, company, driver.
        fleet.answer("getAnnouncementFor", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":7,\"name\":\"Driver\"}]}");
        fleet.answer("getAnnouncementDropdownData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"adminId\":1,\"adminName\":\"Root\",\"subUser\":[],"
                + "\"reseller\":[{\"id\":2,\"name\":\"Dealer\",\"subUser\":[],\"company\":[{\"id\":3,\"name\":\"Acme\",\"subUser\":[],"
                + "\"driver\":[{\"id\":41,\"name\":\"Vijay\"}]}]}]}]}");
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddAnnouncementActivity editor = FleetServerRule.next(main, AddAnnouncementActivity.class);
        AnnouncementViewModel model = new ViewModelProvider(editor).get(AnnouncementViewModel.class);
        FleetServerRule.waitFor(() -> model.getAdminItemsResult().getValue() != null && model.getAnnouncementForResult().getValue() != null);
        editor.getBinding().rdEtSubject.setValueText("Route change");
        editor.getBinding().rdEtSummary.setValueText("Monday");
        editor.getBinding().rdEtMessage.setValueText("New route from Monday");
        editor.getBinding().rdTvAnnouncementFor.getValueTextView().performClick();
        ReportScreens.tapInDialog("Driver");
        editor.getBinding().rdTvAdmin.getValueTextView().performClick();
        ReportScreens.tapInDialog("Root");
        ReportScreens.tapInDialog("Apply");
        editor.getBinding().rdTvReseller.getValueTextView().performClick();
        ReportScreens.tapInDialog("Dealer");
        ReportScreens.tapInDialog("Apply");
        editor.getBinding().rdTvCompany.getValueTextView().performClick();
        ReportScreens.tapInDialog("Acme");
        ReportScreens.tapInDialog("Apply");
        editor.getBinding().rdTvDriverNew.getValueTextView().performClick();
        ReportScreens.tapInDialog("Vijay");
        ReportScreens.tapInDialog("Apply");
        assertEquals("Vijay", editor.getBinding().rdTvDriverNew.getValueText());
        editor.getBinding().rdChkVia.setItemChecked(0, true);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);

        // The driver is expected as the last receiver_data entry, typed "Driver", with its id 41
        // sent as a string.
        JsonArray receivers = data(1).getAsJsonArray("receiver_data");
        JsonObject driver = receivers.get(receivers.size() - 1).getAsJsonObject();
        assertEquals("Driver", driver.get("type").getAsString());
        assertEquals("41", driver.get("id").getAsString());
    }
}
