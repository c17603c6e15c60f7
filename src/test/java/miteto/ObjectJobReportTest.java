/*
 * Follows the object job summary through three levels and then onto the map: summary rows, the
 * clicked object's jobs, a job's check points, and one check point on its map. Before each click,
 * the test swaps the getReportCustomization answer, because each screen asks for its headers
 * again. It also answers that screen's report. Each request's PId is then checked against the
 * clicked row: P2 for the second object, J1 for the job. pin finds the row's map icon, and summary
 * reads the fragment currently in the container.
 */
package miteto;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import welratec.trakzee.reports.miteto.MiteToDetailActivity;
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity;
import welratec.trakzee.reports.todaysjobstatus.TodayStatusMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The object job summary from the reports tab, an object's jobs and a job's check points, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectJobReportTest {
    /**
     * Holds the answers and the request log for the one test.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes whatever database instance the test left open.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aSummaryRowOpensTheObjectsJobsAndAJobItsCheckPoints() throws Exception {
        // Drops any shared database instance before the activity is built.
        AppDatabase.setInstance(null);
        // One header column, so each row reads as its number followed by the object name.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectName\",\"index\":1}]}}");
        // This report answers with lowercase result and data fields and a data_rows list, unlike
        // the upper-case envelope of the lookups.
        fleet.answer("getTrakzeeVehicleJobSummaryReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pid\":\"P1\",\"objectName\":\"MH01\",\"objectType\":\"Truck\"},{\"pid\":\"P2\",\"objectName\":\"MH02\",\"objectType\":\"Truck\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Object Job Summary");
        // summary(main) is called on every poll because it returns null until the summary fragment
        // is in the container.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeVehicleJobSummaryReport").get(0).body).getAsJsonObject();
        // No vehicle is chosen, so the summary asks with VehicleId "0".
        assertEquals("0", asked.get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Swapped before the click, so the jobs screen gets the Job column when it opens.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1}]}}");
        fleet.answer("getTrakzeeVehicleJobDetailReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"pId\":\"J1\",\"jobName\":\"Ward 4\"}]}}");
        // Child 1 is the second row, MH02, whose pid is P2.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        MiteToDetailActivity jobs = FleetServerRule.next(main, MiteToDetailActivity.class);
        FleetServerRule.waitFor(() -> jobs.getTableAdapter() != null && jobs.getTableAdapter().getItems().size() == 1);
        // The jobs request carries the clicked row's pid as PId.
        assertEquals("P2", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeVehicleJobDetailReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        assertEquals(List.of("1 Ward 4"), ReportScreens.rowTexts(jobs.getBinding().panelTableView.fixTableLayout));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1},{\"caption\":\"Map\",\"name\":\"show_map\",\"index\":2}]}}");
        // The check point carries lat and lon, which the map screen needs later.
        fleet.answer("getTrakzeeTorleVoStatusReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"location\":\"Gate 1\",\"lat\":18.5,\"lon\":73.8}]}}");
        // Child 0 is the only job, J1.
        jobs.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        TodayJobStatusDetailActivity points = FleetServerRule.next(jobs, TodayJobStatusDetailActivity.class);
        FleetServerRule.waitFor(() -> points.getTableAdapter() != null && points.getTableAdapter().getItems().size() == 1);
        assertEquals("J1", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeTorleVoStatusReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        // The check points screen takes the job name as its title.
        assertEquals("Ward 4", points.getReportTitle());
        assertEquals(List.of("1 Gate 1"), ReportScreens.rowTexts(points.getBinding().panelTableView.fixTableLayout));

        // The row's pin opens the check point on the map.
        pin(points.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0)).performClick();
        TodayStatusMapActivity map = FleetServerRule.next(points, TodayStatusMapActivity.class);
        // Waits until the map's detail panel shows the check point's location.
        FleetServerRule.waitFor(() -> "Gate 1".contentEquals(map.getBinding().layoutDetail.tvLocation.getText()));
        // The map keeps the job name as its action bar title.
        assertEquals("Ward 4", map.getSupportActionBar().getTitle());
    }

    /**
     * Searches depth-first, in child order, for the first visible ImageView with a click listener.
     * It returns null when the subtree has none.
     */
    static View pin(View view) {
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pin(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the container's fragment only when it is the summary fragment, and null otherwise.
     * This lets waitFor poll while another fragment is still shown.
     */
    static MiteToSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof MiteToSummaryFragment ? (MiteToSummaryFragment) shown : null;
    }
}
