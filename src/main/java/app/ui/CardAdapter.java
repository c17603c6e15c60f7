package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.databinding.LayFilterBinding;

/**
 * The check box list shared by FilterDialog2's company, branch and vehicle model tabs: each row is
 * an item's label and check, and the selection is read as comma-joined ids, a count and the
 * position of the first checked row.
 */
public abstract class CardAdapter<T> extends FilterableAdapter<T, LayFilterBinding> {

    protected CardAdapter() {
        super(LayFilterBinding::inflate);
    }

    protected abstract boolean isChecked(T item);

    protected abstract void setChecked(T item, boolean checked);

    protected abstract String getId(T item);

    /** Told after a row is checked or unchecked. */
    protected abstract void onSelectionChanged();

    /** The checked items' ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public final String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (T item : getAllItems()) {
            if (isChecked(item)) ids.append(ids.length() > 0 ? "," : "").append(getId(item));
        }
        return ids.toString();
    }

    public final int getSelectedCount() {
        int count = 0;
        for (T item : getAllItems()) {
            if (isChecked(item)) count++;
        }
        return count;
    }

    /** Position of the first checked row among those shown, or 0. */
    public final int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (isChecked(getFilteredItems().get(i))) return i;
        }
        return 0;
    }

    public final void clear() {
        clearItems();
    }

    /** Drops the search, showing every row again. */
    public final void resetFilter() {
        showItems(getAllItems());
    }

    @Override
    public void bindItem(LayFilterBinding binding, T item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(getLabelProvider() != null ? getLabelProvider().apply(item) : String.valueOf(item));
        binding.checkBox.setChecked(isChecked(item));
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            setChecked(item, checked);
            onSelectionChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
