/*
 * Drives the job temperature summary report through the bottom-navigation activity with
 * Robolectric. Each server method's reply is set on the FleetServerRule beforehand, and each
 * request body is read back through ReportScreens.requests. The setup registers replies for the
 * column headers, companies, branches, vehicles, jobs and summary rows. openSummary starts the
 * activity, opens the report from the reports tab and polls until the fragment shows its single
 * row. From there the tests click through to the detail and map activities, apply the filter
 * dialog, or switch the default view to cards, registering new replies before each screen that
 * asks for them.
 */
package app.calmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentBaseReportBinding;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.jobtemperaturesummary.CalmeBexDetailActivity;
import welratec.trakzee.reports.jobtemperaturesummary.CalmeBexMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The job temperature summary from the reports tab, its job filter (app.jobfilter.JobFilterDialog), check points and map. */
@RunWith(RobolectricTestRunner.class)
public class CalmeBexReportTest {
    /**
     * Holds the reply for each server method and records the requests the app sends; tests read
     * those through its server field.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Set by openSummary or directly by a test, then used by the later waits and view lookups.
     */
    private BottomNavigationActivity main;

    /**
     * Runs before every test, so each one starts from the same replies. The summary reply uses
     * lower-case "result" and "data" keys, while the list replies use "RESULT" and "DATA".
     */
    @Before
    public void answers() throws Exception {
        // Clears the held database instance so the activity built later does not reuse one from an
        // earlier test; closeDatabase closes whatever gets created.
        AppDatabase.setInstance(null);
        // The summary table's columns are jobName at index 1 and vehicle at index 2, so a row
        // reads "1 Milk run MH01" with its row number first.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1},{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":2}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1},{\"name\":\"Globex\",\"id\":2}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"name\":\"North\",\"id\":10,\"companyId\":1},{\"name\":\"South\",\"id\":20,\"companyId\":2}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // Jobs are grouped by company: job 5 under company 1 and job 6 under company 2. This lets
        // the filter test see the job list shrink when company 2 is unchecked.
        fleet.answer("getTrakzeeJobList", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"companyId\":1,\"job\":[{\"jobName\":\"Milk run\",\"jobId\":5}]},{\"companyId\":2,\"job\":[{\"jobName\":\"Ice run\",\"jobId\":6}]}]}");
        // One summary row; its pid of "77" is what the detail request must carry as PId.
        fleet.answer("getCalmeBexSummaryReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pid\":\"77\",\"jobName\":\"Milk run\",\"vehicle\":\"MH01\",\"alerts\":3}]}}");
    }

