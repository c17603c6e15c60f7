/*
 * A ReportTable of FenceOutsideTravel rows. The constructor hands the layout, titles, bottom texts
 * and corner text straight to ReportTable and adds no binding of its own.
 */
package report.cell;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.FenceOutsideTravel;

/**
 * Fence outside travel table; its listener is the screen that handles a chosen row.
 */
public final class FenceOutsideTravelTableModel extends ReportTable<FenceOutsideTravel> {

    /**
     * A screen implements this to receive one FenceOutsideTravel row as the chosen one.
     */
    public interface Listener {
        void onTravelSelected(FenceOutsideTravel item);
    }

    public FenceOutsideTravelTableModel(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        // All four table arguments must be non-null.
        super(fixTableLayout, titles, bottomText, cornerText);
    }
}
