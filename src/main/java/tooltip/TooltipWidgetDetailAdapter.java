package tooltip;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Widgets;

/**
 * The widgets of one tooltip category on its detail screen: each widget's name and value with its
 * unit.
 */
public final class TooltipWidgetDetailAdapter extends FilterableAdapter<Widgets, WidgetRowBinding> {

    public TooltipWidgetDetailAdapter(Context context) {
        super(WidgetRowBinding::inflate);
    }

    @Override
    public void bindItem(WidgetRowBinding binding, Widgets item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
        binding.tvRowValue.setText(item.getValue() + " " + item.getUnit());
    }
}
