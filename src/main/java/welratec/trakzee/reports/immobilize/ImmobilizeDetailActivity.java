/*
 * Shows the immobilize detail report for one record through the hooks of
 * BaseReportDetailActivity<ImmobilizeDetailItem>. Unlike the other detail screens, the load is
 * keyed on the summary's PId rather than on a vehicle ID and date range. onRefresh stores the PId
 * through setReportKey2, and refreshData reads it back for loadImmobilizeDetail. No adapter is
 * supplied and openDetail does nothing. onRefresh also installs a column binder on the table so
 * that its text uses the theme font colour.
 */
package welratec.trakzee.reports.immobilize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ImmobilizeDetailItem;
import welratec.trakzee.models.ImmobilizeItem;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;

public final class ImmobilizeDetailActivity extends BaseReportDetailActivity<ImmobilizeDetailItem> {
    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.immobilize_detail);
        return string;
    }

    @Override
    public String getReportName() {
        // The report name is the fixed localized string, whereas the title is the vehicle number.
        String string = getString(R.string.immobilize_detail);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return ImmobilizeDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "immobilize_details";
    }

    /**
     * No adapter is created, so this returns null.
     */
    @Override
    public FilterableAdapter<ImmobilizeDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.action);
        return string;
    }

    @Override
    public void openDetail(ImmobilizeDetailItem item) {
    }

    @Override
    public ReportTable<ImmobilizeDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "2395";
    }

    @Override
    public void refreshData() {
        // Only the key set from PId is sent; the from/to calendars restored in onRefresh are not
        // part of this request.
        getMBaseReportViewModel().loadImmobilizeDetail(getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_ignition_detail_card_shimmer_item), 4);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("immobilizeSummaryData");
        if (serializableExtra != null) {
            ImmobilizeItem immobilizeItem = (ImmobilizeItem) serializableExtra;
            // The summary's PId goes through setReportKey2, while getReportKey itself keeps
            // returning the constant.
            setReportKey2(immobilizeItem.getPId());
            setToDateText(immobilizeItem.getVehicleNo());
            // Dates and position are still restored, with 0 and 1 as defaults when the extras are
            // missing.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // The binder is set on every onRefresh, whether or not the summary extra was present; if
        // the table has not been built yet, no binder is installed.
        ReportTable<ImmobilizeDetailItem> table = getTableAdapter();
        if (table != null) {
            // Render the table text in the theme font colour
            table.setColumnBinder((Integer position, TextView textView, ImageView imageView, View view) -> {
                // The colour is looked up through the application context on each bind call; the
                // position, image and row view arguments are ignored.
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorThemeFont));
                // The binder is a Kotlin function type, so the lambda must return Unit.
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public String getTypeId() {
        return "2394";
    }
}
