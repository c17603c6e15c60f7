package app.network;

import ab.j_2;
import expiry.VehicleExpiryInfo;
import hf.a_2;
import hf.c_2;
import hf.l_2;
import hf.o_2;
import hf.q_2;

import java.util.ArrayList;
import jd.f0_2;
import lc.d_2;
import welratec.trakzee.models.ADASSummaryModel;
import welratec.trakzee.models.AcDetailItem;
import welratec.trakzee.models.AdasDmsObjectDetailItem;
import welratec.trakzee.models.AddAnnouncementItem;
import welratec.trakzee.models.AddObjectOverview;
import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.AlertGeofenceBean;
import welratec.trakzee.models.AlertPOIBean;
import welratec.trakzee.models.AnnouncementOverViewWasteItem;
import welratec.trakzee.models.BatteryGraphModel;
import welratec.trakzee.models.BatteryTemperatureSummaryItem;
import welratec.trakzee.models.ChartBatteryUsage;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.DashboardSOCBean;
import welratec.trakzee.models.DebitSummaryItem;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.DistanceClassificationBean;
import welratec.trakzee.models.DriverAlertSummaryModel;
import welratec.trakzee.models.DriverJobDetailItem;
import welratec.trakzee.models.EcoDrivingDetailItem;
import welratec.trakzee.models.EcoDrivingSummaryItem;
import welratec.trakzee.models.EvvelinViolationBean;
import welratec.trakzee.models.FenceTripSummery;
import welratec.trakzee.models.FindNearByAddress;
import welratec.trakzee.models.FuelEconomySummaryItem;
import welratec.trakzee.models.FuelUsageSummaryItem;
import welratec.trakzee.models.GeofenceCategoryModel;
import welratec.trakzee.models.BrivoNorDetailItem;
import welratec.trakzee.models.GeofenceToGeofenceDetailItem;
import welratec.trakzee.models.HistoryBean;
import welratec.trakzee.models.InventoryIMEIData;
import welratec.trakzee.models.JobDetailSummaryItem;
import welratec.trakzee.models.JobFilterItem;
import welratec.trakzee.models.JobFuelDetailItem;
import welratec.trakzee.models.JobSummaryDetailItem;
import welratec.trakzee.models.JobSummaryWasteItem;
import welratec.trakzee.models.CalmeBexDetailItem;
import welratec.trakzee.models.CalmeBexSummaryItem;
import welratec.trakzee.models.JobWithMostMissedPointsItem;
import welratec.trakzee.models.Live2g4gImageItem;
import welratec.trakzee.models.NameValueModel;
import welratec.trakzee.models.ObjectChargingPatternItem;
import welratec.trakzee.models.ObjectEfficiencyDetailItem;
import welratec.trakzee.models.ObjectItem;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.ObjectStatusItem;
import welratec.trakzee.models.POIDataBean;
import welratec.trakzee.models.PaymentHistoryItem;
import welratec.trakzee.models.PaymentInfo;
import welratec.trakzee.models.ReminderStatusReportItem;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SpeedVsDistanceItem;
import welratec.trakzee.models.RaldeViaDetailItem;
import welratec.trakzee.models.RaldeViaSummaryItem;
import welratec.trakzee.models.TooltipBean;
import welratec.trakzee.models.VorVehiclePositionItem;
import welratec.trakzee.models.WidgetBean;

/**
 * All methods share the "mobileservice" path and differ only by the text after method=. Keep that
 * text exactly as written, including case and spelling, because it alone chooses the server
 * operation.
 */
public interface MobileService {

    /**
     * Field-name casing varies by endpoint: "user_id" here, "UserId" in the next method. Copy each
     * method's own strings, not a neighbour's.
     */
    @hf.e_2
    @o_2("mobileservice?method=getGeofenceCategories")
    ab.e_2<ApiResponse<ArrayList<GeofenceCategoryModel>>> fetchGeofenceCategories(
            @c_2("user_id") int userId
    );

