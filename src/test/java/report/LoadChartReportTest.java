/*
 * Runs the load chart report through its filter dialog. The first test switches the dialog's list
 * to objects and applies with none checked, which gives a toast and sends no getLoadChartData
 * request. It then checks the second object and expects a request for vehicle 102 at interval 10,
 * two table rows and a summary line. The second test shows that unchecking a company narrows
 * branches and objects, and that search narrows the object list. It also shows that when a second
 * object is checked, the first stays the one requested. tap lays the list out before clicking,
 * because a RecyclerView only creates its row views during layout.
 */
package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The load chart from the reports tab, through its company/branch/object/interval filter (app.jobfilter.FilterDialog). */
@RunWith(RobolectricTestRunner.class)
public class LoadChartReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the AppDatabase instance left set by the test.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void anObjectIsNeededThenItsReadingsAtTheDefaultIntervalAreShown() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Time\",\"name\":\"dateTime\",\"index\":1},{\"caption\":\"Load\",\"name\":\"load\",\"index\":2}]}}");
        // Queues the lists the filter reads; this test relies on two objects, the second with id
        // 102.
        ReportScreens.answerObjects(fleet);
        fleet.answer("getLoadChartData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"loadData\":["
                + "{\"dateTime\":\"10:00\",\"load\":\"4.1\"},{\"dateTime\":\"10:10\",\"load\":\"6.5\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Load Chart");

        // The filter dialog opens by itself when the report opens, before any chart data is asked
        // for.
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // Switches the dialog's list from companies to objects; the wait confirms both objects are
        // listed.
        filter.findViewById(R.id.rbVehicle).performClick();
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Toolbar toolbar = filter.findViewById(R.id.toolbar);

        // Objects start unchecked: applying now is refused and nothing is asked.
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        assertEquals("Please select an object", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        assertTrue(ReportScreens.requests(fleet.server, "getLoadChartData").isEmpty());

        // Without measure and layout the RecyclerView has no child views, and getChildAt(1) would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Checks the second object, the one with id 102.
        list.getChildAt(1).performClick();
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);

        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getLoadChartData").isEmpty());
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getLoadChartData").get(0).body).getAsJsonObject();
        assertEquals(102, asked.get("VehicleId").getAsInt());
        // No interval was picked, so 10 is the dialog's default DataInterval.
        assertEquals(10, asked.get("DataInterval").getAsInt());
        // Cast without a check: by the time the request is sent, the chart fragment is expected to
        // be in the container.
        TirePressureChartFragment chart = (TirePressureChartFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(chart.getBinding().panelTableView.fixTableLayout) == 2);
        assertEquals(List.of("1 10:00 4.1", "2 10:10 6.5"), ReportScreens.rowTexts(chart.getBinding().panelTableView.fixTableLayout));
        // The summary line repeats the last reading, the row number and values joined by two
        // spaces: "2  10:10  6.5".
        assertEquals("2  10:10  6.5", ((TextView) chart.getSummaryView().getChildAt(0)).getText().toString());
    }

    @Test
    public void branchesAndObjectsFollowTheCompaniesSearchNarrowsAndOneObjectIsTheLimit() throws Exception {
        AppDatabase.setInstance(null);
        // Empty headers, because this test looks only at the filter lists and the request.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        // Companies link to branches and objects by id: Acme (1) has North (10) with MH01 and
        // MH02, and Globex (2) has South (20) with GJ05.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1},{\"name\":\"Globex\",\"id\":2}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"name\":\"North\",\"id\":10,\"companyId\":1},{\"name\":\"South\",\"id\":20,\"companyId\":2}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10},"
                + "{\"vehicleNo\":\"MH02\",\"vehicleId\":102,\"companyId\":1,\"branchId\":10},"
                + "{\"vehicleNo\":\"GJ05\",\"vehicleId\":201,\"companyId\":2,\"branchId\":20}]}");
        fleet.answer("getLoadChartData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"loadData\":[]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Load Chart");
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // The list starts on companies, so two items means Acme and Globex.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Unchecking Globex leaves Acme's branch and its two objects.
        tap(list, 1);
        filter.findViewById(R.id.rbBranch).performClick();
        // Only North remains, since South belongs to the unchecked Globex.
        assertEquals(1, list.getAdapter().getItemCount());
        filter.findViewById(R.id.rbVehicle).performClick();
        // MH01 and MH02 remain; GJ05 is dropped along with Globex and South.
        assertEquals(2, list.getAdapter().getItemCount());

        androidx.appcompat.widget.SearchView search = filter.findViewById(R.id.searchView);
        // setQuery without submitting still filters: "02" matches only MH02, and the empty query
        // brings both back.
        search.setQuery("02", false);
        FleetServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        FleetServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);

        // A second object is refused: the chart is of one object.
        tap(list, 0);
        tap(list, 1);
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getLoadChartData").isEmpty());
        assertEquals(101, JsonParser.parseString(ReportScreens.requests(fleet.server, "getLoadChartData").get(0).body)
                .getAsJsonObject().get("VehicleId").getAsInt());
    }

    private static void tap(RecyclerView list, int row) {
        // Lays the list out at 1000 by 2000 so the row at the given position has a view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }
}
