package datasource;

import android.content.Context;

import app.databinding.LayTireEventCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TireEventsModel;

/**
 * Cards of a vehicle's tire event summary (TireEvents), one a tire; the search goes by serial number.
 */
public final class PlaceSearchDialog extends FilterableAdapter<TireEventsModel, LayTireEventCardItemBinding> {

    public PlaceSearchDialog(Context context) {
        super(LayTireEventCardItemBinding::inflate);
        setLabelProvider(TireEventsModel::getTireSerialNo);
    }

    @Override
    public void bindItem(LayTireEventCardItemBinding binding, TireEventsModel item, int position) {
        binding.tvTitle.setText(item.getTireSerialNo());
    }
}
