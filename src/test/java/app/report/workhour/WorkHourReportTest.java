/*
 * Checks the work hour summary from the reports tab and the detail screen opened from its second
 * row. The summary request body is matched as raw text, which expects ScreenId and VehicleId as
 * quoted strings. The detail body must instead carry VehicleId as the bare number 102. Headers are
 * answered again before the tap so that the detail table shows locations. summary() returns the
 * shown WorkHourFragment, or null, for the waits.
 */
package app.report.workhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.workhoursummary.WorkHourDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The work hour summary from the reports tab, and a vehicle's work hours in its detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkHourReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsTheVehiclesAndARowOpensItsWorkHours() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getTrakzeeWorkHourReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Work Hour Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        String body = ReportScreens.requests(fleet.server, "getTrakzeeWorkHourReport").get(0).body;
        // The raw body is passed as the failure message, so a mismatch prints what was actually
        // sent. The substrings assume no space after each colon.
        assertTrue(body, body.contains("\"ScreenId\":\"3149\"") && body.contains("\"VehicleId\":\"0\""));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer("getTrakzeeWorkHourReportDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"location\":\"Depot\",\"lat\":19.1,\"lng\":72.8},{\"location\":\"Site\",\"lat\":19.2,\"lng\":72.9}]}");
        // Child 1 is MH02, so the detail is expected to ask for vehicle 102 and to be named MH02.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        WorkHourDetailActivity detail = FleetServerRule.next(main, WorkHourDetailActivity.class);
        // Both detail rows, Depot and Site, must be in the adapter before the request and the row
        // texts are read.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        String detailBody = ReportScreens.requests(fleet.server, "getTrakzeeWorkHourReportDetail").get(0).body;
        // The id is unquoted here, unlike the summary's VehicleId, so the detail must send it as a
        // JSON number.
        assertTrue(detailBody, detailBody.contains("\"VehicleId\":102"));
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 Depot", "2 Site"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    static WorkHourFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof WorkHourFragment ? (WorkHourFragment) shown : null;
    }
}
