package app.adapter;

import android.content.Context;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TireBrandFilterItem;

/** The tire filters' brand tab: one brand checked at a time, told by its position in the list. */
public final class TireBrandAdapter extends FilterableAdapter<TireBrandFilterItem, LayFilterBinding> {

    public TireBrandAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(TireBrandFilterItem::getTireBrandName);
    }

    /** Position of the checked brand among all brands, or -1. */
    public int getSelectedPosition() {
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).isChecked()) return i;
        }
        return -1;
    }

    /** Checks the brand at this position alone; -1 checks none. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getAllItems().size(); i++) {
            getAllItems().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /** Drops the search, showing every brand again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, TireBrandFilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getTireBrandName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((button, checked) ->
                setSelectedPosition(checked ? getAllItems().indexOf(item) : -1));
        binding.getRoot().setOnClickListener(view -> binding.checkBox.toggle());
    }
}
