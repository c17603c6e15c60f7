package app.violation.adapter;

import android.content.Context;

import app.databinding.LayDigitalPortDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.DigitalPortDetailItem;

/**
 * Cards of one digital port's events; the search goes by status.
 */
public final class DigitalPortAdapter extends FilterableAdapter<DigitalPortDetailItem.Events, LayDigitalPortDetailCardItemBinding> {

    public DigitalPortAdapter(Context context) {
        super(LayDigitalPortDetailCardItemBinding::inflate);
        setLabelProvider(DigitalPortDetailItem.Events::getStatus);
    }

    @Override
    public void bindItem(LayDigitalPortDetailCardItemBinding binding, DigitalPortDetailItem.Events item, int position) {
        binding.tvStatus.setText(item.getStatus());
        binding.tvStartTime.setText(item.getStartTime());
        binding.tvEndTime.setText(item.getEndTime());
        binding.tvDuration.setText(item.getDuration());
    }
}
