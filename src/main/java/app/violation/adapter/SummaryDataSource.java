package app.violation.adapter;

import app.databinding.LayFuelAbnormalCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.SyraTecSummaryItem;

/**
 * Cards of the fuel abnormality summary, one per vehicle; the search goes by vehicle number.
 */
public final class SummaryDataSource extends FilterableAdapter<SyraTecSummaryItem, LayFuelAbnormalCardItemBinding> {

    public SummaryDataSource() {
        super(LayFuelAbnormalCardItemBinding::inflate);
        setLabelProvider(SyraTecSummaryItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayFuelAbnormalCardItemBinding binding, SyraTecSummaryItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
        binding.tvValue.setText(item.getVehicleType());
    }
}
