/*
 * Opens the send command report from the reports tab with one vehicle and one device model queued,
 * and checks the first row and the opening request's JSON body. It then opens the report's filter
 * on its device types, sees applying with no object refused while the dialog stays open, picks the
 * object and checks that the reload carries the vehicle and device model ids. The filter's single
 * list shows device types or objects depending on the tab, so it is laid out again after each
 * switch.
 */
package report.sendcommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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

import app.databinding.FragmentBaseReportBinding;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The sent commands report from the reports tab, and its device filter. */
@RunWith(RobolectricTestRunner.class)
public class SendCommandReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSentCommandsShowAndTheFilterSendsTheChosenObjectAndDeviceType() throws Exception {
        // Clears the database instance; closeDatabase closes whatever instance the test leaves.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Command\",\"name\":\"command\",\"index\":2}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":4,\"companyId\":1,\"branchId\":10}]}");
        fleet.answer("getGPSDeviceModel", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"deviceModelId\":31,\"deviceModel\":\"TK-100\"}]}");
        // This reply has lowercase result and data with its rows under data_rows, unlike the
        // RESULT and DATA shape of the other replies.
        fleet.answer("getSendCommandData", "{\"result\":1,\"data\":{\"data_rows\":[{\"vehicleNo\":\"MH01\",\"command\":\"STOP\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Send Command");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SendCommandSummaryFragment);
        SendCommandSummaryFragment report = (SendCommandSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // getBinding is cast to FragmentBaseReportBinding to reach the table view.
        FixTableLayout table = ((FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout;
        // The table is read only once the adapter exists and shows the one row.
        FleetServerRule.waitFor(() -> report.getTableAdapter() != null && ReportScreens.shownRows(table) == 1);
        assertEquals("1 MH01 STOP", ReportScreens.rowTexts(table).get(0));
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSendCommandData").get(0).body).getAsJsonObject();
        // The opening request sends VehicleId 0 and DeviceType -1 in a JSON body, parsed here with
        // Gson.
        assertEquals("0", asked.get("VehicleId").getAsString());
        assertEquals("-1", asked.get("DeviceType").getAsString());

        // The filter opens on the device types, all of them checked: "All", then the server's models.
        report.getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // The device list must hold All and TK-100, and the object filter its one vehicle, so the
        // object tab has a row to tap later.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && report.getFilterDialog().getObjectFilter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 0 on the device tab is All; no object is chosen yet.
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Applying without an object is refused with this toast.
        assertEquals("Please select an object", ShadowToast.getTextOfLatestToast());
        // The refused apply leaves the dialog open, so the same dialog is used below.
        assertTrue(filter.isShowing());

        // Switches the list to objects, which changes its rows, hence the new layout pass.
        filter.findViewById(R.id.rbObject).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 0 on the object tab is MH01, vehicleId 4.
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Apply only starts the reload, so the test waits for the second request before reading
        // it.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getSendCommandData").size() == 2);
        asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSendCommandData").get(1).body).getAsJsonObject();
        assertEquals("4", asked.get("VehicleId").getAsString());
        // The reload carries 31, the id of the only model TK-100, in place of the -1 sent on
        // opening.
        assertEquals("31", asked.get("DeviceType").getAsString());
    }
}
