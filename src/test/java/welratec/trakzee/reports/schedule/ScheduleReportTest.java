/*
 * Covers report schedules reached from the idle summary: the schedule list,
 * ScheduleReportDetailActivity, and AddScheduleActivity for adding, editing, deleting and
 * validating a schedule. @Before stores 1246 as a schedule screen and answers the list, company,
 * branch, vehicle and save calls. This lets openSchedules open the idle report, use its schedule
 * menu, and wait for the one saved schedule. Form fields are driven through tap, which clicks a
 * field's value view, and tapInDialog, which clicks a dialog's text. Each save is one saveSchedule
 * request, and sent parses its "data" field. The last test starts AddScheduleActivity directly
 * with its own screen ids instead of going through the list.
 */
package welratec.trakzee.reports.schedule;

import static app.report.ReportScreens.find;
import static app.report.ReportScreens.tapInDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportScreens;
import app.report.idle.IdleSummaryFragment;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter;

/** Report schedules: the idle report's schedule menu, its schedule list and the schedule editor. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // Listed as a schedule screen, 1246 becomes the screen_id that the schedule list request
        // carries, as the first test checks.
        fleet.prefs().setScheduleScreen(new ArrayList<>(List.of("1246")));
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getIdleSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\"}]}");
        // One saved schedule, id 5 with personal report 9, for company 1, branch 10 and all
        // objects (vehicle "0"); the edit test expects its relative_type 2 to show as Yesterday.
        fleet.answer("getScheduleReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"report_name\":\"Idle daily\",\"format\":\"PDF\","
                + "\"action_type\":\"EMAIL\",\"schedule_id\":5,\"personal_report_id\":9,\"schedule_type\":1,\"relative_type\":2,"
                + "\"company\":\"1\",\"branch\":\"10\",\"vehicle\":\"0\",\"email\":\"ops@acme.com\",\"generation_time\":\"07:30\","
                + "\"repeat_time\":\"\",\"subject\":\"Idle\",\"message\":\"\",\"host_address\":\"\",\"user_name\":\"\",\"password\":\"\"}]}");
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"1\",\"companyName\":\"Acme\"}]}");
        fleet.answer("getBranchData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"branchId\":\"10\",\"branchName\":\"North\"}]}");
        fleet.answer("getVehicleData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\"}]}");
        fleet.answer("saveSchedule", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
    }

    @After
    public void closeDatabase() {
        // Closes the shared database after each test, pairing with the cleared instance in
        // serverData.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The idle report from the reports tab, then its schedule menu. */
    private ScheduleReportDetailActivity openSchedules() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Idle Summary");
        // Waits for the idle summary fragment and its first request, so the schedule menu clicked
        // next belongs to that report.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IdleSummaryFragment
                && !ReportScreens.requests(fleet.server, "getIdleSummary").isEmpty());
        shadowOf(main).clickMenuItem(R.id.menu_schedule);
        ScheduleReportDetailActivity schedules = FleetServerRule.next(main, ScheduleReportDetailActivity.class);
        // The list is ready once its adapter holds the one answered schedule.
        FleetServerRule.waitFor(() -> rows(schedules).getAdapter().getItemCount() == 1);
        return schedules;
    }

    private static RecyclerView rows(ScheduleReportDetailActivity schedules) {
        // The schedule list inside the activity's binding; callers lay it out before reading rows.
        return schedules.getBinding().rvScheduleReport;
    }

    /** Taps a form field's value, which opens its picker. */
    private static void tap(View field) {
        ((ViewGroup) field).getChildAt(1).performClick();
    }

    /** Company Acme, branch North, all objects, mailed to ops@acme.com, then saved. */
    private static void pickAcmeNorthAllMailedAndSave(AddScheduleActivity add) {
        // Each picker is opened by tapping its field, an item is tapped, and Apply closes it. The
        // choices end up sent as company "1", branch "10" and vehicle "0".
        tap(add.getBinding().rdTvCompany);
        tapInDialog("Acme");
        tapInDialog("Apply");
        tap(add.getBinding().rdTvBranch);
        tapInDialog("North");
        tapInDialog("Apply");
        tap(add.getBinding().rdTvObject);
        tapInDialog("All");
        tapInDialog("Apply");
        // The email picker takes the address typed into its blank input, then Add and Apply.
        tap(add.getBinding().layEmail.rdTvEmail);
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "")).setText("ops@acme.com");
        tapInDialog("Add");
        tapInDialog("Apply");
        // With every required field set, this save sends one saveSchedule request and finishes the
        // form.
        shadowOf(add).clickMenuItem(R.id.menu_save);
    }

    /** Taps the view showing text in the latest dialog. */
    private JsonObject sent(int index) {
        // Reads the "data" form field of the saveSchedule request at the given index and parses it
        // as a JSON object.
        return JsonParser.parseString(ReportScreens.requests(fleet.server, "saveSchedule").get(index).fields.get("data")).getAsJsonObject();
    }

    @Test
    public void aNewScheduleIsSavedForTheReportAndTheListReloads() throws Exception {
        ScheduleReportDetailActivity schedules = openSchedules();
        // The list request carries the idle report's screen id, taken from the stored schedule
        // screens.
        assertEquals("1246", ReportScreens.requests(fleet.server, "getScheduleReport").get(0).fields.get("screen_id"));
        // Laying out the list makes its row view exist so the row text can be read.
        rows(schedules).measure(0, 0);
        rows(schedules).layout(0, 0, 1000, 2000);
        // The row text is the report name, then the format and action type in parentheses.
        assertEquals("Idle daily (PDF, EMAIL)", ((TextView) rows(schedules).getChildAt(0)).getText().toString());

        shadowOf(schedules).clickMenuItem(R.id.menu_add);
        AddScheduleActivity add = FleetServerRule.next(schedules, AddScheduleActivity.class);
        add.getBinding().rdEtReportName.setValueText("Idle weekly");
        pickAcmeNorthAllMailedAndSave(add);

        JsonObject data = sent(0);
        // A new schedule sends mode insert for the list's screen. PDF and EMAIL are sent without
        // the test setting them, so they are the form's defaults.
        assertEquals(1246, data.get("screen_id").getAsInt());
        assertEquals("insert", data.get("mode").getAsString());
        assertEquals("Idle weekly", data.get("report_name").getAsString());
        assertEquals("1", data.get("company").getAsString());
        assertEquals("10", data.get("branch").getAsString());
        assertEquals("0", data.get("vehicle").getAsString());
        assertEquals("ops@acme.com", data.get("email").getAsString());
        assertEquals("PDF", data.get("format").getAsString());
        assertEquals("EMAIL", data.get("action_type").getAsString());
        // The second vehicle request, made after the branch was picked, asks for branch 10.
        assertEquals("10", ReportScreens.requests(fleet.server, "getVehicleData").get(1).fields.get("BranchId"));
        assertTrue(add.isFinishing());

        // The list started the form for a result. Handing back RESULT_OK makes the list reload,
        // which produces a second getScheduleReport request.
        Intent asked = shadowOf(schedules).getNextStartedActivityForResult().intent;
        shadowOf(schedules).receiveResult(asked, Activity.RESULT_OK, null);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getScheduleReport").size() == 2);
    }

    @Test
    public void aScheduleWithoutAnAddressIsRefused() throws Exception {
        ScheduleReportDetailActivity schedules = openSchedules();
        shadowOf(schedules).clickMenuItem(R.id.menu_add);
        AddScheduleActivity add = FleetServerRule.next(schedules, AddScheduleActivity.class);
        add.getBinding().rdEtReportName.setValueText("Idle weekly");
        shadowOf(add).clickMenuItem(R.id.menu_save);

        // A single save runs several checks: the email toast is among those shown, and the company
        // toast is the latest one.
        assertTrue(ShadowToast.showedToast("Please enter a valid email"));
        assertEquals("Please select a company", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "saveSchedule").isEmpty());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void aTappedScheduleOpensFilledInAndIsDeleted() throws Exception {
        ScheduleReportDetailActivity schedules = openSchedules();
        rows(schedules).measure(0, 0);
        rows(schedules).layout(0, 0, 1000, 2000);
        // Clicking the row opens the form filled in from that schedule's fields.
        rows(schedules).getChildAt(0).performClick();
        AddScheduleActivity edit = FleetServerRule.next(schedules, AddScheduleActivity.class);
        // Waits until the form's vehicle request has gone out, after which its fields are filled.
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getVehicleData").isEmpty());
        assertEquals("Acme", edit.getBinding().rdTvCompany.getValueText());
        assertEquals("North", edit.getBinding().rdTvBranch.getValueText());
        assertEquals("All", edit.getBinding().rdTvObject.getValueText());
        assertEquals("ops@acme.com", edit.getBinding().layEmail.rdTvEmail.getValueText());
        // relative_type 2 from the list reply is shown as Yesterday.
        assertEquals("Yesterday", edit.getBinding().rdTvDateRange.getValueText());

        shadowOf(edit).clickMenuItem(R.id.menu_delete);
        // Confirming the delete sends mode delete with the row's schedule id 5 and personal report
        // id 9.
        tapInDialog("Yes");
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "saveSchedule").isEmpty());
        JsonObject data = sent(0);
        assertEquals("delete", data.get("mode").getAsString());
        assertEquals(5, data.get("schedule_id").getAsInt());
        assertEquals(9, data.get("personal_report_id").getAsInt());
    }

    @Test
    public void anFtpScheduleNeedsAnIpHostAndAWeeklyRangeSendsItsDay() throws Exception {
        ScheduleReportDetailActivity schedules = openSchedules();
        shadowOf(schedules).clickMenuItem(R.id.menu_add);
        AddScheduleActivity add = FleetServerRule.next(schedules, AddScheduleActivity.class);
        add.getBinding().rdEtReportName.setValueText("Idle weekly");
        // All is picked for company, branch and object, which sends company "0".
        tap(add.getBinding().rdTvCompany);
        tapInDialog("All");
        tapInDialog("Apply");
        tap(add.getBinding().rdTvBranch);
        tapInDialog("All");
        tapInDialog("Apply");
        tap(add.getBinding().rdTvObject);
        tapInDialog("All");
        tapInDialog("Apply");

        // Last week (position 3) runs weekly, on the day picked as its schedule type.
        tap(add.getBinding().rdTvDateRange);
        // The date range opens a picker activity for a result, and returning position 3 sets the
        // range to Last Week.
        Intent range = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(range, Activity.RESULT_OK, new Intent().putExtra("datePosition", 3));
        assertEquals("Last Week", add.getBinding().rdTvDateRange.getValueText());
        tap(add.getBinding().rdTvScheduleType);
        // Picking Mo as the weekly day leads to the sent relative_type 4, schedule_type 2 and
        // week_month_status 2 checked below.
        tapInDialog("Mo");

        // The second action option is FTP; it switches the form to the FTP fields and makes the
        // save send action_type FTP.
        add.getBinding().rdRbAction.getRadioButton(1).performClick();
        add.getBinding().layFtp.rdEtHostAddress.setValueText("ftp.acme");
        add.getBinding().layFtp.rdEtPort.setValueText("21");
        add.getBinding().layFtp.rdEtUserName.setValueText("ops");
        add.getBinding().layFtp.rdEtPassword.setValueText("secret");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        // The host name "ftp.acme" is refused and nothing is sent, while the numeric address set
        // next is accepted.
        assertEquals("Please enter a valid host address", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "saveSchedule").isEmpty());

        add.getBinding().layFtp.rdEtHostAddress.setValueText("10.0.0.5");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        JsonObject data = sent(0);
        assertEquals("FTP", data.get("action_type").getAsString());
        assertEquals("10.0.0.5", data.get("host_address").getAsString());
        assertEquals(21, data.get("port").getAsInt());
        // An FTP schedule sends an empty email.
        assertEquals("", data.get("email").getAsString());
        assertEquals(4, data.get("relative_type").getAsInt());
        assertEquals(2, data.get("schedule_type").getAsInt());
        assertEquals(2, data.get("week_month_status").getAsInt());
        assertEquals("0", data.get("company").getAsString());
    }

    @Test
    public void todayInTheScheduleDateListIsChosenLikeTheOtherPresets() throws Exception {
        ScheduleReportDetailActivity schedules = openSchedules();
        shadowOf(schedules).clickMenuItem(R.id.menu_add);
        AddScheduleActivity add = FleetServerRule.next(schedules, AddScheduleActivity.class);
        tap(add.getBinding().rdTvDateRange);
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        // Builds the date list activity from the same intent the form started, so it receives the
        // same extras.
        ReportDateDialogFilter dates = Robolectric.buildActivity(ReportDateDialogFilter.class, asked).setup().get();
        RecyclerView presets = dates.getBinding().recyclerView;
        presets.measure(0, 0);
        presets.layout(0, 0, 1000, 2000);
        // Lays out the presets so their rows exist; Today is the first row.
        assertEquals("Today", ((TextView) presets.getChildAt(0)).getText().toString());

        // Today closes the list with its range, as the other presets do; no date picker opens.
        presets.getChildAt(0).performClick();
        // Clicking Today finishes the date list with a result straight away, without opening a
        // date picker.
        assertTrue(dates.isFinishing());
        // Hands the date list's result intent back to the form as its activity result.
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        assertEquals("Today", add.getBinding().rdTvDateRange.getValueText());
    }

    @Test
    public void theObjectStatusScheduleSendsItsChosenStatus() throws Exception {
        // The object status report's schedules (screen 2347) offer the status filters.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddScheduleActivity.class).putExtra("screenId", "2347")
                .putExtra("detailScreenId", "2347");
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class, open).setup().get();
        // The company rights request shows the form has started loading its lists.
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getCompanyRights").isEmpty());
        // The status field is visible for this screen.
        assertEquals(View.VISIBLE, add.getBinding().rdTvStatus.getVisibility());
        tap(add.getBinding().rdTvStatus);
        tapInDialog("Idle");
        assertEquals("Idle", add.getBinding().rdTvStatus.getValueText());
        add.getBinding().rdEtReportName.setValueText("Idle objects");
        pickAcmeNorthAllMailedAndSave(add);

        JsonObject data = sent(0);
        assertEquals(2347, data.get("screen_id").getAsInt());
        // Choosing Idle sends statusId 2. statusSinceId 1 is sent although the test never sets it.
        assertEquals(2, data.get("statusId").getAsInt());
        assertEquals(1, data.get("statusSinceId").getAsInt());
    }
}
