/*
 * Shows JobFilterDialog2 on the bottom-navigation activity with two companies, each with one
 * branch and one job, all supplied by the FleetServerRule. It checks that unchecking a company on
 * the company tab removes that company's job from the job tab and its branch from the selection.
 * shownNames reads each row's text through ReportScreens.collect.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportScreens;
import model.FilterItem;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The job filter's lists follow each other: jobs follow the checked companies. */
@RunWith(RobolectricTestRunner.class)
public class JobFilterCascadeTest {
    /**
     * Provides the server replies for companies, branches, vehicles and jobs.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void uncheckingACompanyDropsItsJobs() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1},{\"name\":\"Bolt\",\"id\":2}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1},{\"name\":\"South\",\"id\":20,\"companyId\":2}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // Route 9 (job 31) belongs to company 1 and Route 12 (job 32) to company 2.
        fleet.answer("getTrakzeeJobList", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"companyId\":1,\"job\":[{\"jobName\":\"Route 9\",\"jobId\":31}]},{\"companyId\":2,\"job\":[{\"jobName\":\"Route 12\",\"jobId\":32}]}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        // The listener does nothing; the test reads the dialog's state instead.
        JobFilterDialog2 dialog = new JobFilterDialog2(main, (company, branch, job) -> { }, 0);
        dialog.show();
        RadioButton jobs = dialog.findViewById(R.id.rbJob);
        // Waits until both branches are loaded and the job tab's label reads "Job ( 0 )".
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getCount() == 2 && "Job ( 0 )".contentEquals(jobs.getText()));
        RecyclerView list = dialog.findViewById(R.id.rvRecyclerView);
        // Lays the list out so its rows exist as child views before the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // Company Bolt (the second row of the company tab) is unchecked.
        list.getChildAt(1).performClick();
        // Switches the same list to jobs.
        jobs.performClick();
        // The list's contents changed with the tab, so it is laid out again before its rows are
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // "All" comes first, followed by the one job left for company 1.
        assertEquals(List.of("All", "Route 9"), shownNames(list));
        // Only branch 10, which belongs to company 1, stays selected.
        assertEquals("10", dialog.getBranchAdapter().getSelectedId());
    }

    /**
     * Expects the list to be laid out already; otherwise it has no children and an empty list is
     * returned.
     */
    static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            ReportScreens.collect(list.getChildAt(i), line);
            names.add(line.toString().trim());
        }
        return names;
    }
}
