/*
 * Fills the shared vehicle-summary screen with expense rows. loadData sends the date range
 * together with the company, branch and vehicle ids held by VehicleSummaryFragment to
 * loadExpenseSummary, and column titles come from ExpenseSummaryItem's static getTitleItems rather
 * than a companion.
 */
package welratec.trakzee.reports.expense;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.ExpenseSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The expense summary (expenseReport): one row per vehicle over the date range, its total,
 * unavoidable and avoidable costs. A row opens the vehicle's costs by category in ExpenseWiseDetail.
 */
public final class ExpenseSummaryFragment extends VehicleSummaryFragment<ExpenseSummaryItem> {
    @Override
    public String getTypeId() {
        return "3029";
    }

    @Override
    public String getReportId() {
        return "3029";
    }

    @Override
    public String getReportKey() {
        return "expense_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.expense_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.expense_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return ExpenseSummaryItem.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Unlike the battery temperature summary, all three id filters go into this request, in
        // company, branch, vehicle order.
        getMBaseReportViewModel().loadExpenseSummary(getCalFrom(), getCalTo(), companyIds, branchIds, vehicleIds);
    }

    @Override
    public void openDetail(ExpenseSummaryItem item) {
        // The row goes whole under "expenseSummaryData", which starts in lowercase; Bundle keys
        // are case-sensitive.
        startActivity(createIntent(ExpenseWiseDetail.class).putExtra("expenseSummaryData", item));
    }
}
