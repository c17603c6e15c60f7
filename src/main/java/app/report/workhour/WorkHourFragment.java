/*
 * Shows the work hour summary report within BaseReportFragment and opens WorkHourDetailActivity
 * for a selected row. A VehicleFilterDialog2 presenter returns the chosen vehicles through
 * onSelected, which stores them and calls loadData. loadData requests the summary from the view
 * model for the range from getCalFrom to getCalTo. vehicleIds starts as "0", so a load before any
 * selection still sends a request with that value. onRefresh either loads directly or reopens the
 * dialog, depending on AppUtils.
 */
package app.report.workhour;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import title.TitleItem;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import app.util2.AppUtils;
import app.ui.FilterableAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.WorkHourSummaryItem;
import welratec.trakzee.reports.workhoursummary.WorkHourDetailActivity;

public final class WorkHourFragment extends BaseReportFragment<WorkHourSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * The initial "0" is sent as it is until onSelected replaces it with the dialog's id string.
     */
    private String vehicleIds = "0";
    private String filterMode = "Open";

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.work_hour_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        // There is no guard on vehicleIds, so every call sends a request.
        getMBaseReportViewModel().loadWorkHourSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The pair gives the placeholder layout resource and the number 6 for the base class to
        // use.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @NonNull
    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // This fragment is the listener, so confirming in the dialog calls onSelected. The
        // trailing arguments are fixed at 0, false and 0.
        VehicleFilterDialog2 vehicleFilterDialog2 = new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
        return vehicleFilterDialog2;
    }

    @NonNull
    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.work_hour);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "work_hour_summary";
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        WorkHourSummaryItem.Companion companion = WorkHourSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The item companion builds the titles from the server headers and the activity's
        // resources.
        return companion.getTitleItems(requireActivity, headers);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.master_object)");
        return string;
    }

    @NonNull
    @Override
    public ReportTable createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // A plain ReportTable with no custom column binder attached.
        return new ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Nullable
    @Override
    public FilterableAdapter<WorkHourSummaryItem, ?> createDataSource() {
        // Returns no filterable list adapter; the ReportTable from createTable shows the rows.
        return null;
    }

    @Override
    public void openDetail(@NonNull WorkHourSummaryItem workHourSummaryItem) {
        Intrinsics.checkNotNullParameter(workHourSummaryItem, "item");
        // Calendar.getTime().getTime() gives epoch milliseconds, the same value as
        // getTimeInMillis, for "from" and "to". The row goes under "workHourSummaryData" and must
        // be Parcelable or Serializable for this putExtra overload. The base class's date position
        // is passed along too.
        startActivity(new Intent(getActivity(), WorkHourDetailActivity.class).putExtra("workHourSummaryData", workHourSummaryItem).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Stored before loadData so that the new request uses it. Company and branch ids are not
        // kept.
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        filterMode = "Filter";
        loadData();
        // Logged after the reload has started, under the key "work_hour_summary".
        logEvent("report_filter", getReportKey());
    }

    @NonNull
    @Override
    public String getReportId() {
        // The report id and the type id are different strings here. Each getter returns its own
        // value.
        return "3149";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3150";
    }

    @Override
    public void onRefresh() {
        // Direct loading reuses the stored vehicleIds, which is "0" before any selection.
        // Otherwise the filter dialog is shown, if getFilterDialog returns one, and its onSelected
        // callback does the load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }
}
