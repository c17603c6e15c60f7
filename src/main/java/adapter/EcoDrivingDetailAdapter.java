/*
 * Binds each eco-driving event to a card that shows its location. The location is also set as the
 * label provider for the inherited filtering. A long press on a card goes to the
 * EcoDrivingDetailListener passed in at construction.
 */
package adapter;

import app.databinding.LayAdasObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import report.cell.EcoDrivingDetailTable;
import welratec.trakzee.models.EcoDrivingDetailItem;

/**
 * Cards of the eco-driving detail: each event's location; a long press shows it on the map, as
 * the table's pin does.
 */
public final class EcoDrivingDetailAdapter extends FilterableAdapter<EcoDrivingDetailItem.EcoDrivingDetail, LayAdasObjectSummaryCardItemBinding> {
    /**
     * Called without a null check on every long press, so the constructor must get a non-null
     * listener.
     */
    private final EcoDrivingDetailTable.EcoDrivingDetailListener listener;

    public EcoDrivingDetailAdapter(EcoDrivingDetailTable.EcoDrivingDetailListener listener) {
        super(LayAdasObjectSummaryCardItemBinding::inflate);
        this.listener = listener;
        setLabelProvider(EcoDrivingDetailItem.EcoDrivingDetail::getLocation);
    }

    @Override
    public void bindItem(LayAdasObjectSummaryCardItemBinding binding, EcoDrivingDetailItem.EcoDrivingDetail item, int position) {
        binding.tvVehicleNo.setText(item.getLocation());
        binding.getRoot().setOnLongClickListener(view -> {
            listener.onDetailItemClick(item);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
    }
}
