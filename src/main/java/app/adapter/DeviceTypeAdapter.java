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
    private boolean singleChoice;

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

    /** With single choice, checking a type unchecks the others. */
    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public void setData(List<DeviceTypeItem> items) {
        setItems(items);
    }

    /** The checked type's id (ids joined by commas); "" when none is checked. */
    public String getSelectedId() {
        return getSelectedIds();
    }

    /** Checks the type with this model id alone (none when no type has it). */
    public void setSelectedId(int id) {
        for (DeviceTypeItem item : getAllItems()) item.setChecked(item.getDeviceModelId() == id);
        notifyDataSetChanged();
    }

    public void resetSearch() {
        resetFilter();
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
            if (checked && singleChoice) {
                for (DeviceTypeItem other : getAllItems()) other.setChecked(false);
                notifyDataSetChanged();
            }
            item.setChecked(checked);
            if (listener != null) listener.onSelectionChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
