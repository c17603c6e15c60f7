/*
 * Lists dashboard widgets as check boxes, each with its category. A click reports the item, its
 * check box and the box's new state to the listener. This adapter does not write the tick back to
 * the item, so the listener decides what is stored.
 */
package app.adapter;

import android.content.Context;

import com.welratec.report.detail.widget.CustomCheckBox;

import app.databinding.LayWidgetEditItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.WidgetArrangementItem;

/** The widgets to tick on the dashboard, each row a check box with the widget's name and category. */
public final class WidgetEditAdapter extends FilterableAdapter<WidgetArrangementItem, LayWidgetEditItemBinding> {

    public interface WidgetEditClickListener {
        void onCheckChanged(WidgetArrangementItem widgetArrangementItem, CustomCheckBox cbWidget, boolean checked);
    }

    private final WidgetEditClickListener listener;

    public WidgetEditAdapter(Context context, WidgetEditClickListener listener) {
        super(LayWidgetEditItemBinding::inflate);
        this.listener = listener;
    }

    @Override
    public void bindItem(LayWidgetEditItemBinding binding, WidgetArrangementItem item, int position) {
        // Clearing the change listener before setChecked keeps a recycled row's restored state
        // from firing one left on the box.
        binding.cbWidget.setOnCheckedChangeListener(null);
        binding.cbWidget.setChecked(item.isCheck());
        binding.cbWidget.setText(item.getWidgetName());
        binding.tvCategoryName.setText(item.getCategoryName());
        // A check box's click listener runs after the box has toggled, so isChecked already gives
        // the new state.
        binding.cbWidget.setOnClickListener(view -> listener.onCheckChanged(item, binding.cbWidget, binding.cbWidget.isChecked()));
    }
}
