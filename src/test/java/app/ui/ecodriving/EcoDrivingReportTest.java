/*
 * Drives the eco-driving report through the main activity against a FleetServerRule that answers
 * each server method with canned JSON. Each test checks both the request fields the screens send
 * and the rows they show. The @Before answers for company, branch, vehicle and drivers serve all
 * three tests. Each test registers its report answers before the step that sends the matching
 * request, and waits for the summary to load before clicking its rows. The helpers settle and lay
 * out lists so their rows exist, fire the dialog's apply item, find a nested clickable view, and
 * return the summary fragment or null.
 */
package app.ui.ecodriving;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.filter.EcoDrivingFilterDialog;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.DriverItem;
import welratec.trakzee.reports.ecodriving.DriverDetailMapActivity;
import welratec.trakzee.reports.ecodriving.EcoDrivingDetailActivity;
import welratec.trakzee.reports.ecodriving.EcoDrivingViolationActivityNew;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The eco-driving report from the reports tab: its rows, a driver's events and map, violations; its filter's rules. */
@RunWith(RobolectricTestRunner.class)
public class EcoDrivingReportTest {
    /**
     * Answers are set per method name with answer(), and the requests received are read back
     * through ReportScreens.requests(fleet.server, method).
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void lists() throws Exception {
        // Resets the database singleton so this test does not reuse an instance created by an
        // earlier test.
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1},{\"name\":\"South\",\"id\":20,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // The two drivers sit in different branches of company 1: driver 5 in branch 10 and driver
        // 6 in branch 20. The filter tests depend on this split.
        fleet.answer("getDriverData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"driverData\":["
                + "{\"driverName\":\"Ravi\",\"driverId\":5,\"branchId\":10,\"companyId\":1},{\"driverName\":\"Asha\",\"driverId\":6,\"branchId\":20,\"companyId\":1}]}}");
    }

    @After
    public void closeDatabase() {
        // The instance can still be null if nothing opened the database during the test.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsDriversAndOpensTheirEventsMapAndViolations() throws Exception {
        // The violations column shows the size of each driver's violation list, not the sum of the
        // counts. The first driver has two entries (3 and 1), so it shows 2 rather than 4; the
        // empty list shows 0.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"driverName\",\"index\":1},{\"caption\":\"Violations\",\"name\":\"violations\",\"index\":2}]}}");
        fleet.answer("getEcoDrivingSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"ecoSummary\":["
                + "{\"driverName\":\"Ravi\",\"pId\":\"p5\",\"violations\":[{\"violation\":\"Harsh braking\",\"count\":3},{\"violation\":\"Overspeed\",\"count\":1}]},"
                + "{\"driverName\":\"Asha\",\"pId\":\"p6\",\"violations\":[]}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Eco Driving");
        // summary() returns null until the fragment is in the container, so each condition checks
        // for null before it reads the adapter and the row count.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        Map<String, String> asked = ReportScreens.requests(fleet.server, "getEcoDrivingSummary").get(0).fields;
        // On the first load, before any filter is applied, the request carries Action Open and an
        // empty driver_id.
        assertEquals("2812", asked.get("ScreenId"));
        assertEquals("Open", asked.get("Action"));
        assertEquals("", asked.get("driver_id"));
        // rowTexts starts each row with its serial number, counted from 1.
        assertEquals(List.of("1 Ravi 2", "2 Asha 0"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Re-answered just before the row click, so the detail screen gets location and map
        // columns instead of the summary's headers.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1},{\"caption\":\"Map\",\"name\":\"show_map\",\"index\":2}]}}");
        fleet.answer("getEcoDrivingDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"ecoDrivingDetails\":[{\"location\":\"Pune\",\"lat\":18.5,\"lng\":73.8}]}}");
        RecyclerView rows = summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView();
        // A click on the whole row opens that driver's detail. The detail asks with the row's pId
        // p5 as pid and takes the driver name as its report name.
        rows.getChildAt(0).performClick();
        EcoDrivingDetailActivity detail = FleetServerRule.next(main, EcoDrivingDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        Map<String, String> detailAsked = ReportScreens.requests(fleet.server, "getEcoDrivingDetail").get(0).fields;
        assertEquals("p5", detailAsked.get("pid"));
        assertEquals("2811", detailAsked.get("ScreenId"));
        assertEquals("Ravi", detail.getReportName());

        RecyclerView detailRows = detail.getBinding().panelTableView.fixTableLayout.getRecyclerView();
        // Measuring and laying out give the list a size, so it creates its child views; without
        // this, getChildAt(0) returns null.
        detailRows.measure(0, 0);
        detailRows.layout(0, 0, 2000, 2000);
        // Clicks the innermost view in the row that has its own listener, which opens the map for
        // that row's location.
        clickable(detailRows.getChildAt(0), View.class).performClick();
        DriverDetailMapActivity map = FleetServerRule.next(detail, DriverDetailMapActivity.class);
        // The map is ready when it holds one overlay for the single detail row. Its title is the
        // row's location, and its center is the row's latitude 18.5.
        FleetServerRule.waitFor(() -> map.getMapView().getOverlays().size() == 1);
        assertEquals("Pune", map.getSupportActionBar().getTitle());
        assertEquals(18.5, map.getMapView().getMapCenter().getLatitude(), 0.001);

        rows.measure(0, 0);
        rows.layout(0, 0, 2000, 2000);
        // Inside a summary row, a TextView with its own listener opens the violations list, while
        // a click on the row itself opened the detail.
        clickable(rows.getChildAt(0), TextView.class).performClick();
        EcoDrivingViolationActivityNew violations = FleetServerRule.next(main, EcoDrivingViolationActivityNew.class);
        FleetServerRule.waitFor(() -> violations.getTableAdapter() != null && violations.getTableAdapter().getItems().size() == 2);
        assertEquals(List.of("1 Harsh braking 3", "2 Overspeed 1"), ReportScreens.rowTexts(violations.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theFilterListsTheCheckedBranchesDriversSendsTheCheckedRatingsAndNeedsADriver() throws Exception {
        // Holds the four strings the dialog passes to its callback on apply: company, branch,
        // driver and rating.
        String[] sent = new String[4];
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        EcoDrivingFilterDialog dialog = new EcoDrivingFilterDialog(main, (company, branch, driver, rating) -> {
            sent[0] = company;
            sent[1] = branch;
            sent[2] = driver;
            sent[3] = rating;
        });
        dialog.show();
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getCount() == 2);
        dialog.addDrivers(new Gson().fromJson("{\"driverData\":[{\"driverName\":\"Ravi\",\"driverId\":5,\"branchId\":10,\"companyId\":1},"
                + "{\"driverName\":\"Asha\",\"driverId\":6,\"branchId\":20,\"companyId\":1}]}", DriverItem.class).getDriverData());

        // South unchecked: Asha, its driver, leaves the driver tab.
        dialog.findViewById(R.id.rbBranch).performClick();
        shown(dialog).getChildAt(1).performClick();
        dialog.findViewById(R.id.rbDriver).performClick();
        // Only one driver is left, so the driver list follows the branch checks.
        assertEquals(1, shown(dialog).getAdapter().getItemCount());
        dialog.findViewById(R.id.rbRating).performClick();
        // Tapping the fifth rating row changes which ratings are checked. The checked ratings are
        // sent as a comma-joined string, expected here as "5,4,3,2".
        shown(dialog).getChildAt(4).performClick();
        apply(dialog);
        assertArrayEquals(new String[]{"1", "10", "5", "5,4,3,2"}, sent);

        // Cleared so that assertNull below shows the callback was not called a second time.
        sent[0] = null;
        dialog.show();
        dialog.findViewById(R.id.rbDriver).performClick();
        // Tapping the one remaining driver leaves no driver checked. Apply then shows the toast
        // and does not call the callback.
        shown(dialog).getChildAt(0).performClick();
        apply(dialog);
        assertEquals("Please select a driver", ShadowToast.getTextOfLatestToast());
        assertNull(sent[0]);
    }

    @Test
    public void theCompanyAndBranchChosenInTheFilterGoWithTheSummary() throws Exception {
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"driverName\",\"index\":1}]}}");
        fleet.answer("getEcoDrivingSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"ecoSummary\":[{\"driverName\":\"Ravi\",\"pId\":\"p5\",\"violations\":[]}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Eco Driving");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);

        // The filter opens from the activity's menu, and the fragment hands back the dialog it
        // built.
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        EcoDrivingFilterDialog filter = (EcoDrivingFilterDialog) summary(main).getFilterDialog();
        FleetServerRule.waitFor(() -> filter.getBranchAdapter().getCount() == 2);
        // South unchecked: company 1, branch 10 and its driver Ravi are left.
        filter.findViewById(R.id.rbBranch).performClick();
        shown(filter).getChildAt(1).performClick();
        filter.findViewById(R.id.rbDriver).performClick();
        // No addDrivers call is made here, so the list fills asynchronously from the getDriverData
        // answer; the count is awaited rather than read once.
        FleetServerRule.waitFor(() -> ((RecyclerView) filter.findViewById(R.id.rvRecyclerView)).getAdapter().getItemCount() == 1);
        apply(filter);

        // Applying reloads the summary, so the second request carries the filter's company, branch
        // and driver.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEcoDrivingSummary").size() == 2);
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getEcoDrivingSummary").get(1).fields;
        assertEquals("1", asked.get("company_id"));
        assertEquals("10", asked.get("branch_id"));
        assertEquals("5", asked.get("driver_id"));
    }

    /**
     * Idles the main looper five times, with 20 ms sleeps in between, so posted work and
     * background results reach the dialog. It then lays out the list so its rows exist as
     * children.
     */
    private static RecyclerView shown(EcoDrivingFilterDialog dialog) throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = dialog.findViewById(R.id.rvRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static void apply(EcoDrivingFilterDialog dialog) {
        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }

    /** The first view of that type under view that has a click listener of its own. */
    private static <V extends View> V clickable(View view, Class<V> type) {
        // A ViewGroup that has children is skipped when any View is wanted, so the search descends
        // to the innermost clickable view instead of stopping at the clickable row. The search is
        // depth-first in child order and returns null when nothing matches.
        if (type.isInstance(view) && view.hasOnClickListeners() && !(view instanceof ViewGroup && type == View.class && ((ViewGroup) view).getChildCount() > 0)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = clickable(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns null while the container holds another fragment or none; the wait conditions rely on
     * this.
     */
    static EcoDrivingSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof EcoDrivingSummaryFragment ? (EcoDrivingSummaryFragment) shown : null;
    }
}
