package app.network;

import ab.j_2;

import filter.FilterItem;

import hf.f_2;
import hf.l_2;
import hf.o_2;
import hf.q_2;
import hf.t_2;

import java.util.ArrayList;

import jd.b0_2;
import jd.f0_2;
import welratec.trakzee.models.AboutUsItem;
import welratec.trakzee.models.ActiveEvvelinStatusBean;
import welratec.trakzee.models.AddEditObjectItem;
import welratec.trakzee.models.AddressWiseDetailItem;
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.DayWiseDistanceItem;
import welratec.trakzee.models.DayWiseWorkHourItem;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.DeviceTypeItem;
import welratec.trakzee.models.DigitalPortFuelSummaryItem;
import welratec.trakzee.models.EventModel;
import welratec.trakzee.models.ExpenseCategoryTypeItem;
import welratec.trakzee.models.ExpenseOverViewItem;
import welratec.trakzee.models.FenceInsideTravel;
import welratec.trakzee.models.FuelConsumptionItem;
import welratec.trakzee.models.GeofenceVisitDetailItem;
import welratec.trakzee.models.JobFilterModel;
import welratec.trakzee.models.JobSummaryItem;
import welratec.trakzee.models.LabelReportCustomizeBean;
import welratec.trakzee.models.LiveTrackingItems;
import welratec.trakzee.models.LoadChartReportItem;
import welratec.trakzee.models.MaintenanceDetailItem;
import welratec.trakzee.models.MaintenanceHistoryDetailItem;
import welratec.trakzee.models.NameValueModel;
import welratec.trakzee.models.ObjectDetailItem;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.ObjectTirePressureSummaryItem;
import welratec.trakzee.models.MeltaZoItem;
import welratec.trakzee.models.POIDetailItem;
import welratec.trakzee.models.PoiFindNearByItem;
import welratec.trakzee.models.ReminderOverviewItem;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SMSEmailSummayModel;
import welratec.trakzee.models.ScheduleCommandEditData;
import welratec.trakzee.models.ScheduleCommandRawData;
import welratec.trakzee.models.SignUpItem;
import welratec.trakzee.models.SpinnerItem;
import welratec.trakzee.models.StatusCommandBean;
import welratec.trakzee.models.StopSummaryItem;
import welratec.trakzee.models.SubResellerItem;
import welratec.trakzee.models.TPMSItem;
import welratec.trakzee.models.VelraTroSummaryItem;
import welratec.trakzee.models.DalleTraDetailItem;
import welratec.trakzee.models.DalleTraItem;
import welratec.trakzee.models.TripEVSummaryItem;
import welratec.trakzee.models.UserBean;
import welratec.trakzee.models.VorRentDataModel;
import welratec.trakzee.models.WidgetBean;
import welratec.trakzee.models.WorkHourDetailItem;
import welratec.trakzee.models.WorkHourVsFuelMileageItem;

/*
 * Requests to the mobile service: report widgets, summaries and details,
 * schedules, expenses and tooltips, and device and user settings.
 */
public interface MobileService {

    // Route request to the gosmore routing service.
    @f_2("gosmore.php")
    ab.e_2<n7.o_2> getRoute(@t_2("format") String format,
                                     @t_2("flat") double startLat,
                                     @t_2("flon") double startLng,
                                     @t_2("tlat") double endLat,
                                     @t_2("tlon") double endLng,
                                     @t_2("v") String via,
                                     @t_2("layer") String layer);

