/*
 * Runs the Evvelin status summary inside the shared report screen, showing items through a card
 * adapter and a table adapter. CompanyBranchFilterDialog calls onApply with the chosen companies
 * and branches, which are stored and then sent by loadData along with vehicleNo, the base date
 * range and a status string. onRefresh loads at once or shows the filter dialog first, depending
 * on AppUtils.shouldLoadDirectly. Opening a row starts EvvelinStatusMapActivity with the item and
 * vehicleNo.
 */
package app.evvelin;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.EvvelinStatusTableAdapter;
import dialog.LoadingDialog;
import app.violation.adapter.EvvelinStatusAdapter;
import app.filter.CompanyBranchFilterDialog;
import app.report.detail.BaseReportFragment;
import title.TitleItem;
import app.util2.AppUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.EvvelinStatusItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.elockstatus.EvvelinStatusMapActivity;

public final class EvvelinStatusOverviewFragment extends BaseReportFragment<EvvelinStatusItem> implements CompanyBranchFilterDialog.ApplyCallback {
    /**
     * Company and branch ids start as "0" and change only in onApply.
     */
    private String branchIds = "0";
    private String companyIds = "0";
    /**
     * status starts as "Open", and onApply sets it to "Filter".
     */
    private String status = "Open";
    /**
     * vehicleNo is sent both in the request and to the map screen, and nothing in this class
     * changes it from the empty string.
     */
    private String vehicleNo = "";
    private CompanyBranchFilterDialog presenter;
    private int filterMode;

    @Override
    public EvvelinStatusAdapter createDataSource() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new EvvelinStatusAdapter(requireActivity);
    }

    @Override
    public EvvelinStatusTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new EvvelinStatusTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_evvelin_status_summary_card_shimmer_item, 4);
    }

    @Override
    public String getScreenTitle() {
        // The screen title and the report name use different strings: evvelin_status for the title
        // and EVVELIN_STATUS_SUMMARY for the report name.
        String string = requireActivity().getString(R.string.evvelin_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.evvelin_status)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.EVVELIN_STATUS_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026ing.EVVELIN_STATUS_SUMMARY)");
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivityApply = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivityApply, "requireActivity()");
        // This fragment is the ApplyCallback, so applying the dialog calls onApply.
        return new CompanyBranchFilterDialog(requireActivityApply, this);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        EvvelinStatusItem.Companion companion = EvvelinStatusItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Column titles are built from the server headers, with the activity as context.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "evvelin_status_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request carries vehicleNo, the base date range, status and the chosen companies and
        // branches; after onApply, status is "Filter".
        getMBaseReportViewModel().loadEvvelinStatusSummary(vehicleNo, getCalFrom(), getCalTo(), status, companyIds, branchIds);
    }

    @Override
    public void openDetail(EvvelinStatusItem item) {
        // The map screen receives vehicleNo and the item under the keys "vehicleNo" and
        // "evvelinStatusItem", so those keys must match what it reads.
        startActivity(new Intent(getContext(), EvvelinStatusMapActivity.class)
                .putExtra("vehicleNo", vehicleNo)
                .putExtra("evvelinStatusItem", item)
        );
    }

    @Override
    public String getReportId() {
        return "3229";
    }

    @Override
    public String getTypeId() {
        return "";
    }

    @Override
    public void onApply(String companyIds, String branchIds, int mode) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        // The ids and the mode are stored before loadData, which reads the ids. status becomes
        // "Filter" only on this path, so every load after an apply sends it.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterMode = mode;
        requireActivity().invalidateOptionsMenu();
        status = "Filter";
        loadData();
        // The filter event is logged after the reload starts.
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        FragmentActivity requireActivityApply = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivityApply, "requireActivity()");
        // Each refresh builds a new CompanyBranchFilterDialog into presenter, replacing the one
        // before.
        presenter = new CompanyBranchFilterDialog(requireActivityApply, this);
        // Example: with shouldLoadDirectly true on first open, the request sends "0", "0" and
        // "Open". Otherwise nothing loads until the dialog is applied, and a null dialog leaves
        // the screen without a load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
