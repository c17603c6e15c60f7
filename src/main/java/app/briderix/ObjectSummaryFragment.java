/*
 * Object summary report screen built on the shared report fragment, which it supplies with titles,
 * ids, a table, a data source and a filter dialog. The filter dialog calls back through onSelected
 * with company, branch and vehicle ids. These are kept in fields and fed to fetchSummaryData on
 * every load. Refresh either reloads straight away or reopens the filter, and a row tap opens the
 * detail activity with the item and the selected date position.
 */
package app.briderix;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import datasource.ObjectSummaryDataSource;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import table.ReportTable;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ObjectSummaryItem;
import welratec.trakzee.reports.objectsummary.ObjectDetailActivity;

public final class ObjectSummaryFragment extends
        BaseReportFragment<ObjectSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * All three ids are sent as the string "0" until a filter selection replaces them.
     */
    private String vehicleIds = "0";
    private String branchIds = "0";
    private String companyIds = "0";

    @Override
    public String getScreenTitle() {
        String string = requireContext().getString(R.string.object_summary);
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs the base load first, then fetches with the current company and vehicle ids and the
        // date range. The branch argument is the current branch ids.
        getMBaseReportViewModel().fetchSummaryData(this.companyIds, this.branchIds, this.vehicleIds, getCalFrom(), getCalTo());
    }

    @Override
    public String getReportId() {
        return "3240";
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // Passes this fragment as the listener, so a confirmed selection arrives in onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public String getReportName() {
        String string = requireContext().getString(R.string.object_summary);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        ObjectSummaryItem.Companion companion = ObjectSummaryItem.Companion;
        Context requireContext = requireContext();
        return companion.getTitleItems(requireContext, headers);
    }

    @Override
    public String getReportKey() {
        return "object_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireContext().getString(R.string.town);
        return string;
    }

    @Override
    public ReportTable<ObjectSummaryItem> createTable(
            FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table with no extra row or cell binders.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The fields are updated before loadData so the fetch uses the new selection; invalidating
        // the options menu makes the activity rebuild it.
        this.vehicleIds = vehicleIds;
        this.branchIds = branchIds;
        this.companyIds = companyIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
    }

    @Override
    public String getTypeId() {
        return "3241";
    }

    @Override
    public void onRefresh() {
        // When the utility says to load directly, the stored filter is reused; otherwise the
        // filter dialog is shown, and nothing happens if there is none.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
            return;
        }
        LoadingDialog dialog = getFilterDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public ObjectSummaryDataSource createDataSource() {
        return new ObjectSummaryDataSource();
    }

    @Override
    public void openDetail(ObjectSummaryItem item) {
        // The item travels as an intent extra, so its type must be one that putExtra accepts.
        this.startActivity(new Intent(this.getActivity(), ObjectDetailActivity.class)
                .putExtra("datePosition", getDatePosition()).putExtra("objectSummaryData", item));
    }
}
