package app.adapter;

import android.view.View;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;

/**
 * A single-choice list of plain texts, each row a check box; the first one is chosen when the
 * items are set.
 */
public final class SelectionAdapter extends FilterableAdapter<String, LayFilterBinding> {

    private String selectedItem = "";

    public SelectionAdapter() {
        super(LayFilterBinding::inflate);
    }

    @Override
    public void setItems(java.util.List<? extends String> items) {
        super.setItems(items);
        selectedItem = items.isEmpty() ? "" : items.get(0);
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    /** Index of the chosen text among all items, or -1. */
    public int getSelectedPosition() {
        return getAllItems().indexOf(selectedItem);
    }

    @Override
    public void bindItem(LayFilterBinding binding, String item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item);
        binding.checkBox.setChecked(item.equals(selectedItem));
        binding.checkBox.setOnClickListener((View view) -> setSelectedItem(item));
        binding.getRoot().setOnClickListener((View view) -> setSelectedItem(item));
    }
}
