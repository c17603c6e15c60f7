package app.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The vehicle categories of a filter dialog, one of them chosen (the first until another is
 * tapped).
 */
public final class VehicleCategoryAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {
    private int selectedCategory;

    public VehicleCategoryAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(FilterItem::getName);
    }

    /** The chosen category's id as text, e.g. "1". */
    public String getSelectedCategoryId() {
        return String.valueOf(selectedCategory);
    }

    public void setSelectedCategory(int categoryId) {
        selectedCategory = categoryId;
        notifyDataSetChanged();
    }

    /** Drops the search, showing every category again. */
    public void reload() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.getId() == selectedCategory);
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> setSelectedCategory(item.getId()));
        binding.getRoot().setOnClickListener((View view) -> setSelectedCategory(item.getId()));
    }
}
