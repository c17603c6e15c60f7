package app.violation.adapter;

import android.content.Context;

import app.databinding.LayCostItemBinding;
import app.ui.FilterableAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import welratec.trakzee.models.ExpenseSummaryItem;

/** A vehicle's costs of one kind (ExpenseWiseDetail): each expense category with its value. */
public final class CostListAdapter extends FilterableAdapter<ExpenseSummaryItem.Cost, LayCostItemBinding> {

    public CostListAdapter(Context context) {
        super(LayCostItemBinding::inflate);
        setLabelProvider(ExpenseSummaryItem.Cost::getExpenseCategory);
    }

    @Override
    public void bindItem(LayCostItemBinding binding, ExpenseSummaryItem.Cost item, int position) {
        binding.tvCategory.setText(item.getExpenseCategory());
        binding.tvValue.setText(String.valueOf(item.getValue()));
    }

    /** A tapped cost: its position and the cost. */
    public void setOnCostClick(Function2<Integer, ExpenseSummaryItem.Cost, Unit> onCostClick) {
        setOnItemClickListener(onCostClick);
    }
}
