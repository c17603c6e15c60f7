package welratec.trakzee.reports.debit;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import dialog.LoadingDialog;
import title.TitleItem;
import welratec.trakzee.models.DebitSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The debit summary, the host the first commit lacks for DebitDetail: the user's debits over the
 * date range (the report takes no company or object, so it has no filter but the dates). A row
 * opens the detail over the same range.
 */
public final class DebitSummaryFragment extends VehicleSummaryFragment<DebitSummaryItem> {
    @Override
    public String getTypeId() {
        return "1228";
    }

    @Override
    public String getReportId() {
        return "1228";
    }

    @Override
    public String getReportKey() {
        return "debit_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.debit_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.debit_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_application);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TitleItem.of(headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadDebitSummary(getCalFrom(), getCalTo(), getTabLabel());
    }

    @Override
    public void openDetail(DebitSummaryItem item) {
        startActivity(createIntent(DebitDetail.class).putExtra("DebitSummaryData", item));
    }
}
