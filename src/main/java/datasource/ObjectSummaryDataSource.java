/*
 * Fills one card per object summary item in a filterable list. The constructor gives the base
 * adapter the card's inflate reference and the vehicle-number label, and bindItem writes the
 * card's single text.
 */
package datasource;

import app.databinding.LayObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ObjectSummaryItem;

/**
 * Cards of the object summary; the search goes by vehicle number.
 */
public final class ObjectSummaryDataSource extends FilterableAdapter<ObjectSummaryItem, LayObjectSummaryCardItemBinding> {

    public ObjectSummaryDataSource() {
        super(LayObjectSummaryCardItemBinding::inflate);
        setLabelProvider(ObjectSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayObjectSummaryCardItemBinding binding, ObjectSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
