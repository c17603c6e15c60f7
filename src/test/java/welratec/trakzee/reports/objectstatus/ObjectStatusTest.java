/*
 * Tests the object status report reached two ways: from the fleet status widget on the dashboard,
 * and as the start-up screen with its filter dialog. Setup stores one fleet status widget in the
 * prefs and answers the server calls both paths make. The report answer holds five vehicles whose
 * statuses are running, idle, stop, no data and one status outside that order, with expired and
 * suspended flags on two of them. Helpers find the report fragment in the main container, its
 * table and its latest request. The first test checks the row order and what a row click does for
 * each kind of vehicle. The second checks that applying the filter sends the chosen status and
 * vehicle, and that unticking the only company is refused.
 */
package welratec.trakzee.reports.objectstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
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

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.LiveTrackingModel;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The object status report: from the dashboard's fleet status widget, and as the start-up screen with its filter. */
@RunWith(RobolectricTestRunner.class)
public class ObjectStatusTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // One Fleet status widget with isCheck and isRights set, stored before the activity is
        // built so the dashboard shows it.
        fleet.prefs().setDashboardWidgetData("[{\"widgetId\":1,\"widgetName\":\"Fleet status\",\"index\":0,\"isCheck\":true,\"isRights\":true}]");
        // Two statuses, so the widget shows two values; Running has statusId 1, which the click
        // below sends as VehicleStatus.
        fleet.answer("getFleetStatusWidgetData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"statusList\":[{\"statusId\":1,\"status\":\"Running\",\"count\":2},{\"statusId\":2,\"status\":\"Idle\",\"count\":1}]}}");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNumber\",\"index\":1},{\"caption\":\"Status\",\"name\":\"vehicleStatus\",\"index\":2}]}}");
        // Five vehicles in an order unlike the expected one: MH04 is expired, MH02 is suspended,
        // MH01 alone has a position, and MH05 has a status outside the ranked ones.
        fleet.answer("getObjectStatusOverview", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleIdPK\":\"103_1\",\"vehicleNumber\":\"MH03\",\"vehicleStatus\":\"NODATA\"},"
                + "{\"vehicleIdPK\":\"104_1\",\"vehicleNumber\":\"MH04\",\"vehicleStatus\":\"Stop\",\"isExpire\":true,\"expireDate\":\"01-12-2026\"},"
                + "{\"vehicleIdPK\":\"101_1\",\"vehicleNumber\":\"MH01\",\"vehicleStatus\":\"Running\",\"lat\":\"19.1\",\"lon\":\"72.8\"},"
                + "{\"vehicleIdPK\":\"105_1\",\"vehicleNumber\":\"MH05\",\"vehicleStatus\":\"Towed\"},"
                + "{\"vehicleIdPK\":\"102_1\",\"vehicleNumber\":\"MH02\",\"vehicleStatus\":\"Idle\",\"isVehicleSuspend\":true}]}");
        // The company, branch and vehicle lists feed the filter dialog; the one vehicle belongs to
        // the one company and branch.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private static ObjectStatus report(BottomNavigationActivity main) {
        // Returns null while the container holds another fragment, so waits can keep checking.
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof ObjectStatus ? (ObjectStatus) shown : null;
    }

    private static FixTableLayout table(BottomNavigationActivity main) {
        return report(main).getBinding().panelTableView.fixTableLayout;
    }

    private static void waitForRows(BottomNavigationActivity main, int rows) throws Exception {
        // Checks the fragment, its adapter and the row count in that order, since the earlier ones
        // may not exist yet.
        FleetServerRule.waitFor(() -> report(main) != null && report(main).getTableAdapter() != null
                && ReportScreens.shownRows(table(main)) == rows);
    }

    private static JsonObject lastRequest(FleetServerRule fleet) {
        // Takes the last getObjectStatusOverview request, since each apply of the filter sends a
        // new one.
        List<fleetserver.FleetServer.Request> sent = ReportScreens.requests(fleet.server, "getObjectStatusOverview");
        return JsonParser.parseString(sent.get(sent.size() - 1).body).getAsJsonObject();
    }

    @Test
    public void aStatusOfTheFleetWidgetOpensItsObjectsRankedByStatusAndARowOpensTheVehicleOrItsDialog() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        LinearLayout values = main.findViewById(R.id.llValues);
        // Waits for the widget's two status values to load.
        FleetServerRule.waitFor(() -> values.getChildCount() == 2);
        assertEquals("Running: 2", ((TextView) values.getChildAt(0)).getText().toString());
        // Clicking the Running value opens the report for statusId 1.
        values.getChildAt(0).performClick();
        // All five answered vehicles show even though Running was chosen; the status only travels
        // in the request.
        waitForRows(main, 5);

        JsonObject body = lastRequest(fleet);
        assertEquals(1, body.get("VehicleStatus").getAsInt());
        // VehicleId goes as the string "0".
        assertEquals("0", body.get("VehicleId").getAsString());
        // unranked statuses first, then running, idle, stop, no data
        assertEquals(List.of("1 MH05 Towed", "2 MH01 Running", "3 MH02 Idle", "4 MH04 Stop", "5 MH03 NODATA"), ReportScreens.rowTexts(table(main)));
        // Opened from the widget, the report hides its filter menu item.
        assertFalse(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_filter).isVisible());

        RecyclerView rows = table(main).getRecyclerView();
        // Row 1 is MH01, running and with a position, so its click starts the single-vehicle
        // screen.
        rows.getChildAt(1).performClick();
        Intent vehicle = shadowOf(main).getNextStartedActivity();
        assertEquals("welratec.trakzee.main.tooltip.SingleVehicleActivity", vehicle.getComponent().getClassName());
        // The model's id 101 and lat 19.1 are taken from vehicleIdPK "101_1" and the string lat
        // "19.1".
        LiveTrackingModel model = (LiveTrackingModel) vehicle.getSerializableExtra("openTooltipModel");
        assertEquals(101, model.getVehicleId());
        assertEquals(19.1, model.getLat(), 0);

        // Row 3 is MH04, the expired vehicle; its click shows a dialog instead of starting a
        // screen.
        rows.getChildAt(3).performClick();
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        expired.dismiss();
        // Row 2 is MH02, the suspended vehicle; it opens another dialog, told apart from the
        // dismissed one by identity.
        rows.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != expired && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Row 4 is MH03 with no data: a no_data toast and nothing started.
        rows.getChildAt(4).performClick();
        assertEquals(main.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity already removed the earlier Intent, so null here means the later
        // clicks started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void asStartUpScreenItsFilterRefusesNoCompanyThenSendsTheChosenStatus() throws Exception {
        // Set before the activity is built so that the report opens on start-up without a widget
        // click; the wait below depends on it.
        fleet.prefs().setStartUpPosition("2347");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        waitForRows(main, 5);
        // With no widget status chosen, the first request sends VehicleStatus 0.
        assertEquals(0, lastRequest(fleet).get("VehicleStatus").getAsInt());

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Waits for the company list to load into the dialog before any tab is changed.
        FleetServerRule.waitFor(() -> report(main).getFilterDialog().getCompanyAdapter().getCount() == 1);
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        Toolbar toolbar = filter.findViewById(R.id.toolbar);
        ((android.widget.RadioButton) filter.findViewById(R.id.rbStatus)).setChecked(true);
        // Each radio button refills the same list, so it is measured and laid out again before
        // each click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(2).performClick(); // Idle
        ((android.widget.RadioButton) filter.findViewById(R.id.rbObject)).setChecked(true);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick(); // ticks MH01
        // The request count before apply lets the wait notice the new request.
        int sent = ReportScreens.requests(fleet.server, "getObjectStatusOverview").size();
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getObjectStatusOverview").size() > sent);
        JsonObject body = lastRequest(fleet);
        // Idle goes as its statusId 2, and the ticked MH01 goes as VehicleId "101".
        assertEquals(2, body.get("VehicleStatus").getAsInt());
        assertEquals("101", body.get("VehicleId").getAsString());
        // An accepted apply closes the dialog.
        assertFalse(filter.isShowing());

        // Reopening the filter shows the same dialog, so the filter, list and toolbar references
        // read earlier still apply.
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        ((android.widget.RadioButton) filter.findViewById(R.id.rbCompany)).setChecked(true);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick(); // unticks the one company
        // The request count before the refused apply, compared again afterwards.
        int before = ReportScreens.requests(fleet.server, "getObjectStatusOverview").size();
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // With no company ticked, apply shows please_select_company, keeps the dialog open and
        // sends no new request.
        assertEquals(main.getString(R.string.please_select_company), ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        assertEquals(before, ReportScreens.requests(fleet.server, "getObjectStatusOverview").size());
    }
}
