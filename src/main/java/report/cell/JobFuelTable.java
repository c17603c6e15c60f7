package report.cell;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.JobFuelDetailItem;

/**
 * Table of a job's fuel detail; ReportTable renders the cells. Its listener, the detail screen, is kept as the
 * caller hands it.
 */
public final class JobFuelTable extends ReportTable<JobFuelDetailItem> {
    private final Listener listener;

    public interface Listener {
    }

    public JobFuelTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
    }
}
