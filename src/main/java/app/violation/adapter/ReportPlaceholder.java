/*
 * Shows POI summary items as cards with the vehicle number and POI name. FilterableAdapter
 * inflates each card through the factory passed to super and calls bindItem for every row shown.
 */
package app.violation.adapter;

import app.databinding.LayPoiSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.POISummaryItem;

/**
 * Cards of the POI visit summary; the search goes by object number.
 */
public final class ReportPlaceholder extends FilterableAdapter<POISummaryItem, LayPoiSummaryCardItemBinding> {

    public ReportPlaceholder() {
        super(LayPoiSummaryCardItemBinding::inflate);
        // The search label is the vehicle number.
        setLabelProvider(POISummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayPoiSummaryCardItemBinding binding, POISummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
        binding.tvPoiName.setText(item.getPoiName());
    }
}
