package app.network;

import ab.j_2;
import hf.a_2;
import hf.c_2;
import hf.e_2;
import hf.l_2;
import hf.o_2;

import java.util.ArrayList;

import mf.e0_2;
import welratec.trakzee.models.AcMisusedDetailItem;
import welratec.trakzee.models.AddAlertTypeBean;
import welratec.trakzee.models.AnalogDataDetailItem;
import welratec.trakzee.models.AnalogDataSummaryItem;
import welratec.trakzee.models.BaseLocationTripDetailItem;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.CreditItem;
import welratec.trakzee.models.DigitalPortFuelDetailsItem;
import welratec.trakzee.models.DriverAlertDetailModel;
import welratec.trakzee.models.EvvelinBatteryStatusBean;
import welratec.trakzee.models.EvvelinStatusItem;
import welratec.trakzee.models.EngineTempretureSummaryModel;
import welratec.trakzee.models.FuelFillDrainWithGraphItem;
import welratec.trakzee.models.FuelSensorDropDownItem;
import welratec.trakzee.models.GeofenceBean;
import welratec.trakzee.models.GeofenceSummaryItem;
import welratec.trakzee.models.IdleSummaryItem;
import welratec.trakzee.models.IgnitionSummaryItem;
import welratec.trakzee.models.JobDetailBean;
import welratec.trakzee.models.JobFilterModel;
import welratec.trakzee.models.JobLiveTrackingItems;
import welratec.trakzee.models.LoginBean;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.RFIDDataItem;
import welratec.trakzee.models.ReminderStatusAckItem;
import welratec.trakzee.models.ScheduleReportDetailItem;
import welratec.trakzee.models.TemperatureDailySummaryItem;
import welratec.trakzee.models.TemperatureStatusItem;
import welratec.trakzee.models.TireEventsModel;
import welratec.trakzee.models.TripListItem;
import welratec.trakzee.models.UnitItem;
import welratec.trakzee.models.VehicleItem;
import welratec.trakzee.models.VorGenerateInvoiceItem;
import welratec.trakzee.models.WidgetBean;
import welratec.trakzee.models.WidgetRightsItem;

/**
 * Each method names one server call through the method= query in its annotation, and more than one
 * Java method may name the same call. Results are wrapped in ApiResponse, GenericResponse or
 * AppConfigResponse, depending on the method.
 */
public interface MobileService {

    @o_2("mobileservice?method=getTemperatureStatus")
    Object getTemperatureStatus(@a_2 n7.o_2 params,
                                lc.d_2<? super ApiResponse<ArrayList<TemperatureStatusItem>>> continuation);

    @o_2("mobileservice?method=getFleetRenewalReminderWidgetData")
    Object getFleetRenewalReminderWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getSpeedVsDistance")
    Object getSpeedVsDistance(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getSOSViolationWidgetData")
    Object getSOSViolationWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getOverSpeedWidgetData")
    Object getOverSpeedWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getSeatBeltViolationWidgetData")
    Object getSeatBeltViolationWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getReminderData")
    Object getReminderData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ReminderStatusAckItem>> continuation);

    /**
     * Typed as ApiResponse<Object>, so the payload is not mapped to any model.
     */
    @o_2("mobileservice?method=acknowledgeReminder")
    Object acknowledgeReminder(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<Object>> continuation);

    @o_2("mobileservice?method=getSWMStatusFilter")
    Object getSWMStatusFilter(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<JobFilterModel.Status>>> continuation);

    @o_2("mobileservice?method=getVehicleGeofenceTripDetail")
    Object getVehicleGeofenceTripDetail(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<BaseLocationTripDetailItem>>> continuation);

