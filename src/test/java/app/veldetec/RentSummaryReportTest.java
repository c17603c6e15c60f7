/*
 * Checks the rent summary, whose first request waits until its company filter is applied, and the
 * rent detail a row opens. filterData registers the filter's company, branch and vehicle-model
 * answers. openAndFilter opens a report, drives the shown FilterDialog2 through its branch tab and
 * apply, and checks that the first report request carries the applied company, branch and model
 * with Action Filter. filter() finds the showing FilterDialog2 among the dialogs Robolectric has
 * shown. The second test checks that cancelling a refused apply keeps the branches applied before.
 */
package app.veldetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.report.ReportScreens;
import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.vor.reports.veldetec.RentDetailActivity;

/** The rent summary from the reports tab: nothing loads before its company filter is applied; a row opens its rent's detail. */
@RunWith(RobolectricTestRunner.class)
public class RentSummaryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The filter items are held on the VTSApplication instance, so they are cleared here
        // together with closing the database.
        VTSApplication.getInstance().getFilterItems().clear();
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The company filter's answers: one company, branch and model, all ticked. */
    public static void filterData(FleetServerRule fleet) throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getTrakZeeFilterData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyName\":\"Acme\",\"companyId\":1,\"isCompany\":true,\"vehicleData\":[]}]}");
        fleet.answer("getBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"branchId\":\"10\",\"branchName\":\"North\",\"branch\":true}]}");
        fleet.answer("getVehicleModel", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":[{\"id\":5,\"name\":\"Truck\",\"selected\":true}]}}");
    }

    /** Opens the report, waits for its filter (companies from the server), shows the branches and applies it. */
    public static BottomNavigationActivity openAndFilter(FleetServerRule fleet, String title, String method) throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, title);
        // Waits until the dialog is showing and the filter data has been requested. At this point
        // no report request may have gone out yet.
        FleetServerRule.waitFor(() -> filter() != null && !ReportScreens.requests(fleet.server, "getTrakZeeFilterData").isEmpty());
        Dialog filter = filter();
        assertTrue(ReportScreens.requests(fleet.server, method).isEmpty());
        filter.findViewById(R.id.rbBranch).performClick();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // Ready when the one branch is listed and the vehicle-model tab label ends with "( 1 )",
        // the count for the one model answered as selected.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && ((android.widget.TextView) filter.findViewById(R.id.rbVehicleModel)).getText().toString().endsWith("( 1 )"));
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Waits until the report table exists in the activity and shows at least one row.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) > 0);
        Map<String, String> asked = ReportScreens.requests(fleet.server, method).get(0).fields;
        assertEquals("1", asked.get("company_id"));
        assertEquals("10", asked.get("branch_id"));
        assertEquals("5", asked.get("vehicle_model_id"));
        // A filtered load sends Action Filter.
        assertEquals("Filter", asked.get("Action"));
        return main;
    }

    private static Dialog filter() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof app.ui.FilterDialog2 && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void theFilteredSummaryOpensARentsDetail() throws Exception {
        filterData(fleet);
        fleet.answer("getVehicleOnVeldeTecReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"rows\":["
                + "{\"column0\":\"Zeta\",\"column1\":\"Ravi\",\"column2\":\"MH02\",\"column3\":\"Closed\",\"column4\":80,\"rentId\":8,\"ownerId\":1},"
                + "{\"column0\":\"Acme\",\"column1\":\"Anil\",\"column2\":\"MH01\",\"column3\":\"Open\",\"column4\":900.5,\"rentId\":7,\"ownerId\":1}]}}");
        BottomNavigationActivity main = openAndFilter(fleet, "Rent Summary", "getVehicleOnVeldeTecReport");
        // The report request carries ScreenId 2738.
        assertEquals("2738", ReportScreens.requests(fleet.server, "getVehicleOnVeldeTecReport").get(0).fields.get("ScreenId"));
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        // Rows keep the server's order, and the amount 80 shows as 80.0.
        assertEquals(List.of("1 Zeta Ravi MH02 Closed 80.0", "2 Acme Anil MH01 Open 900.5"), ReportScreens.rowTexts(table));

        fleet.answer("getVehicleOnRentDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"rows\":[{\"serialNo\":1,\"vehicleNo\":\"MH02\","
                + "\"customerName\":\"Zeta\",\"driverName\":\"Ravi\",\"amount\":80,\"startDate\":\"2026-12-01\",\"invoiceNo\":\"INV8\",\"quantity\":\"2\"}]}}");
        // The first row is rent 8, and the detail request sends that rentId as vehicle_id.
        table.getRecyclerView().getChildAt(0).performClick();
        RentDetailActivity detail = FleetServerRule.next(main, RentDetailActivity.class);
        FixTableLayout rows = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(rows) == 1);
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getVehicleOnRentDetailReport").get(0).fields;
        assertEquals("8", asked.get("vehicle_id"));
        assertEquals("1", asked.get("company_id"));
        assertEquals("2739", asked.get("ScreenId"));
        // The single detail row lists its fields in the header order of the detail table, after
        // its serial number.
        assertEquals(List.of("1 1 MH02 Zeta Ravi 80.0 2026-12-01 INV8 2"), ReportScreens.rowTexts(rows));
    }

    @Test
    public void aCancelAfterARefusedApplyKeepsTheAppliedBranches() throws Exception {
        filterData(fleet);
        // Registered after filterData's single-branch answer, so this test sees two ticked
        // branches.
        fleet.answer("getBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"branchId\":\"10\",\"branchName\":\"North\",\"branch\":true},"
                + "{\"branchId\":\"20\",\"branchName\":\"South\",\"branch\":true}]}");
        fleet.answer("getVehicleOnVeldeTecReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"rows\":[]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Rent Summary");
        FleetServerRule.waitFor(() -> filter() != null && !ReportScreens.requests(fleet.server, "getTrakZeeFilterData").isEmpty());
        Dialog filter = filter();
        filter.findViewById(R.id.rbBranch).performClick();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Unticking the second branch makes the apply send branch 10 only.
        tap(list, 1);
        Toolbar toolbar = filter.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getVehicleOnVeldeTecReport").size() == 1);
        assertEquals("10", ReportScreens.requests(fleet.server, "getVehicleOnVeldeTecReport").get(0).fields.get("branch_id"));

        // Reopened, its last branch unticked too: the apply is refused, and the dialog cancelled.
        filter.show();
        // Each reopening requests the branches again; this second getBranch request refreshes the
        // list.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getBranch").size() == 2 && list.getAdapter().getItemCount() == 2);
        tap(list, 0);
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // With no branch ticked, the apply is refused and the dialog stays open.
        assertTrue(filter.isShowing());
        filter.onBackPressed();

        filter.show();
        // After the third load, the label still counts one branch: the one applied earlier, not
        // the cancelled empty choice.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getBranch").size() == 3 && list.getAdapter().getItemCount() == 2);
        assertEquals("Branch ( 1 )", ((android.widget.TextView) filter.findViewById(R.id.rbBranch)).getText().toString());
    }

    /**
     * Lays the list out so its rows exist as children, then taps the given row.
     */
    private static void tap(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }
}
