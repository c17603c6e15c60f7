/*
 * Opens the RFID summary from the reports tab in two tests. The first checks the form fields of
 * the opening request and the two tag rows the table shows. The second queues the object lists,
 * ticks one vehicle in the report's filter and checks that the reload asks for that vehicle.
 * summary reads the container fragment and returns null until the RFID fragment is shown, so each
 * wait checks it first.
 */
package report.rfid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;


import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The RFID summary from the reports tab. */
@RunWith(RobolectricTestRunner.class)
public class RfidReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsTheTagReads() throws Exception {
        // Clears the database instance; closeDatabase closes whatever instance the test leaves.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},"
                + "{\"caption\":\"RFID\",\"name\":\"rfid\",\"index\":2}]}}");
        fleet.answer("getRfidDataReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"rfid\":\"A1B2\"},{\"vehicleNo\":\"MH02\",\"rfid\":\"C3D4\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "RFID Summary");
        // summary(main) is null until the fragment is shown, so it is checked before its adapter
        // and table are read.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        // The opening request sends Action Open and ScreenId 1785 as form fields, read here by
        // name.
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getRfidDataReport").get(0);
        assertEquals("1785", request.fields.get("ScreenId"));
        assertEquals("Open", request.fields.get("Action"));
        // Each row reads its number, then vehicleNo and rfid in header index order.
        assertEquals(List.of("1 MH01 A1B2", "2 MH02 C3D4"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theVehiclePickedInTheFilterReloadsTheSummary() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // The filter's company, branch and vehicle lists come from these replies: two vehicles,
        // MH01 (101) and MH02 (102).
        ReportScreens.answerObjects(fleet);
        // This reply holds one tag read, so the wait below is for one shown row.
        fleet.answer("getRfidDataReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH02\",\"rfid\":\"C3D4\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "RFID Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);

        // The filter opens from the activity's menu item; the dialog it shows is taken as the
        // latest one.
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Expects two objects and ticks row 1, which must be MH02, since the reload asks for
        // VehicleId 102.
        ReportScreens.applyObject(filter, 2, 1);

        // The reload is the second getRfidDataReport request, and its Action changes from Open to
        // Filter.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getRfidDataReport").size() == 2);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getRfidDataReport").get(1);
        assertEquals("102", asked.fields.get("VehicleId"));
        assertEquals("Filter", asked.fields.get("Action"));
    }

    /**
     * Returns null rather than casting when another fragment is shown, so the waits can poll it
     * while the report opens.
     */
    static RfidReportFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof RfidReportFragment ? (RfidReportFragment) shown : null;
    }
}
