package app.adapter;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Widgets;

/**
 * The temperature sensors of the tooltip's temperature widget: each sensor's name and reading with
 * its unit.
 */
public final class TemperatureAdapter extends FilterableAdapter<Widgets, WidgetRowBinding> {

    public TemperatureAdapter(Context context) {
        super(WidgetRowBinding::inflate);
    }

    @Override
    public void bindItem(WidgetRowBinding binding, Widgets item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
        binding.tvRowValue.setText(item.getValue() + " " + item.getUnit());
    }
}
