/*
 * Opens the job summary from the reports tab, checks its first request and its rows, then applies
 * the job filter and opens a row's detail. Every answer is registered on FleetServerRule before
 * the activity starts, including the filter's company, branch, vehicle and job lists. The one
 * exception is the detail's column headers, which are re-answered just before the row click.
 * Requests are read as JSON bodies parsed with JsonParser, not as form fields.
 */
package app.ui.job;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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

import app.filter.JobFilterDialog2;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.job.JobDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The job summary from the reports tab, and a job's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The database may never have been opened in the test, hence the null check.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryAsksForAllJobsAndARowOpensTheJobsDetail() throws Exception {
        // Reset before the activity is built, so the activity creates its own database instance.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1}]}}");
        // This answer uses lowercase result and data keys with result 1, unlike the RESULT and
        // DATA form of the other answers.
        fleet.answer("getTrakzeeActualJobSummaryReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pid\":\"J1\",\"jobName\":\"Route 9\"},{\"pid\":\"J2\",\"jobName\":\"Route 12\"}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getTrakzeeJobList", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":1,\"job\":[{\"jobName\":\"Route 9\",\"jobId\":31}]}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Job Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);
        // The first load sends JobId as an empty string.
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeActualJobSummaryReport").get(0).body).getAsJsonObject();
        assertEquals("", asked.get("JobId").getAsString());
        assertEquals(List.of("1 Route 9", "2 Route 12"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // The job filter sends the checked company, branch and job.
        JobFilterDialog2 filter = (JobFilterDialog2) summary(main).getFilterDialog();
        filter.show();
        // Waits for the single branch and for loading to finish, so the job list is in place
        // before the job tab is opened.
        FleetServerRule.waitFor(() -> filter.getBranchAdapter().getCount() == 1 && !filter.isLoading());
        filter.findViewById(R.id.rbJob).performClick();
        RecyclerView jobList = filter.findViewById(R.id.rvRecyclerView);
        jobList.measure(0, 0);
        jobList.layout(0, 0, 1000, 1000);
        // The list is measured and laid out so its rows exist, then its second child is tapped.
        // After apply, the request carries JobId 31, the one job listed for company 1.
        jobList.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // The apply sends a second summary request, which holds the filter's values.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getTrakzeeActualJobSummaryReport").size() == 2);
        JsonObject filtered = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeActualJobSummaryReport").get(1).body).getAsJsonObject();
        assertEquals("31", filtered.get("JobId").getAsString());
        assertEquals("1", filtered.get("CompanyId").getAsString());
        assertEquals("10", filtered.get("BranchId").getAsString());

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Status\",\"name\":\"status\",\"index\":1}]}}");
        fleet.answer("getTrakzeeActualJobDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"status\":\"Done\"}]}");
        // Clicking the second row asks for that row's detail by its pid J2, and the row's job name
        // becomes the detail's report name.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        JobDetailActivity jobs = FleetServerRule.next(main, JobDetailActivity.class);
        FleetServerRule.waitFor(() -> jobs.getTableAdapter() != null && jobs.getTableAdapter().getItems().size() == 1);
        assertEquals("J2", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeActualJobDetailReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        assertEquals("Route 12", jobs.getReportName());
        // The single detail row shows its serial number and status.
        assertEquals(List.of("1 Done"), ReportScreens.rowTexts(jobs.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns null until the job summary is the fragment in the container.
     */
    static JobSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof JobSummaryFragment ? (JobSummaryFragment) shown : null;
    }
}