    @o_2("mobileservice?method=getMaxLoadObjectWidgetData")
    Object getMaxLoadObjectWidgetData(@a_2 n7.o_2 requestParams, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    @o_2("mobileservice?method=getScheduleReportStatusWidgetData")
    Object getScheduleReportStatusWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * The server method named here is addMiniReminder. The trailing 2 exists only in the Java
     * name.
     */
    @o_2("mobileservice?method=addMiniReminder")
    Object addMiniReminder2(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=addMobileTrakzeeModifiedUserToolTipConfig")
    Object addMobileTrakzeeModifiedUserToolTipConfig(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=deleteUserData")
    Object deleteUserData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=getEvvelinBatteryStatus")
    Object getEvvelinBatteryStatus(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<EvvelinBatteryStatusBean>> continuation);

    @o_2("mobileservice?method=getFillDrainDetail")
    Object getFillDrainDetail(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<FuelFillDrainWithGraphItem>> continuation);

    @o_2("mobileservice?method=getSensorDetailData")
    Object getSensorDetailData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<FuelSensorDropDownItem>> continuation);

    /**
     * This and getUserVehicle both name method=getUserVehicle with one n7.o_2 body and the same
     * result type. Keep them in step.
     */
    @o_2("mobileservice?method=getUserVehicle")
    Object getUserVehicleList(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

    /**
     * The payload stays as a raw n7.o_2, as for addMiniReminder2, the tooltip config call and
     * deleteUserData. Callers read its fields by key.
     */
    @o_2("mobileservice?method=sendEvvelinCommand")
    Object sendEvvelinCommand(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    @o_2("mobileservice?method=getEvvelinStatusSummary")
    Object getEvvelinStatusSummary(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<EvvelinStatusItem>>> continuation);

    @o_2("mobileservice?method=getUserDashboardWidgetRights")
    Object getUserDashboardWidgetRights(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetRightsItem>> continuation);

    @o_2("mobileservice?method=getJobTabData")
    Object getJobTabData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<JobDetailBean>> continuation);

    @o_2("mobileservice?method=getDataFrequencyWidgetData")
    Object getDataFrequencyWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * This is the only method here whose body is an e0_2 rather than an n7.o_2. It and
     * getDigitalPortFuelDailySummary are read into GenericResponse, so callers unwrap a different
     * type than for ApiResponse.
     */
    @o_2("mobileservice?method=getTemperatureDailySummary")
    Object getTemperatureDailySummary(@a_2 e0_2 params, lc.d_2<? super GenericResponse<ArrayList<TemperatureDailySummaryItem>>> continuation);

    @o_2("mobileservice?method=getDigitalPortFuelDailySummary")
    Object getDigitalPortFuelDailySummary(@a_2 n7.o_2 requestParams, lc.d_2<? super GenericResponse<ArrayList<DigitalPortFuelDetailsItem>>> continuation);

    @o_2("mobileservice?method=getInactiveDeviceWidgetData")
    Object getInactiveDeviceWidgetData(@a_2 n7.o_2 requestParams, lc.d_2<? super ApiResponse<ObjectModeBean>> continuation);

    @o_2("mobileservice?method=getAddressBookOverStayViolationWidgetData")
    Object getAddressBookOverStayViolationWidgetData(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Returns ab.e_2 directly and takes no trailing lc.d_2. The same holds for
     * updateReadStatusOfAnnouncement, saveRentInvoice, getCreditReport, getGeofenceRecord,
     * getScheduleReport and getAlertTypeData. Callers of these work with the returned object.
     */
    @o_2("mobileservice?method=getSWMAllJobData")
    ab.e_2<ApiResponse<JobLiveTrackingItems>> getSWMAllJobData(@a_2 n7.o_2 params);

    @o_2("mobileservice?method=getObjectVelraTroSummaryReport")
    Object getObjectVelraTroSummaryReport(@a_2 n7.o_2 requestParams, lc.d_2<? super ApiResponse<ArrayList<TireEventsModel>>> continuation);

    @o_2("mobileservice?method=getUnitData")
    @e_2
    Object getUnitData(@c_2("UserId") int userId, lc.d_2<? super ApiResponse<UnitItem>> continuation);

    @o_2("mobileservice?method=updateReadStatusOfAnnouncement")
    ab.e_2<ApiResponse<Object>> updateReadStatusOfAnnouncement(@a_2 n7.o_2 params);

    /**
     * Shares its method string, keys and result type with getCompanyList below.
     */
    @o_2("mobileservice?method=getCompany")
    @e_2
    Object getCompany(@c_2("userId") int userId, @c_2("reseller_id") String reseller_id, @c_2("SubResellerId") String subResellerId, lc.d_2<? super ApiResponse<ArrayList<CompanyDataItem>>> continuation);

    /**
     * Sends the same method string and the same three field keys as getCompany. A change to that
     * server call has to be made on both, or the two will drift apart.
     */
    @o_2("mobileservice?method=getCompany")
    @e_2
    Object getCompanyList(@c_2("userId") int userId, @c_2("reseller_id") String reseller_id, @c_2("SubResellerId") String subResellerId, lc.d_2<? super ApiResponse<ArrayList<CompanyDataItem>>> continuation);

    /**
     * The result is read into AppConfigResponse, unlike the ApiResponse used by most calls. Field
     * keys mix styles ("UserName", "FCMKEY", "project_id", "devicetype") and must be sent exactly
     * as written. insert_fcm goes as a boolean, and project_id and EntityId go as ints.
     */
    @o_2("mobileservice?method=doLogin")
    @e_2
    Object doLogin(@c_2("UserName") String userName, @c_2("Password") String password, @c_2("FCMKEY") String fcmKey,
                   @c_2("MobileIMEI") String mobileImei, @c_2("project_id") int projectId, @c_2("insert_fcm") boolean insertFcm,
                   @c_2("version") String version, @c_2("package") String pkg, @c_2("devicetype") String devicetype,
                   @c_2("Action") String action,
                   @c_2("ScreenId") String screenId,
                   @c_2("ScreenType") String screenType,
                   @c_2("SubAction") String subAction,
                   @c_2("EntityId") int entityId,
                   lc.d_2<? super AppConfigResponse<ArrayList<LoginBean>>> continuation);

    /**
     * based_on is an int here, while getAddAlertData sends its based_on as a String.
     */
    @o_2("mobileservice?method=getIgnitionDigitalPortSummaryReport")
    @e_2
    Object getIgnitionDigitalPortSummaryReport(@c_2("user_id") int userId,
                                               @c_2("from_date") String fromDate,
                                               @c_2("to_date") String toDate,
                                               @c_2("vehicle_id") String vehicleId,
                                               @c_2("Action") String action,
                                               @c_2("SubAction") String subAction,
                                               @c_2("based_on") int basedOn,
                                               @c_2("ScreenId") String screenId,
                                               @c_2("ScreenType") String screenType,
                                               @c_2("EntityId") int entityId,
                                               lc.d_2<? super ApiResponse<ArrayList<IgnitionSummaryItem>>> continuatio);

    /**
     * Same server method and shape as getUserVehicleList above.
     */
    @o_2("mobileservice?method=getUserVehicle")
    Object getUserVehicle(@a_2 n7.o_2 params, lc.d_2<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

    /**
     * screen_id is an int here, as in getScheduleReport, whereas the report methods send ScreenId
     * as a String.
     */
    @o_2("mobileservice?method=getHelpVideo")
    @e_2
    Object getHelpVideo(@c_2("user_id") int userId, @c_2("project_id") int projectId, @c_2("screen_id") int screenId, @c_2("language_code") String languageCode, lc.d_2<? super ApiResponse<n7.o_2>> continuation);

    /**
     * Keys use capitalised FromDate, ToDate and VehicleId, unlike the from_date style of the
     * ignition and analog reports. Each method keeps the spelling its server call expects.
     */
    @o_2("mobileservice?method=getRfidDataReport")
    @e_2
    Object getRfidDataReport(@c_2("UserId") int userId,
                             @c_2("FromDate") String FromDate,
                             @c_2("ToDate") String ToDate,
                             @c_2("VehicleId") String VehicleId,
                             @c_2("Action") String action,
                             @c_2("SubAction") String subAction,
                             @c_2("ScreenId") String ScreenId,
                             @c_2("ScreenType") String ScreenType,
                             @c_2("EntityId") int entityId, lc.d_2<? super ApiResponse<ArrayList<RFIDDataItem>>> continuation);

    @o_2("mobileservice?method=getDriverAlertDetailReport")
    @e_2
    Object getDriverAlertDetailReport(
            @c_2("user_id") int userId,
            @c_2("driver_id") int driverId,
            @c_2("from_date") String fromDate,
            @c_2("to_date") String toDate,
            @c_2("alarm_category_id") int alarmCategoryId,
            @c_2("company_id") int companyId,
            @c_2("Action") String action,
            @c_2("ScreenId") String screenId,
            @c_2("ScreenType") String screenType,
            @c_2("SubAction") String subAction,
            @c_2("EntityId") int entityId,
            lc.d_2<? super ApiResponse<ArrayList<DriverAlertDetailModel>>> continuation);

    /**
     * Keys use camel case (userId, fromDate, toDate, vehicleId), a third spelling alongside
     * "UserId" and "user_id".
     */
    @o_2("mobileservice?method=getIdleSummary")
    @e_2
    Object getIdleSummary(@c_2("userId") int userId, @c_2("fromDate") String fromDate,
                          @c_2("toDate") String toDate,
                          @c_2("vehicleId") String vehicleId,
                          @c_2("Action") String action,
                          @c_2("SubAction") String subAction,
                          @c_2("ScreenId") String screenId,
                          @c_2("ScreenType") String screenType,
                          @c_2("EntityId") int entityId,
                          lc.d_2<? super ApiResponse<ArrayList<IdleSummaryItem>>> continuation);

    @l_2
    @o_2("mobileservice?method=saveRentInvoice")
    ab.e_2<ApiResponse<VorGenerateInvoiceItem>> saveRentInvoice(@hf.q_2("UserId")
                                                                        int UserId,
                                                                @hf.q_2()
                                                                        jd.b0_2.c_2 file,
                                                                @hf.q_2("Name")
                                                                        jd.f0_2 Name,
                                                                @hf.q_2("email")
                                                                        jd.f0_2 email,
                                                                @hf.q_2("contact_no")
                                                                        jd.f0_2 contact_no,
                                                                @hf.q_2("address")
                                                                        jd.f0_2 address,
                                                                @hf.q_2("type")
                                                                        jd.f0_2 type,
                                                                @hf.q_2("duration")
                                                                        int duration,
                                                                @hf.q_2("charges")
                                                                        double charges,
                                                                @hf.q_2("initial_payment")
                                                                        double initial_payment,
                                                                @hf.q_2("Id_proof")
                                                                        jd.f0_2 Id_proof,
                                                                @hf.q_2("vehicle_id")
                                                                        jd.f0_2 vehicle_id,
                                                                @hf.q_2("company_id")
                                                                        int companyId,
                                                                @hf.q_2("out_side_geofence_vehicle_id")
                                                                        jd.f0_2 out_side_geofence_vehicle_id);

    /**
     * No vehicle field is sent. The date keys are "FromDate" and "ToDate" under a "UserId" user
     * key.
     */
    @o_2("mobileservice?method=getCreditReport")
    @e_2
    ab.e_2<ApiResponse<ArrayList<CreditItem>>> getCreditReport(@c_2("UserId") int UserId,
                                                               @c_2("FromDate") String fromDate,
                                                               @c_2("ToDate") String toDate,
                                                               @c_2("Action") String action,
                                                               @c_2("SubAction") String subAction,
                                                               @c_2("ScreenId") String screenId,
                                                               @c_2("ScreenType") String screenType,
                                                               @c_2("EntityId") int entityId);

    @o_2("mobileservice?method=getGeofenceRecord")
    @e_2
    ab.e_2<ApiResponse<GeofenceBean>> getGeofenceRecord(@c_2("UserId") int UserId,
                                                        @c_2("GeofenceId") String geofenceId);

    @o_2("mobileservice?method=getScheduleReport")
    @e_2
    ab.e_2<ApiResponse<ArrayList<ScheduleReportDetailItem>>> getScheduleReport(@c_2("screen_id") int screenId,
                                                                               @c_2("user_id") int userId,
                                                                               @c_2("project_id") int projectId);

    /**
     * Over forty positional fields, nearly all Strings. Swapping two neighbours still compiles and
     * sends values under the wrong keys. Only UserLoginId and queue_duration are ints, and
     * EntityId and based_on are Strings here although other methods send them as ints. The result
     * comes back as a j_2 rather than through a trailing lc.d_2 argument.
     */
    @o_2("mobileservice?method=getAddAlertData")
    @e_2
    j_2<ApiResponse<Object>> getAddAlertData(@c_2("Mode") String Mode,
                                             @c_2("AlarmSpecificationId") String AlarmSpecificationId,
                                             @c_2("UserLoginId") int UserLoginId,
                                             @c_2("CompanyId") String CompanyId,
                                             @c_2("BranchId") String BranchId,
                                             @c_2("VehicleId") String VehicleId,
                                             @c_2("AlarmCategoryId") String AlarmCategoryId,
                                             @c_2("GeofenceDataId") String GeofenceDataId,
                                             @c_2("AddressBookId") String AddressBookId,
                                             @c_2("DigitalType") String DigitalType,
                                             @c_2("LimitType") String LimitType,
                                             @c_2("MinLimit") String MinLimit,
                                             @c_2("LimitType2") String LimitType2,
                                             @c_2("MinLimit2") String MinLimit2,
                                             @c_2("consider_break") String consider_break,
                                             @c_2("DeviationBasedOn") String DeviationBasedOn,
                                             @c_2("MaxLimit") String MaxLimit,
                                             @c_2("AlertAction") String AlertAction,
                                             @c_2("MobileNo") String MobileNo,
                                             @c_2("Email") String Email,
                                             @c_2("Alertpertrip") String Alertpertrip,
                                             @c_2("LimitValue") String LimitValue,
                                             @c_2("SpecificationName") String SpecificationName,
                                             @c_2("notification_userId") String notification_userId,
                                             @c_2("AlarmContent") String AlarmContent,
                                             @c_2("SubCategoryId") String SubCategoryId,
                                             @c_2("valid_day") String valid_day,
                                             @c_2("valid_start_time") String valid_start_time,
                                             @c_2("valid_end_time") String valid_end_time,
                                             @c_2("alert_generation_on") String alert_generation_on,
                                             @c_2("Action") String action,
                                             @c_2("EntityId") String EntityId,
                                             @c_2("ScreenId") String ScreenId,
                                             @c_2("ScreenType") String ScreenType,
                                             @c_2("SubAction") String SubAction,
                                             @c_2("notification_sound_id") String notification_sound_id,
                                             @c_2("based_on") String based_on,
                                             @c_2("vehicle_group_ids") String vehicle_group_ids,
                                             @c_2("vehicle_type_ids") String vehicle_type_ids,
                                             @c_2("queue_duration") int queue_duration,
                                             @c_2("eye_sensors_ids") String eye_sensors_ids,
                                             @c_2("digital_type_2") String digital_type_2,
                                             @c_2("digital_type_3") String digital_type_3,
                                             @c_2("duration_value") String duration_value);

    /**
     * Reuses the Mode, AlarmSpecificationId, CompanyId, VehicleId and AlarmCategoryId keys of
     * getAddAlertData. The user, however, goes under "UserId" rather than "UserLoginId", so the
     * two forms cannot share a key list.
     */
    @o_2("mobileservice?method=getDuplicateVehicleAlertType")
    @e_2
    j_2<ApiResponse<Object>> getDuplicateVehicleAlertType(@c_2("UserId") int userId,
                                                          @c_2("CompanyId") String CompanyId, @c_2("VehicleId")
                                                                  String VehicleId, @c_2("AlarmCategoryId")
                                                                  String AlarmCategoryId, @c_2("Mode")
                                                                  String Mode, @c_2("AlarmSpecificationId")
                                                                  String AlarmSpecificationId);

    @o_2("mobileservice?method=getAlertTypeData")
    @e_2
    ab.e_2<ApiResponse<ArrayList<AddAlertTypeBean>>> getAlertTypeData(@c_2("UserId") int UserId, @c_2("CompanyId")
            String company_id, @c_2("ProjectId") int project_id);

    @o_2("mobileservice?method=getEngineTemperatureSummaryReport")
    @e_2
    Object getEngineTemperatureSummaryReport(@c_2("user_id") int userId,
                                             @c_2("from_date") String fromDate,
                                             @c_2("to_date") String toDate,
                                             @c_2("vehicle_id") String vehicleId,
                                             @c_2("Action") String action,
                                             @c_2("SubAction") String subAction,
                                             @c_2("ScreenId") String screenId,
                                             @c_2("ScreenType") String screenType,
                                             @c_2("EntityId") int entityId,
                                             lc.d_2<? super ApiResponse<ArrayList<EngineTempretureSummaryModel>>> continuatio);

    /**
     * vehicle_id is an int here, as in getAcMisusedDetailReport and getTripDetail. The summary
     * reports send it as a String.
     */
    @o_2("mobileservice?method=getAnalogDataDetailReport")
    @e_2
    Object getAnalogDataDetailReport(@c_2("user_id") int userId,
                                     @c_2("vehicle_id") int vehicleId,
                                     @c_2("from_date") String fromDate,
                                     @c_2("to_date") String toDate,
                                     @c_2("ai_port_id") int ai_port_id,
                                     @c_2("Action") String action,
                                     @c_2("ScreenId") String screenId,
                                     @c_2("ScreenType") String screenType,
                                     @c_2("SubAction") String subAction,
                                     @c_2("EntityId") int entityId,
                                     lc.d_2<? super ApiResponse<ArrayList<AnalogDataDetailItem>>> continuatio);

   /**
    * ac_misuse_based_on and ac_misuse_duration are Strings, even where they carry numeric values,
    * so callers must format them before the call.
    */
   @o_2("mobileservice?method=getAcMisusedDetailReport")
   @e_2
   Object getAcMisusedDetailReport(@c_2("user_id") int userId,
                                   @c_2("vehicle_id") int vehicleId,
                                   @c_2("from_date") String fromDate,
                                   @c_2("to_date") String toDate,
                                   @c_2("Action") String action,
                                   @c_2("ac_misuse_based_on") String ac_misuse_based_on,
                                   @c_2("ac_misuse_duration") String ac_misuse_duration,
                                   @c_2("ScreenId") String screenId,
                                   @c_2("ScreenType") String screenType,
                                   @c_2("SubAction") String subAction,
                                   @c_2("EntityId") int entityId,
                                   lc.d_2<? super ApiResponse<ArrayList<AcMisusedDetailItem>>> continuatio);

    @o_2("mobileservice?method=getAnalogDataSummaryReport")
    @e_2
    Object getAnalogDataSummaryReport(@c_2("user_id") int user_id,
                                      @c_2("from_date") String fromDate,
                                      @c_2("to_date") String toDate,
                                      @c_2("vehicle_id") String vehicle_id,
                                      @c_2("Action") String action,
                                      @c_2("SubAction") String subAction,
                                      @c_2("ScreenId") String screenId,
                                      @c_2("ScreenType") String screenType,
                                      @c_2("EntityId") int entityId,
                                      lc.d_2<? super ApiResponse<ArrayList<AnalogDataSummaryItem>>> continuation);

    @o_2("mobileservice?method=getTripDetail")
    @e_2
    Object getTripDetail(@c_2("UserId") int userId, @c_2("vehicle_id") int vehicleId,
                         @c_2("fromDate") String fromDate, @c_2("toDate") String toDate,
                         @c_2("Action") String action,
                         @c_2("ScreenId") String screenId, @c_2("ScreenType") String screenType,
                         @c_2("SubAction") String subAction, @c_2("EntityId") int entityId,
                         lc.d_2<? super ApiResponse<ArrayList<TripListItem>>> continuation);

    /**
     * EntityId is a String here, while the other report methods send it as an int. The user key is
     * "UserId", and company and branch use snake case.
     */
    @o_2("mobileservice?method=getGeofenceSummaryData")
    @e_2
    Object getGeofenceSummaryData(@c_2("UserId") int user_id,
                                  @c_2("company_id") String company_id,
                                  @c_2("branch_id") String branch_id,
                                  @c_2("Action") String action,
                                  @c_2("ScreenId") String screenId,
                                  @c_2("ScreenType") String screenType,
                                  @c_2("SubAction") String subAction,
                                  @c_2("EntityId") String entityId,
                                  lc.d_2<? super ApiResponse<ArrayList<GeofenceSummaryItem>>> continuation);

    // Fills in the default arguments of the eco driving requests; bits of the mask mark omitted arguments.
    final class DefaultArgsKt {

        /**
         * Bit n of i3 marks the parameter at position n after mobileService, counting i as 0. So
         * 512, 1024 and 2048 mark str9, str10 and i2. For example, i3 = 1536 (512 + 1024) turns
         * str9 into "2811" and str10 into "Overview", and keeps the caller's i2. Bits below 512
         * are never read, so i through str8 always pass through as given.
         */
        public static Object getEcoDrivingSummary$default(MobileService mobileService, int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i2, lc.d_2 continuation, int i3, Object obj) {
            // Only a null obj is accepted. Any other value throws before a request is made.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingSummary");
            }
            // Values are forwarded to fetchEcoDrivingSummary strictly by position. Most are
            // Strings, so swapping two neighbours still compiles and quietly sends each value in
            // the other's slot.
            return mobileService.fetchEcoDrivingSummary(i,
                    str,
                    str2,
                    str3,
                    str4,
                    str5,
                    str6,
                    str7, str8, (i3 & 512) != 0 ? "2811" : str9, (i3 & 1024) != 0 ? "Overview" : str10, (i3 & 2048) != 0 ? 0 : i2, continuation);
        }

        /**
         * Here bit n counts from str as 0, so 4, 8, 16 and 32 mark str3, str4, str5 and i. str and
         * str2 have no default and always pass through. For example, i2 = 60 (4 + 8 + 16 + 32)
         * replaces every defaultable value, giving "", "2812", "Overview" and 0.
         */
        public static Object getEcoDrivingDetail$default(MobileService mobileService, String str, String str2, String str3, String str4, String str5, int i, lc.d_2 continuation, int i2, Object obj) {
            // Same rule as the summary wrapper: a non-null obj throws.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingDetail");
            }
            // Masked-off values are replaced before the call, so fetchEcoDrivingDetail never sees
            // the caller's str3, str4, str5 or i when their bits are set.
            return mobileService
                    .fetchEcoDrivingDetail(str, str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "2812" : str4, (i2 & 16) != 0 ? "Overview" : str5, (i2 & 32) != 0 ? 0 : i, continuation);
        }
    }
}
