package adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.SpinnerItem;

/**
 * The maintenance types of the reminder filter, each row a check box. Its listener hears when one is checked or unchecked.
 */
public final class MaintenanceAdapter extends FilterableAdapter<SpinnerItem, LayFilterBinding> {

    public interface SelectionListener {
        void onObjectCountChanged();
    }

    private SelectionListener listener;

    public MaintenanceAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** The checked ids joined by commas; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (SpinnerItem item : getAllItems()) {
            if (item.isChecked()) ids.append(ids.length() > 0 ? "," : "").append(item.getSpinnerId());
        }
        return ids.toString();
    }

    /** Checks those whose id is in the comma list ids, and unchecks the rest. */
    public void setSelectedIds(String ids) {
        java.util.List<String> checked = java.util.Arrays.asList(ids.split(","));
        for (SpinnerItem item : getAllItems()) item.setChecked(checked.contains(item.getSpinnerId()));
        notifyDataSetChanged();
    }

    /** Drops the search, showing every row again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, SpinnerItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getSpinnerText());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setChecked(checked);
            if (listener != null) listener.onObjectCountChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
