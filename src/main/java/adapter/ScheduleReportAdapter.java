package adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ScheduleReportDetailItem;

/**
 * Rows of a screen's scheduled reports, each showing its report name, format and delivery.
 */
public final class ScheduleReportAdapter extends FilterableAdapter<ScheduleReportDetailItem, LayReportItemBinding> {

    public ScheduleReportAdapter() {
        super(LayReportItemBinding::inflate);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, ScheduleReportDetailItem item, int position) {
        binding.tvReportName.setText(item.getReportName() + " (" + item.getFormat() + ", " + item.getActionType() + ")");
    }
}
