package app.violation.adapter;

import app.databinding.LayIdleSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.IdleSummaryItem;

/**
 * Cards of the idle summary; the search goes by vehicle number.
 */
public final class ExtraAdapter extends FilterableAdapter<IdleSummaryItem, LayIdleSummaryCardItemBinding> {

    public ExtraAdapter() {
        super(LayIdleSummaryCardItemBinding::inflate);
        setLabelProvider(IdleSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayIdleSummaryCardItemBinding binding, IdleSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
        binding.tvIdleCount.setText(item.getIdleCount());
        binding.tvIdleDuration.setText(item.getIdleDuration());
    }
}
