package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.LoadingUnloadingSummaryItem;

/**
 * Cards of the loading/unloading summary; the search goes by vehicle.
 */
public final class LoadUnloadSummaryAdapter extends FilterableAdapter<LoadingUnloadingSummaryItem, LayReportItemBinding> {

    public LoadUnloadSummaryAdapter() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(LoadingUnloadingSummaryItem::getVehicle);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, LoadingUnloadingSummaryItem item, int position) {
        binding.tvReportName.setText(item.getVehicle());
    }
}
