package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The drivers of the driver filter, each row a check box. Its listener hears when a driver is
 * checked or unchecked.
 */
public class DriverAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private OnDataChangedListener listener;

    public DriverAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(FilterItem::getName);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public ArrayList<FilterItem> getItems() {
        return getAllItems();
    }

    public void addItem(FilterItem item) {
        insertItem(getAllItems().size(), item);
    }

    public void insertItem(int position, FilterItem item) {
        ArrayList<FilterItem> items = new ArrayList<>(getAllItems());
        items.add(position, item);
        setItems(items);
    }

    /** The checked driver ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) ids.append(ids.length() > 0 ? "," : "").append(item.getId());
        }
        return ids.toString();
    }

    public int getSelectedCount() {
        int count = 0;
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) count++;
        }
        return count;
    }

    /** Position of the first checked driver among those shown, or 0. */
    public int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).isChecked()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every driver again. */
    public void restoreSelection() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setChecked(checked);
            if (listener != null) listener.onDataChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
