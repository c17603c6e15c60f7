package jobtable;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.MiteToDetailItem;

/**
 * Table of one object's jobs; ReportTable renders the cells. Its listener, the object job detail,
 * is kept as the caller hands it.
 */
public final class ObjectJobTable extends ReportTable<MiteToDetailItem> {
    private final Listener listener;

    public interface Listener {
    }

    public ObjectJobTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
    }
}