    @hf.e_2
    @o_2("mobileservice?method=getAlertPOIData")
    ab.e_2<ApiResponse<ArrayList<AlertPOIBean>>> fetchAlertPoiData(
            @c_2("UserId") int userId,
            @c_2("CompanyId") String companyId
    );

    /**
     * This is the only method here that returns j_2. "For" takes a free-form String, and nothing
     * in this interface limits its values.
     */
    @hf.e_2
    @o_2("mobileservice?method=getImmobilizeAndSecurityHistory")
    j_2<ApiResponse<ArrayList<HistoryBean>>> fetchImmobilizeSecurityHistory(
            @c_2("UserId") int userId,
            @c_2("VehicleId") int vehicleId,
            @c_2("For") String type
    );

    /**
     * projectId is a String here but an int in classifyTripStatus. The vehicle field is
     * "vehicle_id" here and "VehicleId" elsewhere, so these cannot be swapped between methods.
     */
    @hf.e_2
    @o_2("mobileservice?method=getVehiclesCurrentPossition")
    ab.e_2<ApiResponse<VorVehiclePositionItem>> fetchVehiclesCurrentPosition(
            @c_2("UserId") int userId,
            @c_2("ProjectId") String projectId,
            @c_2("vehicle_id") String vehicleId
    );

    /**
     * Methods that take a single a_2 n7.o_2 leave every field name and value to the caller.
     * Nothing in this interface checks which keys are present.
     */
    @o_2("mobileservice?method=getDistanceClassificationWidgetData")
    Object fetchDistanceClassificationWidget(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<DistanceClassificationBean>> continuation
    );

