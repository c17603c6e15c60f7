package app.violation.adapter;

import app.databinding.LayAcmisuseSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AcMisusedSummaryItem;

/**
 * Cards of the AC misuse summary; the search goes by vehicle number.
 */
public final class FilterAdapter extends FilterableAdapter<AcMisusedSummaryItem, LayAcmisuseSummaryCardItemBinding> {

    public FilterAdapter() {
        super(LayAcmisuseSummaryCardItemBinding::inflate);
        setLabelProvider(AcMisusedSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayAcmisuseSummaryCardItemBinding binding, AcMisusedSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