    @After
    public void closeDatabase() {
        // The instance can still be null if a test failed before the activity created one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Returns the fragment in R.id.container once it is the summary fragment and the table shows
     * exactly one row. Waiting on both conditions avoids reading the table before the reply has
     * been drawn.
     */
    private CalmeBexSummaryFragment openSummary() throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Job Temperature Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalmeBexSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        return (CalmeBexSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void aJobOpensItsCheckPointsAndACheckPointItsMap() throws Exception {
        openSummary();
        FixTableLayout jobs = main.findViewById(R.id.fixTableLayout);
        // A row's text joins the row number and each column's value in header index order.
        assertEquals(List.of("1 Milk run MH01"), ReportScreens.rowTexts(jobs));
        // Loaded at once, before any filter: every filter value is still empty.
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getCalmeBexSummaryReport").get(0).body).getAsJsonObject();
        for (String key : new String[]{"JobId", "CompanyId", "BranchId", "TemperaturePort"}) assertEquals("", asked.get(key).getAsString());

        // New headers are registered before the click, so the detail screen's table is built with
        // a check point column and a show_map column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Check point\",\"name\":\"checkPoint\",\"index\":1},{\"caption\":\"Map\",\"name\":\"show_map\",\"index\":2}]}}");
        fleet.answer("getCalmeBexDetailReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"checkPoint\":\"Dairy\",\"lat\":19.0,\"lng\":72.8,\"location\":\"Dairy gate\"}]}}");
        // Clicking the first job row starts the detail activity, which FleetServerRule.next picks
        // up from the main activity.
        jobs.getRecyclerView().getChildAt(0).performClick();
        CalmeBexDetailActivity detail = FleetServerRule.next(main, CalmeBexDetailActivity.class);
        FixTableLayout points = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(points) == 1);
        // The detail request's PId equals the pid of the clicked summary row.
        assertEquals("77", JsonParser.parseString(ReportScreens.requests(fleet.server, "getCalmeBexDetailReport").get(0).body)
                .getAsJsonObject().get("PId").getAsString());
        // The detail screen shows the clicked row's job name, read back through getToDateText.
        assertEquals("Milk run", detail.getToDateText());
        ReportScreens.rowTexts(points);
        // The show_map column shows a clickable image, which pin finds by walking the row's views.
        pin((ViewGroup) points.getRecyclerView().getChildAt(0)).performClick();
        CalmeBexMapActivity map = FleetServerRule.next(detail, CalmeBexMapActivity.class);
        // The map is ready once an overlay has been added for the check point's lat and lng.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        assertEquals("Dairy gate", map.getBinding().layoutDetail.tvLocation.getText().toString());
        // The map takes the job name as its action bar title and the row's location text as its
        // detail line.
        assertEquals("Milk run", map.getSupportActionBar().getTitle().toString());
    }

    /**
     * Checks that the job tab lists only the checked companies' jobs, and that apply is refused
     * while no temperature port is checked.
     */
    @Test
    public void jobsFollowTheCompaniesAndAPortIsNeeded() throws Exception {
        CalmeBexSummaryFragment report = openSummary();
        report.getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // Two rows, one for each company in the getUserCompany reply, mean the company tab has
        // loaded.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Unchecking Globex leaves Acme's job (and "All" before it).
        tap(list, 1);
        filter.findViewById(R.id.rbJob).performClick();
        // The job tab puts "All" first and then job 5, since job 6 belongs to the unchecked
        // company 2.
        assertEquals(List.of("All", "Milk run"), names(list));

        // With every temperature port unchecked the apply is refused.
        filter.findViewById(R.id.rbTemperaturePort).performClick();
        // Tapping rows 0 to 3 toggles each of the port tab's first four rows.
        for (int i = 0; i < 4; i++) tap(list, i);
        Toolbar toolbar = filter.findViewById(R.id.toolbar);
        // Apply is run through the toolbar menu's apply item.
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        assertEquals("Please select a status", ShadowToast.getTextOfLatestToast());
        // A refused apply keeps the dialog open and sends no new summary request, so the count
        // stays at the one from opening.
        assertTrue(filter.isShowing());
        assertEquals(1, ReportScreens.requests(fleet.server, "getCalmeBexSummaryReport").size());

        // Re-checking the third row makes apply go through, and the request then sends "3" as
        // TemperaturePort.
        tap(list, 2);
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getCalmeBexSummaryReport").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getCalmeBexSummaryReport").get(1).body).getAsJsonObject();
        // With company 2 unchecked, only company 1 and its branch 10 are sent.
        assertEquals("1", asked.get("CompanyId").getAsString());
        assertEquals("10", asked.get("BranchId").getAsString());
        assertEquals("3", asked.get("TemperaturePort").getAsString());
    }

    /**
     * With the default report view set to 1, the summary and detail screens show cards instead of
     * tables. The test opens a check point's detail sheet and checks that estimated date-time
     * values are split over two lines, while "--" and plain values pass through unchanged.
     */
    @Test
    public void inCardViewACheckPointsDetailsSplitTheirTimesAndLeaveDashes() throws Exception {
        // Set before the activity is built, so the report reads it when it is first shown.
        fleet.prefs().setDefaultReportView(1);
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Job Temperature Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalmeBexSummaryFragment);
        // In card view the rows live in the binding's panelCardView recycler view, so the
        // fixTableLayout lookup used elsewhere does not apply.
        RecyclerView jobs = ((FragmentBaseReportBinding) ((CalmeBexSummaryFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getBinding()).panelCardView.recyclerView;
        FleetServerRule.waitFor(() -> jobs.getAdapter().getItemCount() == 1);
        fleet.answer("getCalmeBexDetailReport", "{\"result\":1,\"data\":{\"data_rows\":[{\"checkPoint\":\"Dairy\","
                + "\"estimatedArrival\":\"16-12-2026 10:00 AM\",\"actualArrival\":\"--\",\"estimatedDeparture\":\"16-12-2026 10:30 AM\","
                + "\"actualDeparture\":\"--\",\"haltDifference\":\"5 min\"}]}}");
        tap(jobs, 0);
        CalmeBexDetailActivity detail = FleetServerRule.next(main, CalmeBexDetailActivity.class);
        RecyclerView points = detail.getBinding().panelCardView.recyclerView;
        FleetServerRule.waitFor(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 1);
        // A RecyclerView only creates child views after measure and layout, so getChildAt(0) would
        // be null without these two calls.
        points.measure(0, 0);
        points.layout(0, 0, 1000, 2000);
        // Each card has its own details button, which opens CalmeBexDetailDialog rather than a new
        // activity.
        points.getChildAt(0).findViewById(R.id.btnDetails).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CalmeBexDetailDialog && sheet.isShowing());
        // The date part and the time part of an estimated value are shown on separate lines, with
        // the space between them turned into a line break.
        assertEquals("16-12-2026\n10:00 AM", text(sheet, R.id.tvEstimatedArrival));
        assertEquals("16-12-2026\n10:30 AM", text(sheet, R.id.tvEstimatedDeparture));
        // "--" has no time part and is shown as it arrived.
        assertEquals("--", text(sheet, R.id.tvActualArrival));
        assertEquals("5 min", text(sheet, R.id.tvHaltDifference));
        // The close icon dismisses the sheet.
        sheet.findViewById(R.id.ivClose).performClick();
        assertTrue(!sheet.isShowing());
    }

    /**
     * Reads the text of the TextView with the given id in the dialog, as a String for comparison.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out at 1000 by 2000 pixels so its rows exist as children, then clicks the row
     * at the given index. A row that does not fit in that height would not be a child.
     */
    private static void tap(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }

    /**
     * Collects each laid-out row's visible text through ReportScreens.collect, trimmed and in row
     * order.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            ReportScreens.collect(list.getChildAt(i), line);
            names.add(line.toString().trim());
        }
        return names;
    }

    /** The row's map pin: its one image that reacts to a tap. */
    private static View pin(ViewGroup group) {
        // Searches depth-first. The first ImageView with a click listener is returned; otherwise
        // nested groups are searched, and null is returned when none is found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.hasOnClickListeners()) return child;
            if (child instanceof ViewGroup && pin((ViewGroup) child) != null) return pin((ViewGroup) child);
        }
        return null;
    }
}