    /**
     * WidgetBean is shared by the job, overstay, fleet battery and load-in-transit widgets. A
     * field added for one of them appears in all four.
     */
    @o_2("mobileservice?method=getJobWidgetData")
    Object fetchJobWidget(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * Besides the passwords, this carries the Action, ScreenId, ScreenType, SubAction and EntityId
     * set that most methods here repeat. The parameter order of that set differs from method to
     * method, so match by name, not position.
     */
    @hf.e_2
    @o_2("mobileservice?method=changePassword")
    Object changePassword(
            @c_2("user_id") int userId,
            @c_2("user_name") String userName,
            @c_2("old_password") String oldPassword,
            @c_2("new_password") String newPassword,
            @c_2("EntityId") int entityId,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            d_2<? super ApiResponse<Object>> cb
    );
    /**
     * The argument named vehicleGroupId is sent under "company_id". Callers must pass whatever
     * that field expects, whatever the Java name says.
     */
    @hf.e_2
    @o_2("mobileservice?method=getADASEventSummary")
    Object fetchAdasEventSummary(
            @c_2("user_id") int userId,
            @c_2("company_id") String vehicleGroupId,
            @c_2("branch_id") String branchId,
            @c_2("driver_id") String driverId,
            @c_2("adas_event_id") String adasEventId,
            @c_2("from_date") String fromDate,
            @c_2("to_date") String toDate,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ADASSummaryModel>> cb
    );
    @o_2("mobileservice?method=getOverstay")
    Object fetchOverstayWidget(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * This method takes only pid plus the shared set. The eco-driving summary is fetched by user,
     * group, branch and driver instead.
     */
    @hf.e_2
    @o_2("mobileservice?method=getEcoDrivingDetail")
    Object fetchEcoDrivingDetail(
            @c_2("pid") String pid,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<EcoDrivingDetailItem>> cb
    );

    /**
     * This reply is typed ApiResponse, while the fuel, temperature and driver job detail reports
     * below are typed GenericResponse. The wrappers differ between sibling job reports.
     */
    @o_2("mobileservice?method=getTrakzeeActualJobDetailReport")
    Object fetchActualJobDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<JobSummaryDetailItem>>> continuation
    );

    @o_2("mobileservice?method=setReportViewSelection")
    Object setReportViewSelection(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<Object>> continuation
    );

    /**
     * As in the ADAS summary, vehicleGroupId goes out as "company_id". deviceTypeId is an int here
     * but a String in fetchObjectOverview.
     */
    @hf.e_2
    @o_2("mobileservice?method=getDeviceBasedVehicle")
    ab.e_2<ApiResponse<ArrayList<NameValueModel>>> fetchDeviceBasedVehicles(
            @c_2("user_id") int userId,
            @c_2("company_id") String vehicleGroupId,
            @c_2("device_type_id") int deviceTypeId
    );

    /**
     * This takes an object parameter yet returns ab.e_2, unlike most object-parameter methods,
     * which return Object and take a trailing d_2.
     */
    @o_2("mobileservice?method=getVehicleToolTipDataForMobile")
    ab.e_2<ApiResponse<TooltipBean>> fetchVehicleToolTipData(
            @a_2 n7.o_2 params
    );

    @hf.e_2
    @o_2("mobileservice?method=getPOIData")
    ab.e_2<ApiResponse<POIDataBean>> fetchPoiData(
            @c_2("PoiId") String poiId
    );

    @hf.e_2
    @o_2("mobileservice?method=getDebitReport")
    ab.e_2<ApiResponse<ArrayList<DebitSummaryItem>>> fetchDebitReport(
            @c_2("UserId") int userId,
            @c_2("FromDate") String fromDate,
            @c_2("ToDate") String toDate,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId
    );

    @o_2("mobileservice?method=getDocumentType")
    Object fetchDocumentTypes(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<DefaultItem>>> continuation
    );

    @o_2("mobileservice?method=getFleetBatteryStatus")
    Object fetchFleetBatteryStatus(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<WidgetBean>> continuation
    );

    @o_2("mobileservice?method=getPOIInRange")
    ab.e_2<ApiResponse<ArrayList<FindNearByAddress>>> fetchPoiInRange(
            @a_2 n7.o_2 params
    );

    @hf.e_2
    @o_2("mobileservice?method=getSubResellerIMEIDevice")
    Object fetchSubResellerImeiDevice(
            @c_2("subreseller_id") String subResellerId,
            d_2<? super ApiResponse<InventoryIMEIData>> cb
    );

    @hf.e_2
    @o_2("mobileservice?method=getEcoDrivingSummary")
    Object fetchEcoDrivingSummary(
            @c_2("user_id") int userId,
            @c_2("company_id") String vehicleGroupId,
            @c_2("branch_id") String branchId,
            @c_2("driver_id") String driverId,
            @c_2("rating") String rating,
            @c_2("from_date_time") String fromDateTime,
            @c_2("to_date_time") String toDateTime,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<EcoDrivingSummaryItem>> cb
    );

    @o_2("mobileservice?method=getSmartWasteTodayJobMostAlert")
    Object fetchSmartWasteTodayJobMostAlert(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<JobWithMostMissedPointsItem>> continuation
    );

    /**
     * The reply is typed GenericResponse rather than ApiResponse. Code written for one wrapper
     * type does not accept the other.
     */
    @o_2("mobileservice?method=getCalmeBexSummaryReport")
    Object fetchCalmeBexSummaryReport(
            @a_2 n7.o_2 params,
            d_2<? super GenericResponse<ArrayList<CalmeBexSummaryItem>>> continuation
    );

    @o_2("mobileservice?method=getBatteryLevelChartData")
    Object fetchBatteryLevelChartData(
            @a_2 n7.o_2 requestParams,
            d_2<? super ApiResponse<ChartBatteryUsage>> cb
    );

    /**
     * The IMEI is a long because it has 15 digits, for example 356938035643809. That exceeds the
     * int maximum of 2,147,483,647 but fits easily in a long.
     */
    @hf.e_2
    @o_2("mobileservice?method=getClassifyTripStatus")
    ab.e_2<ApiResponse<n7.o_2>> classifyTripStatus(
            @c_2("imei_no") long imeiNo,
            @c_2("user_id") int userId,
            @c_2("project_id") int projectId
    );

    /**
     * imeiNo is a long for the same 15-digit reason. The field names here are all lower case
     * ("vehicleid", "imeino", "channelid"), unlike "VehicleId" elsewhere.
     */
    @hf.e_2
    @o_2("mobileservice?method=setStreamingStatus")
    ab.e_2<ApiResponse<n7.o_2>> setStreamingStatus(
            @c_2("vehicleid") int vehicleId,
            @c_2("videotype") String videoType,
            @c_2("device_type") String deviceType,
            @c_2("imeino") long imeiNo,
            @c_2("channelid") String channelId,
            @c_2("event_by") String eventBy
    );

    @hf.e_2
    @o_2("mobileservice?method=getSpeedvsDistanceReport")
    Object fetchSpeedVsDistanceReport(
            @c_2("UserId") int userId,
            @c_2("FromDate") String fromDateTime,
            @c_2("ToDate") String toDateTime,
            @c_2("VehicleId") String vehicleId,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ArrayList<SpeedVsDistanceItem>>> cb
    );

    @o_2("mobileservice?method=getPaymentInfo")
    Object fetchPaymentInfo(
            @a_2 n7.o_2 requestParams,
            d_2<? super ApiResponse<PaymentInfo>> cb
    );

    /**
     * EntityId is a String here but an int in every other method that sends it. The vehicle group
     * again goes under "CompanyId".
     */
    @hf.e_2
    @o_2("mobileservice?method=getObjectOverview")
    Object fetchObjectOverview(
            @c_2("CompanyId") String vehicleGroupId,
            @c_2("branch_id") String branchId,
            @c_2("DeviceTypeId") String deviceTypeId,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            @c_2("EntityId") String entityId,
            d_2<? super ApiResponse<ArrayList<AddObjectOverview>>> continuation
    );

    @o_2("mobileservice?method=getSOCStatus")
    Object fetchSocStatus(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<DashboardSOCBean>> continuation
    );

    /**
     * GenericResponse again, matching the other job summary and detail reports typed this way.
     */
    @o_2("mobileservice?method=getTrakzeeJobStatusSummaryReport")
    Object fetchJobStatusSummaryReport(
            @a_2 n7.o_2 params,
            d_2<? super GenericResponse<ArrayList<RaldeViaSummaryItem>>> continuation
    );

    @o_2("mobileservice?method=getExpireVehicleData")
    Object fetchExpireVehicleData(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<VehicleExpiryInfo>>> continuation
    );

    @o_2("mobileservice?method=getAnnouncementSubLevelData")
    ab.e_2<ApiResponse<ArrayList<AddAnnouncementItem>>> fetchAnnouncementSubLevelData(
            @a_2 n7.o_2 requestParams
    );

    /**
     * The data stays as n7.o_2 rather than a model class, so no type in this interface fixes its
     * shape. The same holds for classifyTripStatus, setStreamingStatus and isVehicleInMaintenance.
     */
    @hf.e_2
    @o_2("mobileservice?method=getVideoHistoryFileList")
    ab.e_2<ApiResponse<n7.o_2>> fetchVideoHistoryFileList(
            @c_2("request_id") int requestId,
            @c_2("UserId") int userId
    );

    @o_2("mobileservice?method=getDetailVehicleEvent")
    Object fetchDetailVehicleEvent(
            @a_2 n7.o_2 requestParams,
            d_2<? super ApiResponse<ArrayList<AdasDmsObjectDetailItem>>> cb
    );

    @o_2("mobileservice?method=getEvvelinViolation")
    Object fetchEvvelinViolation(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<EvvelinViolationBean>> continuation
    );

    @o_2("mobileservice?method=getLoadInTransitWidgetData")
    Object fetchLoadInTransitWidget(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<WidgetBean>> continuation
    );

    @o_2("mobileservice?method=getFuelEconomySummary")
    Object fetchFuelEconomySummary(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<FuelEconomySummaryItem>>> continuation
    );

    @hf.e_2
    @o_2("mobileservice?method=getDriverAlertReport")
    Object fetchDriverAlertReport(
            @c_2("user_id") int userId,
            @c_2("from_date") String fromDateTime,
            @c_2("to_date") String toDateTime,
            @c_2("vehicle_id") String vehicleId,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ArrayList<DriverAlertSummaryModel>>> cb
    );

    @o_2("mobileservice?method=getGeofenceToGeofenceTripDetail")
    Object fetchGeofenceToGeofenceTripDetail(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<GeofenceToGeofenceDetailItem>>> continuation
    );

    @hf.e_2
    @o_2("mobileservice?method=getFuelUsageSummaryReport")
    Object fetchFuelUsageSummaryReport(
            @c_2("UserId") int userId,
            @c_2("FromDate") String fromDateTime,
            @c_2("ToDate") String toDateTime,
            @c_2("VehicleId") String vehicleId,
            @c_2("Action") String action,
            @c_2("SubAction") String subAction,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ArrayList<FuelUsageSummaryItem>>> cb
    );

    @o_2("mobileservice?method=getTrakzeeActualJobFuelDetailReport")
    Object fetchActualJobFuelDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super GenericResponse<ArrayList<JobFuelDetailItem>>> continuation
    );

