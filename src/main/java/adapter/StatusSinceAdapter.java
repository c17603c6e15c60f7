/*
 * Keeps one chosen StatusSince, starting at ALL, and binds each row's tick from it. A tap on the
 * box or the row makes that row's value the choice and rebinds the whole list, so only one box
 * ends up ticked. The search goes by the same localized label the row shows.
 */
package adapter;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import app.util2.StatusSince;

/**
 * The status-since list of the object status filter: every StatusSince, each row a check box; one
 * is chosen at a time.
 */
public final class StatusSinceAdapter extends FilterableAdapter<StatusSince, LayFilterBinding> {

    private final Context context;
    private StatusSince selectedSince = StatusSince.ALL;

    public StatusSinceAdapter(Context context) {
        super(LayFilterBinding::inflate);
        this.context = context;
        setLabelProvider(since -> since.label(context));
        setItems(Arrays.asList(StatusSince.values()));
    }

    public StatusSince getSelectedSince() {
        return selectedSince;
    }

    public void setSelectedSince(StatusSince selectedSince) {
        this.selectedSince = selectedSince;
        // Without this full rebind, the row chosen before would keep its tick.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(LayFilterBinding binding, StatusSince item, int position) {
        // Drops any checked listener left on a recycled row, so the setChecked call below can't
        // trigger it.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.label(context));
        binding.checkBox.setChecked(item == selectedSince);
        // Tapping the box that is already chosen doesn't uncheck it, because the rebind ticks it
        // again.
        binding.checkBox.setOnClickListener((View view) -> setSelectedSince(item));
        binding.getRoot().setOnClickListener((View view) -> setSelectedSince(item));
    }
}
