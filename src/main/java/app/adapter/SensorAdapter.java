package app.adapter;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TooltipBean;

/**
 * The vehicle's sensors in the tooltip's vehicle panel: each sensor's name and reading.
 */
public final class SensorAdapter extends FilterableAdapter<TooltipBean.SensorData, WidgetRowBinding> {

    public SensorAdapter(Context context) {
        super(WidgetRowBinding::inflate);
    }

    @Override
    public void bindItem(WidgetRowBinding binding, TooltipBean.SensorData item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
        binding.tvRowValue.setText(item.getValue());
    }
}