    /**
     * The text fields use f0_2 while ids, amount, odometer and litres are plain numbers. from_date
     * and to_date are long here, but the report requests take dates as Strings, so the two forms
     * are not interchangeable. The image part is the only one with no key.
     */
    @l_2
    @o_2("mobileservice?method=expense")
    Object saveExpense(
            @q_2("user_id") int userId,
            @q_2("project_id") int projectId,
            @q_2("mode") int mode,
            @q_2("company_id") f0_2 company_id,
            @q_2("branch_id") f0_2 branch_id,
            @q_2("vehicle_id") f0_2 vehicle_id,
            @q_2("category_id") int category_id,
            @q_2("type_id") int type_id,
            @q_2("sub_type_id") int sub_type_id,
            @q_2("sub_type_name") f0_2 sub_type_name,
            @q_2("amount") double amount,
            @q_2("description") f0_2 description,
            @q_2("from_date") long from_date,
            @q_2("to_date") long to_date,
            @q_2("engine_hour") int engine_hour,
            @q_2("odometer") double odometer,
            @q_2("filled_liter") double filledLiter,
            @q_2("expense_id") int expenseId,
            @q_2("reference_no") f0_2 referenceNo,
            @q_2("fuel_source_id") int fuelSourceId,
            @q_2("fuel_source_name") f0_2 fuelSourceName,
            @q_2("fuel_type_id") int fuelTypeId,
            @q_2("location") f0_2 location,
            @q_2("image_name") f0_2 imageName,
            @q_2("path") f0_2 path,
            @q_2 b0_2.c_2 image,
            lc.d_2<? super ApiResponse<ExpenseOverViewItem>> continuation
    );

    /**
     * imei_no is a long because a 15-digit IMEI such as 356938035643809 exceeds the int maximum of
     * 2,147,483,647. subreseller_id is sent as a String.
     */
    @hf.e_2
    @o_2("mobileservice?method=checkInventoryIMEIAvailability")
    Object checkInventoryImeiAvailability(@hf.c_2("imei_no") long imeiNo,
                                          @hf.c_2("subreseller_id") String subresellerId,
                                          lc.d_2<? super ApiResponse<SignUpItem>> continuation
    );

    /**
     * company_id is a String here, while saveExpense sends company_id as f0_2.
     */
    @hf.e_2
    @o_2("mobileservice?method=getDeviceType")
    ab.e_2<ApiResponse<ArrayList<NameValueModel>>> getDeviceTypes(
            @hf.c_2("company_id") String company_id
    );

    /**
     * VehicleId is a String here but an int in getObjectDetail, so a value from one cannot be
     * passed to the other without conversion.
     */
    @hf.e_2
    @o_2("mobileservice?method=getUserData")
    ab.e_2<ApiResponse<ArrayList<UserBean>>> getUserData(
            @hf.c_2("UserId") int userId,
            @hf.c_2("CompanyId") String companyId,
            @hf.c_2("VehicleId") String vehicleId,
            @hf.c_2("BranchId") String branchId
    );

    /**
     * Both keys are capitalised, as in getUserData. Other requests spell the same ids as user_id
     * or userId, and each key must stay exactly as quoted for its own method.
     */
    @hf.e_2
    @o_2("mobileservice?method=getObjectDetail")
    Object getObjectDetail(@hf.c_2("UserId") int userId,
                           @hf.c_2("VehicleId") int vehicleId,
                           lc.d_2<? super ApiResponse<AddEditObjectItem>> continuation);

    /**
     * language_code is the only input. The result feeds the schedule command screens, so it needs
     * no user or vehicle id.
     */
    @hf.e_2
    @o_2("mobileservice?method=getRawData")
    ab.e_2<ApiResponse<ScheduleCommandRawData>> getRawData(
            @hf.c_2("language_code") String language_code
    );


    /**
     * EntityId is an int here, whereas getLiveTrackingData, saveCommandSchedule and
     * getVelraTroSummary take it as a String. The response type is ef.b_2 of ReportResponse, not
     * ab.e_2, so callers handle it differently from the other requests.
     */
    @hf.e_2
    @o_2("mobileservice?method=doLogout")
    ef.b_2<ReportResponse> doLogout(@hf.c_2("MobileIMEI") String mobileIMEI,
                                      @hf.c_2("FCMKEY") String fcm,
                                      @hf.c_2("AppName") String appName,
                                      @hf.c_2("Action") String mAction,
                                      @hf.c_2("ScreenId") String screenId,
                                      @hf.c_2("ScreenType") String screenType,
                                      @hf.c_2("SubAction") String subAction,
                                      @hf.c_2("EntityId") int entityId);

