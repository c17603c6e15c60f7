/*
 * Tests the alert rule list and its add and edit screen. The @Before method grants add and delete
 * rights on screen 2258 and scripts every server method the list and editor call, so a test only
 * adds what it needs beyond that, such as the filter data. openList builds the main activity and
 * waits for the single served row, and sent reads the n-th recorded request of a method. From
 * there the tests check that the filter resends all types, that an edit saves in Edit mode and
 * reloads the list when it gets a result, that an incomplete new alert sends nothing, and that
 * typed numbers and e-mails reach the save request.
 */
package app.alert2;

import static app.report.ReportScreens.find;
import static app.report.ReportScreens.tapInDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fleet.express.R;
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

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.addalert.AddAlertActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The alert rules from the reports tab: the list with its ticks, an alert edited, a new one refused. */
@RunWith(RobolectricTestRunner.class)
public class AlertOverviewTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openList and read by the helpers and assertions that follow it, so it is null until
     * openList has run.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // Grants add and delete on screen 2258, the same id the list sends as ScreenId.
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":2258,\"isAddDelete\":true}]");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Alert\",\"name\":\"alertName\",\"index\":1},{\"caption\":\"SMS\",\"name\":\"sms\",\"index\":2},"
                + "{\"caption\":\"Email\",\"name\":\"emailid\",\"index\":3},{\"caption\":\"Notify\",\"name\":\"notification\",\"index\":4}]}}");
        // The tick columns arrive as strings in mixed case: "true", "false" and "TRUE".
        fleet.answer("getAddAlertDataOverview", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"alertId\":5,\"alertName\":\"Overspeed MH01\",\"sms\":\"true\",\"emailid\":\"false\",\"notification\":\"TRUE\"}]}");
        // Two companies are served; company 1 has branch 10 with vehicles MH01 and MH02, and
        // company 2 has branch 20 with KA01.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":1,\"name\":\"Acme\"},{\"id\":2,\"name\":\"Other\"}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":10,\"companyId\":1,\"name\":\"North\"},{\"id\":20,\"companyId\":2,\"name\":\"South\"}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"companyId\":1,\"branchId\":10},"
                + "{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"companyId\":1,\"branchId\":10},{\"vehicleId\":201,\"vehicleNo\":\"KA01\",\"companyId\":2,\"branchId\":20}]}");
        fleet.answer("getAlertTypeData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"alertId\":3,\"typeName\":\"Overspeed\"},{\"alertId\":4,\"typeName\":\"Idle\"}]}");
        // The ids in the edit answer are strings, and they match alert 5's company 1, branch 10,
        // vehicle 101 and type 3.
        fleet.answer("getEditAlertData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"SpecificationName\":\"Overspeed MH01\",\"CompanyId\":\"1\","
                + "\"BranchId\":\"10\",\"VehicleId\":\"101\",\"AlarmCategoryId\":\"3\",\"MobileNo\":\"9999\",\"Email\":\"a@b.c\",\"AlarmContent\":\"Slow down\"}}");
        fleet.answer("getAddAlertData", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Opens the list from the reports tab and waits until exactly the one served alert row is
     * shown before returning the table.
     */
    private FixTableLayout openList() throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Alert Overview");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        return main.findViewById(R.id.fixTableLayout);
    }

    /**
     * Returns the index-th recorded request for the method, counting from 0; it throws if fewer
     * requests were made.
     */
    private FleetServer.Request sent(String method, int index) {
        return ReportScreens.requests(fleet.server, method).get(index);
    }

    @Test
    public void theFilterOffersTheServersAlertTypesAndSendsThem() throws Exception {
        // The filter's type list is answered only in this test, because the other tests never open
        // the filter.
        fleet.answer("getAlertFilterData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"alertId\":3,\"typeName\":\"Overspeed\"},{\"alertId\":4,\"typeName\":\"Idle\"}]}");
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        app.filter.AlertTypeFilterDialog filter = (app.filter.AlertTypeFilterDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Waits for both served branches, North and South, to load before applying the filter.
        FleetServerRule.waitFor(() -> filter.getBranchAdapter().getCount() == 2);
        ((androidx.appcompat.widget.Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAddAlertDataOverview").size() == 2);
        assertEquals("3,4", sent("getAddAlertDataOverview", 1).fields.get("AlertId"));
        assertEquals("Filter", sent("getAddAlertDataOverview", 1).fields.get("Action"));
    }

    @Test
    public void anAlertIsEditedFromItsRowAndTheListReloads() throws Exception {
        FixTableLayout table = openList();
        // The SMS, e-mail and notification ticks show as icons, not as their text.
        assertEquals("1 Overspeed MH01", ReportScreens.rowTexts(table).get(0));
        FleetServer.Request list = sent("getAddAlertDataOverview", 0);
        // The first load sends company 0 with the Open action, before any filter has been applied.
        assertEquals("0", list.fields.get("company_id"));
        assertEquals("Open", list.fields.get("Action"));
        assertEquals("2258", list.fields.get("ScreenId"));

        // Tapping the row opens the editor for alert 5, whose id is sent as AlarmSpecificationId.
        table.getRecyclerView().getChildAt(0).performClick();
        AddAlertActivity editor = FleetServerRule.next(main, AddAlertActivity.class);
        // The type field shows Overspeed only once both the edit data and the type list have
        // arrived and type 3 has been matched to its name.
        FleetServerRule.waitFor(() -> "Overspeed".equals(editor.getBinding().alertTypeView.getValueText()));
        assertEquals("5", sent("getEditAlertData", 0).fields.get("AlarmSpecificationId"));
        assertEquals("Acme", editor.getBinding().companyView.getValueText());
        assertEquals("MH01", editor.getBinding().objectView.getValueText());
        // The type list is fetched for company 1, the edited alert's company.
        assertEquals("1", sent("getAlertTypeData", 0).fields.get("CompanyId"));

        // Only the name changes; the save below must still carry the company, vehicle, type and
        // mobile number as loaded.
        editor.getBinding().alertNameEditText.setValueText("Overspeed MH01 night");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        FleetServer.Request save = sent("getAddAlertData", 0);
        assertEquals("Edit", save.fields.get("Mode"));
        assertEquals("5", save.fields.get("AlarmSpecificationId"));
        assertEquals("1", save.fields.get("CompanyId"));
        assertEquals("101", save.fields.get("VehicleId"));
        assertEquals("3", save.fields.get("AlarmCategoryId"));
        assertEquals("Overspeed MH01 night", save.fields.get("SpecificationName"));
        assertEquals("9999", save.fields.get("MobileNo"));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Robolectric does not deliver an activity result on its own, so the intent that main
        // started for a result is taken and RESULT_OK is fed back. This triggers the reload with
        // the Reset action.
        Intent launched = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(launched, Activity.RESULT_OK, null);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAddAlertDataOverview").size() == 2);
        assertEquals("Reset", sent("getAddAlertDataOverview", 1).fields.get("Action"));
    }

    @Test
    public void aNewAlertWithoutNameOrObjectIsRefused() throws Exception {
        // Each save attempt is refused with a toast: first for the empty name, then, once a name
        // is typed, for the missing type. No save request is ever sent.
        AddAlertActivity editor = openNewAlert();
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please enter the alert name", ShadowToast.getTextOfLatestToast());
        editor.getBinding().alertNameEditText.setValueText("Idle");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please select the alert type", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ReportScreens.requests(fleet.server, "getAddAlertData").size());
    }

    @Test
    public void aNewAlertSendsTheNumbersAndEmailsTypedIn() throws Exception {
        AddAlertActivity editor = openNewAlert();
        editor.getBinding().alertNameEditText.setValueText("Idle MH01");
        // Picks the Idle type, then vehicle MH01 from the object dialog, which needs its own
        // Apply.
        editor.getBinding().alertTypeView.getValueTextView().performClick();
        tapInDialog("Idle");
        editor.getBinding().objectView.getValueTextView().performClick();
        tapInDialog("MH01");
        tapInDialog("Apply");
        // Each value goes through the field's address dialog, and the field then shows the entered
        // value.
        type(editor.getBinding().smsView, "9876543210");
        type(editor.getBinding().emailView, "ops@acme.com");
        assertEquals("9876543210", editor.getBinding().smsView.getValueText());

        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        FleetServer.Request save = sent("getAddAlertData", 0);
        assertEquals("Add", save.fields.get("Mode"));
        assertEquals("9876543210", save.fields.get("MobileNo"));
        assertEquals("ops@acme.com", save.fields.get("Email"));
    }

    /** The list's add item opens the editor empty, once its alert types have come. */
    private AddAlertActivity openNewAlert() throws Exception {
        openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddAlertActivity editor = FleetServerRule.next(main, AddAlertActivity.class);
        // The editor is ready once its one type-list request has been made.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAlertTypeData").size() == 1);
        return editor;
    }

    /** Types value into the address dialog the field opens, adds it and applies. */
    private static void type(ReportDetailTextView field, String value) {
        // Opens the dialog that the field's value view launches; the code below types into that
        // latest dialog.
        field.getValueTextView().performClick();
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "")).setText(value);
        tapInDialog("Add");
        tapInDialog("Apply");
    }
}
