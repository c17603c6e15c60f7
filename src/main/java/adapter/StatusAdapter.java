/*
 * Holds a single chosen FilterStatus, and every row is bound from it. Tapping a box or its row
 * replaces the choice and rebinds all rows, so the old tick clears and the new one appears. The
 * label provider gives the inherited search the same localized label that the row shows.
 */
package adapter;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import app.util2.FilterStatus;

/**
 * The status list of the object status filter: every FilterStatus, each row a check box; one is
 * chosen at a time, ALL at first.
 */
public final class StatusAdapter extends FilterableAdapter<FilterStatus, LayFilterBinding> {

    private final Context context;
    /**
     * Stays ALL until a row is tapped or setSelectedStatus is called.
     */
    private FilterStatus selectedStatus = FilterStatus.ALL;

    public StatusAdapter(Context context) {
        super(LayFilterBinding::inflate);
        this.context = context;
        setLabelProvider(status -> status.getLabel(context));
        setItems(Arrays.asList(FilterStatus.values()));
    }

    public FilterStatus getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(FilterStatus selectedStatus) {
        this.selectedStatus = selectedStatus;
        // Rebinding every row is what unticks the previously chosen status.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterStatus item, int position) {
        // A recycled row may still carry another item's listener. Removing it before setChecked
        // keeps the state set here from firing that listener.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getLabel(context));
        binding.checkBox.setChecked(item == selectedStatus);
        // A click sets the choice instead of toggling it. Tapping the status that is already
        // chosen rebinds it as checked, so it stays ticked.
        binding.checkBox.setOnClickListener((View view) -> setSelectedStatus(item));
        binding.getRoot().setOnClickListener((View view) -> setSelectedStatus(item));
    }
}