    /**
     * All the widget requests below take one n7.o_2 body and no separate keys, so every filter a
     * widget needs must already be inside params. The result type differs per widget: WidgetBean
     * for most, ObjectModeBean for application usage, web vs mobile users and violation log.
     */
    @o_2("mobileservice?method=getObjectModeWidgetData")
    Object getObjectModeWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getObjectTypeWidgetData")
    Object getObjectTypeWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getTemperatureWidgetData")
    Object getTemperatureWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getTop5FaultsInBattery")
    Object getTop5FaultsInBattery(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getApplicationUsageWidgetData")
    Object getApplicationUsageWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    @o_2("mobileservice?method=getAcMisUsedWidgetData")
    Object getAcMisUsedWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getWebVsMobileUsersWidgetData")
    Object getWebVsMobileUsersWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    @o_2("mobileservice?method=getViolationLogWidgetData")
    Object getViolationLogWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    @o_2("mobileservice?method=getMinLoadObjectWidgetData")
    Object getMinLoadObjectWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getNightDrivingViolationWidgetData")
    Object getNightDrivingViolationWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getNonStopDrivingViolationWidgetData")
    Object getNonStopDrivingViolationWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getFuelVsDistanceWidgetData")
    Object getFuelVsDistanceWidget(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getUserCustomization")
    Object getUserCustomization(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);


    /**
     * EntityId is a String here even though doLogout sends it as an int. ProjectName is the only
     * request key in this interface that carries a project name rather than an id.
     */
    @hf.e_2
    @o_2("mobileservice?method=getLiveTrackingData")
    ab.e_2<ApiResponse<LiveTrackingItems>> getLiveTrackingData(
            @hf.c_2("UserId") int userId,
            @hf.c_2("Action") String action,
            @hf.c_2("ScreenId") String screenId,
            @hf.c_2("ScreenType") String screenType,
            @hf.c_2("SubAction") String subAction,
            @hf.c_2("EntityId") String entityId,
            @hf.c_2("ProjectName") String projectName
    );


    @hf.e_2
    @o_2("mobileservice?method=getBranchData")
    ab.e_2<ApiResponse<ArrayList<BranchItem>>> getBranchData(@hf.c_2("UserId") int userId, @hf.c_2("CompanyId") String companyId);

    /**
     * This request returns FilterItem rows from a body, while getBranchData above returns
     * BranchItem rows from UserId and CompanyId keys. The two lists are different types.
     */
    @o_2("mobileservice?method=getUserBranch")
    Object getUserBranch(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<FilterItem>>> continuation);

    /**
     * The whole schedule travels as the single data String, so the caller builds the complete
     * payload before calling. The context keys follow it.
     */
    @hf.e_2
    @o_2("mobileservice?method=saveCommandSchedule")
    ab.e_2<ApiResponse<Object>> saveCommandSchedule(@hf.c_2("data") String data,
                                                  @hf.c_2("Action") String action,
                                                  @hf.c_2("EntityId") String entityId,
                                                  @hf.c_2("ScreenId") String screenId,
                                                  @hf.c_2("ScreenType") String screenType,
                                                  @hf.c_2("SubAction") String subAction);

    @hf.e_2
    @o_2("mobileservice?method=getGPSDeviceModel")
    Object getGpsDeviceModel(@hf.c_2("UserId") int userId,
                             @hf.c_2("reseller_id") String resellerId,
                             @hf.c_2("SubResellerId") String subResellerId,
                             lc.d_2<? super ApiResponse<ArrayList<DeviceTypeItem>>> continuation);

    /**
     * The quoted server method is the generic getData, not a schedule-specific name. Only
     * schedule_command_id selects the record.
     */
    @hf.e_2
    @o_2("mobileservice?method=getData")
    ab.e_2<ApiResponse<ScheduleCommandEditData>> getScheduleCommandData(@hf.c_2("schedule_command_id") int scheduleId);

    /**
     * Unlike saveCommandSchedule, this sends data alone with no Action, SubAction, ScreenId,
     * ScreenType or EntityId keys.
     */
    @hf.e_2
    @o_2("mobileservice?method=saveSchedule")
    ab.e_2<ApiResponse<Object>> saveSchedule(@hf.c_2("data") String data);

    /**
     * The quoted method name carries a Trakzee prefix that the Java name drops. Search by the
     * quoted name.
     */
    @o_2("mobileservice?method=getTrakzeeFuelConsumption")
    Object getFuelConsumption(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<FuelConsumptionItem>>> continuation);

    @o_2("mobileservice?method=getMaintenanceData")
    Object getMaintenanceData(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<MaintenanceDetailItem>>> continuation);

    @o_2("mobileservice?method=getMaintenanceHistoryDetail")
    Object getMaintenanceHistoryDetail(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<MaintenanceHistoryDetailItem>>> continuation);

    @o_2("mobileservice?method=getDaywiseDistanceOverview")
    Object getDaywiseDistanceOverview(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<DayWiseDistanceItem>>> continuation);

    @o_2("mobileservice?method=getTollTravelDistanceSummary")
    Object getTollTravelDistanceSummary(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<DalleTraItem>>> continuation);

    @o_2("mobileservice?method=getTollTravelDistanceDetail")
    Object getTollTravelDistanceDetail(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<DalleTraDetailItem>>> continuation);

    @o_2("mobileservice?method=getLoadChartData")
    Object getLoadChartData(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<LoadChartReportItem>> continuation);

    @o_2("mobileservice?method=getFuelSources")
    Object getFuelSources(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<DefaultItem>>> continuation);

    @o_2("mobileservice?method=getVehicleGeofenceDetail")
    Object getVehicleGeofenceDetail(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<GeofenceVisitDetailItem>>> continuation);

    @o_2("mobileservice?method=getAddressWiseDetail")
    Object getAddressWiseDetail(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<AddressWiseDetailItem>>> continuation);

    /**
     * Keys here are lower camel case (userId, fromDate, vehicleId). getSmsMailSummaryReport uses
     * user_id and from_date, and getTrakzeePoiDetailSummary uses UserId and FromDate. Each
     * method's spelling must be kept as quoted. vehicleId is a String here.
     */
    @hf.e_2
    @o_2("mobileservice?method=getQuasaVo")
    Object getQuasaVo(@hf.c_2("userId") int userId,
                              @hf.c_2("fromDate") String fromDate,
                              @hf.c_2("toDate") String toDate,
                              @hf.c_2("vehicleId") String vehicleId,
                              @hf.c_2("Action") String action,
                              @hf.c_2("SubAction") String subAction,
                              @hf.c_2("ScreenId") String screenId,
                              @hf.c_2("ScreenType") String screenType,
                              @hf.c_2("EntityId") int entityId,
                              lc.d_2<? super ApiResponse<ArrayList<StopSummaryItem>>> continuation
    );

    @hf.e_2
    @o_2("mobileservice?method=getResellers")
    Object getResellers(@hf.c_2("UserId") int userId, @hf.c_2("AdminId") String adminId, lc.d_2<? super ApiResponse<ArrayList<ResellerItem>>> continuation);

    /**
     * The Java name is plural, but the quoted server method is getSubReseller. ResellerId narrows
     * the list under AdminId.
     */
    @hf.e_2
    @o_2("mobileservice?method=getSubReseller")
    Object getSubResellers(@hf.c_2("UserId") int userId, @hf.c_2("AdminId") String adminId, @hf.c_2("ResellerId") String resellerId,  lc.d_2<? super ApiResponse<ArrayList<SubResellerItem>>> continuation);

    @hf.e_2
    @o_2("mobileservice?method=getSmsMailSummaryReport")
    Object getSmsMailSummaryReport(@hf.c_2("user_id") int userId,
                                   @hf.c_2("from_date") String fromDate,
                                   @hf.c_2("to_date") String toDate,
                                   @hf.c_2("vehicle_id") String vehicleId,
                                   @hf.c_2("Action") String action,
                                   @hf.c_2("SubAction") String subAction,
                                   @hf.c_2("ScreenId") String screenId,
                                   @hf.c_2("ScreenType") String screenType,
                                   @hf.c_2("EntityId") int entityId,
                                   lc.d_2<? super ApiResponse<ArrayList<SMSEmailSummayModel>>> continuation
    );

    /**
     * VehicleId and PoiId are ints, so this request covers exactly one vehicle and one POI. The
     * stop and SMS summaries instead take vehicle ids as a String.
     */
    @hf.e_2
    @o_2("mobileservice?method=getTrakzeePOIDetailSummaryData")
    Object getTrakzeePoiDetailSummary(
            @hf.c_2("UserId") int userId,
            @hf.c_2("FromDate") String fromDate,
            @hf.c_2("ToDate") String toDate,
            @hf.c_2("VehicleId") int vehicleId,
            @hf.c_2("PoiId") int poiId,
            @hf.c_2("Action") String action,
            @hf.c_2("ScreenId") String screenId,
            @hf.c_2("ScreenType") String screenType,
            @hf.c_2("SubAction") String subAction,
            @hf.c_2("EntityId") int entityId,
            lc.d_2<? super ApiResponse<ArrayList<POIDetailItem>>> continuation);

    /**
     * The result is returned wrapped in ab.e_2, not through a continuation like its neighbours.
     */
    @o_2("mobileservice?method=getPOICategory")
    ab.e_2<ApiResponse<ArrayList<PoiFindNearByItem>>> getPoiCategory(@hf.a_2 n7.o_2 params);

    @o_2("mobileservice?method=getMeltaZo")
    Object getMeltaZo(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<MeltaZoItem>>> continuation);

    @o_2("mobileservice?method=getWorkHourVsFuelMileage")
    Object getWorkHourVsFuelMileage(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<WorkHourVsFuelMileageItem>>> continuation);

    @o_2("mobileservice?method=getTrakzeeWorkHourReportDetail")
    Object getWorkHourReportDetail(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<WorkHourDetailItem>>> continuation);

    @o_2("mobileservice?method=getDaywiseWorkHourReport")
    Object getDaywiseWorkHourReport(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<DayWiseWorkHourItem>>> continuation);

    @o_2("mobileservice?method=getAlertStatusReasons")
    Object getAlertStatusReasons(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

    @o_2("mobileservice?method=getReminderConsiderationType")
    Object getReminderConsiderationTypes(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

    @o_2("mobileservice?method=saveTooltipCustomization")
    ab.e_2<ApiResponse<n7.o_2>> saveTooltipCustomization(@hf.a_2 n7.o_2 params);

    @o_2("mobileservice?method=getAboutUsInfo")
    Object getAboutUsInfo(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<AboutUsItem>> continuation);

    @o_2("mobileservice?method=getMiniReminder")
    Object getMiniReminder(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<ReminderOverviewItem>>> continuation);

    @o_2("mobileservice?method=getTPMSChartData")
    Object getTpmsChartData(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<TPMSItem>>> continuation);

    @o_2("mobileservice?method=getObjectVelraTroReport")
    ab.e_2<ApiResponse<ArrayList<EventModel>>> getObjectVelraTroReport(@hf.a_2 n7.o_2 params);

    /**
     * The Java name ends in 2 while the quoted method name has no such suffix.
     */
    @o_2("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport2(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<BatteryChargeDischargeSummaryItem>>> continuation);

    /**
     * TireBrand is an int id, while company_id, branch_id and EntityId are Strings.
     */
    @hf.e_2
    @o_2("mobileservice?method=getVelraTroSummary")
    Object getVelraTroSummary(
            @hf.c_2("company_id") String companyId,
            @hf.c_2("branch_id") String branchId,
            @hf.c_2("TireBrand") int tireBrand,
            @hf.c_2("Action") String action,
            @hf.c_2("SubAction") String subAction,
            @hf.c_2("ScreenId") String screenId,
            @hf.c_2("ScreenType") String screenType,
            @hf.c_2("EntityId") String entityId,
            lc.d_2<? super ApiResponse<ArrayList<VelraTroSummaryItem>>> continuation
    );

    @o_2("mobileservice?method=expenseType")
    Object getExpenseTypes(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<ExpenseCategoryTypeItem>>> continuation);

    /**
     * The result type is GenericResponse, not ApiResponse. getTrakzeeActualJobSummaryReport and
     * getDigitalPortFuelSummary are the same, so code written for ApiResponse does not apply to
     * these three.
     */
    @o_2("mobileservice?method=getVehicleTirePressureReport")
    Object getVehicleTirePressureReport(@hf.a_2 n7.o_2 params, lc.d_2<? super GenericResponse<ArrayList<ObjectTirePressureSummaryItem>>> continuation);

    @o_2("mobileservice?method=setUserLanguages")
    Object setUserLanguages(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=getReportCustomization")
    Object getReportCustomization2(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<LabelReportCustomizeBean>> continuation);

    @o_2("mobileservice?method=getSWMVehicleJobDetailSummary")
    Object getSwmVehicleJobDetailSummary(
            @hf.a_2  n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<ObjectDetailItem>>> continuation);

    @o_2("mobileservice?method=getTrakzeeActualJobSummaryReport")
    Object getTrakzeeActualJobSummaryReport(
            @hf.a_2  n7.o_2 params, lc.d_2<? super GenericResponse<ArrayList<JobSummaryItem>>> continuation);

    @o_2("mobileservice?method=getSWMFilter")
    Object getSwmFilter(@hf.a_2  n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<JobFilterModel>>> continuation);

    /**
     * activationkey is the only key. The response is a bare ReportResponse rather than an
     * ApiResponse.
     */
    @hf.e_2
    @o_2("mobileservice?method=getToConnectStatus")
    ab.e_2<ReportResponse> getToConnectStatus(@hf.c_2("activationkey") String activationKey);

    @o_2("mobileservice?method=getFenceInsideTravel")
    Object getFenceInsideTravel(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<FenceInsideTravel>>> continuation);

    /**
     * The result type is j_2, unlike every other request here. Both ids are ints, so this request
     * covers a single vehicle.
     */
    @hf.e_2
    @o_2("mobileservice?method=getDoorCommandStatus")
    j_2<ApiResponse<StatusCommandBean>> getDoorCommandStatus(@hf.c_2("user_id") int userId,
                                                                  @hf.c_2("vehicle_id") int vehicle_id
    );

    /**
     * The Java parameters startDate and endDate are sent under the keys from_date and to_date.
     */
    @hf.e_2
    @o_2("mobileservice?method=getRentData")
    ab.e_2<ApiResponse<ArrayList<VorRentDataModel>>> getRentData(
            @hf.c_2("UserId") int userId,
            @hf.c_2("from_date") String startDate,
            @hf.c_2("to_date") String endDate
    );

    @o_2("mobileservice?method=getEvvelinActiveStatus")
    Object getEvvelinActiveStatus(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ActiveEvvelinStatusBean>> continuation);

    /**
     * imeino is a long for the same 15-digit reason as imei_no above. fromtime and totime are
     * longs, while channelid and videotype are Strings. Every key is lowercase except UserId.
     */
    @hf.e_2
    @o_2("mobileservice?method=setStreamingStatus")
    ab.e_2<ApiResponse<n7.o_2>> setStreamingStatus(
            @hf.c_2("vehicleid") int vehicleId,
            @hf.c_2("videotype") String videoType,
            @hf.c_2("fromtime") long fromTime,
            @hf.c_2("totime") long toTime,
            @hf.c_2("channelid") String channelID,
            @hf.c_2("ip_device_media_service") String ip,
            @hf.c_2("device_type") String deviceType,
            @hf.c_2("imeino") long imeiNo,
            @hf.c_2("UserId") int userId
    );

    /**
     * Whatever order the config entries have inside params is what gets sent. This interface does
     * not sort them.
     */
    @o_2("mobileservice?method=setSortedObdConfig")
    Object setSortedObdConfig(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=getBatteryTripReport")
    Object getBatteryTripReport(@hf.a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<TripEVSummaryItem>>> continuation);

    @o_2("mobileservice?method=getDigitalPortFuelSummary")
    Object getDigitalPortFuelSummary(@hf.a_2 n7.o_2 params, lc.d_2<? super GenericResponse<ArrayList<DigitalPortFuelSummaryItem>>> continuation);

}
