package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.IgnitionSummaryItem;

/**
 * Cards of the ignition summary; the search goes by vehicle number.
 */
public final class IgnitionSummaryAdapter extends FilterableAdapter<IgnitionSummaryItem, LayReportItemBinding> {

    public IgnitionSummaryAdapter() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(IgnitionSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, IgnitionSummaryItem item, int position) {
        binding.tvReportName.setText(item.getVehicleNo());
    }
}
