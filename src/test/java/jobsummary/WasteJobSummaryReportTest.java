/*
 * Opens the waste job summary from the reports tab and narrows it with the job filter dialog. The
 * dialog is driven through town, zone, ward and job choices, and the test checks the IDs in the
 * next summary request. It then follows a job row to its runs, a run to its check points, and a
 * check point to its map. Before each click, it sets that screen's column and data replies. The
 * laidOut helper is called again after every radio-button switch because each switch changes what
 * the list holds.
 */
package jobsummary;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.filter.JobFilterDialog3;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.jobwaste.JobDetailCheckPointActivity;
import welratec.trakzee.reports.jobwaste.JobDetailMapActivity;
import welratec.trakzee.reports.jobwaste.JobWasteDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The waste job summary from the reports tab: its job filter down to a ward's jobs, and a job's runs and check points. */
@RunWith(RobolectricTestRunner.class)
public class WasteJobSummaryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Measures and lays out the filter's list, so that its current child views exist for
     * getChildAt after a list change.
     */
    private static RecyclerView laidOut(JobFilterDialog3 filter) {
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void theFilterNarrowsToAWardsJobAndARowOpensItsRunsAndCheckPoints() throws Exception {
        AppDatabase.setInstance(null);
        // The headers make each summary row show the job name and then the ward name.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1},{\"caption\":\"Ward\",\"name\":\"wardName\",\"index\":2}]}}");
        fleet.answer("getSWMJobSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"jobName\":\"Market bins\",\"entityId\":\"E2\",\"townName\":\"Pune\",\"zoneName\":\"West\",\"wardName\":\"Aundh\"}]}");
        // Company, branch, vehicle and job-tree replies are what the filter dialog loads. The tree
        // nests town, zone, ward and job.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getSWMFilter", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"town\":[{\"id\":5,\"name\":\"Pune\",\"zone\":["
                + "{\"id\":52,\"name\":\"West\",\"ward\":[{\"id\":521,\"name\":\"Aundh\",\"job\":[{\"id\":77,\"name\":\"Market bins\"}]}]}]}]}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Waste Job Summary");
        // Polls until the container holds this report's summary fragment and its single row is
        // shown.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof JobSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JobSummaryFragment summary = (JobSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = summary.getBinding().panelTableView.fixTableLayout;
        assertEquals(List.of("1 Market bins Aundh"), ReportScreens.rowTexts(table));
        // Before any filter is applied, TownId is sent as "0".
        assertEquals("0", JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMJobSummary").get(0).body)
                .getAsJsonObject().get("TownId").getAsString());

        JobFilterDialog3 filter = (JobFilterDialog3) summary.getFilterDialog();
        filter.show();
        // The wait for the one branch shows that the dialog's lists have loaded.
        FleetServerRule.waitFor(() -> filter.getBranchAdapter().getCount() == 1);
        // The tire-brand option is expected to be hidden for this report.
        assertEquals(android.view.View.GONE, filter.findViewById(R.id.rbTireBrand).getVisibility());
        ((RadioButton) filter.findViewById(R.id.rbTown)).performClick();
        // The town list must contain its one town before the click at index 0 selects it, with id
        // 5.
        FleetServerRule.waitFor(() -> filter.getTownAdapter().getItemCount() == 1);
        laidOut(filter).getChildAt(0).performClick();
        ((RadioButton) filter.findViewById(R.id.rbZone)).performClick();
        // The later request expects this click at child index 2 to select zone 52.
        laidOut(filter).getChildAt(2).performClick();
        ((RadioButton) filter.findViewById(R.id.rbWard)).performClick();
        // The later request expects this click at child index 2 to select ward 521.
        laidOut(filter).getChildAt(2).performClick();
        ((RadioButton) filter.findViewById(R.id.rbJob)).performClick();
        laidOut(filter).getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Applying the filter sends a second summary request, which the assertions below read at
        // index 1.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getSWMJobSummary").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMJobSummary").get(1).body).getAsJsonObject();
        // The replies hold one company and one branch, and CompanyId comes out as 1 even though no
        // company was clicked.
        assertEquals("1", asked.get("CompanyId").getAsString());
        assertEquals("5", asked.get("TownId").getAsString());
        assertEquals("52", asked.get("ZoneId").getAsString());
        assertEquals("521", asked.get("WardId").getAsString());

        // These replies are set before the row click, so the runs screen loads a single Run
        // column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Run\",\"name\":\"entityId\",\"index\":1}]}}");
        fleet.answer("getSWMJobDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"entityId\":\"R9\"}]}");
        // Waits for the table to show its one row again after the filtered reload, so that a child
        // exists to click.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 1);
        table.getRecyclerView().getChildAt(0).performClick();
        JobWasteDetailActivity runs = FleetServerRule.next(main, JobWasteDetailActivity.class);
        FixTableLayout runRows = runs.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(runRows) == 1);
        // The runs request carries the job row's entityId, E2.
        assertEquals("E2", JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMJobDetailSummary").get(0).body)
                .getAsJsonObject().get("EntityId").getAsString());
        // The title puts the job name on one line and the labelled town, zone and ward on the
        // next.
        assertEquals("Market bins\ntown-Pune zone-West ward-Aundh", runs.getScreenTitle());

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer("getSWMCheckpointStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"location\":\"Bin 7\",\"pointType\":\"poi\",\"lat\":18.5,\"lon\":73.8}]}");
        ReportScreens.rowTexts(runRows);
        runRows.getRecyclerView().getChildAt(0).performClick();
        JobDetailCheckPointActivity points = FleetServerRule.next(runs, JobDetailCheckPointActivity.class);
        FixTableLayout pointRows = points.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(pointRows) == 1);
        // The check-point request carries the clicked run's entityId, R9.
        assertEquals("R9", JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMCheckpointStatus").get(0).body)
                .getAsJsonObject().get("EntityId").getAsString());
        ReportScreens.rowTexts(pointRows);
        pointRows.getRecyclerView().getChildAt(0).performClick();
        JobDetailMapActivity map = FleetServerRule.next(points, JobDetailMapActivity.class);
        // Polls for an overlay because the map fills in only after the activity starts.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // The map's detail card shows the location of the clicked check point.
        assertEquals("Bin 7", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }
}
