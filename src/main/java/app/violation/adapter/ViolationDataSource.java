/*
 * Shows alert summary items as cards whose only field set here is the vehicle number.
 * FilterableAdapter inflates each card through the factory passed to super, calls bindItem for
 * each row, and uses the same number as each item's label.
 */
package app.violation.adapter;

import app.databinding.LayObjectAlertSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AlertSummaryCardItem;

/**
 * Cards of the alert summary; the search goes by vehicle number.
 */
public final class ViolationDataSource extends FilterableAdapter<AlertSummaryCardItem, LayObjectAlertSummaryCardItemBinding> {

    public ViolationDataSource() {
        super(LayObjectAlertSummaryCardItemBinding::inflate);
        setLabelProvider(AlertSummaryCardItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayObjectAlertSummaryCardItemBinding binding, AlertSummaryCardItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
