/*
 * Each row's check state lives on its FilterItem, and every read and write goes over the full
 * list, including items hidden by the search. A click on the box or the row updates the items and
 * rebinds every row. In single-select mode, it first clears all other checks.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The count modes, each row a check box; with single select a pick unchecks the others.
 */
public final class AdModeAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    /**
     * Defaults to false, so several modes can be checked at once; in that case getSelectedValue
     * reports the first one in list order.
     */
    private boolean singleSelect;

    public AdModeAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /** The checked mode's id, or "0" when none is checked. */
    public String getSelectedValue() {
        // The first checked item in list order wins.
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) return String.valueOf(item.getId());
        }
        return "0";
    }

    public void setSelectedValue(int id) {
        // An id that no mode has leaves every mode unchecked, so getSelectedValue then returns
        // "0".
        for (FilterItem item : getAllItems()) item.setChecked(item.getId() == id);
        notifyDataSetChanged();
    }

    /** Drops the search, showing every mode again. */
    public void resetItems() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        // Drops a recycled row's checked listener so that setChecked can't trigger it.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnClickListener((View view) -> {
            // This runs after the click has toggled the box, so checked is the box's new state.
            boolean checked = binding.checkBox.isChecked();
            if (singleSelect) {
                // Clears every item, including hidden ones, before the tapped item is set again.
                // The tap can still leave nothing checked.
                for (FilterItem other : getAllItems()) other.setChecked(false);
            }
            item.setChecked(checked);
            notifyDataSetChanged();
        });
        // A row tap is routed through the box, so both paths share the same logic.
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.performClick());
    }
}
