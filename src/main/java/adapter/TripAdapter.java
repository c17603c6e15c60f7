package adapter;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TripListItem;

/**
 * Cards of a vehicle's trips: the trip's number and day; the search goes by day.
 */
public final class TripAdapter extends FilterableAdapter<TripListItem.TripData, LayReportItemBinding> {

    public TripAdapter(Context context) {
        super(LayReportItemBinding::inflate);
        setLabelProvider(TripListItem.TripData::getTripDate);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, TripListItem.TripData item, int position) {
        binding.tvReportName.setText(item.getTripNo() + "  " + item.getTripDate());
    }
}
