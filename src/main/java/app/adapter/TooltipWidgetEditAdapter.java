/*
 * Lists the tooltip's widget categories as check boxes. Ticking or unticking one writes that state
 * onto the category and onto each of its widgets, then marks the shared view model loaded.
 */
package app.adapter;

import android.content.Context;

import app.databinding.LayTooltipWidgetEditItemBinding;
import app.ui.FilterableAdapter;
import app.viewmodel.TooltipViewModel;
import welratec.trakzee.models.TooltipWidgetRightsItem;

/**
 * The tooltip's widget categories the user may show, each ticked when shown; a tick shows or hides
 * all of the category's widgets.
 */
public final class TooltipWidgetEditAdapter extends FilterableAdapter<TooltipWidgetRightsItem, LayTooltipWidgetEditItemBinding> {
    private final TooltipViewModel viewModel;

    public TooltipWidgetEditAdapter(Context context, TooltipViewModel viewModel) {
        super(LayTooltipWidgetEditItemBinding::inflate);
        this.viewModel = viewModel;
    }

    @Override
    public void bindItem(LayTooltipWidgetEditItemBinding binding, TooltipWidgetRightsItem item, int position) {
        // The listener is cleared before setChecked, so restoring a recycled row's state cannot
        // fire the listener left from the row's previous item and rewrite that item's ticks.
        binding.cbCategory.setOnCheckedChangeListener(null);
        binding.cbCategory.setText(item.getCategoryName());
        binding.cbCategory.setChecked(item.isCheck());
        binding.cbCategory.setOnCheckedChangeListener((view, checked) -> {
            item.setCheck(checked);
            for (TooltipWidgetRightsItem.Widget widget : item.getWidget()) {
                widget.setCheck(checked);
            }
            viewModel.setLoaded(true);
        });
    }
}
