/*
 * Feeds fuel economy trips to FilterableAdapter as cards. span formats each trip's start and end,
 * and that same text serves as both the card's content and the search label.
 */
package source;

import android.content.Context;

import app.databinding.LayAdasObjectSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import app.util2.DateFormatter;
import welratec.trakzee.models.FuelEconomyDetailsItem;

/**
 * Cards of the fuel economy detail: each trip's span.
 */
public final class DataSource extends FilterableAdapter<FuelEconomyDetailsItem, LayAdasObjectSummaryCardItemBinding> {

    public DataSource(Context context) {
        super(LayAdasObjectSummaryCardItemBinding::inflate);
        // Searching matches the formatted span text, not the raw millisecond values.
        setLabelProvider(DataSource::span);
    }

    /**
     * span formats both times with the pattern dd-MM-yyyy HH:mm and joins them with " - ".
     */
    private static String span(FuelEconomyDetailsItem item) {
        return DateFormatter.INSTANCE.formatDate("dd-MM-yyyy HH:mm", item.getFromMillis()) + " - "
                + DateFormatter.INSTANCE.formatDate("dd-MM-yyyy HH:mm", item.getToMillis());
    }

    @Override
    public void bindItem(LayAdasObjectSummaryCardItemBinding binding, FuelEconomyDetailsItem item, int position) {
        // The card's vehicle number view shows the span.
        binding.tvVehicleNo.setText(span(item));
    }
}
