/*
 * Report table for DriverJobDetailItem rows with no custom row binding of its own. It forwards the
 * layout, titles, footer and corner text to ReportTable and keeps the listener it is given.
 */
package report.cell;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.DriverJobDetailItem;

public final class DriverJobDetailTable extends ReportTable<DriverJobDetailItem> {
    private final DriverJobDetailListener listener;

    /**
     * Declares no methods, so the stored listener receives no callbacks.
     */
    public interface DriverJobDetailListener {
    }


    public DriverJobDetailTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, DriverJobDetailListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
    }
}
