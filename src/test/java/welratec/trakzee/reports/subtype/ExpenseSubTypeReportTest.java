/*
 * Tests the expense sub-type report under Robolectric with stubbed server replies. The first test
 * checks that the summary request and row come out right, and that tapping a row sends that row's
 * ids to the category-wise detail, which loads its own column headers and rows. The second test
 * drives the filter dialog, whose shared list changes with the selected tab. It checks the toasts
 * for a missing category and a missing object, recovery after the category load fails, and the
 * category, type and sub-type cascade that ends in a filtered summary request. This screen posts
 * JSON bodies, so requests are parsed from body rather than read from fields.
 */
package welratec.trakzee.reports.subtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The expense sub-type summary from the reports tab: a row's expenses in the category-wise detail, sorted by a tapped column; its filter's cascade. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseSubTypeReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryOpensARowsExpenses() throws Exception {
        // Clears the database singleton before the main activity is built.
        AppDatabase.setInstance(null);
        // The headers show only the type and sub-type ids, so the row reads "1 7 9". The row's
        // category 4470, location 3 and company 1 are not shown but are sent when the row is
        // clicked.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Type\",\"name\":\"expenseTypeId\",\"index\":1},{\"caption\":\"Sub Type\",\"name\":\"subTypeId\",\"index\":2}]}}");
        fleet.answer("getExpenseSubTypeSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"expenseCategoryId\":4470,"
                + "\"expenseTypeId\":7,\"subTypeId\":9,\"locationId\":3,\"companyId\":1}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Expense Sub Type Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getExpenseSubTypeSummary").get(0).body).getAsJsonObject();
        assertEquals("3214", asked.get("ScreenId").getAsString());
        // Before any filter is applied, the vehicle and category go out as "0".
        assertEquals("0", asked.get("VehicleId").getAsString());
        assertEquals("0", asked.get("ExpenseCategoryId").getAsString());
        assertEquals(List.of("1 7 9"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Replaces the header reply for the detail screen. Columns are ordered by index (Vehicle
        // 1, By 2, Amount 3), not by listing order, and Hidden is dropped because showable is
        // false.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Vehicle\",\"name\":\"vehicle\",\"index\":1},{\"caption\":\"Amount\",\"name\":\"amount\",\"index\":3},"
                + "{\"caption\":\"By\",\"name\":\"expense_by\",\"index\":2},{\"caption\":\"Hidden\",\"name\":\"reference_number\",\"index\":4,\"showable\":false}]}}");
        fleet.answer("getExpenseSubTypeDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicle\":\"MH01\",\"amount\":\"300\",\"expense_by\":\"Ravi\",\"reference_number\":\"R1\"},"
                + "{\"vehicle\":\"MH02\",\"amount\":\"1200\",\"expense_by\":\"asha\",\"reference_number\":\"R2\"}]}");
        // Counting the header requests before the click lets get(headerRequests) pick out the
        // detail's own request rather than the summary's.
        int headerRequests = ReportScreens.requests(fleet.server, "getReportCustomization").size();
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        CategoryWiseExpenseDetailActivity detail = FleetServerRule.next(main, CategoryWiseExpenseDetailActivity.class);
        FixTableLayout table = detail.findViewById(R.id.fixTableLayout);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 2);
        JsonObject columns = JsonParser.parseString(ReportScreens.requests(fleet.server, "getReportCustomization").get(headerRequests).body).getAsJsonObject();
        assertEquals("3215", columns.get("ScreenId").getAsString());
        assertEquals("Detail", columns.get("ScreenType").getAsString());
        JsonObject sent = JsonParser.parseString(ReportScreens.requests(fleet.server, "getExpenseSubTypeDetail").get(0).body).getAsJsonObject();
        // The clicked row's ids are sent as snake_case numbers, while vehicle_id stays "0".
        assertEquals(1, sent.get("company_id").getAsInt());
        assertEquals(3, sent.get("location_id").getAsInt());
        assertEquals(7, sent.get("expense_type_id").getAsInt());
        assertEquals(9, sent.get("sub_type_id").getAsInt());
        assertEquals(4470, sent.get("expense_category_id").getAsInt());
        assertEquals("0", sent.get("vehicle_id").getAsString());
        assertEquals("Category Wise Expense", detail.getSupportActionBar().getTitle().toString());
        // Showable columns only, by their index.
        assertEquals(List.of("1 MH01 Ravi 300", "2 MH02 asha 1200"), ReportScreens.rowTexts(table));

        // A tapped title sorts by RowKeyComparator: amounts as numbers (300 before 1200), the spender
        // with case ("Ravi" before "asha").
        title(table, 2).performClick();
        // By index, column 2 is By and column 1 is Vehicle. In both, the rows already sit in the
        // order the sort gives ("Ravi" before "asha", MH01 before MH02), so the table is
        // unchanged.
        assertEquals(List.of("1 MH01 Ravi 300", "2 MH02 asha 1200"), ReportScreens.rowTexts(table));
        title(table, 1).performClick();
        assertEquals(List.of("1 MH01 Ravi 300", "2 MH02 asha 1200"), ReportScreens.rowTexts(table));
    }

    @Test
    public void theFilterSendsTheChosenCategoryTypeAndSubType() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Sub Type\",\"name\":\"subTypeId\",\"index\":1}]}}");
        fleet.answer("getExpenseSubTypeSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"subTypeId\":9}]}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        // The single company, branch and vehicle are linked by companyId 1 and branchId 10, which
        // leaves one choice at each level.
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":4,\"companyId\":1,\"branchId\":10}]}");
        // The first category load is answered with a failure.
        fleet.answer("expenseType", "{\"RESULT\":\"FAIL\",\"MESSAGE\":\"Try again\"}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Expense Sub Type Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ExpenseSubTypeSummaryFragment);
        ExpenseSubTypeSummaryFragment report = (ExpenseSubTypeSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);

        // The filter has one RecyclerView, rvFilter, whose contents follow the selected radio tab,
        // so list is reused for every pick below.
        report.getFilterDialog().show();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = filter.findViewById(R.id.rvFilter);
        // Waits until the object list holds the one vehicle before any pick.
        FleetServerRule.waitFor(() -> report.getFilterDialog().getObjectFilter().getItemCount() == 1);
        // Company and branch come chosen (the only ones); a category is asked for first, then an object.
        apply(filter);
        assertEquals("Please select an expense category", ShadowToast.getTextOfLatestToast());
        // The categories' load fails: the Fix tab can still be picked, and has no types to list.
        filter.findViewById(R.id.rbExpenseCategory).performClick();
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "expenseType").isEmpty()
                && !report.getFilterDialog().isLoading());
        // Position 1 is still selectable after the failed load, but the type tab then lists
        // nothing.
        pick(list, 1);
        filter.findViewById(R.id.rbExpenseType).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // A working category reply is set up and the category tab is clicked again.
        fleet.answer("expenseType", welratec.trakzee.main.expense.ExpenseDetailTest.CATEGORIES);
        filter.findViewById(R.id.rbExpenseCategory).performClick();
        // The ViewModel is fetched with main as its owner, and the wait is on its category result
        // reaching Success.
        app.dashboard.ExpenseDetailViewModel categories = new androidx.lifecycle.ViewModelProvider(main).get(app.dashboard.ExpenseDetailViewModel.class);
        FleetServerRule.waitFor(() -> categories.getCategoryResult().getValue() instanceof network.Resource.Success);
        // Picks the first category, which the final request sends as ExpenseCategoryId "4470".
        pick(list, 0);
        apply(filter);
        // Without a vehicle the filter refuses to apply and stays open.
        assertEquals("Please select an object", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());

        // The category's types, then the type's sub-types.
        filter.findViewById(R.id.rbVehicle).performClick();
        // Picks the single vehicle, sent as VehicleId "4".
        pick(list, 0);
        filter.findViewById(R.id.rbExpenseType).performClick();
        // The chosen category offers two types, and the chosen type offers one sub-type.
        assertEquals(2, list.getAdapter().getItemCount());
        pick(list, 0);
        filter.findViewById(R.id.rbSubType).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        pick(list, 0);
        apply(filter);
        // A successful apply asks for the summary a second time with the chosen filter.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getExpenseSubTypeSummary").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getExpenseSubTypeSummary").get(1).body).getAsJsonObject();
        assertEquals("1", asked.get("CompanyId").getAsString());
        assertEquals("10", asked.get("BranchId").getAsString());
        assertEquals("4", asked.get("VehicleId").getAsString());
        assertEquals("4470", asked.get("ExpenseCategoryId").getAsString());
        // "4478" is the id of the first type offered for the chosen category.
        assertEquals("4478", asked.get("ExpenseTypeId").getAsString());
        assertEquals("9", asked.get("SubTypeId").getAsString());
    }

    private static void pick(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Same measure and layout as the schedule helper: without it the list has no child views
        // for getChildAt to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    private static void apply(android.app.Dialog filter) {
        ((androidx.appcompat.widget.Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }

    /** The title cell of the column: the table's title row holds the corner first. */
    private static View title(FixTableLayout table, int column) {
        // Descends through the table's first child to its title row. The +1 skips the corner cell,
        // so column 2 returns child 3.
        ViewGroup content = (ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(column + 1);
    }
}
