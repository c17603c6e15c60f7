/*
 * Drives the maintenance report under Robolectric. Each test registers canned server answers on
 * the rule, opens the reports tab, waits for the list or the editor to show, acts on its views,
 * and then checks the JSON the app posted. openEditor registers the editor's lookup answers and
 * then calls openList, which sets screen rights and the list answers before it builds the main
 * activity. Every answer has to be in place before the screen that asks for it opens. body always
 * reads the latest request of a method, so a check after a save sees that save's payload.
 */
package maintenance;

import static app.report.ReportScreens.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.expense.ExpenseDetailActivity;
import welratec.trakzee.reports.maintenance.MaintenanceDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The maintenance list in the reports tab and its editor: maintenance, recovery, the dates' rules. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceEditorTest {
    /**
     * Holds the server answers and the request log that every helper reads. JUnit makes a new test
     * instance per test, so each test starts with a new rule.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes whatever database instance the test left open. The null check covers a test that
     * failed before any instance was created.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Returns the body of the last logged request for method as a JSON object, so the second of
     * two saves wins over the first. With no request logged, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private JsonObject body(String method) {
        List<fleetserver.FleetServer.Request> requests = ReportScreens.requests(fleet.server, method);
        return JsonParser.parseString(requests.get(requests.size() - 1).body).getAsJsonObject();
    }

    /** Opens the maintenance list from the reports tab with one row of DL-02 maintained at millis. */
    private BottomNavigationActivity openList(long millis) throws Exception {
        // Drops any shared database instance before the activity is built, so nothing from an
        // earlier test is reused.
        AppDatabase.setInstance(null);
        // Grants screen 1110 add and delete rights in the preferences before the activity reads
        // them.
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":1110,\"isAddDelete\":true}]");
        // An empty header list; the row checks below still expect the number, vehicle, type and
        // remark in each row.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        // With millis 0 the row carries no date, as openEditor's expected "1 DL-02 Service Brakes"
        // shows. A real time adds the formatted day between the type and the remark.
        fleet.answer("getMaintenanceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":102,\"vehicle\":\"DL-02\","
                + "\"maintenanceType\":\"Service\",\"maintenanceDateMillies\":" + millis + ",\"remark\":\"Brakes\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Maintenance");
        // Checks that the table view exists before counting rows, because the view is null until
        // the report inflates. Then waits for exactly the one answered row.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        return main;
    }

    /** Opens the maintenance list; its menu item itemId opens the editor. */
    private MaintenanceDetailActivity openEditor(int itemId) throws Exception {
        // Answers for the editor's company, branch, vehicle and mode pickers. They are registered
        // before the editor opens because the pickers are filled from them once it shows.
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"1\",\"companyName\":\"Acme\"}]}");
        fleet.answer("getBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"branchId\":\"10\",\"branchName\":\"Central\"}]}");
        // Three vehicles, so a test can pick one, two, or DL-05 whose id "5" has a single digit.
        fleet.answer("getVehicleByMaintenance", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":\"101\",\"vehicleNo\":\"DL-01\"},{\"vehicleId\":\"102\",\"vehicleNo\":\"DL-02\"},{\"vehicleId\":\"5\",\"vehicleNo\":\"DL-05\"}]}");
        fleet.answer("getMaintenanceMode", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"modeId\":3,\"modeName\":\"Service\"}]}");
        // Passing 0 keeps the date out of the row text checked two lines below.
        BottomNavigationActivity main = openList(0);
        // With no vehicle chosen, the opening list request carries vehicle_id "0".
        assertEquals("0", body("getMaintenanceData").get("vehicle_id").getAsString());
        // Cells are padded, so runs of whitespace are collapsed before comparing.
        assertEquals("1 DL-02 Service Brakes", ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)).get(0).replaceAll("\\s+", " "));
        // The item id chooses the editor's mode. The tests pass R.id.menu_add for maintenance and
        // a plain 1 for recovery.
        shadowOf(main).clickMenuItem(itemId);
        MaintenanceDetailActivity editor = FleetServerRule.next(main, MaintenanceDetailActivity.class);
        // Waits for the defaults: vehicle "All", and type "Service", the only mode answered.
        FleetServerRule.waitFor(() -> editor.getBinding().vehicle.getValueText().equals("All")
                && editor.getBinding().maintenanceType.getValueText().equals("Service"));
        // Company and branch each take the single entry of their answered list.
        assertEquals("Acme", editor.getBinding().company.getValueText());
        assertEquals("Central", editor.getBinding().branch.getValueText());
        return editor;
    }

    /** Picks only the vehicle of that number in the editor's vehicle list. */
    private void pickVehicle(MaintenanceDetailActivity editor, String number) {
        // Clicking child 1 of the field opens its multi-select dialog, which the next line picks
        // up as the latest dialog.
        editor.getBinding().vehicle.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) find(dialog.getWindow().getDecorView(), "All")).setChecked(false);
        ((CheckBox) find(dialog.getWindow().getDecorView(), number)).setChecked(true);
        // Apply writes the checked names back to the vehicle field.
        find(dialog.getWindow().getDecorView(), "Apply").performClick();
    }

    /**
     * In add mode, a save with no vehicle is refused with a toast and sends nothing. With one
     * vehicle, the save posts mode 0 with the picked id and then opens the expense editor.
     */
    @Test
    public void aMaintenanceOfOneVehicleIsSavedAndOpensItsExpenseAndOneWithoutVehicleRefused() throws Exception {
        MaintenanceDetailActivity editor = openEditor(R.id.menu_add);
        // Add mode shows the maintenance fields and hides the recovery date.
        assertEquals(View.VISIBLE, editor.getBinding().maintenanceLayout.getVisibility());
        assertEquals(View.GONE, editor.getBinding().recoveryDate.getVisibility());

        // The vehicle field still reads "All" at this point, yet the save is refused, so "All"
        // does not count as a chosen object.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        // An empty log for addEditMaintenance proves the refusal happened before any request was
        // sent.
        assertTrue(ReportScreens.requests(fleet.server, "addEditMaintenance").isEmpty());

        // Answers for the steps after a vehicle is chosen: the last-maintenance-date lookup, the
        // save, and the expense categories for the screen that opens after saving.
        fleet.answer("getVehicleMaintenanceDate", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"maintenance_date_millis\":0}}");
        fleet.answer("addEditMaintenance", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
        fleet.answer("expenseType", welratec.trakzee.main.expense.ExpenseDetailTest.CATEGORIES);
        // A one-digit id is a selection like any other.
        pickVehicle(editor, "DL-05");
        assertEquals("DL-05", editor.getBinding().vehicle.getValueText());
        editor.getBinding().remark.setValueText("Oil change");
        // This save goes through the button, while the refused attempt used the menu item, so both
        // paths are exercised.
        editor.getBinding().saveButton.performClick();
        // The editor finishing is the sign that the save succeeded.
        FleetServerRule.waitFor(editor::isFinishing);
        JsonObject sent = body("addEditMaintenance");
        // Mode 0 marks a maintenance entry; the recovery test expects 1.
        assertEquals(0, sent.get("mode").getAsInt());
        // The id goes out, not the name: DL-05 is sent as "5", as a string.
        assertEquals("5", sent.get("vehicle_id").getAsString());
        // Company and branch were answered as the strings "1" and "10" but are posted as numbers.
        assertEquals(1, sent.get("company_id").getAsInt());
        assertEquals(10, sent.get("branch_id").getAsInt());
        // maintenance_for carries modeId 3 of the default type "Service".
        assertEquals(3, sent.get("maintenance_for").getAsInt());
        assertEquals("Oil change", sent.get("remark").getAsString());
        // Add mode has no recovery date, so 0 is posted.
        assertEquals(0L, sent.get("recovery_date").getAsLong());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // A single vehicle leads on to the expense editor, with its rdTvObject view hidden.
        ExpenseDetailActivity expense = FleetServerRule.next(editor, ExpenseDetailActivity.class);
        assertEquals(View.GONE, expense.getBinding().rdTvObject.getVisibility());
    }

    /**
     * With two vehicles, the field shows the names joined by a comma and vehicle_id joins the ids
     * as "101,102". No activity starts after the save.
     */
    @Test
    public void aMaintenanceOfTwoVehiclesIsSavedForBothWithoutOpeningAnExpense() throws Exception {
        MaintenanceDetailActivity editor = openEditor(R.id.menu_add);
        fleet.answer("getVehicleMaintenanceDate", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"maintenance_date_millis\":0}}");
        fleet.answer("addEditMaintenance", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
        // The picking is done inline because pickVehicle checks only one number.
        editor.getBinding().vehicle.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) find(dialog.getWindow().getDecorView(), "All")).setChecked(false);
        ((CheckBox) find(dialog.getWindow().getDecorView(), "DL-01")).setChecked(true);
        ((CheckBox) find(dialog.getWindow().getDecorView(), "DL-02")).setChecked(true);
        find(dialog.getWindow().getDecorView(), "Apply").performClick();
        assertEquals("DL-01,DL-02", editor.getBinding().vehicle.getValueText());
        editor.getBinding().saveButton.performClick();
        FleetServerRule.waitFor(editor::isFinishing);
        assertEquals("101,102", body("addEditMaintenance").get("vehicle_id").getAsString());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returning null shows that no expense editor followed this save.
        assertNull("no expense for several vehicles", shadowOf(editor).getNextStartedActivity());
    }

    /**
     * In recovery mode the vehicle's last maintenance was three days ago. A recovery dated one day
     * before that is refused; one dated one day after is saved with mode 1.
     */
    @Test
    public void aRecoveryIsRefusedBeforeTheLastMaintenanceAndSavedAfterIt() throws Exception {
        MaintenanceDetailActivity editor = openEditor(1);
        assertEquals(View.GONE, editor.getBinding().maintenanceLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.getBinding().recoveryDate.getVisibility());
        // The dates are relative to now, so the order of the dates holds on any run day.
        Calendar lastMaintenance = Calendar.getInstance();
        lastMaintenance.add(Calendar.DATE, -3);
        // The last-maintenance lookup returns that time. Choosing a vehicle triggers the lookup.
        fleet.answer("getVehicleMaintenanceDate", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"maintenance_date_millis\":"
                + lastMaintenance.getTimeInMillis() + "}}");
        fleet.answer("addEditMaintenance", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
        pickVehicle(editor, "DL-02");
        // Waits for the lookup so the date check below compares against the fetched date.
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getVehicleMaintenanceDate").isEmpty());

        // The clone leaves lastMaintenance untouched, so before is one day earlier, four days ago.
        Calendar before = (Calendar) lastMaintenance.clone();
        before.add(Calendar.DATE, -1);
        // The click before each onRangeSelected picks the field that receives the range; the next
        // test relies on this too. The callback then delivers the chosen day directly.
        editor.getBinding().recoveryDate.getChildAt(1).performClick();
        editor.onRangeSelected(before, before);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Recovery date cannot be earlier than the maintenance date", ShadowToast.getTextOfLatestToast());
        // The refusal sends nothing, just as the missing vehicle did in add mode.
        assertTrue(ReportScreens.requests(fleet.server, "addEditMaintenance").isEmpty());

        // after is one day later than the last maintenance, two days ago, so it passes the check.
        Calendar after = (Calendar) lastMaintenance.clone();
        after.add(Calendar.DATE, 1);
        editor.getBinding().recoveryDate.getChildAt(1).performClick();
        editor.onRangeSelected(after, after);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        JsonObject sent = body("addEditMaintenance");
        // Recovery mode posts mode 1, the exact millis picked as recovery_date, and 0 as
        // maintenance_date.
        assertEquals(1, sent.get("mode").getAsInt());
        assertEquals("102", sent.get("vehicle_id").getAsString());
        assertEquals(after.getTimeInMillis(), sent.get("recovery_date").getAsLong());
        assertEquals(0L, sent.get("maintenance_date").getAsLong());
    }

    /**
     * An estimated recovery set five days back, followed by a maintenance date two days back, ends
     * up moved to the maintenance day. Since -5 is earlier than -2, the field then shows the
     * maintenance date.
     */
    @Test
    public void aLaterMaintenanceDatePushesTheEstimatedRecoveryAlong() throws Exception {
        MaintenanceDetailActivity editor = openEditor(R.id.menu_add);
        Calendar estimate = Calendar.getInstance();
        estimate.add(Calendar.DATE, -5);
        editor.getBinding().estimatedRecoveryDate.getChildAt(1).performClick();
        editor.onRangeSelected(estimate, estimate);
        Calendar maintained = Calendar.getInstance();
        maintained.add(Calendar.DATE, -2);
        editor.getBinding().maintenanceDate.getChildAt(1).performClick();
        editor.onRangeSelected(maintained, maintained);
        // The expected text comes from the app's own formatter, so the check does not depend on
        // any fixed pattern.
        String shown = app.util2.DateFormatter.formatDate(app.util2.DateFormatter.INSTANCE.getDateFormat(), maintained.getTimeInMillis());
        assertEquals(shown, editor.getBinding().estimatedRecoveryDate.getValueText());
    }

    /**
     * Each openList builds a new main activity, and the format set before it decides how the row's
     * date is shown.
     */
    @Test
    public void datesShowTheSessionsFormatFromTheFirstOpeningAndTheDefaultForASessionWithoutOne() throws Exception {
        long millis = new java.util.GregorianCalendar(2026, Calendar.AUGUST, 14, 12, 0).getTimeInMillis();
        // The session's own pattern puts the year first, separated by slashes.
        fleet.prefs().setUserDateFormat("yyyy/MM/dd");
        assertEquals("1 DL-02 Service 2026/08/14 Brakes", ReportScreens.rowTexts(openList(millis).findViewById(R.id.fixTableLayout)).get(0).replaceAll("\\s+", " "));
        // An empty format falls back to the default: day, month and year separated by dashes, as
        // the second row check expects.
        fleet.prefs().setUserDateFormat("");
        assertEquals("1 DL-02 Service 14-08-2026 Brakes", ReportScreens.rowTexts(openList(millis).findViewById(R.id.fixTableLayout)).get(0).replaceAll("\\s+", " "));
    }
}
