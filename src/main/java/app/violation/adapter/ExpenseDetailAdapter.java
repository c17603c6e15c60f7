package app.violation.adapter;

import android.content.Context;

import app.databinding.LayExpenseDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ExpenseDetail;

/** Cards of the expense detail (ExpenseDetailSummaryActivity): each expense's amount and bill; the search goes by bill. */
public final class ExpenseDetailAdapter extends FilterableAdapter<ExpenseDetail, LayExpenseDetailCardItemBinding> {

    public ExpenseDetailAdapter(Context context) {
        super(LayExpenseDetailCardItemBinding::inflate);
        setLabelProvider(ExpenseDetail::getBillAttachment);
    }

    @Override
    public void bindItem(LayExpenseDetailCardItemBinding binding, ExpenseDetail item, int position) {
        binding.tvAmount.setText(String.valueOf(item.getAmount()));
        binding.tvBill.setText(item.getBillAttachment());
    }
}
