/*
 * Stores the check state on each FilterItem, so the label, count and position getters read the
 * items rather than a selection field of this class. A box change clears the others when
 * multiSelect is false, saves the new state, redraws and then calls the listener; the mode is read
 * at tap time, so setMultiSelect takes effect on the next tap.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * A list of filter options, each row a check box; single-choice unless multi-select is set. Its
 * listener hears each pick.
 */
public final class PlaybackSettingsBinding extends FilterableAdapter<FilterItem, LayFilterBinding> {

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    private OnSelectionChangedListener listener;
    private boolean multiSelect;

    public PlaybackSettingsBinding(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public ArrayList<FilterItem> getItems() {
        return getAllItems();
    }

    /** The names of the checked options joined by commas; "" when none is checked. */
    public String getSelectedLabel() {
        StringBuilder labels = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            // A comma goes only before the second and later names, e.g. checked A and C give
            // "A,C".
            if (item.isChecked()) labels.append(labels.length() > 0 ? "," : "").append(item.getName());
        }
        return labels.toString();
    }

    public int getSelectedCount() {
        int count = 0;
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) count++;
        }
        return count;
    }

    /** Position of the first checked row among those shown, or 0. */
    public int getSelectedPosition() {
        // Looks in the filtered list, so the index fits the rows currently shown rather than all
        // items.
        ArrayList<FilterItem> shown = getFilteredItems();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).isChecked()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every option again. */
    public void reload() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        // Cleared before setChecked so restoring a recycled row's state doesn't fire the handler
        // of the item it showed before.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (!multiSelect) {
                // Every item, shown or not, is unchecked first; the next line rechecks the tapped
                // one, or leaves none checked if its box was cleared.
                for (FilterItem other : getAllItems()) other.setChecked(false);
            }
            item.setChecked(checked);
            // Redraws all rows so boxes unchecked by the loop show their new state.
            notifyDataSetChanged();
            if (listener != null) listener.onSelectionChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
