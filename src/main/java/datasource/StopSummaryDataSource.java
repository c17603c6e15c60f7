/*
 * Fills one card per stoppage summary item in a filterable list. The constructor gives the base
 * adapter the card's inflate reference and the vehicle-number label, and bindItem writes the
 * card's single text.
 */
package datasource;

import app.databinding.LayStoppageSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.StopSummaryItem;

/**
 * Cards of the stoppage summary; the search goes by vehicle number.
 */
public final class StopSummaryDataSource extends FilterableAdapter<StopSummaryItem, LayStoppageSummaryCardItemBinding> {

    public StopSummaryDataSource() {
        super(LayStoppageSummaryCardItemBinding::inflate);
        setLabelProvider(StopSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayStoppageSummaryCardItemBinding binding, StopSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
