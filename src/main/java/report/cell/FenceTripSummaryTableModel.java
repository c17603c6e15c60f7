package report.cell;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.FenceTripSummery;

/**
 * Geofence trip summary table; its listener is the screen that handles a chosen summary row.
 */
public final class FenceTripSummaryTableModel extends ReportTable<FenceTripSummery> {

    public interface Listener {
        void onSummarySelected(FenceTripSummery item);
    }

    public FenceTripSummaryTableModel(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
    }
}
