package welratec.trakzee.reports.smsemail;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.SmsEmailTableAdapter;
import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.SMSEmailDetailModel;
import welratec.trakzee.models.SMSEmailSummayModel;

/**
 * One vehicle's SMS and email sends, opened from the SMS/email summary with its row under
 * "prireNorData" and the summary's range.
 */
public final class SMSEmailDetailActivity extends BaseReportDetailActivity<SMSEmailDetailModel> {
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
        return getString(R.string.sms_email_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return SMSEmailDetailModel.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "sms_email_detail";
    }

    @Override
    public FilterableAdapter<SMSEmailDetailModel, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(SMSEmailDetailModel item) {
    }

    @Override
    public ReportTable<SMSEmailDetailModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new SmsEmailTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1245";
    }

    @Override
    public String getTypeId() {
        return "1244";
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().loadSmsEmailDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel());
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("prireNorData");
        if (serializableExtra != null) {
            SMSEmailSummayModel item = (SMSEmailSummayModel) serializableExtra;
            setPageSize(item.getVehicleId());
            setToDateText(item.getVehicleNo());
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
