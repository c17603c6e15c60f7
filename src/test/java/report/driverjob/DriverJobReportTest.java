/*
 * Walks from the driver job summary in the reports tab to one driver's job list. Replies are
 * registered inside the test because the header reply must change between the two screens. First
 * the summary's headers and rows are answered and checked against the summary request and shown
 * rows. Then a Job header and the detail rows are answered before the second row is clicked, and
 * the detail activity's request, title and rows are checked.
 */
package report.driverjob;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import welratec.trakzee.reports.driverjob.DriverJobDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The driver job summary from the reports tab, and a driver's jobs, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryAsksForAllDriversAndARowOpensTheDriversJobs() throws Exception {
        // Clears any leftover database instance; there is no @Before method, so the test does it
        // first.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"driver\",\"index\":1}]}}");
        // This report's reply uses a result/data/data_rows envelope instead of RESULT and DATA.
        fleet.answer("getTrakzeeDriverJobSummaryReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pid\":\"D1\",\"driver\":\"Ravi\"},{\"pid\":\"D2\",\"driver\":\"Asha\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Driver Job Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeDriverJobSummaryReport").get(0).body).getAsJsonObject();
        // No driver has been chosen, and the summary body carries DriverId 0.
        assertEquals("0", asked.get("DriverId").getAsString());
        assertEquals(List.of("1 Ravi", "2 Asha"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Registered before the click so the header request made by the detail screen gets a Job
        // column instead of Driver.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1}]}}");
        fleet.answer("getTrakzeeDriverJobDetailReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"pId\":\"J7\",\"jobName\":\"Route 9\"}]}}");
        // Child 1 is the second row, Asha with pid D2; the detail body is expected to carry that
        // value under the key PId.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        DriverJobDetailActivity jobs = FleetServerRule.next(main, DriverJobDetailActivity.class);
        FleetServerRule.waitFor(() -> jobs.getTableAdapter() != null && jobs.getTableAdapter().getItems().size() == 1);
        assertEquals("D2", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeDriverJobDetailReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        // The detail screen's title is the clicked driver's name.
        assertEquals("Asha", jobs.getReportName());
        assertEquals(List.of("1 Route 9"), ReportScreens.rowTexts(jobs.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns null until the summary fragment fills the container, so waitFor lambdas can poll it.
     */
    static DriverJobSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof DriverJobSummaryFragment ? (DriverJobSummaryFragment) shown : null;
    }
}
