package app.violation.adapter;

import app.databinding.LayAdasObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;

/**
 * Cards of the ADAS/DMS summaries per object and per driver; the search goes by vehicle number.
 */
public final class ViolationAdapter extends FilterableAdapter<AdasDmsObjectSummaryItem, LayAdasObjectSummaryCardItemBinding> {

    public ViolationAdapter() {
        super(LayAdasObjectSummaryCardItemBinding::inflate);
        setLabelProvider(AdasDmsObjectSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayAdasObjectSummaryCardItemBinding binding, AdasDmsObjectSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
