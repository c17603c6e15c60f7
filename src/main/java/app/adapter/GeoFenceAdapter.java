package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The geofences of a filter dialog, each row a check box. Without multi-select, checking one
 * geofence unchecks the others. Its listener hears each change with the row and the checked count.
 */
public final class GeoFenceAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    public interface GeoFenceListener {
        void onGeoFenceSelectionChanged(boolean isChecked, int position, int count);
    }

    private GeoFenceListener listener;
    private boolean multiSelect = true;

    public GeoFenceAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void setGeoFences(List<FilterItem> geoFences) {
        setItems(geoFences);
    }

    /** The checked geofence ids joined by commas; "" when none is checked. */
    public String getSelectedGeoFenceIds() {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) ids.append(ids.length() > 0 ? "," : "").append(item.getId());
        }
        return ids.toString();
    }

    public int getSelectedGeoFenceCount() {
        int count = 0;
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) count++;
        }
        return count;
    }

    /** Drops the search, showing every geofence again. */
    public void resetGeoFenceFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (checked && !multiSelect) {
                for (FilterItem other : getAllItems()) other.setChecked(false);
            }
            item.setChecked(checked);
            if (!multiSelect) button.post(this::notifyDataSetChanged);
            if (listener != null) listener.onGeoFenceSelectionChanged(checked, position, getSelectedGeoFenceCount());
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
