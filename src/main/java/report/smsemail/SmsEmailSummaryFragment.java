/*
 * Shows the SMS and email summary report on BaseReportFragment, whose shared flow calls these
 * overrides for labels, placeholder, table and detail handling. The vehicle filter dialog feeds
 * onSelected, which stores the vehicle ids, sets the tab label to "Filter", rebuilds the options
 * menu and reloads. loadData passes the date range, those ids and the tab label to
 * fetchSmsEmailSummary. onRefresh loads at once or opens the dialog first, so a direct load before
 * any choice sends null ids. A row tap opens SMSEmailDetailActivity.
 */
package report.smsemail;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.SmsEmailSummaryApi;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.SMSEmailSummayModel;
import welratec.trakzee.reports.smsemail.SMSEmailDetailActivity;

public final class SmsEmailSummaryFragment extends BaseReportFragment<SMSEmailSummayModel> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Null until onSelected stores a selection; loadData sends whatever is held.
     */
    private String selectedVehicleIds;

    @Override
    public String getReportName() {
        // The report name and screen title read the same sms_email_summary resource.
        String string = requireActivity().getString(R.string.sms_email_summary);
        return string;
    }

    @Override
    public String getReportKey() {
        return "sms_email_summary";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.sms_email_summary);
        return string;
    }

    @Override
    public SmsEmailSummaryApi createDataSource() {
        return new SmsEmailSummaryApi();
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The last two arguments are the default-parameter mask and marker.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @Override
    public String getTypeId() {
        return "1245";
    }

    @Override
    public String getReportId() {
        return "1244";
    }

    @Override
    public void onRefresh() {
        // With direct loading the held ids are reused; otherwise the dialog's onSelected loads,
        // and a null dialog means no action.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The base call runs before the fetch, so the ids and tab label must already be set when
        // loadData is called.
        getMBaseReportViewModel().fetchSmsEmailSummary(getCalFrom(), getCalTo(), this.selectedVehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The placeholder layout is paired with 8, where the AC and inactive summaries use 4.
        return new Pair<>(R.layout.lay_smsemail_summary_card_shimmer_item, 8);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Both fields are set before loadData reads them; companyIds and branchIds are unused, and
        // the event is logged under getReportKey after the load starts.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // The title row comes from SMSEmailSummayModel's companion, built from the server headers
        // and the activity.
        SMSEmailSummayModel.Companion companion = SMSEmailSummayModel.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public void openDetail(SMSEmailSummayModel model) {
        // The item goes under the key "prireNorData", and the receiver must read that same
        // key. from and to are epoch milliseconds taken from the range calendars.
        startActivity(new Intent(getActivity(), SMSEmailDetailActivity.class)
                .putExtra("prireNorData", model)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // startActivity returns at once, so the stored selected item is reset as soon as the
        // detail screen is requested.
        getPreferences().setSelectedItem("");
    }

    @Override
    public ReportTable<SMSEmailSummayModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
