package adapter;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/**
 * The AC misuse limits, each row a check box; with single selection a pick unchecks the others.
 * Its listener hears the position and item picked.
 */
public final class AcLimitAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {

    private boolean singleSelection;
    private Function2<Integer, FilterItem, Unit> onItemSelected;

    public AcLimitAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setOnItemSelectedListener(Function2<Integer, FilterItem, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /** The checked ids joined by commas, or "-1" when none is checked. */
    public String getSelectedValue() {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) ids.append(ids.length() > 0 ? "," : "").append(item.getId());
        }
        return ids.length() == 0 ? "-1" : ids.toString();
    }

    /** Drops the search, showing every limit again. */
    public void resetSelection() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnClickListener((View view) -> {
            boolean checked = binding.checkBox.isChecked();
            if (singleSelection) {
                for (FilterItem other : getAllItems()) other.setChecked(false);
            }
            item.setChecked(checked);
            notifyDataSetChanged();
            if (checked && onItemSelected != null) onItemSelected.invoke(position, item);
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.performClick());
    }
}
