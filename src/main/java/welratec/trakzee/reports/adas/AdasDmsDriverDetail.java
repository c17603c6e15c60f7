package welratec.trakzee.reports.adas;

/**
 * One driver's ADAS/DMS events, opened from the per-driver summary (AdasDmsDriverSummaryFragment) with its row under
 * "adas_dms_object_summary_data" and the summary's range: the vehicle detail's screen on the driver's report and call.
 */
public final class AdasDmsDriverDetail extends AdasDmsObjectDetail {
    @Override
    public String getReportKey() {
        return "adas_dms_driver_detail";
    }

    @Override
    public String getReportId() {
        return "3365";
    }

    @Override
    public String getTypeId() {
        return "3366";
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().loadAdasDmsDriverDetail(getCalFrom(), getCalTo(), getPageSize(), entityId, getFilterLabel());
    }
}
