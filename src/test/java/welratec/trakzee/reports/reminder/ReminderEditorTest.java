/*
 * Covers the reminder list and its ReminderActivity editor: creating a reminder with one added
 * vehicle, editing the saved reminder, and how push users and sms behave across an edit. The
 * @Before method answers every list the editor loads: admins, resellers, companies, reminder
 * types, based-on options, users and the companies' vehicles. Each test opens the list through
 * openList, clicks into the editor, and reads its AddReminderFragment binding through form. Saves
 * go out as addMiniReminder requests whose JSON body saved parses. Refused saves are checked by
 * their toast and by no request being recorded. openList must run before form or saved, because it
 * sets main and loads the data they depend on.
 */
package welratec.trakzee.reports.reminder;

import static app.report.ReportScreens.tapInDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.detail.componentes.ReportDetailTextView;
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


import app.dashboard.ReminderViewModel;
import app.databinding.FragmentAddReminderBinding;
import app.report.ReportScreens;
import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The reminder rules from the reports tab: a new reminder with its vehicle saved, a saved one edited. */
@RunWith(RobolectricTestRunner.class)
public class ReminderEditorTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openList and then used to find the started editor, so every test calls openList,
     * directly or through openSavedReminder, before anything else.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":3021,\"isAddDelete\":true}]");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Type\",\"name\":\"reminderType\",\"index\":1},{\"caption\":\"Company\",\"name\":\"companyName\",\"index\":2}]}}");
        // The saved reminder is id 7. It is based on "4559", which the consideration reply below
        // names Days, sends sms to one number, and has vehicle 101 allocated.
        fleet.answer("getMiniReminder", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"reminderId\":7,\"adminId\":1,\"resellerId\":2,\"companyId\":3,"
                + "\"reminderTypeId\":12,\"adminName\":\"Admin\",\"resellerName\":\"Dealer\",\"companyName\":\"Acme\",\"reminderType\":\"Insurance\","
                + "\"basedOn\":\"4559\",\"repeatEveryMonth\":12,\"notifyBeforeDays\":10,\"totalVehicle\":1,\"isSmsNotification\":true,"
                + "\"mobileNo\":\"9999\",\"email\":\"\",\"userId\":\"0\",\"allocatedVehicles\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\","
                + "\"vehicleType\":\"car\",\"lastReminderDate\":1600000000000,\"distanceCoverAfterLastReminder\":50}]}]}");
        fleet.answer("getAdmin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"adminId\":\"1\",\"adminName\":\"Admin\"}]}");
        fleet.answer("getResellers", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"resellerId\":\"2\",\"resellerName\":\"Dealer\"}]}");
        fleet.answer("getCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"3\",\"companyName\":\"Acme\"}]}");
        // Two types: Oil Change, id 11, is the one a new reminder picks by default, and Insurance,
        // id 12, is the saved reminder's type.
        fleet.answer("getMiniReminderType", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":12,\"name\":\"Insurance\",\"type\":\"Renewal\"},"
                + "{\"id\":11,\"name\":\"Oil Change\",\"type\":\"Service\"}]}");
        // The based-on options; the form shows the option whose spinnerId matches the reminder's
        // basedOn, and a save sends the chosen spinnerId.
        fleet.answer("getReminderConsiderationType", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"spinnerId\":\"4559\",\"spinnerText\":\"Days\"},"
                + "{\"spinnerId\":\"4560\",\"spinnerText\":\"Distance\"},{\"spinnerId\":\"4561\",\"spinnerText\":\"Engine Hour\"}]}");
        fleet.answer("getUserData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"userid\":\"5\",\"username\":\"Ravi\"}]}");
        fleet.answer("addMiniReminder", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
        // The companies' vehicles the editor offers (the application's filter data).
        fleet.answer("getTrakZeeFilterData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyName\":\"Acme\",\"companyId\":3,\"isCompany\":true,\"vehicleData\":["
                + "{\"isVehicle\":true,\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"status\":\"Running\"},{\"isVehicle\":true,\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"status\":\"Stopped\"}]}]}");
        // Clearing the application's filter items means openList's wait passes only after they are
        // loaded again from the getTrakZeeFilterData reply.
        VTSApplication.getInstance().getFilterItems().clear();
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private FixTableLayout openList() throws Exception {
        // Starts the main activity, opens the reminder list, and waits both for its single row and
        // for the filter items to fill.
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Reminder");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1
                && !VTSApplication.getInstance().getFilterItems().isEmpty());
        return main.findViewById(R.id.fixTableLayout);
    }

    /**
     * The editor hosts the form inside a navigation host. The form is that host's primary
     * navigation fragment, and the cast fails if another destination is showing.
     */
    private static FragmentAddReminderBinding form(ReminderActivity editor) {
        AddReminderFragment form = (AddReminderFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return form.getBinding();
    }

    private static void tap(ReportDetailTextView field) {
        // Clicking the value view, not the field itself, is what opens the field's picker.
        field.getValueTextView().performClick();
    }

    /** The saved reminder opened from its row, its based-on fields shown. */
    private ReminderActivity openSavedReminder() throws Exception {
        // Opens the only row, which is the saved reminder 7.
        openList().getRecyclerView().getChildAt(0).performClick();
        ReminderActivity editor = FleetServerRule.next(main, ReminderActivity.class);
        // "Days" appears only after the based-on options have loaded and been matched to "4559",
        // so the form is fully filled when this returns.
        FleetServerRule.waitFor(() -> "Days".equals(form(editor).basedOnField.getValueText()));
        return editor;
    }

    private JsonObject saved(int index) {
        // Parses the body of the addMiniReminder request at the given index as a JSON object;
        // index 0 is the first save sent.
        return JsonParser.parseString(ReportScreens.requests(fleet.server, "addMiniReminder").get(index).body).getAsJsonObject();
    }

    @Test
    public void aNewReminderIsSavedWithItsVehicleAndIntervals() throws Exception {
        // The row text is the row number followed by the Type and Company columns.
        assertEquals("1 Insurance Acme", ReportScreens.rowTexts(openList()).get(0));
        shadowOf(main).clickMenuItem(R.id.menu_add);
        ReminderActivity editor = FleetServerRule.next(main, ReminderActivity.class);
        // The first service type is the default, the hierarchy following the loaded lists.
        FleetServerRule.waitFor(() -> "Oil Change".equals(form(editor).reminderTypeField.getValueText()));
        assertEquals("Acme", form(editor).companyField.getValueText());
        // The company list is requested for the loaded reseller, id 2, which shows the hierarchy
        // being filled from the loaded lists.
        assertEquals("2", ReportScreens.requests(fleet.server, "getCompany").get(0).fields.get("reseller_id"));

        // Nothing chosen to base it on: refused, nothing sent.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please select what the reminder is based on", ShadowToast.getTextOfLatestToast());

        // Adds one vehicle. The vehicle field opens the vehicle list, its add button opens a
        // picker dialog, and the second row in that picker is vehicle 102 from the filter reply.
        tap(form(editor).vehicleField);
        FleetServerRule.waitFor(() -> editor.findViewById(R.id.btnAddVehicle) != null);
        editor.findViewById(R.id.btnAddVehicle).performClick();
        RecyclerView vehicles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        vehicles.measure(0, 0);
        vehicles.layout(0, 0, 1000, 2000);
        vehicles.getChildAt(1).performClick();
        // Clicking a vehicle opens an entry dialog for its distance covered since the last
        // reminder; the 120 typed here comes back in allocated_vehicle.
        Dialog entry = ShadowDialog.getLatestDialog();
        ((TextView) entry.findViewById(R.id.distanceEditText)).setText("120");
        entry.findViewById(R.id.saveButton).performClick();
        // Going back leaves the vehicle list and returns to the form, whose vehicle field then
        // counts one vehicle.
        editor.getOnBackPressedDispatcher().onBackPressed();
        FleetServerRule.waitFor(() -> editor.findViewById(R.id.vehicleField) != null && "1".equals(form(editor).vehicleField.getValueText()));

        tap(form(editor).basedOnField);
        // Basing the reminder on Distance, sent as "4560", makes the repeat and notify distances
        // the intervals that are saved.
        tapInDialog("Distance");
        tapInDialog("Apply");
        form(editor).repeatEveryDistanceField.getValueEditText().setText("5000");
        form(editor).notifyBeforeDistanceField.getValueEditText().setText("200");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);

        JsonObject save = saved(0);
        // Mode 0 marks a new reminder; the edit test expects 1.
        assertEquals(0, save.get("mode").getAsInt());
        assertEquals(3, save.get("company_id").getAsInt());
        assertEquals(11, save.get("reminder_type_id").getAsInt());
        assertEquals("4560", save.get("based_on").getAsString());
        assertEquals(5000, save.get("repeat_every_distance").getAsInt());
        assertEquals(200, save.get("notify_before_distance").getAsInt());
        // The added vehicle is sent in new_vehicle_list, whereas an edit sends its existing
        // vehicles in vehicle_list.
        assertEquals("102", save.get("new_vehicle_list").getAsString());
        assertEquals(120, save.getAsJsonArray("allocated_vehicle").get(0).getAsJsonObject().get("distance_cover_after_last_reminder").getAsInt());
        // Exactly one save went out, because the earlier save without a based-on choice was
        // refused before any request was made.
        assertEquals(1, ReportScreens.requests(fleet.server, "addMiniReminder").size());
    }

    @Test
    public void aSavedReminderOpensFromItsRowAndIsSavedAsAnEdit() throws Exception {
        openList().getRecyclerView().getChildAt(0).performClick();
        ReminderActivity editor = FleetServerRule.next(main, ReminderActivity.class);
        // The saved type shows first, but the month fields appear only after the based-on options
        // arrive.
        FleetServerRule.waitFor(() -> "Insurance".equals(form(editor).reminderTypeField.getValueText()));
        // The month fields show once the based-on options have come.
        FleetServerRule.waitFor(() -> "Days".equals(form(editor).basedOnField.getValueText()));
        // The month fields carry the saved repeat interval and sms number.
        assertEquals("12", form(editor).repeatEveryMonthField.getValueText());
        assertEquals("9999", form(editor).smsField.getValueText());
        // Editing keeps the hierarchy and type.
        assertTrue(!form(editor).companyField.getValueTextView().isEnabled());

        // A reminder repeats at most every 60 months.
        form(editor).repeatEveryMonthField.getValueEditText().setText("61");
        // 61 is one over the limit, so this save is refused with a toast; the value 6 set next is
        // then accepted.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("A reminder repeats at most every 60 months", ShadowToast.getTextOfLatestToast());
        form(editor).repeatEveryMonthField.getValueEditText().setText("6");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        JsonObject save = saved(0);
        // Mode 1 together with the saved id 7 makes this an edit, and its vehicle list keeps the
        // allocated vehicle 101.
        assertEquals(1, save.get("mode").getAsInt());
        assertEquals(7, save.get("reminder_id").getAsInt());
        assertEquals(6, save.get("repeat_every_month").getAsInt());
        assertEquals("9999", save.get("notify_mobile_no").getAsString());
        assertEquals("101", save.get("vehicle_list").getAsString());
    }

    @Test
    public void anEditKeepsThePushUsersItWasSavedWith() throws Exception {
        // In this test the saved reminder has push notification on for user "5" and carries no sms
        // number.
        fleet.answer("getMiniReminder", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"reminderId\":7,\"adminId\":1,\"resellerId\":2,\"companyId\":3,"
                + "\"reminderTypeId\":12,\"adminName\":\"Admin\",\"resellerName\":\"Dealer\",\"companyName\":\"Acme\",\"reminderType\":\"Insurance\","
                + "\"basedOn\":\"4559\",\"repeatEveryMonth\":12,\"notifyBeforeDays\":10,\"totalVehicle\":1,\"isPushNotification\":true,\"userId\":\"5\","
                + "\"allocatedVehicles\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"vehicleType\":\"car\",\"lastReminderDate\":1600000000000}]}]}");
        openList().getRecyclerView().getChildAt(0).performClick();
        ReminderActivity editor = FleetServerRule.next(main, ReminderActivity.class);
        // The editor's activity-scoped ReminderViewModel, used here only to wait until its spinner
        // items have loaded.
        ReminderViewModel model = new ViewModelProvider(editor).get(ReminderViewModel.class);
        // The company's users have come: the saved one is checked.
        FleetServerRule.waitFor(() -> "Days".equals(form(editor).basedOnField.getValueText()) && !model.getSpinnerItems().isEmpty());
        // User 5 is shown by name from the getUserData reply, and saving without changes sends the
        // same id back as notify_to.
        assertEquals("Ravi", form(editor).userField.getValueText());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        assertEquals("5", saved(0).get("notify_to").getAsString());
    }

    @Test
    public void uncheckingSmsOnAnEditSavesTheReminderWithoutSms() throws Exception {
        ReminderActivity editor = openSavedReminder();
        assertEquals("9999", form(editor).smsField.getValueText());
        // Position 0 in the action list is sms. Unchecking it clears the saved number, so the save
        // sends sms off and an empty number.
        form(editor).actionCheckBox.setItemChecked(0, false);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        assertEquals(false, saved(0).get("is_sms_notification").getAsBoolean());
        assertEquals("", saved(0).get("notify_mobile_no").getAsString());
    }

    @Test
    public void smsCheckedWithoutANumberIsRefusedOnAMonthlyReminder() throws Exception {
        ReminderActivity editor = openSavedReminder();
        // Unchecking drops the saved number, so checking again leaves sms without one.
        form(editor).actionCheckBox.setItemChecked(0, false);
        form(editor).actionCheckBox.setItemChecked(0, true);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // The save stops at the missing-number check: no request is recorded and the editor stays
        // open.
        assertEquals(editor.getString(R.string.please_enter_mobile_number), ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "addMiniReminder").isEmpty());
        assertTrue(!editor.isFinishing());
    }
}
