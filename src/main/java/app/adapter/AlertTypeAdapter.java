/*
 * The check state lives on each AlertTypeBean, and bindItem connects a row's box to its bean. The
 * id and count getters read the full list, so types hidden by a search still count. The listener
 * hears of every user toggle, so it can refresh its label from getSelectedCount or getSelectedIds.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AlertTypeBean;

/**
 * The alert types, each row a check box. Its listener hears when a type is checked or unchecked.
 */
public final class AlertTypeAdapter extends FilterableAdapter<AlertTypeBean, LayFilterBinding> {

    public interface OnTypeChangeListener {
        void updateTypeLabel();
    }

    private OnTypeChangeListener listener;

    public AlertTypeAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setOnTypeChangeListener(OnTypeChangeListener listener) {
        this.listener = listener;
    }

    /** The checked alert ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (AlertTypeBean item : getAllItems()) {
            // The comma is added only before the second and later ids, so there is none leading or
            // trailing.
            if (item.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(item.getAlertId());
        }
        return ids.toString();
    }

    public int getSelectedCount() {
        // Counts over all items, not only those shown, so a search does not change the number.
        int count = 0;
        for (AlertTypeBean item : getAllItems()) {
            if (item.isCheck()) count++;
        }
        return count;
    }

    @Override
    public void bindItem(LayFilterBinding binding, AlertTypeBean item, int position) {
        // Without this, the setChecked call below would fire the listener a recycled row still
        // holds from another type, writing the state into that other bean.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getTypeName());
        binding.checkBox.setChecked(item.isCheck());
        // Because this listener is attached after setChecked, binding alone never calls
        // updateTypeLabel.
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.updateTypeLabel();
        });
        // toggle goes through the checked listener, so a row tap updates the bean and notifies the
        // listener just as a box tap does.
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
