package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.InactiveSummaryItem;

/**
 * Cards of the inactive summary; the search goes by vehicle number.
 */
public final class InactiveSummaryApi extends FilterableAdapter<InactiveSummaryItem, LayReportItemBinding> {

    public InactiveSummaryApi() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(InactiveSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, InactiveSummaryItem item, int position) {
        binding.tvReportName.setText(item.getVehicleNo());
    }
}
