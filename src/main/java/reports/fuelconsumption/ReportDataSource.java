/*
 * Feeds fuel consumption items to FilterableAdapter, which inflates one card binding per item. The
 * search matches the vehicle number, and each card shows only that number.
 */
package reports.fuelconsumption;

import android.content.Context;

import app.databinding.LayFuelConsumptionSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.FuelConsumptionItem;

/**
 * Cards of the fuel consumption summary; the search goes by vehicle number.
 */
public final class ReportDataSource extends FilterableAdapter<FuelConsumptionItem, LayFuelConsumptionSummaryCardItemBinding> {

    public ReportDataSource(Context context) {
        super(LayFuelConsumptionSummaryCardItemBinding::inflate);
        // The label provider supplies the text that the search compares against, here the vehicle
        // number.
        setLabelProvider(FuelConsumptionItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayFuelConsumptionSummaryCardItemBinding binding, FuelConsumptionItem item, int position) {
        // Only the vehicle number is shown on the card.
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
