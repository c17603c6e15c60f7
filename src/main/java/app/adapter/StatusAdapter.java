package app.adapter;

import android.view.View;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * A single-choice list of statuses, each row a check box; picking one unchecks the others.
 */
public final class StatusAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    public StatusAdapter() {
        super(LayFilterBinding::inflate);
    }

    /** The checked status id, or "0" when none is checked. */
    public String getSelectedStatusId() {
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) return String.valueOf(item.getId());
        }
        return "0";
    }

    public void setSelectedStatusId(int statusId) {
        for (FilterItem item : getAllItems()) item.setChecked(item.getId() == statusId);
        notifyDataSetChanged();
    }

    /** Drops the search, showing every status again. */
    public void clearFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnClickListener((View view) -> setSelectedStatusId(item.getId()));
        binding.getRoot().setOnClickListener((View view) -> setSelectedStatusId(item.getId()));
    }
}
