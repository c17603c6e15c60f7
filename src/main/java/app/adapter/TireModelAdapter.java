package app.adapter;

import android.content.Context;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import tire.TireModelItem;

/** The tire filter's model tab: one model checked at a time, told by its position in the list. */
public final class TireModelAdapter extends FilterableAdapter<TireModelItem, LayFilterBinding> {

    public TireModelAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(TireModelItem::getTireModelName);
    }

    /** Position of the checked model among all models, or -1. */
    public int getSelectedPosition() {
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).isChecked()) return i;
        }
        return -1;
    }

    /** Checks the model at this position alone; -1 checks none. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getAllItems().size(); i++) {
            getAllItems().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /** Drops the search, showing every model again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, TireModelItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getTireModelName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((button, checked) ->
                setSelectedPosition(checked ? getAllItems().indexOf(item) : -1));
        binding.getRoot().setOnClickListener(view -> binding.checkBox.toggle());
    }
}
