/*
 * Fuel detail report for one job. onRefresh reads the TelvaVoItem extra, stores its pid as the
 * second report key and its job name as the to-date text. It then installs a column binder on the
 * table adapter, if one exists, that recolours each bound text view. refreshData runs the base
 * refresh first and then asks the view model for the job's fuel rows under that key. Rows appear
 * in a JobFuelTable that reports back to this activity as its listener.
 */
package welratec.trakzee.reports.jobfuel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import kotlin.Pair;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import report.cell.JobFuelTable;

import table.ReportTable;

import title.TitleItem;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobFuelDetailItem;
import welratec.trakzee.models.TelvaVoItem;

/**
 * Fuel detail report for one job. It is opened with a TelvaVoItem under
 * "telvaVoData", and the job name becomes the to-date text used as name and title.
 */
public final class JobFuelDetailActivity extends BaseReportDetailActivity<JobFuelDetailItem> implements JobFuelTable.Listener {

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.job_fuel_detail);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return JobFuelDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public String getReportKey() {
        return "job_fuel_detail";
    }

    @Override
    public app.ui.FilterableAdapter<JobFuelDetailItem, ?> createDataSource() {
        // No filterable adapter is supplied, so rows reach the table only through
        // loadJobFuelDetail.
        return null;
    }

    @Override
    public void openDetail(JobFuelDetailItem item) {}

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.status);
        return string;
    }

    @Override
    public ReportTable<JobFuelDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new JobFuelTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getTypeId() {
        return "3308";
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public void refreshData() {
        // The base refresh runs before the fuel-specific load, so any shared refresh work happens
        // first.
        super.refreshData();
        getMBaseReportViewModel().loadJobFuelDetail(getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {

        Serializable objExtra = getIntent().getSerializableExtra("telvaVoData");

        // A missing extra leaves the key and to-date text as they were, yet the binder below is
        // still installed.
        if (objExtra != null) {
            TelvaVoItem item = (TelvaVoItem) objExtra;
            setReportKey2(item.getPid());
            setToDateText(item.getJobName());
        }

        ReportTable<JobFuelDetailItem> tableAdapter = getTableAdapter();
        // The binder is set only when an adapter exists; when getTableAdapter returns null, no
        // binder is set on this pass.
        if (tableAdapter != null) {
            // Colours the text views handed to the binder with the theme font colour.
            final class FontColorBinder extends Lambda implements Function4 {
                FontColorBinder() {
                    // The arity of 4 given to the Kotlin Lambda base matches the four arguments of
                    // Function4.
                    super(4);
                }

                /**
                 * Position, image view and row view are ignored. Only the text colour changes,
                 * resolved on each call through ContextCompat against this activity's context.
                 */
                public final void applyFontColor(int position, TextView textView, ImageView imageView, View view) {
                    textView.setTextColor(ContextCompat.getColor(JobFuelDetailActivity.this, R.color.colorThemeFont));
                }

                @Override
                public Object invoke(Object position, Object textView, Object imageView, Object view) {
                    // Kotlin passes the arguments boxed. The position arrives as a Number and is
                    // unboxed with intValue, and the rest are cast to their view types.
                    // Unit.INSTANCE is returned because the function type returns Unit.
                    this.applyFontColor(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) view);
                    return Unit.INSTANCE;
                }
            }
            // Each onRefresh that finds an adapter hands it a new binder instance.
            tableAdapter.setColumnBinder(new FontColorBinder());
        }
    }

    @Override
    public String getReportId() {
        return "3307";
    }
}
