/*
 * Binds one card per violation, showing its name with the count in parentheses; for example, count
 * 4 gives "<violation> (4)". The label provider limits the inherited search to the violation name,
 * so typing a number does not match the count.
 */
package adapter;

import android.content.Context;

import app.databinding.LayAdasObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.EcoDrivingSummaryItem;

/**
 * Cards of a driver's violations: the violation and how often it happened.
 */
public final class ViolationAdapter extends FilterableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations, LayAdasObjectSummaryCardItemBinding> {

    public ViolationAdapter(Context context) {
        super(LayAdasObjectSummaryCardItemBinding::inflate);
        // Search matches the violation text only.
        setLabelProvider(EcoDrivingSummaryItem.EcoDrivingSummary.Violations::getViolation);
    }

    @Override
    public void bindItem(LayAdasObjectSummaryCardItemBinding binding, EcoDrivingSummaryItem.EcoDrivingSummary.Violations item, int position) {
        binding.tvVehicleNo.setText(item.getViolation() + " (" + item.getCount() + ")");
    }
}
