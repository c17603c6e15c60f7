package app.violation.adapter;

import android.content.Context;

import app.databinding.LayEvvelinStatusSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.EvvelinStatusItem;

/**
 * Cards of the e-lock status report; the search goes by location.
 */
public final class EvvelinStatusAdapter extends FilterableAdapter<EvvelinStatusItem, LayEvvelinStatusSummaryCardItemBinding> {

    public EvvelinStatusAdapter(Context context) {
        super(LayEvvelinStatusSummaryCardItemBinding::inflate);
        setLabelProvider(EvvelinStatusItem::getLocation);
    }

    @Override
    public void bindItem(LayEvvelinStatusSummaryCardItemBinding binding, EvvelinStatusItem item, int position) {
        binding.tvLocation.setText(item.getLocation());
        binding.tvBatteryStatus.setText(item.getBatteryStatus());
    }
}
