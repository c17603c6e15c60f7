package app.violation.adapter;

import android.content.Context;

import app.databinding.LayDriverAlertDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.DriverAlertDetailModel;

/**
 * Cards of one driver's alerts; the search goes by location.
 */
public final class DriverAlertAdapter extends FilterableAdapter<DriverAlertDetailModel, LayDriverAlertDetailCardItemBinding> {

    public DriverAlertAdapter(Context context) {
        super(LayDriverAlertDetailCardItemBinding::inflate);
        setLabelProvider(DriverAlertDetailModel::getLocation);
    }

    @Override
    public void bindItem(LayDriverAlertDetailCardItemBinding binding, DriverAlertDetailModel item, int position) {
        binding.tvEventStartDateTime.setText(item.getEventStartDateTime());
        binding.tvLocation.setText(item.getLocation());
    }
}
