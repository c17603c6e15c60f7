package app.violation.adapter;

import app.databinding.LayAnalogSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AnalogDataSummaryItem;

/**
 * Cards of the analog summary, one per port of a vehicle; the search goes by vehicle number.
 */
public final class ReportDataSource extends FilterableAdapter<AnalogDataSummaryItem, LayAnalogSummaryCardItemBinding> {

    public ReportDataSource() {
        super(LayAnalogSummaryCardItemBinding::inflate);
        setLabelProvider(AnalogDataSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayAnalogSummaryCardItemBinding binding, AnalogDataSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
        binding.tvPortNo.setText(item.getAiPortNo());
        binding.tvCurrentVal.setText(item.getCurrentVal());
    }
}
