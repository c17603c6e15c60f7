package app.violation.adapter;

import app.databinding.LayAcSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AcSummaryItem;

/**
 * Cards of the AC summary; the search goes by vehicle number.
 */
public final class AcSummaryApi extends FilterableAdapter<AcSummaryItem, LayAcSummaryCardItemBinding> {

    public AcSummaryApi() {
        super(LayAcSummaryCardItemBinding::inflate);
        setLabelProvider(AcSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayAcSummaryCardItemBinding binding, AcSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
