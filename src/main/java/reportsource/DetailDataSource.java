/*
 * Feeds analog port readings to FilterableAdapter as cards. The search label is the location, and
 * each card shows the reading's time, value and location.
 */
package reportsource;

import android.content.Context;

import app.databinding.LayAnalogDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AnalogDataDetailItem;

/**
 * Cards of one analog port's readings; the search goes by location.
 */
public final class DetailDataSource extends FilterableAdapter<AnalogDataDetailItem, LayAnalogDetailCardItemBinding> {

    public DetailDataSource(Context context) {
        super(LayAnalogDetailCardItemBinding::inflate);
        // The search compares the query against the location text.
        setLabelProvider(AnalogDataDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayAnalogDetailCardItemBinding binding, AnalogDataDetailItem item, int position) {
        // The card's three text views are filled straight from the item's getters, without
        // formatting.
        binding.tvDateTime.setText(item.getDateTime());
        binding.tvAnalogValue.setText(item.getAnalogValue());
        binding.tvLocation.setText(item.getLocation());
    }
}
