/*
 * Lists the reports this user may open and opens the chosen one in this fragment's place. REPORTS
 * pairs each report's title resource with its screen id and a factory for its fragment.
 * onViewReady keeps the entries whose id appears in the stored screen rights, or every entry when
 * no rights are stored, and hands them in REPORTS order to a FilterableAdapter. A tap runs a
 * fragment transaction that swaps this list for a new instance of the entry's screen and puts the
 * change on the back stack.
 */
package app.report;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.databinding.FragmentReportsBinding;
import app.databinding.LayReportItemBinding;
import app.report.fence.FenceTripSummaryFragment;
import app.report.geofencevisit.GeofenceVisitFragment;
import app.maintenancehistory.MaintenanceHistoryFragment;
import app.report.idle.IdleSummaryFragment;
import app.ui.speeddistance.SpeedVsDistanceFragment;
import app.report.ignition.IgnitionSummaryFragment;
import report.inactive.InactiveSummaryFragment;
import weldatia.AcknowledgementHistoryReportFragment;
import app.report.daywisedistance.DayWiseDistanceFragment;
import app.report.idle.IdleSummaryFragment;
import app.report.poi.PoiVisitsFragment;
import app.report.rpm.RpmSummaryFragment;
import app.dalletra.DalleTraFragment;
import galvenex.GalveNexFragment;
import reports.tirepressure.ObjectTirePressureSummaryFragment;
import app.report.rpm.RpmStatusFragment;
import temperature.TemperatureStatusSummaryFragment;
import app.briderix.ObjectSummaryFragment;
import app.ui.BaseBindingFragment2;
import report.immobilize.ImmobilizeSummaryFragment;
import reports.chargingpattern.ObjectChargingPatternSummaryFragment;
import welratec.trakzee.reports.batterychargedischarge.BatteryChargeDischargeSummaryFragment;
import app.ui.FilterableAdapter;
import fuel.FuelStatusFragment;
import report.daywise.DayWiseWorkHourFragment;
import report.driveralert.DriverAlertSummaryFragment;
import reports.fuelusage.FuelUsageSummaryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import quasavo.StopSummaryFragment;
import report.alternatorvoltage.overview.AlternatorVoltageOverviewFragment;
import report.smsemail.SmsEmailSummaryFragment;

/**
 * The reports tab: the reports the app offers, those the user's screen rights name (all of them
 * while no rights are stored). A tap opens the report in this tab's place; back returns here.
 */
public final class ReportsFragment extends BaseBindingFragment2<FragmentReportsBinding> {

    /** A report of the list: its name, its screen id and its screen. */
    private static final class ReportEntry {
        /**
         * A string resource id, not text: bindItem passes it to the int overload of setText, which
         * resolves it in the app's current language.
         */
        final int title;
        /**
         * Compared as an exact string with the stored screen rights, so every character counts:
         * "0000" matches only a right spelled "0000".
         */
        final String reportId;
        /**
         * Invoked once per tap, so each opening gets a new fragment instance and never reuses an
         * earlier one.
         */
        final Function0<Fragment> screen;

        /**
         * Plain holder whose three fields are final and set once here.
         */
        ReportEntry(int title, String reportId, Function0<Fragment> screen) {
            this.title = title;
            this.reportId = reportId;
            this.screen = screen;
        }
    }

