package app.ui.ecodriving;

import app.databinding.LayAdasObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.EcoDrivingSummaryItem;

/**
 * Cards of the eco-driving summary, one per driver; a long press opens the driver's violations,
 * as the table's violations column does.
 */
public final class ViolationAdapter extends FilterableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary, LayAdasObjectSummaryCardItemBinding> {
    private final EcoDrivingSummaryListener listener;

    public ViolationAdapter(EcoDrivingSummaryListener listener) {
        super(LayAdasObjectSummaryCardItemBinding::inflate);
        this.listener = listener;
        setLabelProvider(EcoDrivingSummaryItem.EcoDrivingSummary::getDriverName);
    }

    @Override
    public void bindItem(LayAdasObjectSummaryCardItemBinding binding, EcoDrivingSummaryItem.EcoDrivingSummary item, int position) {
        binding.tvVehicleNo.setText(item.getDriverName());
        binding.getRoot().setOnLongClickListener(view -> {
            listener.openViolations(item);
            return true;
        });
    }
}
