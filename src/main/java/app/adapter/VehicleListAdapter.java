/*
 * Lists the live map's vehicles with their number and, in brackets, their status. Searches match
 * the vehicle number, and the row's check box is hidden.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.LiveTrackingModel;

/** The waste live map's vehicle list: each vehicle's number and status, searched by number. */
public final class VehicleListAdapter extends FilterableAdapter<LiveTrackingModel, LayFilterBinding> {

    public VehicleListAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(LiveTrackingModel::getVehicleNumber);
    }

    public void addItems(List<LiveTrackingModel> items) {
        // Replaces the shown vehicles with these through setItems.
        setItems(items);
    }

    public ArrayList<LiveTrackingModel> getItems() {
        // Returns the full list, not the search-filtered one.
        return getAllItems();
    }

    @Override
    public void bindItem(LayFilterBinding binding, LiveTrackingModel item, int position) {
        binding.tvName.setText(item.getVehicleNumber() + " (" + item.getVehicleStatus() + ")");
        binding.checkBox.setVisibility(View.GONE);
    }
}
