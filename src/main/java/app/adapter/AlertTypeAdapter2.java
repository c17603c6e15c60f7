package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AlertTypeBean;

/**
 * The alert types of the alert filters, each row a check box. Its listener hears when a type is
 * checked or unchecked.
 */
public final class AlertTypeAdapter2 extends FilterableAdapter<AlertTypeBean, LayFilterBinding> {

    public interface SelectionListener {
        void onTypeCountChanged();
    }

    private SelectionListener listener;

    public AlertTypeAdapter2(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** The checked alert ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (AlertTypeBean item : getAllItems()) {
            if (item.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(item.getAlertId());
        }
        return ids.toString();
    }

    public int getSelectedCount() {
        int count = 0;
        for (AlertTypeBean item : getAllItems()) {
            if (item.isCheck()) count++;
        }
        return count;
    }

    /** Position of the first checked type among those shown, or 0. */
    public int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).isCheck()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every type again. */
    public void resetSelection() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, AlertTypeBean item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getTypeName());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.onTypeCountChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