    @o_2("mobileservice?method=reminderReport")
    Object fetchReminderReport(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<ReminderStatusReportItem>>> continuation
    );
    /**
     * This takes only the user id. fetchResellers then narrows by an AdminId passed as a String.
     */
    @hf.e_2
    @o_2("mobileservice?method=getAdmin")
    Object fetchAdmins(
            @c_2("UserId") int userId,
            d_2<? super ApiResponse<ArrayList<AdminItem>>> cb
    );

    @o_2("mobileservice?method=getCameraImages")
    ab.e_2<ApiResponse<Live2g4gImageItem>> fetchCameraImages(
            @a_2 n7.o_2 params
    );
    @o_2("mobileservice?method=getEfficiencyDetailReport")
    Object fetchEfficiencyDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<ObjectEfficiencyDetailItem>>> continuation
    );

    @o_2("mobileservice?method=getGeofenceTripReportData")
    Object fetchGeofenceTripReportData(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<FenceTripSummery>>> continuation
    );
    @o_2("mobileservice?method=dashboardExpense")
    Object fetchDashboardExpense(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ObjectModeBean>> continuation
    );

    @o_2("mobileservice?method=isVehicleInMaintenance")
    ab.e_2<ApiResponse<n7.o_2>> isVehicleInMaintenance(
            @a_2 n7.o_2 params);

    /**
     * This shares the getBatteryTemperatureReport method name with fetchBatteryTemperatureSummary.
     * The two differ only in the model the reply is read into, BatteryGraphModel here, so the
     * request object decides which data fits.
     */
    @o_2("mobileservice?method=getBatteryTemperatureReport")
    Object fetchBatteryTemperatureGraph(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<BatteryGraphModel>>> continuation
    );

    @o_2("mobileservice?method=getObjectStatusOverview")
    Object fetchObjectStatusOverview(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<ObjectStatusItem>>> continuation
    );

    /**
     * This is the only method that uses l_2 and q_2. The whole payload travels under the name
     * "data" as an f0_2, not as separate named fields or an n7.o_2.
     */
    @l_2
    @o_2("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(
            @q_2("data") f0_2 data,
            d_2<? super ApiResponse<ArrayList<AnnouncementOverViewWasteItem>>> continuation
    );

    @hf.e_2
    @o_2("mobileservice?method=getAlertGeofenceData")
    ab.e_2<ApiResponse<ArrayList<AlertGeofenceBean>>> fetchAlertGeofenceData(
            @c_2("UserId") int userId,
            @c_2("CompanyId") String companyId,
            @c_2("alert_type_id") int alertTypeId
    );

    /**
     * AdminId is a String while ResellerId in fetchCompanyRights is an int. Convert to the type
     * each method declares.
     */
    @hf.e_2
    @o_2("mobileservice?method=getResellers")
    Object fetchResellers(
            @c_2("UserId") int userId,
            @c_2("AdminId") String adminId,
            d_2<? super ApiResponse<ArrayList<ResellerItem>>> cb
    );

    @hf.e_2
    @o_2("mobileservice?method=getTrakzeeGeofenceDetailSummaryData")
    Object fetchTrakzeeGeofenceDetailSummary(
            @c_2("UserId") int userId,
            @c_2("VehicleId") int vehicleId,
            @c_2("GeofenceId") int geofenceId,
            @c_2("FromDate") String fromDate,
            @c_2("ToDate") String toDate,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ArrayList<BrivoNorDetailItem>>> cb
    );

    @o_2("mobileservice?method=getSWMCheckpointStatus")
    Object fetchSwmCheckpointStatus(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<RaldeViaDetailItem>>> continuation
    );

    /**
     * The user id is the only input, so the list is scoped by that value alone.
     */
    @hf.e_2
    @o_2("mobileservice?method=getTrakzeeObjectList")
    ab.e_2<ApiResponse<ArrayList<ObjectItem>>> fetchObjectList(@c_2("UserId") int userId);

    @o_2("mobileservice?method=getObjectChargingPatternReport ")
    Object fetchObjectChargingPatternReport(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<ObjectChargingPatternItem>>> continuation
    );

    /**
     * This has the same method name as fetchBatteryTemperatureGraph but reads into
     * BatteryTemperatureSummaryItem. Renaming the path on one method does not affect the other.
     */
    @o_2("mobileservice?method=getBatteryTemperatureReport")
    Object fetchBatteryTemperatureSummary(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<BatteryTemperatureSummaryItem>>> continuation
    );
    @o_2("mobileservice?method=getSWMJobSummary")
    Object fetchSwmJobSummary(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<JobSummaryWasteItem>>> continuation
    );
    @o_2("mobileservice?method=getCalmeBexDetailReport")
    Object fetchCalmeBexDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super GenericResponse<ArrayList<CalmeBexDetailItem>>> continuation
    );
    @o_2("mobileservice?method=getTrakzeeDriverJobDetailReport")
    Object fetchDriverJobDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super GenericResponse<ArrayList<DriverJobDetailItem>>> continuation
    );
    @o_2("mobileservice?method=getPaymentDetailReport")
    Object fetchPaymentDetailReport(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<PaymentHistoryItem>>> continuation
    );

    @hf.e_2
    @o_2("mobileservice?method=getACDigitalInputDetailReport")
    Object fetchAcDigitalInputDetailReport(
            @c_2("user_id") int userId,
            @c_2("vehicle_id") int vehicleId,
            @c_2("from_date") String fromDateTime,
            @c_2("to_date") String toDateTime,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            @c_2("EntityId") int entityId,
            d_2<? super ApiResponse<ArrayList<AcDetailItem>>> cb
    );
    @o_2("mobileservice?method=getSWMJobDetailSummary")
    Object fetchSwmJobDetailSummary(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<JobDetailSummaryItem>>> continuation
    );
    /**
     * This reply uses TooltipBean, the same type as fetchVehicleToolTipData. A change to that
     * model affects both calls.
     */
    @o_2("mobileservice?method=getTrackingWidgets")
    Object fetchTrackingWidgets(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<TooltipBean>> continuation
    );
    @hf.e_2
    @o_2("mobileservice?method=getCompanyRights")
    ab.e_2<ApiResponse<ArrayList<CompanyDataItem>>> fetchCompanyRights(
            @c_2("UserId") int userId,
            @c_2("ResellerId") int resellerId
    );
    @o_2("mobileservice?method=getTrakzeeJobList")
    Object fetchTrakzeeJobList(
            @a_2 n7.o_2 params,
            d_2<? super ApiResponse<ArrayList<JobFilterItem>>> continuation
    );

}
