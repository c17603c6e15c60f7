/*
 * Opens the inactive report through the main screen's reports tab with two vehicles in the summary
 * reply, then checks the form fields of the summary request and the two rows shown. It then queues
 * a two-column header layout and two detail rows, taps the second summary row, and checks that the
 * detail screen asks for that row's vehicle and shows both stops. The second
 * getReportCustomization answer is given only after the summary table is filled, so the summary
 * keeps one column and the detail gets two.
 */
package report.inactive;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.inactive.InactiveDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The inactive report from the reports tab, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class InactiveReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Clears the shared database instance so each test starts without one; closeDatabase
        // closes whatever instance the test leaves.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getInactiveSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Inactive Report");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InactiveSummaryFragment);
        InactiveSummaryFragment fragment = (InactiveSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = fragment.getBinding().panelTableView.fixTableLayout;
        // The request checks come after this wait, so by then the summary request has been sent
        // and its two rows are in the table.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 2);

        FleetServer.Request sent = ReportScreens.requests(fleet.server, "getInactiveSummary").get(0);
        // The expected fromDate is built at run time as midnight of the day the test runs, so the
        // check holds on any day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 00:00:00", sent.fields.get("fromDate"));
        assertEquals("Open", sent.fields.get("Action"));
        assertEquals("1328", sent.fields.get("ScreenId"));
        // Each row reads its row number, then the vehicleNo cell, the only column the first header
        // reply defines.
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(table));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Start\",\"name\":\"startTime\",\"index\":1},"
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":2}]}}");
        fleet.answer("getInactiveDetailData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"startTime\":\"08:00\",\"location\":\"Depot\"},{\"startTime\":\"12:30\",\"location\":\"Market\"}]}");
        // Child 1 is the MH02 row, so the detail request must carry vehicleId 102.
        table.getRecyclerView().getChildAt(1).performClick();
        InactiveDetail detail = FleetServerRule.next(main, InactiveDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getInactiveDetailData").get(0);
        assertEquals("102", asked.fields.get("vehicleId"));
        assertEquals("1327", asked.fields.get("ScreenId"));
        // The detail's report name is the tapped row's vehicleNo.
        assertEquals("MH02", detail.getReportName());
        // Cells follow the header index order: row number, startTime (index 1), then location
        // (index 2).
        assertEquals(List.of("1 08:00 Depot", "2 12:30 Market"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }
}
