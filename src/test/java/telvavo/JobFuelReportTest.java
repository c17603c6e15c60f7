/*
 * Drives the job fuel summary from start to finish under Robolectric. Canned answers are
 * registered per method on the rule's server, and the main activity opens the report from its
 * reports tab. The test waits for the table and then reads back what was sent. A click on the
 * second summary row opens the detail activity, whose request and rows are checked the same way.
 * The summary helper looks up the fragment shown in the activity's container on every call.
 */
package telvavo;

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
import welratec.trakzee.reports.jobfuel.JobFuelDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The job fuel summary from the reports tab, and a job's fuel detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobFuelReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The null check covers a test that stopped before any instance was made.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryAsksForAllJobsAndARowOpensTheJobsDetail() throws Exception {
        // Clears the shared database instance before the activity is built, so the test does not
        // start on one already in place.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1}]}}");
        fleet.answer("getTrakzeeActualTelvaVoReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pid\":\"J1\",\"jobName\":\"Route 9\"},{\"pid\":\"J2\",\"jobName\":\"Route 12\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Job Fuel Summary");
        // summary returns null while another fragment fills the container, so the fragment is
        // checked before its adapter and its two rows.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeActualTelvaVoReport").get(0).body).getAsJsonObject();
        // The summary asks for all jobs by sending a JobId of "0".
        assertEquals("0", asked.get("JobId").getAsString());
        // Each row text is its 1-based number followed by its cells in header order, so J1's
        // jobName gives "1 Route 9"; pid has no header and shows no cell.
        assertEquals(List.of("1 Route 9", "2 Route 12"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Answered again before the click, so the detail screen builds its table from a single
        // Status header.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Status\",\"name\":\"status\",\"index\":1}]}}");
        fleet.answer("getTrakzeeActualJobFuelDetailReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"status\":\"Done\"}]}}");
        // Child 1 is the second row, J2: its pid goes out as PId and its jobName becomes the
        // detail's report name, as the next assertions check.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        JobFuelDetailActivity jobs = FleetServerRule.next(main, JobFuelDetailActivity.class);
        FleetServerRule.waitFor(() -> jobs.getTableAdapter() != null && jobs.getTableAdapter().getItems().size() == 1);
        assertEquals("J2", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeActualJobFuelDetailReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        assertEquals("Route 12", jobs.getReportName());
        assertEquals(List.of("1 Done"), ReportScreens.rowTexts(jobs.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Null when the container holds no TelvaVoFragment, as before the report opens.
     */
    static TelvaVoFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof TelvaVoFragment ? (TelvaVoFragment) shown : null;
    }
}
