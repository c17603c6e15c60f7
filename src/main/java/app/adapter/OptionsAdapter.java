package app.adapter;

import android.content.Context;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import kotlin.Unit;
import welratec.trakzee.main.tooltip.SingleVehicleActivity;
import welratec.trakzee.models.Options;

/**
 * The options of the tooltip's vehicle panel (playback, cameras, ...); a tapped option goes to the
 * single-vehicle screen.
 */
public final class OptionsAdapter extends FilterableAdapter<Options, WidgetRowBinding> {

    public OptionsAdapter(Context context, SingleVehicleActivity activity) {
        super(WidgetRowBinding::inflate);
        setOnItemClickListener((position, option) -> {
            activity.onOptionClick(option);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void bindItem(WidgetRowBinding binding, Options item, int position) {
        binding.tvRowLabel.setText(item.getLabel());
    }
}
