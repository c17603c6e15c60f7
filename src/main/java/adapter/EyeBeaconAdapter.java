package adapter;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.EyeBeaconListItem;

/**
 * The eye beacons a vehicle sees now: each beacon's name and its reading.
 */
public final class EyeBeaconAdapter extends FilterableAdapter<EyeBeaconListItem.BeaconLiveData, WidgetRowBinding> {

    public EyeBeaconAdapter() {
        super(WidgetRowBinding::inflate);
    }

    @Override
    public void bindItem(WidgetRowBinding binding, EyeBeaconListItem.BeaconLiveData item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
        binding.tvRowValue.setText(item.getValue());
    }
}
