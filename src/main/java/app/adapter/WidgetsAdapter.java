package app.adapter;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import kotlin.Unit;
import welratec.trakzee.main.tooltip.SingleVehicleActivity;
import welratec.trakzee.models.WidgetTooltipData;

/**
 * The tooltip categories shown as one list (alerts, ADAS, DMS, OBD, TPMS, ...); a tapped category
 * goes to the single-vehicle screen, which opens its detail.
 */
public final class WidgetsAdapter extends FilterableAdapter<WidgetTooltipData, WidgetRowBinding> {

    public WidgetsAdapter(Context context, SingleVehicleActivity activity) {
        super(WidgetRowBinding::inflate);
        setOnItemClickListener((position, widget) -> {
            activity.onTooltipWidgetClick(widget);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void bindItem(WidgetRowBinding binding, WidgetTooltipData item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
    }
}
