/*
 * Lists the vehicles of the parking alarm screen through the inherited adapter, one row per
 * vehicle showing its number; no label provider is set.
 */
package adapter;

import java.util.List;

import app.databinding.LayParkingVehicleItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ParkingDetailItem;

/** The vehicles of the parking alarm screen, one row each with its number. */
public final class ParkingViolationAdapter extends FilterableAdapter<ParkingDetailItem, LayParkingVehicleItemBinding> {

    public ParkingViolationAdapter() {
        super(LayParkingVehicleItemBinding::inflate);
    }

    /**
     * Hands the whole list to the inherited setItems; this method adds nothing beyond the name.
     */
    public void setVehicles(List<ParkingDetailItem> vehicles) {
        setItems(vehicles);
    }

    @Override
    public void bindItem(LayParkingVehicleItemBinding binding, ParkingDetailItem item, int position) {
        binding.tvVehicleNumber.setText(item.getVehicleNumber());
    }
}
