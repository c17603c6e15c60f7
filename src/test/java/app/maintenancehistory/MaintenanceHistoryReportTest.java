/*
 * Drives the maintenance history report through the real main activity under Robolectric, while
 * FleetServerRule answers each service method with canned JSON. Setup queues answers for the
 * column headers, two summary rows and two detail rows. The test opens the report from the reports
 * tab and waits for the fragment and its table to fill, then checks the summary request and the
 * rendered row texts. Clicking the second row starts the detail activity, whose request and rows
 * are checked the same way. The body helper reads only the earliest recorded request for a method.
 */
package app.maintenancehistory;

import static org.junit.Assert.assertEquals;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.maintenancehistory.MaintenanceHistoryDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The maintenance history report from the reports tab, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceHistoryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Drops any database instance left by an earlier test before the activity is built.
        AppDatabase.setInstance(null);
        // The header indexes 1 to 3 set the column order, so a row renders as its number, then
        // company, branch and type, e.g. "1 Acme 10 Service".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Company\",\"name\":\"companyName\",\"index\":1},"
                + "{\"caption\":\"Branch\",\"name\":\"branchId\",\"index\":2},{\"caption\":\"Type\",\"name\":\"maintenanceType\",\"index\":3}]}}");
        // Two rows, so the table wait below looks for exactly 2; branchId is a string here.
        fleet.answer("getMaintenanceHistory", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"companyName\":\"Acme\",\"branchId\":\"10\",\"maintenanceType\":\"Service\"},{\"companyName\":\"Globex\",\"branchId\":\"20\",\"maintenanceType\":\"Tyres\"}]}");
        // Both detail rows belong to Globex, the row clicked later, and there are two of them to
        // match the detail wait.
        fleet.answer("getMaintenanceHistoryDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyName\":\"Globex\",\"branchId\":20,\"maintenanceType\":\"Tyres\"},{\"companyName\":\"Globex\",\"branchId\":20,\"maintenanceType\":\"Oil\"}]}");
    }

    @After
    public void closeDatabase() {
        // Closes only when a database was actually opened during the test.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the first recorded request for method as a JSON object; get(0) throws if that method
     * was never called.
     */
    static JsonObject body(FleetServerRule fleet, String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Maintenance History");
        // The fragment is swapped into the container asynchronously, so it has to be polled for
        // before it is cast.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MaintenanceHistoryFragment);
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = fragment.getBinding().panelTableView.fixTableLayout;
        // Waiting for the adapter's count avoids reading the rows before the answer has been
        // applied.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 2);

        JsonObject sent = body(fleet, "getMaintenanceHistory");
        // The default range starts at today's midnight, formatted the same way the request sends
        // it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 00:00:00", sent.get("fromDate").getAsString());
        // No filter has been chosen yet, and companyId goes out as an empty string.
        assertEquals("", sent.get("companyId").getAsString());
        assertEquals(List.of("1 Acme 10 Service", "2 Globex 20 Tyres"), ReportScreens.rowTexts(table));

        // Child 1 is the second row, Globex with branch 20.
        table.getRecyclerView().getChildAt(1).performClick();
        MaintenanceHistoryDetailActivity detail = FleetServerRule.next(main, MaintenanceHistoryDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        JsonObject asked = body(fleet, "getMaintenanceHistoryDetail");
        // The branch of the clicked Globex row is carried into the detail request.
        assertEquals(20, asked.get("branchId").getAsInt());
        assertEquals("Open", asked.get("Action").getAsString());
        // The detail screen takes its title from the clicked row's company name.
        assertEquals("Globex", detail.getReportName());
        // Detail rows are numbered from 1, just like the summary.
        assertEquals(List.of("1 Globex 20 Tyres", "2 Globex 20 Oil"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }
}
