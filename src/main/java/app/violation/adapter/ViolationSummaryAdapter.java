/*
 * Binds each violation summary to a card showing the vehicle name and six violation counts, and
 * lets the list be searched by vehicle name.
 */
package app.violation.adapter;

import app.ui.FilterableAdapter;

import app.databinding.LayViolationSummaryCardItemBinding;
import welratec.trakzee.models.ViolationSummaryItem;

/**
 * Filterable violation-summary list adapter.
 */
public final class ViolationSummaryAdapter
        extends FilterableAdapter<ViolationSummaryItem, LayViolationSummaryCardItemBinding> {

    public ViolationSummaryAdapter() {
        // The shared inflater instance builds each card binding, and the label provider makes
        // search match vehicle names.
        super(ViolationInflater.INSTANCE);
        setLabelProvider(new VehicleNameKeyExtractor());
    }

    @Override
    public void bindItem(LayViolationSummaryCardItemBinding binding,
                     ViolationSummaryItem item,
                     int position) {
        // Each value is set straight from the item's getter, with one text view per field.
        binding.tvVehicleName.setText(item.getVehicleName());
        binding.tvTamper.setText(item.getTamper());
        binding.tvUnlockAttempts.setText(item.getUnlockAttempts());
        binding.tvSteelPipeCut.setText(item.getSteelPipeCut());
        binding.tvOpenBackCapAttempts.setText(item.getOpenBackCapAttempts());
        binding.tvWrongPassword.setText(item.getWrongPassword());
        binding.tvUnauthorizedPassword.setText(item.getUnauthorizedPassword());
    }
}
