/*
 * Shows one card per date with the vehicle's efficiency for that date. The date is the card's
 * title and also the label used for filtering; the efficiency is shown as the value.
 */
package adapter;

import android.content.Context;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ObjectEfficiencyDetailItem;

/**
 * Cards of one vehicle's efficiency by date; the search goes by date.
 */
public final class ObjectEfficiencyDetailAdapter extends FilterableAdapter<ObjectEfficiencyDetailItem, LayEfficiencyCardItemBinding> {

    public ObjectEfficiencyDetailAdapter(Context context) {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(ObjectEfficiencyDetailItem::getDate);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, ObjectEfficiencyDetailItem item, int position) {
        binding.tvTitle.setText(item.getDate());
        // The efficiency goes to setText unchanged; no unit or rounding is added here.
        binding.tvValue.setText(item.getEfficiency());
    }
}
