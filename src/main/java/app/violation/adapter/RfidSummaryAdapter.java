/*
 * Shows RFID summary items as cards with vehicle number, tag, read time and location.
 * FilterableAdapter inflates each card through the factory given to super and calls bindItem for
 * every row shown.
 */
package app.violation.adapter;

import app.databinding.LayRfidSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.RFIDDataItem;

/**
 * Cards of the RFID summary, one per tag read; the search goes by vehicle number.
 */
public final class RfidSummaryAdapter extends FilterableAdapter<RFIDDataItem, LayRfidSummaryCardItemBinding> {

    public RfidSummaryAdapter() {
        super(LayRfidSummaryCardItemBinding::inflate);
        setLabelProvider(RFIDDataItem::getVehicleNo);
    }

    @Override
    public void bindItem(LayRfidSummaryCardItemBinding binding, RFIDDataItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
        binding.tvRfid.setText(item.getRfid());
        // The date and time are shown as the item holds them, with no formatting here.
        binding.tvDateTime.setText(item.getDateTime());
        binding.tvLocation.setText(item.getLocation());
    }
}
