package app.adapter;

import android.content.Context;

import app.databinding.FuelPricePageBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Widgets;

/**
 * The pages of the tooltip's fuel price widget: one fuel's name and its price with the unit.
 */
public final class FuelPriceAdapter extends FilterableAdapter<Widgets, FuelPricePageBinding> {

    public FuelPriceAdapter(Context context) {
        super(FuelPricePageBinding::inflate);
    }

    @Override
    public void bindItem(FuelPricePageBinding binding, Widgets item, int position) {
        binding.tvFuelName.setText(item.getLabel());
        binding.tvFuelPrice.setText(item.getValue() + " " + item.getUnit());
    }
}
