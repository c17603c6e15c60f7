/*
 * Binds each fuel abnormality to a card showing its trip id and its from–to time span. Taps on the
 * span are sent to the report table's Listener.
 */
package adapter;

import android.content.Context;

import app.databinding.LayFuelAbnormalCardItemBinding;
import app.ui.FilterableAdapter;
import app.util2.DateFormatter;
import table.ReportTable;
import welratec.trakzee.models.SyraTecDetailsItem;

/**
 * Cards of the fuel abnormality detail, one per abnormality with its span; the span's line opens
 * the fuel graph through the listener.
 */
public final class ReportDataSource extends FilterableAdapter<SyraTecDetailsItem, LayFuelAbnormalCardItemBinding> {
    private final ReportTable.Listener listener;

    public ReportDataSource(Context context, ReportTable.Listener listener) {
        super(LayFuelAbnormalCardItemBinding::inflate);
        this.listener = listener;
    }

    @Override
    public void bindItem(LayFuelAbnormalCardItemBinding binding, SyraTecDetailsItem item, int position) {
        // String.valueOf makes text of the trip id whatever its type; a bare int passed to setText
        // would be looked up as a string resource.
        binding.tvVehicleNo.setText(String.valueOf(item.getTripId()));
        // Both ends use the same minute-level pattern, so the span reads as "dd-MM-yyyy HH:mm -
        // dd-MM-yyyy HH:mm" with seconds dropped.
        binding.tvValue.setText(DateFormatter.INSTANCE.formatDate("dd-MM-yyyy HH:mm", item.getFromMillis()) + " - "
                + DateFormatter.INSTANCE.formatDate("dd-MM-yyyy HH:mm", item.getToMillis()));
        // Only the span's text view is clickable, not the whole card; it passes true as the flag
        // to openTripDetail.
        binding.tvValue.setOnClickListener(view -> listener.openTripDetail(item, true));
    }
}
