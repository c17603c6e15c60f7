/*
 * Binds each payment history entry to an overview card: the base class inflates rows through the
 * binding's inflate method passed in, and bindItem fills the entity name and amount texts.
 */
package app.adapter;

import android.content.Context;

import app.databinding.LayPaymentOverviewCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.PaymentHistoryItem;

/**
 * Cards of the payment history report; the search goes by entity name.
 */
public final class PaymentListAdapter extends FilterableAdapter<PaymentHistoryItem, LayPaymentOverviewCardItemBinding> {

    public PaymentListAdapter(Context context) {
        super(LayPaymentOverviewCardItemBinding::inflate);
        // The label is the same getter bindItem shows in tvEntityName, so a row matches by the
        // name the user sees.
        setLabelProvider(PaymentHistoryItem::getEntityName);
    }

    @Override
    public void bindItem(LayPaymentOverviewCardItemBinding binding, PaymentHistoryItem item, int position) {
        binding.tvEntityName.setText(item.getEntityName());
        binding.tvAmount.setText(item.getAmount());
    }
}
