package datasource;

import android.content.Context;

import app.databinding.LayTireEventsCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TireEventsModel;

/**
 * Cards of a vehicle's tire event summary (TireEvents), one a tire; the search goes by serial number.
 */
public final class PlaceSearchDialog extends FilterableAdapter<TireEventsModel, LayTireEventsCardItemBinding> {

    public PlaceSearchDialog(Context context) {
        super(LayTireEventsCardItemBinding::inflate);
        setLabelProvider(TireEventsModel::getTireSerialNo);
    }

    @Override
    public void bindItem(LayTireEventsCardItemBinding binding, TireEventsModel item, int position) {
        binding.tvTireSerialNo.setText(item.getTireSerialNo());
    }
}
