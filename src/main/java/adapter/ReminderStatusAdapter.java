package adapter;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ReminderStatusItem;

/**
 * The reminder statuses of the reminder filter, each row a check box. Its listener hears when one is checked or unchecked.
 */
public final class ReminderStatusAdapter extends FilterableAdapter<ReminderStatusItem, LayFilterBinding> {

    public interface SelectionListener {
        void onObjectCountChanged();
    }

    private SelectionListener listener;

    public ReminderStatusAdapter() {
        super(LayFilterBinding::inflate);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** The checked ids joined by commas; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (ReminderStatusItem item : getAllItems()) {
            if (item.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(item.getStatusValue());
        }
        return ids.toString();
    }

    /** Checks those whose id is in the comma list ids, and unchecks the rest. */
    public void setSelectedIds(String ids) {
        java.util.List<String> checked = java.util.Arrays.asList(ids.split(","));
        for (ReminderStatusItem item : getAllItems()) item.setCheck(checked.contains(item.getStatusValue()));
        notifyDataSetChanged();
    }

    /** Drops the search, showing every row again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, ReminderStatusItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getStatusTitle());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.onObjectCountChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
