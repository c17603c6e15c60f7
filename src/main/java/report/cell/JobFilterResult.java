package report.cell;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.JobSummaryDetailItem;

/**
 * Table of a job's detail; ReportTable renders the cells. Its listener, the detail screen, is kept as the
 * caller hands it.
 */
public final class JobFilterResult extends ReportTable<JobSummaryDetailItem> {
    private final Listener listener;

    public interface Listener {
    }

    public JobFilterResult(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
    }
}
