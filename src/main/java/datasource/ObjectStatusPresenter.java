/*
 * Fills one status card per object in a filterable list. The constructor gives the base adapter
 * the card's inflate reference and a label, and bindItem writes the name and status texts.
 */
package datasource;

import app.databinding.LayObjectStatusCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ObjectStatusItem;

/**
 * Cards of the object status report: the object and its current status.
 */
public final class ObjectStatusPresenter extends FilterableAdapter<ObjectStatusItem, LayObjectStatusCardItemBinding> {

    public ObjectStatusPresenter() {
        super(LayObjectStatusCardItemBinding::inflate);
        // The label that the search matches is the vehicle number, which is also the card's name.
        setLabelProvider(ObjectStatusItem::getVehicleNumber);
    }

    @Override
    public void bindItem(LayObjectStatusCardItemBinding binding, ObjectStatusItem item, int position) {
        binding.tvName.setText(item.getVehicleNumber());
        binding.tvStatus.setText(item.getVehicleStatus());
    }
}
