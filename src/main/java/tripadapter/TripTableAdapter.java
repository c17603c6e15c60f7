/*
 * Binds each trip of a fuel trip list to a card showing its trip number and date. The shared
 * adapter's search matches against the trip date text.
 */
package tripadapter;

import android.content.Context;

import app.databinding.BrileVelCardDetailsItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.FuelTripListItem;

/**
 * Cards of the fuel trip cost detail's trips; the search goes by the trip's date.
 */
public final class TripTableAdapter extends FilterableAdapter<FuelTripListItem.TripData, BrileVelCardDetailsItemBinding> {

    public TripTableAdapter(Context context) {
        super(BrileVelCardDetailsItemBinding::inflate);
        // Only the date string feeds the search, so a typed trip number matches only where it
        // appears in the date.
        setLabelProvider(FuelTripListItem.TripData::getTripDate);
    }

    @Override
    public void bindItem(BrileVelCardDetailsItemBinding binding, FuelTripListItem.TripData item, int position) {
        binding.tvTripNo.setText(String.valueOf(item.getTripNo()));
        binding.tvStartTime.setText(item.getTripDate());
    }
}
