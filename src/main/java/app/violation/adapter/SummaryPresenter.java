/*
 * Shows lock/unlock summary items in the shared report item card, writing only the vehicle into
 * its report name field. FilterableAdapter inflates the cards and calls bindItem for each row.
 */
package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.LockUnlockSummaryItem;

/**
 * Cards of the lock/unlock summary; the search goes by vehicle.
 */
public final class SummaryPresenter extends FilterableAdapter<LockUnlockSummaryItem, LayReportItemBinding> {

    public SummaryPresenter() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(LockUnlockSummaryItem::getVehicle);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, LockUnlockSummaryItem item, int position) {
        binding.tvReportName.setText(item.getVehicle());
    }
}