    /**
     * Display order of the list, which onViewReady keeps while filtering. Arrays.asList makes the
     * list fixed in size. Ids need not be unique: "2910" and "1228" each appear on two entries, so
     * a single right shows or hides both entries together.
     */
    private static final List<ReportEntry> REPORTS = Arrays.asList(
            new ReportEntry(R.string.idle_summary, "1246", IdleSummaryFragment::new),
            new ReportEntry(R.string.alternator_voltage_summary, "2680", AlternatorVoltageOverviewFragment::new),
            new ReportEntry(R.string.sms_email_summary, "1244", SmsEmailSummaryFragment::new),
            new ReportEntry(R.string.stoppage_summary, "1217", StopSummaryFragment::new),
            new ReportEntry(R.string.geofence_visit_summery, "1432", GeofenceVisitFragment::new),
            new ReportEntry(R.string.immobilize_summary, "2395", ImmobilizeSummaryFragment::new),
            new ReportEntry(R.string.maintenance_history, "2941", MaintenanceHistoryFragment::new),
            new ReportEntry(R.string.inactive_report, "1328", InactiveSummaryFragment::new),
            new ReportEntry(R.string.ignition_summary, "1428", IgnitionSummaryFragment::new),
            new ReportEntry(R.string.acknowledgement_history, "3028", AcknowledgementHistoryReportFragment::new),
            new ReportEntry(R.string.rpm_summary, "1865", RpmSummaryFragment::new),
            new ReportEntry(R.string.driver_alert_summary, "2333", DriverAlertSummaryFragment::new),
            new ReportEntry(R.string.event_wise_fuel_usage_summary, "2580", FuelUsageSummaryFragment::new),
            new ReportEntry(R.string.day_wise_distance_summary, "1936", DayWiseDistanceFragment::new),
            new ReportEntry(R.string.analog_summary, "1397", analog.AnalogDataSummaryFragment::new),
            new ReportEntry(R.string.engine_temperature_summary, "2679", enginetemp.EngineTempSummaryFragment::new),
            new ReportEntry(R.string.toll_distance_summary, "3465", DalleTraFragment::new),
            new ReportEntry(R.string.efficiency_summary, "3339", GalveNexFragment::new),
            new ReportEntry(R.string.object_tire_pressure_report, "2998", ObjectTirePressureSummaryFragment::new),
            new ReportEntry(R.string.rpm_status, "1864", RpmStatusFragment::new),
            new ReportEntry(R.string.temperature_status_summary, "1613", TemperatureStatusSummaryFragment::new),
            new ReportEntry(R.string.object_summary, "3240", ObjectSummaryFragment::new),
            new ReportEntry(R.string.SPEED_VS_DISTANCE, "1259", SpeedVsDistanceFragment::new),
            new ReportEntry(R.string.geofence_trip_summery, "2749", FenceTripSummaryFragment::new),
            new ReportEntry(R.string.object_charging_pattern_summary, "3512", ObjectChargingPatternSummaryFragment::new),
            new ReportEntry(R.string.battery_charge_discharge_history, "3514", BatteryChargeDischargeSummaryFragment::new),
            new ReportEntry(R.string.rfid_summary, "1785", report.rfid.RfidReportFragment::new),
            new ReportEntry(R.string.work_hour_summary, "3149", app.report.workhour.WorkHourFragment::new),
            new ReportEntry(R.string.system_log, "1288", systemlog.SystemLogFragment::new),
            new ReportEntry(R.string.FUEL_STATUS, "1443", FuelStatusFragment::new),
            new ReportEntry(R.string.day_wise_work_hour_summary, "3453", DayWiseWorkHourFragment::new),
            new ReportEntry(R.string.poi_visits, "2316", PoiVisitsFragment::new),
            new ReportEntry(R.string.lock_unlock_summary, "3232", app.report.lockunlock.LockUnlockSummaryFragment::new),
            new ReportEntry(R.string.battery_fault_summary, "3516", app.report.batteryfault.BatteryFaultOverviewFragment::new),
            new ReportEntry(R.string.GEOFENCE_REPORT, "2317", report.geofence.BrivoNorFragment::new),
            new ReportEntry(R.string.violation_summary, "3230", bradarix.ViolationSummaryReportFragment::new),
            new ReportEntry(R.string.loading_unloading_summary_label, "3539", reports.loadunload.LoadUnloadSummaryFragment::new),
            new ReportEntry(R.string.alert, "2327", app.alert.AlertSummaryFragment::new),
            new ReportEntry(R.string.consumption_summary, "3455", reports.fuelconsumption.FuelConsumptionSummaryFragment::new),
            new ReportEntry(R.string.evvelin_status, "3229", app.evvelin.EvvelinStatusOverviewFragment::new),
            new ReportEntry(R.string.REMINDER_STATUS, "3026", app.reminder.report.ReminderStatusReportFragment::new),
            new ReportEntry(R.string.base_location_trip_summery, "3008", app.baselocation.report.BaseLocationTripReportFragment::new),
            new ReportEntry(R.string.geofence_to_geofence_trip_summery, "2984", brivonor.GeofenceSummaryReportFragment::new),
            new ReportEntry(R.string.digital_port_fuel_summary, "3435", app.report.digitalportfuel.DigitalPortFuelSummaryFragment::new),
            new ReportEntry(R.string.fuel_usage_summary, "1971", app.report.fuelusage.FuelUsageOverviewFragment::new),
            new ReportEntry(R.string.temperature_daily_summary, "3291", app.report.temperaturedaily.TemperatureDailySummaryFragment::new),
            new ReportEntry(R.string.temperature_summary, "2668", welratec.trakzee.reports.temperature.TemperatureSummaryFragment::new),
            new ReportEntry(R.string.battery_temperature_summary, "3508", welratec.trakzee.reports.batterytemperature.BatteryTemperatureSummaryFragment::new),
            new ReportEntry(R.string.utilization_summary, "3470", welratec.trakzee.reports.utilization.UtilizationSummaryFragment::new),
            new ReportEntry(R.string.fuel_trip_cost_summary, "3288", welratec.trakzee.reports.fueltripcostsummary.FuelTripCostSummaryFragment::new),
            new ReportEntry(R.string.ac_summary, "1429", report.acsummary.AcSummaryFragment::new),
            new ReportEntry(R.string.ac_misused_summary, "1361", app.report.misuse.AcMisusedSummaryFragment::new),
            new ReportEntry(R.string.adas_dms_events, "3363", app.adas.AdasDmsObjectSummaryFragment::new),
            new ReportEntry(R.string.object_job_summary, "2957", miteto.MiteToSummaryFragment::new),
            new ReportEntry(R.string.driver_job_summary, "2969", report.driverjob.DriverJobSummaryFragment::new),
            new ReportEntry(R.string.job_summary, "2967", app.ui.job.JobSummaryFragment::new),
            new ReportEntry(R.string.job_fuel_summary, "3308", telvavo.TelvaVoFragment::new),
            new ReportEntry(R.string.ev_parameter_status, "3463", app.report.evparameter.EvParameterSummaryFragment::new),
            new ReportEntry(R.string.payment, "2818", payment2.PaymentOverviewFragment::new),
            new ReportEntry(R.string.fuel_event_summary, "1447", alvatec.AlvaTecSummaryFragment::new),
            new ReportEntry(R.string.todays_job_status, "2956", raldevia.RaldeViaStatusFragment::new),
            new ReportEntry(R.string.trip_summary, "1362", overview2.TripSummaryOverviewFragment::new),
            new ReportEntry(R.string.tire_pressure, "3513", app.tirepressure.report.TirePressureReportFragment::new),
            new ReportEntry(R.string.geofence_summary, "1205", reports.geofence.GeofenceSummaryFragment::new),
            new ReportEntry(R.string.load_chart_label, "3547", report.TirePressureChartFragment::new),
            new ReportEntry(R.string.TIRE_STATUS, "1760", overview.TireStatusFragment::new),
            new ReportEntry(R.string.tire_status_by_model, "3096", overview.TireStatusNewFragment::new),
            new ReportEntry(R.string.drawer_001110, "1110", maintenance.MaintenanceDetailFragment::new),
            new ReportEntry(R.string.todays_waste_job_status, "3325", report.raldevia.overview.RaldeViaWasteOverviewFragment::new),
            new ReportEntry(R.string.waste_job_summary, "3238", jobsummary.JobSummaryFragment::new),
            new ReportEntry(R.string.eco_driving, "2812", app.ui.ecodriving.EcoDrivingSummaryFragment::new),
            new ReportEntry(R.string.adas_summary, "2831", app.adas.AdasEventSummaryFragment::new),
            new ReportEntry(R.string.fuel_economy_summary, "3036", welratec.trakzee.reports.fueleconomy.FuelEconomySummaryFragment::new),
            new ReportEntry(R.string.rent_overview, "2737", app.report.fleet.RentOverviewFragment::new),
            new ReportEntry(R.string.job_temperature_summary, "3699", app.calmebex.CalmeBexSummaryFragment::new),
            new ReportEntry(R.string.alert_status, "2670", alertstatus.AlertStatusFragment::new),
            new ReportEntry(R.string.drawer_2258, "2258", app.alert2.AddAlertOverviewFragment::new),
            new ReportEntry(R.string.drawer_2910, "2910", announcement.AnnouncementOverviewFragment::new),
            new ReportEntry(R.string.waste_announcement, "2910", announcement.AnnouncementWasteOverviewFragment::new),
            new ReportEntry(R.string.fence_inside_travel, "2686", app.report.fence.FenceInsideTravelFragment::new),
            new ReportEntry(R.string.fence_outside_travel, "2689", app.report.fence.FenceOutsideTravelFragment::new),
            new ReportEntry(R.string.fill_drain_summary, "2904", report.fuelfilldrain.overview.FuelFillDrainOverviewFragment::new),
            new ReportEntry(R.string.tire_allocation_summary, "2927", welratec.trakzee.reports.vehicletireallocation.TireAllocationSummaryFragment::new),
            new ReportEntry(R.string.TIRE_EVENT_SUMMARY, "2672", app.velratro.VelraTroSummaryFragment::new),
            new ReportEntry(R.string.fuel_abnormal_summary, "3462", app.syratec.SyraTecSummaryFragment::new),
            new ReportEntry(R.string.vehicle_cost, "3031", vehiclecost.VehicleCostOverviewFragment::new),
            new ReportEntry(R.string.drivers_adas_dms_events, "3366", app.adas.AdasDmsDriverSummaryFragment::new),
            new ReportEntry(R.string.trip_ev_summary, "3506", welratec.trakzee.reports.tripev.TripEVSummaryFragment::new),
            new ReportEntry(R.string.objects, "2249", welratec.trakzee.reports.addobject.ObjectOverviewFragment::new),
            new ReportEntry(R.string.send_command, "3544", report.sendcommand.SendCommandSummaryFragment::new),
            new ReportEntry(R.string.RAG_SCORE, "2205", welratec.trakzee.reports.ragscore.RagScoreSummaryFragment::new),
            new ReportEntry(R.string.travel_summary, "1228", welratec.trakzee.reports.prirenor.TravelSummaryFragment::new),
            new ReportEntry(R.string.OBJECT_EXPIRY_SUMMARY, "0000", app.talmerio.TalmeRioFragment::new),
            new ReportEntry(R.string.rent_summary, "2738", app.veldetec.VeldeTecFragment::new),
            new ReportEntry(R.string.vehicle_utilization, "2741", utilization.VehicleUtilizationFragment::new),
            new ReportEntry(R.string.debit_summary, "1228", welratec.trakzee.reports.debit.DebitSummaryFragment::new),
            new ReportEntry(R.string.drawer_3021, "3021", app.reminder.report.ReminderReportFragment::new),
            new ReportEntry(R.string.reminder_status_summary, "2055", app.report.reminderstatus.ReminderStatusFragment::new),
            new ReportEntry(R.string.rent_status, "2743", welratec.trakzee.vor.reports.rentstatus.RentStatusSummary::new),
            new ReportEntry(R.string.schedule_command, "2745", welratec.trakzee.reports.schedulecommand.ScheduleCommandSummaryFragment::new),
            new ReportEntry(R.string.expense_summary, "3029", welratec.trakzee.reports.expense.ExpenseSummaryFragment::new),
            new ReportEntry(R.string.expense_sub_type_summary, "3214", welratec.trakzee.reports.subtype.ExpenseSubTypeSummaryFragment::new)
    );

