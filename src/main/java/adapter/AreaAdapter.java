package adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The rows of one tab of the job filters (town, zone, ward, status): check boxes of which one at a
 * time is chosen; a tap on the chosen row clears it. The subclasses tell their own listener.
 */
public abstract class AreaAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    protected AreaAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(FilterItem::getName);
    }

    /** Called after a tap: removed when the row was the chosen one. */
    protected abstract void onItemSelected(boolean removed, int itemId);

    public void clear() {
        setItems(new ArrayList<>());
    }

    public void addItem(FilterItem item) {
        insertItem(getAllItems().size(), item);
    }

    public void insertItem(int position, FilterItem item) {
        ArrayList<FilterItem> items = new ArrayList<>(getAllItems());
        items.add(position, item);
        setItems(items);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The chosen row's id, e.g. "3"; "" when none is chosen. */
    public String getSelectedId() {
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) return String.valueOf(item.getId());
        }
        return "";
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        View.OnClickListener select = view -> {
            boolean removed = item.isChecked();
            for (FilterItem other : getAllItems()) other.setChecked(false);
            item.setChecked(!removed);
            notifyDataSetChanged();
            onItemSelected(removed, item.getId());
        };
        binding.checkBox.setOnClickListener(select);
        binding.getRoot().setOnClickListener(select);
    }
}
