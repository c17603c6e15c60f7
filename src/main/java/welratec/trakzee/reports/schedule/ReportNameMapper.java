/*
 * Label provider that returns each schedule item's report name; ScheduleReportDetailActivity sets
 * it on its schedule list adapter.
 */
package welratec.trakzee.reports.schedule;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.ScheduleReportDetailItem;

public final class ReportNameMapper implements FilterableAdapter.LabelProvider<ScheduleReportDetailItem> {
    ReportNameMapper() {
    }

    @Override
    public String apply(ScheduleReportDetailItem item) {
        return item.getReportName();
    }
}
