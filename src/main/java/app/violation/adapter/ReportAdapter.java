/*
 * Binds alert detail items, or any subtype of them, to cards. FilterableAdapter inflates one card
 * binding per row through the factory given to super and then calls bindItem, which fills in the
 * event start time and the location.
 */
package app.violation.adapter;

import android.content.Context;

import app.databinding.LayObjectAlertDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AlertDetailCardItem;

/**
 * Cards of one vehicle's alerts; the search goes by location.
 */
public final class ReportAdapter<T extends AlertDetailCardItem> extends FilterableAdapter<T, LayObjectAlertDetailCardItemBinding> {

    public ReportAdapter(Context context) {
        super(LayObjectAlertDetailCardItemBinding::inflate);
        setLabelProvider(AlertDetailCardItem::getLocation);
    }

    @Override
    public void bindItem(LayObjectAlertDetailCardItemBinding binding, T item, int position) {
        binding.tvEventTime.setText(item.getEventStartDateTime());
        binding.tvLocation.setText(item.getLocation());
    }
}