    /**
     * Hands the base class the inflate function of FragmentReportsBinding; getBinding later
     * returns the binding of this layout.
     */
    public ReportsFragment() {
        super(FragmentReportsBinding::inflate);
    }

    /**
     * The fixed screen name this fragment returns to its base class.
     */
    @Override
    protected String getScreenName() {
        return "reports";
    }

    /**
     * Each call reads the rights anew and rebuilds the adapter, so a change to the stored rights
     * shows the next time this runs.
     */
    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        // The title comes from R.string.reports through the base class's setTitle.
        setTitle(getString(R.string.reports));
        // The screen ids the user may open; an empty set is read as no restriction, not as no
        // access.
        Set<String> rights = getPreferences().getScreenRights();
        // A fresh list on each call, so entries never pile up across calls.
        ArrayList<ReportEntry> offered = new ArrayList<>();
        for (ReportEntry entry : REPORTS) {
            // Example: rights {"1246", "2910"} keep the idle summary and both entries with id
            // "2910"; empty rights keep every entry of REPORTS.
            if (rights.isEmpty() || rights.contains(entry.reportId)) offered.add(entry);
        }
        // An anonymous FilterableAdapter that inflates LayReportItemBinding for each row and only
        // sets the report's name.
        FilterableAdapter<ReportEntry, LayReportItemBinding> adapter =
                new FilterableAdapter<ReportEntry, LayReportItemBinding>(LayReportItemBinding::inflate) {
                    @Override
                    public void bindItem(LayReportItemBinding binding, ReportEntry item, int position) {
                        // title is a resource id, so the text follows the app's language with no
                        // string held here.
                        binding.tvReportName.setText(item.title);
                    }
                };
        // The listener receives the clicked view and its entry and opens that entry's report.
        adapter.setOnItemClickListener((view, entry) -> {
            // Replaces whatever fills the container holding rootView, which is this fragment's own
            // container, so the report takes this tab's place. The parent fragment manager is the
            // one this fragment belongs to. addToBackStack(null) lets the back key pop the report
            // and restore this list.
            getParentFragmentManager().beginTransaction()
                    .replace(((View) rootView.getParent()).getId(), entry.screen.invoke())
                    .addToBackStack(null)
                    .commit();
            // The listener is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // A LinearLayoutManager in its default vertical orientation shows one report per row.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is attached before it gets any items.
        getBinding().recyclerView.setAdapter(adapter);
        // Items are handed over last, as the filtered list in REPORTS order.
        adapter.setItems(offered);
    }
}
