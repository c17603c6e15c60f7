/*
 * Drives the scheduled-command report under Robolectric against a stubbed fleet server. serverData
 * registers canned JSON replies for the server methods that the summary, the schedule editor and
 * the condition form call. openSavedSchedule walks from the reports tab to the saved row's editor,
 * and each test then edits the schedule, saves it and inspects the request the editor posted. The
 * stubs are tied together by ids: the row's schedule_command_id 7 is what getData is asked for,
 * and the record's company 3, device type 5, vehicle 101, command 21, schedule 4164 and condition
 * 4189 each match an entry in the lists the editor loads to show names. The helpers read the
 * editor's views, and saved parses the one saveCommandSchedule request.
 */
package welratec.trakzee.reports.schedulecommand;

import static app.report.ReportScreens.find;
import static app.report.ReportScreens.tapInDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentConditionBinding;
import app.report.ReportScreens;
import app.schedule.condition.ConditionFragment;
import databinding.ActivityScheduleCommandDetailBinding;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** Scheduled device commands from the reports tab: a saved schedule opened from its row and saved, its conditions. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCommandTest {
    /**
     * fleet.answer sets the reply for a server method by name, and fleet.server is what
     * ReportScreens.requests reads back to check what was sent.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set in openSavedSchedule and kept so that the first test can hand the editor's result back
     * to the summary screen.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        // Clears the database singleton before any activity is built, so the app opens its own
        // instance, which closeDatabase then closes.
        AppDatabase.setInstance(null);
        // Headers are placed by index, so the summary row reads its row number, then the command,
        // then the company: "1 Speed limit Acme".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Command\",\"name\":\"command\",\"index\":1},{\"caption\":\"Company\",\"name\":\"company_name\",\"index\":2}]}}");
        // One summary row; its schedule_command_id 7 is sent to getData when the row is clicked
        // and comes back as EntityId on save.
        fleet.answer("getOverviewData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"schedule_command_id\":7,\"company_name\":\"Acme\","
                + "\"type\":\"sms\",\"command\":\"Speed limit\",\"message\":\"SETSPEED 80\",\"schedule_for\":\"Daily\"}]}");
        // The record stores ids and not names: schedule_for 4164 and condition_for "4189" are
        // named by getRawData (Daily, Ignition On), and company, device type, vehicle and command
        // are named by the list replies below.
        fleet.answer("getData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"company_id\":3,\"device_id\":5,\"vehicle_id\":\"101\",\"type\":\"sms\","
                + "\"command_id\":21,\"message\":\"SETSPEED 80\",\"schedule_for\":4164,\"validity\":\"2\",\"execution_time\":\"08:00\","
                + "\"condition_info\":[{\"condition_for\":\"4189\",\"geofence_id\":\"0\"}]}}");
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"3\",\"companyName\":\"Acme\"}]}");
        fleet.answer("getDeviceType", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"GT06\",\"value\":5}]}");
        // Two vehicles are offered, and vehicle_id "101" picks MH01.
        fleet.answer("getDeviceBasedVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"MH01\",\"value\":101},{\"name\":\"MH02\",\"value\":102}]}");
        // Commands are grouped by type; the record's type sms selects the sms list, whose value
        // "21" matches command_id 21. The message field still shows the record's "SETSPEED 80",
        // not this command's "SETSPEED".
        fleet.answer("getDeviceCommand", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"gprs\":[{\"value\":\"31\",\"name\":\"Reset\",\"message\":\"RESET\"}],"
                + "\"sms\":[{\"value\":\"21\",\"name\":\"Speed limit\",\"message\":\"SETSPEED\"}]}}");
        // Builds the 24 hour entries joined by commas. For example, hour 8 gives
        // {"value":"8","name":"08:00"}, and hour 0 adds no leading comma.
        StringBuilder hours = new StringBuilder();
        for (int hour = 0; hour < 24; hour++) {
            hours.append(hour == 0 ? "" : ",").append(String.format("{\"value\":\"%d\",\"name\":\"%02d:00\"}", hour, hour));
        }
        // The order of conditionFor matters: a new condition starts on its first entry, Ignition
        // On, and the second test counts on that to reach the duplicate check.
        fleet.answer("getRawData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"scheduleFor\":[{\"value\":\"4164\",\"name\":\"Daily\"},"
                + "{\"value\":\"4162\",\"name\":\"Once\"}],\"hours\":[" + hours + "],\"dayOfWeek\":[{\"value\":\"1\",\"name\":\"Monday\"}],"
                + "\"conditionFor\":[{\"value\":\"4189\",\"name\":\"Ignition On\"},{\"value\":\"4167\",\"name\":\"Inside Geofence\"},"
                + "{\"value\":\"4168\",\"name\":\"Outside Geofence\"}]}}");
        // A single geofence for the company; the conditions saved in the second test keep
        // geofence_id "0" and do not use this id.
        fleet.answer("getAlertGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"geofenceDataId\":12,\"name\":\"Depot\"}]}");
        // A successful save reply, after which the tests wait for the editor to finish.
        fleet.answer("saveCommandSchedule", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
    }

    @After
    public void closeDatabase() {
        // Closes the instance only if the app created one during the test.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The summary from the reports tab, then its row's schedule, loaded. */
    private ScheduleCommandDetailActivity openSavedSchedule() throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Schedule Command");
        // The null check comes first so shownRows is never given a table that has not been
        // inflated yet.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        assertEquals("1 Speed limit Acme", ReportScreens.rowTexts(table).get(0));
        FleetServer.Request summary = ReportScreens.requests(fleet.server, "getOverviewData").get(0);
        assertEquals("2745", summary.fields.get("ScreenId"));
        assertEquals("0", summary.fields.get("company_id"));

        // Clicking the first row opens the editor for that row's schedule_command_id.
        table.getRecyclerView().getChildAt(0).performClick();
        ScheduleCommandDetailActivity editor = FleetServerRule.next(main, ScheduleCommandDetailActivity.class);
        // Both the condition row and the command name come from loaded data, so the wait covers
        // both before any field is read.
        FleetServerRule.waitFor(() -> conditions(editor).size() == 1 && "Speed limit".equals(form(editor).rdTvCommand.getValueText()));
        assertEquals("7", ReportScreens.requests(fleet.server, "getData").get(0).fields.get("schedule_command_id"));
        return editor;
    }

    private static ActivityScheduleCommandDetailBinding form(ScheduleCommandDetailActivity editor) {
        return editor.getBinding();
    }

    /** The condition form shown over the schedule. */
    private static FragmentConditionBinding conditionForm(ScheduleCommandDetailActivity editor) {
        // Valid only while the condition form is in R.id.container. Once it closes,
        // findFragmentById returns null and the getBinding call throws a NullPointerException.
        return ((ConditionFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding();
    }

    private static RecyclerView conditionRows(ScheduleCommandDetailActivity editor) {
        RecyclerView rows = form(editor).rvCondition;
        // A RecyclerView creates its child views only during layout, so without this measure and
        // fixed layout getChildCount stays 0 under Robolectric. The 2000 px height leaves room for
        // the few rows these tests add.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** The conditions listed, by the name each row shows. */
    private static List<String> conditions(ScheduleCommandDetailActivity editor) {
        // Reads the names in child order, so the result follows the adapter's order only while
        // every row fits in the laid-out area.
        RecyclerView rows = conditionRows(editor);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvCondition)).getText().toString());
        }
        return names;
    }

    private JsonObject saved() {
        // Fails unless exactly one save was posted, then parses that save's "data" form field.
        // Action, EntityId and ScreenId are separate fields and are read from the request itself.
        List<FleetServer.Request> saves = ReportScreens.requests(fleet.server, "saveCommandSchedule");
        assertEquals(1, saves.size());
        return JsonParser.parseString(saves.get(0).fields.get("data")).getAsJsonObject();
    }

    @Test
    public void aSavedScheduleOpensFromItsRowAndIsSavedAsAnUpdate() throws Exception {
        // Every field below is filled from getData, with ids turned into names through the loaded
        // lists.
        ScheduleCommandDetailActivity editor = openSavedSchedule();
        assertEquals("Acme", form(editor).rdTvCompany.getValueText());
        assertEquals("GT06", form(editor).rdTvDeviceType.getValueText());
        assertEquals("MH01", form(editor).rdTvObject.getValueText());
        assertEquals("SETSPEED 80", form(editor).rdEtMessage.getValueText());
        assertEquals("Daily", form(editor).rdTvScheduleFor.getValueText());
        assertEquals("08:00", form(editor).rdTvExecutionTime.getValueText());
        assertEquals("2", form(editor).rdTvValidity.getValueText());
        // Radio button 0 is expected checked for the record's type sms.
        assertTrue(form(editor).rdRbSmsGprs.getRadioButton(0).isChecked());
        assertEquals(List.of("Ignition On"), conditions(editor));

        // Only the message is changed; every other saved value must come back as loaded.
        form(editor).rdEtMessage.getValueEditText().setText("SETSPEED 60");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "saveCommandSchedule").get(0);
        // An existing schedule is saved with Action "Update" and its id 7 as EntityId, under
        // ScreenId "2746", which differs from the summary's "2745".
        assertEquals("Update", request.fields.get("Action"));
        assertEquals("7", request.fields.get("EntityId"));
        assertEquals("2746", request.fields.get("ScreenId"));
        JsonObject save = saved();
        // The payload also carries mode 1 and schedule_command_id 7, next to the edited message
        // "SETSPEED 60".
        assertEquals(1, save.get("mode").getAsInt());
        assertEquals(7, save.get("schedule_command_id").getAsInt());
        assertEquals("3", save.get("company_id").getAsString());
        assertEquals("sms", save.get("type").getAsString());
        assertEquals(5, save.get("device_id").getAsInt());
        assertEquals("101", save.get("vehicle_id").getAsString());
        assertEquals(21, save.get("command_id").getAsInt());
        assertEquals("SETSPEED 60", save.get("message").getAsString());
        assertEquals(4164, save.get("schedule_for").getAsInt());
        assertEquals(2, save.get("validity").getAsInt());
        assertEquals("08:00", save.get("execution_time").getAsString());
        JsonArray conditions = save.getAsJsonArray("condition_info");
        assertEquals(1, conditions.size());
        // The loaded condition 4189 is sent back unchanged.
        assertEquals("4189", conditions.get(0).getAsJsonObject().get("condition_for").getAsString());
        // The list is asked again once the schedule is saved.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Hands main the result the editor set, as if it had returned, so the summary reacts by
        // requesting its rows a second time.
        shadowOf(main).receiveResult(editor.getIntent(), Activity.RESULT_OK, null);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getOverviewData").size() == 2);
    }

    @Test
    public void aDuplicateConditionIsRefusedAndGeofenceConditionsAreEditedAndRemoved() throws Exception {
        ScheduleCommandDetailActivity editor = openSavedSchedule();

        // A new condition starts on the first kind, Ignition On, which the schedule has already: refused.
        form(editor).btnAddCondition.performClick();
        // Opening the form loads the geofences for the schedule's company, sent as CompanyId "3".
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAlertGeofenceData").size() == 1
                && editor.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals("3", ReportScreens.requests(fleet.server, "getAlertGeofenceData").get(0).fields.get("CompanyId"));
        assertEquals("Ignition On", conditionForm(editor).tvConditionFor.getValueText());
        // Saving Ignition On a second time shows an alert, and the list keeps its single row.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        AlertDialog duplicate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(duplicate.getWindow().getDecorView(), "This condition is already added") != null);
        duplicate.dismiss();
        assertEquals(List.of("Ignition On"), conditions(editor));

        // Inside a geofence (all of them) is added.
        conditionForm(editor).tvConditionFor.getValueTextView().performClick();
        // tapInDialog picks the named option in the condition-kind picker.
        tapInDialog("Inside Geofence");
        // Geofence kinds reveal the geofence area field.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tvGeofenceArea).getVisibility());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // A successful save closes the form, leaving the container empty.
        FleetServerRule.waitFor(() -> editor.getSupportFragmentManager().findFragmentById(R.id.container) == null);
        assertEquals(List.of("Ignition On", "Inside Geofence"), conditions(editor));

        // Its row edited to outside the geofences: the row changes in place.
        conditionRows(editor).getChildAt(1).findViewById(R.id.ivEdit).performClick();
        FleetServerRule.waitFor(() -> editor.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals("Inside Geofence", conditionForm(editor).tvConditionFor.getValueText());
        conditionForm(editor).tvConditionFor.getValueTextView().performClick();
        tapInDialog("Outside Geofence");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(() -> editor.getSupportFragmentManager().findFragmentById(R.id.container) == null);
        assertEquals(List.of("Ignition On", "Outside Geofence"), conditions(editor));

        // Ignition On removed once the removal is confirmed.
        conditionRows(editor).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal happens only after the positive button is confirmed, so the test waits for the
        // list to shrink.
        FleetServerRule.waitFor(() -> conditions(editor).size() == 1);
        assertEquals(List.of("Outside Geofence"), conditions(editor));

        // Saving now posts only the remaining condition.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        JsonArray conditions = saved().getAsJsonArray("condition_info");
        assertEquals(1, conditions.size());
        // "4168" is the id the raw data names Outside Geofence, and geofence_id stays "0" because
        // no single geofence was chosen.
        assertEquals("4168", conditions.get(0).getAsJsonObject().get("condition_for").getAsString());
        assertEquals("0", conditions.get(0).getAsJsonObject().get("geofence_id").getAsString());
    }
}
