package adapter;

import app.databinding.LayTollDistanceCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.VehicleCostSummaryItem;

/** The vehicle cost report's cards: the vehicle, and its current period's cost per distance, day and hour. */
public final class JobAdapter extends FilterableAdapter<VehicleCostSummaryItem, LayTollDistanceCardItemBinding> {

    public JobAdapter() {
        super(LayTollDistanceCardItemBinding::inflate);
        setLabelProvider(VehicleCostSummaryItem::getVehicleInfo);
    }

    @Override
    public void bindItem(LayTollDistanceCardItemBinding binding, VehicleCostSummaryItem item, int position) {
        binding.tvName.setText(item.getVehicleInfo());
        binding.tvDistance.setText(item.getCostPerDistance3() + " / " + item.getCostPerDay3() + " / " + item.getCostPerHour3());
    }
}
