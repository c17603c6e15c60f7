/*
 * Drives the object summary report from the reports tab. The first test checks that the unfiltered
 * open sends zeros for company, branch and vehicle, that two rows are drawn, and that tapping the
 * second row opens its two-column detail. The second test applies the filter dialog and checks
 * that the chosen company, branch and vehicle reach the second summary request. fragment() looks
 * up the summary in the main container, and body() parses a method's first recorded JSON request.
 */
package app.briderix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;


import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.objectsummary.ObjectDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The object summary report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectSummaryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Reads only the first recorded request of the method and parses its body as a JSON object.
     */
    JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        // Resets the shared database instance so the activity builds a fresh one.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getSWMVehicleJobSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":\"101\",\"vehicleNo\":\"MH01\"},{\"vehicleId\":\"102\",\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Object Summary");
        // fragment() is null until the container holds the summary, so it is checked before its
        // adapter and rows.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // With no filter applied, company, branch and vehicle are all sent as 0.
        JsonObject summary = body("getSWMVehicleJobSummary");
        assertEquals("0", summary.get("CompanyId").getAsString());
        assertEquals("0", summary.get("BranchId").getAsString());
        assertEquals("0", summary.get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // Answered again before the tap so that the detail screen gets the alerts and authenticity
        // columns instead of the summary's vehicle column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Alerts\",\"name\":\"alerts\",\"index\":1},{\"caption\":\"Authenticity\",\"name\":\"jobAuthenticity\",\"index\":2}]}}");
        fleet.answer("getSWMVehicleJobDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"alerts\":2,\"jobAuthenticity\":\"Authorized\"},{\"alerts\":0,\"jobAuthenticity\":\"UnAuthorized\"}]}");
        // Child 1 is MH02, the second row, with vehicle id 102.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        ObjectDetailActivity detail = FleetServerRule.next(main, ObjectDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.getBinding().panelTableView.fixTableLayout) == 2);
        assertEquals("102", body("getSWMVehicleJobDetailSummary").get("VehicleId").getAsString());
        assertEquals("MH02", detail.getReportName());
        // Each detail row reads as row number, alert count, then authenticity, for example "1 2
        // Authorized".
        assertEquals(List.of("1 2 Authorized", "2 0 UnAuthorized"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theFiltersCompanyBranchAndVehicleAreAskedFor() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        ReportScreens.answerObjects(fleet);
        fleet.answer("getSWMVehicleJobSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":\"102\",\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Object Summary");
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 1);

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Applies the filter; the request below shows it picked company 1, branch 10 and vehicle
        // 102.
        ReportScreens.applyObject(filter, 2, 1);

        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getSWMVehicleJobSummary").size() == 2);
        // Index 1 is the request made after the filter, following the opening request at index 0.
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMVehicleJobSummary").get(1).body).getAsJsonObject();
        assertEquals("1", asked.get("CompanyId").getAsString());
        assertEquals("10", asked.get("BranchId").getAsString());
        assertEquals("102", asked.get("VehicleId").getAsString());
    }

    /**
     * Returns the object summary fragment from the main container, or null while another screen is
     * shown.
     */
    static ObjectSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof ObjectSummaryFragment ? (ObjectSummaryFragment) shown : null;
    }
}
