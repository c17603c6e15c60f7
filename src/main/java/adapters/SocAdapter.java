package adapters;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TooltipBean;

/**
 * The state of charge of the vehicle's batteries: each battery's name and its charge.
 */
public final class SocAdapter extends FilterableAdapter<TooltipBean.SocData, WidgetRowBinding> {

    public SocAdapter(Context context) {
        super(WidgetRowBinding::inflate);
    }

    @Override
    public void bindItem(WidgetRowBinding binding, TooltipBean.SocData item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
        binding.tvRowValue.setText(item.getValue());
    }
}
