package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.DeviceTypeItem;

/**
 * The device types (models), each row a check box. Its listener hears when a type is checked or unchecked.
 */
public final class DeviceTypeAdapter extends FilterableAdapter<DeviceTypeItem, LayFilterBinding> {

    public interface ItemSelectionListener {
        void onSelectionChanged();
    }

    private ItemSelectionListener listener;

    public DeviceTypeAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setSelectionListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public void addItems(List<DeviceTypeItem> items) {
        setItems(items);
    }

    /** The checked device model ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (DeviceTypeItem item : getAllItems()) {
            if (item.component3()) ids.append(ids.length() > 0 ? "," : "").append(item.getDeviceModelId());
        }
        return ids.toString();
    }

    public int getSelectedCount() {
        int count = 0;
        for (DeviceTypeItem item : getAllItems()) {
            if (item.component3()) count++;
        }
        return count;
    }

    /** Position of the first checked type among those shown, or 0. */
    public int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).component3()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every type again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, DeviceTypeItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getDeviceModel());
        binding.checkBox.setChecked(item.component3());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setChecked(checked);
            if (listener != null) listener.onSelectionChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
