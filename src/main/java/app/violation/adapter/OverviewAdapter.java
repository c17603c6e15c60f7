package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TripSummaryItem;

/**
 * Cards of the trip summary; the search goes by vehicle number.
 */
public final class OverviewAdapter extends FilterableAdapter<TripSummaryItem, LayReportItemBinding> {

    public OverviewAdapter() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(TripSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, TripSummaryItem item, int position) {
        binding.tvReportName.setText(item.getVehicleNo());
    }
}
