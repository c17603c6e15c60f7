/*
 * Fills one card per efficiency summary item in a filterable list. The constructor gives the base
 * adapter the card's inflate reference and the vehicle-number label, and bindItem writes the
 * item's two values into each card.
 */
package datasource;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.GalveNexItem;

/**
 * Cards of the efficiency summary; the search goes by vehicle number.
 */
public final class EfficiencyDataSource extends FilterableAdapter<GalveNexItem, LayEfficiencyCardItemBinding> {

    public EfficiencyDataSource() {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(GalveNexItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, GalveNexItem item, int position) {
        binding.tvTitle.setText(item.getVehicleNo());
        // The efficiency is shown exactly as the item gives it, with no formatting.
        binding.tvValue.setText(item.getEfficiency());
    }
}
