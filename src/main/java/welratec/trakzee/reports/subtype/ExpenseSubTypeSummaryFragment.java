package welratec.trakzee.reports.subtype;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.filter.ExpenseFilterDialog;
import app.report.detail.VehicleSummaryFragment;
import dialog.LoadingDialog;
import title.TitleItem;
import welratec.trakzee.models.ExpenseSubtypeSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The expense sub-type summary (getExpenseSubTypeSummary): the expenses by category, type and
 * sub-type over the date range, filtered by ExpenseFilterDialog (company, branch, object, category,
 * type, sub-type). A row opens its expenses in CategoryWiseExpenseDetailActivity.
 */
public final class ExpenseSubTypeSummaryFragment extends VehicleSummaryFragment<ExpenseSubtypeSummaryItem>
        implements ExpenseFilterDialog.OnApplyListener {
    private String categoryId = "0";
    private String expenseTypeId = "0";
    private String subTypeId = "0";

    @Override
    public String getTypeId() {
        return "3214";
    }

    @Override
    public String getReportId() {
        return "3214";
    }

    @Override
    public String getReportKey() {
        return "expense_sub_type_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.expense_sub_type_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.expense_sub_type_summary);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new ExpenseFilterDialog(requireActivity(), this);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return ExpenseSubtypeSummaryItem.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadExpenseSubTypeSummary(getCalFrom(), getCalTo(), companyIds, branchIds, vehicleIds,
                categoryId, expenseTypeId, subTypeId);
    }

    @Override
    public void openDetail(ExpenseSubtypeSummaryItem item) {
        startActivity(createIntent(CategoryWiseExpenseDetailActivity.class)
                .putExtra("serialObject", item).putExtra("vehicle_id", vehicleIds));
    }

    @Override
    public void onApply(String companyId, String branchId, String objectId, String categoryId, String expenseTypeId, String subTypeId) {
        this.categoryId = categoryId;
        this.expenseTypeId = expenseTypeId;
        this.subTypeId = subTypeId;
        onSelected(companyId, branchId, objectId);
    }
}
