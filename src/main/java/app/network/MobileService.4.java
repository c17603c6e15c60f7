package app.network;

import ab.j_2;

import java.util.ArrayList;

import filter.FilterItem;
import kotlin.coroutines.Continuation;
import mf.e0_2;
import n7.o_2;
import rental.RentDetail;
import rental.RentSummary;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import welratec.trakzee.models.AcknowledgementHistoryDetailItem;
import welratec.trakzee.models.AlertSummaryCardItem;
import welratec.trakzee.models.BaseLocationTripItem;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.ChannelStatusXML;
import welratec.trakzee.models.DebitDetailItem;
import welratec.trakzee.models.DriverItem;
import welratec.trakzee.models.EngineTemperatureDetailModel;
import welratec.trakzee.models.ExpenseSubtypeSummaryItem;
import welratec.trakzee.models.EyeBeaconListItem;
import welratec.trakzee.models.FindNearByAddress;
import welratec.trakzee.models.SyraTecSummaryItem;
import welratec.trakzee.models.FuelEconomyDetailsItem;
import welratec.trakzee.models.GeofenceMapDetailItem;
import welratec.trakzee.models.HealthIssueItem;
import welratec.trakzee.models.IgnitionDetailItem;
import welratec.trakzee.models.ImmobilizeDetailItem;
import welratec.trakzee.models.ImmobilizeItem;
import welratec.trakzee.models.InactiveDetailItem;
import welratec.trakzee.models.InactiveSummaryItem;
import welratec.trakzee.models.JobWithMostMissedPointsItem;
import welratec.trakzee.models.KYCDetailItem;
import welratec.trakzee.models.MaintenanceHistoryItem;
import welratec.trakzee.models.POIItem;
import welratec.trakzee.models.POITypeBean;
import welratec.trakzee.models.ParkingObjectBean;
import welratec.trakzee.models.PortSpecificationItem;
import welratec.trakzee.models.RPMStatusItem;
import welratec.trakzee.models.RegistrationItem;
import welratec.trakzee.models.RenameLabelModel;
import welratec.trakzee.models.ScheduleCommandHistoryItem;
import welratec.trakzee.models.ScheduleCommandItem;
import welratec.trakzee.models.SearchedPlaceCoordinatesBean;
import welratec.trakzee.models.SingleVehicleOptionItem;
import welratec.trakzee.models.TemperatureDailyDetailItem;
import welratec.trakzee.models.TirePressureDetailItem;
import welratec.trakzee.models.TireStatusNewItem;
import welratec.trakzee.models.TollTaxWidgetBean;
import welratec.trakzee.models.TripSummaryItem;
import welratec.trakzee.models.VehicleItems;
import welratec.trakzee.models.VorLocationWiseModel;
import welratec.trakzee.models.WidgetBean;

/**
 * Retrofit builds this interface at runtime. Every relative path uses the same "mobileservice"
 * path, and the query parameter "method" picks the operation. So renaming a method string calls a
 * different operation, and Retrofit cannot check it. Methods that end in a Continuation and return
 * Object are Kotlin suspend functions seen from Java. The Continuation must stay the last
 * parameter, or Retrofit will not treat the method as suspending. A suspend method that returns a
 * body type throws for non-2xx responses. Call-returning methods report the status on the Response
 * instead.
 */
public interface MobileService {

    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleHistoryData")
    Object getScheduleHistory(@Field("user_id") int userID, @Field("schedule_command_id") int commandId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate,
            Continuation<? super ApiResponse<ArrayList<ScheduleCommandHistoryItem>>> continuation);

    /**
     * The result is wrapped in GenericResponse, not ApiResponse. Swapping the wrapper type changes
     * how the envelope is deserialized, even when the item type stays the same.
     */
    @POST("mobileservice?method=getVehicleTirePressureDetail")
    Object getVehicleTirePressureDetail(@Body o_2 param,
            Continuation<? super GenericResponse<ArrayList<TirePressureDetailItem>>> continuation);

    /**
     * imei_no and sim_card are long because a 15-digit IMEI cannot fit in an int, whose maximum is
     * 2,147,483,647. That is only 10 digits. Primitive int and long fields are always sent, so 0
     * goes out as "0" and is not omitted.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addInventoryCompanyObject")
    Object addInventoryCompanyObject(@Field("user_id") int userId, @Field("imei_no") long imeiNo,
            @Field("admin_entity_id") int adminEntityId, @Field("reseller_entity_id") int resellerEntityId,
            @Field("object_name") String objectName, @Field("name") String uniqueId,
            @Field("user_name") String userName, @Field("password") String password, @Field("mobile") String mobile,
            @Field("country") int country, @Field("state") int state, @Field("zone_name") String zoneName,
            @Field("sim_card") long simCard, @Field("gps_device_model_id") int deviceModelId,
            Continuation<? super ApiResponse<RegistrationItem>> continuation);

    @POST("mobileservice?method=getFleetMaintenanceReminderWidgetData")
    Object getFleetMaintenanceReminderWidget(@Body o_2 requestParams,
            Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getTireStatus")
    Object getTireStatus(@Body o_2 param,
            Continuation<? super GenericResponse<ArrayList<TireStatusNewItem>>> continuation);

    /**
     * Field names here are camelCase userId/vehicleId. Other methods use user_id or UserId for the
     * same kind of value. Each key has to follow its own endpoint and cannot be normalized across
     * methods.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveDetailData")
    Object getInactiveDetail(@Field("userId") int userId, @Field("vehicleId") int vehicleId,
            @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<InactiveDetailItem>>> continuation);

    @POST("mobileservice?method=getVehicleGeofenceTripSummary")
    Object getVehicleGeofenceTripSummary(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<BaseLocationTripItem>>> continuation);

    /**
     * A Call sends nothing until it is executed or enqueued. Each Call instance runs only once, so
     * a retry needs clone().
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentDetailReport")
    Call<ApiResponse<RentDetail>> getVehicleOnRentDetailReport(@Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId, @Field("company_id") int companyId,
            @Field("from_date_time") String fromDate, @Field("to_date_time") String toDate,
            @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenID,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityID);

    @POST("mobileservice?method=getBatteryHealth")
    Object getBatteryHealth(@Body o_2 requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * This return type is neither Call nor suspend, so the Retrofit instance needs a call adapter
     * factory that can produce j_2. Without one, creating the service fails. EntityId is a String
     * here, so a null value removes the field.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    j_2<ApiResponse<Object>> addPoiData(@Field("Mode") String mode, @Field("PoiId") String poidId,
            @Field("EntityId") String entityId, @Field("Action") String action, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("SubAction") String subAction);

    @POST("mobileservice?method=getImmobilizeDetail")
    Object getImmobilizeDetail(@Body o_2 param,
            Continuation<? super GenericResponse<ArrayList<ImmobilizeDetailItem>>> continuation);

    /**
     * device_model_id is a String here, while addInventoryCompanyObject sends gps_device_model_id
     * as an int.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPortSpecification")
    Object getPortSpecification(@Field("UserId") int userId, @Field("device_model_id") String deviceModelId,
            Continuation<? super ApiResponse<ArrayList<PortSpecificationItem>>> continuation);

    @POST("mobileservice?method=getBeaconData")
    Object getBeaconData(@Body o_2 requestParams, Continuation<? super ApiResponse<EyeBeaconListItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    Call<ApiResponse<ArrayList<POITypeBean>>> getPoiSummaryFilterData(@Field("ScreenId") String screenID,
            @Field("Action") String action, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityID);

    @POST("mobileservice?method=getSyraTecSummary")
    Object getSyraTecSummary(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<SyraTecSummaryItem>>> continuation);

    @POST("mobileservice?method=getMaintenanceHistory")
    Object getMaintenanceHistory(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<MaintenanceHistoryItem>>> continuation);

    @POST("mobileservice?method=getBillingAmount")
    Object getBillingAmount(@Body o_2 requestParams, Continuation<? super ApiResponse<o_2>> continuation);

    @POST("mobileservice?method=getSmartWasteTodayJobMissedPoint")
    Object getSmartWasteTodayJobMissedPoint(@Body o_2 requestParams,
            Continuation<? super ApiResponse<JobWithMostMissedPointsItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getParkingMapObjectData")
    Call<ApiResponse<ArrayList<ParkingObjectBean>>> getParkingMapObjectData(@Field("UserId") int userId,
            @Field("fcm_key") String fcmKey, @Field("Action") String action, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("SubAction") String subAction,
            @Field("EntityId") Integer entityId);

    @GET
    Call<ChannelStatusXML> getChannelStatus(@Url String url);

    @POST("mobileservice?method=getEngineParameter")
    Call<ApiResponse<HealthIssueItem>> getEngineParameter(@Body o_2 requestParams);

    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<FilterItem>>> continuation);

    /**
     * The body type is e0_2, not o_2, so the converter must be able to serialize e0_2 as well. The
     * same applies to endRunningJob.
     */
    @POST("mobileservice?method=getTemperatureDailySummaryDetail")
    Object getTemperatureDailySummaryDetail(@Body e0_2 requestBody,
            Continuation<? super GenericResponse<ArrayList<TemperatureDailyDetailItem>>> continuation);

    @POST("mobileservice?method=getStayAwayZoneWidgetData")
    Object getStayAwayZoneWidget(@Body o_2 requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * CompanyId and BranchId are Strings, so passing null leaves them out of the form instead of
     * sending a value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleData")
    Call<ApiResponse<ArrayList<VehicleItems>>> getVehicleData(@Field("UserId") int userId,
            @Field("CompanyId") String companyId, @Field("BranchId") String branchId);

    @POST("mobileservice?method=getTooltipOptions")
    Object getTooltipOptions(@Body o_2 requestParams,
            Continuation<? super ApiResponse<SingleVehicleOptionItem>> continuation);

    @POST("mobileservice?method=addAlertComment")
    Object addAlertComment(@Body o_2 requestParams, Continuation<? super ApiResponse<o_2>> continuation);

    @POST("mobileservice?method=getRPMStatusReport")
    Object getRpmStatusReport(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<RPMStatusItem>>> continuation);

    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find")
    Object searchPlaceCoordinates(@Query("magicKey") String magicKey, @Query("text") String text,
            @Query("outFields") String outFields, @Query("f") String f,
            Continuation<? super SearchedPlaceCoordinatesBean> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getUserDefinedLabels")
    Object getUserDefinedLabels(@Field("UserId") int userId,
            Continuation<? super ApiResponse<ArrayList<RenameLabelModel>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDebitDetailReport")
    Call<ApiResponse<ArrayList<DebitDetailItem>>> getDebitDetailReport(@Field("UserId") int userId,
            @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityID);

    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    Object getBranchData(@Field("UserId") int userId, @Field("CompanyId") String companyId,
            Continuation<? super ApiResponse<ArrayList<BranchItem>>> continuation);

    @POST("mobileservice?method=getExpenseSubTypeSummary")
    Object getExpenseSubTypeSummary(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<ExpenseSubtypeSummaryItem>>> continuation);

    @POST("mobileservice?method=endRunningJob")
    Object endRunningJob(@Body e0_2 requestBody, Continuation<? super ApiResponse<o_2>> continuation);

    @POST("mobileservice?method=getAlertCountWidgetData")
    Object getAlertCountWidget(@Body o_2 requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * The imei number is sent as a long for the same range reason as in addInventoryCompanyObject.
     * The raw o_2 response is returned without an ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Call<o_2> setStreamingStatus(@Field("vehicleid") int vehicleid, @Field("videotype") String videotype,
            @Field("channelid") String channelid, @Field("imeino") long imeiNo);

    @POST("mobileservice?method=getTrakzeeToolTipWidgetRightsAndConfig")
    Object getTooltipWidgetRightsAndConfig(@Body o_2 requestParams, Continuation<? super ApiResponse<o_2>> continuation);

    @POST("mobileservice?method=getImmobilizeOverview")
    Object getImmobilizeOverview(@Body o_2 param,
            Continuation<? super GenericResponse<ArrayList<ImmobilizeItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getOverviewData")
    Object getOverviewData(@Field("user_id") int userID, @Field("company_id") String companyId,
            @Field("device_type_id") String deviceTypeId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<ScheduleCommandItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getLocationWiseChart")
    Call<ApiResponse<ArrayList<VorLocationWiseModel>>> getLocationWiseChart(@Field("UserId") int userId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate);

    /**
     * This posts to the same method as setStreamingStatus but adds media-service, device-type and
     * time fields. The backend is told apart only by which form fields are present.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Call<o_2> setStreamingStatusWithMediaService(@Field("vehicleid") int vehicleid,
            @Field("videotype") String videotype, @Field("channelid") String channelid,
            @Field("ip_device_media_service") String ipDeviceMediaService, @Field("device_type") String deviceType,
            @Field("time") int time, @Field("imeino") long imeiNo);

    @FormUrlEncoded
    @POST("mobileservice?method=getDriverData")
    Call<ApiResponse<DriverItem>> getDriverData(@Field("user_id") int userId, @Field("company_id") String companyId,
            @Field("branch_id") String branchId);

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleKycData")
    Call<ApiResponse<KYCDetailItem>> getVehicleKycData(@Field("user_id") int userID,
            @Field("ProjectId") int projectID, @Field("vehicle_id") int vehicleId);

    /**
     * Form keys are sent exactly as written, case included. ArrivalTime and DepartureTIme must
     * therefore match the keys the endpoint reads, character for character. Both times are long
     * values, not the date strings used elsewhere.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakzeeGeofenceDetailMapData")
    Object getGeofenceDetailMapData(@Field("UserId") int userID, @Field("VehicleId") int vehicleID,
            @Field("GeofenceId") int geofenceID, @Field("ArrivalTime") long arrivalTime,
            @Field("DepartureTIme") long departureTime,
            Continuation<? super ApiResponse<GeofenceMapDetailItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortDetailReport")
    Object getIgnitionDigitalPortDetailReport(@Field("user_id") int userId, @Field("vehicle_id") int vehicleId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("Action") String actionId,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<IgnitionDetailItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getCardViewAlertData")
    Object getCardViewAlertData(@Field("userId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String Action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<AlertSummaryCardItem>>> continuation);

    @POST("mobileservice?method=getAcknowledgementHistoryDetail")
    Object getAcknowledgementHistoryDetail(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<AcknowledgementHistoryDetailItem>>> continuation);

    @POST("mobileservice?method=validateExpression")
    Object validateExpression(@Body o_2 requestParams, Continuation<? super ApiResponse<o_2>> continuation);

    @POST("mobileservice?method=getBatteryTemperature")
    Object getBatteryTemperature(@Body o_2 requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Here company_id is a String, while getVehicleOnRentDetailReport sends company_id as an int.
     * The two rent reports do not share parameter types.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnVeldeTecReport")
    Call<ApiResponse<RentSummary>> getVehicleOnVeldeTecReport(@Field("user_id") int userId,
            @Field("from_date_time") String fromDate, @Field("to_date_time") String toDate,
            @Field("company_id") String companyId, @Field("branch_id") String branchId,
            @Field("vehicle_model_id") String vehicleModelId, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    @POST("mobileservice?method=getTollTaxInformation")
    Object getTollTaxInformation(@Body o_2 requestParams,
            Continuation<? super ApiResponse<TollTaxWidgetBean>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveSummary")
    Object getInactiveSummary(@Field("userId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<InactiveSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    Object getEngineTemperatureDetailReport(@Field("user_id") int userId, @Field("from_date") String fromDate,
            @Field("to_date") String toDate, @Field("vehicle_id") String vehicle_id,
            @Field("redirect_screen_id") String redirectScreenId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<EngineTemperatureDetailModel>> continuation);

    @POST("mobileservice?method=getPOIByCategory")
    Call<ApiResponse<ArrayList<FindNearByAddress>>> getPoiByCategory(@Body o_2 requestParams);

    @FormUrlEncoded
    @POST("mobileservice?method=getTripSummary")
    Object getTripSummary(@Field("UserId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<TripSummaryItem>>> continuation);

    @POST("mobileservice?method=getWorkEfficiencyWidget")
    Object getWorkEfficiencyWidget(@Body o_2 requestParams,
            Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getFuelEconomyDetail")
    Object getFuelEconomyDetail(@Body o_2 requestParams,
            Continuation<? super ApiResponse<ArrayList<FuelEconomyDetailsItem>>> continuation);

    /**
     * All values are Strings, so any that are null are silently left out of the SMS command
     * request.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=sendSMSCommandToDevice")
    Call<ApiResponse<Object>> sendSmsCommandToDevice(@Field("gps_device_model_id") String deviceModelId,
            @Field("admin_id") String adminId, @Field("reseller_id") String resellerId,
            @Field("company_id") String companyId, @Field("apn") String apn, @Field("username") String username,
            @Field("password") String password, @Field("sim_number") String simNumber);

    /**
     * imei_no is a long and user_id and project_id are ints, so all three are always present in
     * the form.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Call<ApiResponse<o_2>> getClassifyTripStatus(@Field("imei_no") long imeiNo, @Field("trip_status") int tripStatus,
            @Field("location") String location, @Field("trip_name") String tripName, @Field("user_id") int user_id,
            @Field("project_id") int projectId);

    @POST("mobileservice?method=getIdleWidgetData")
    Object getIdleWidget(@Body o_2 requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * EntityId is a String here, unlike the int used by most report methods. A null therefore
     * omits it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummary")
    Object getPoiSummary(@Field("UserId") int userId, @Field("CompanyId") String companyId,
            @Field("branch_id") String branchId, @Field("PoiType") String poiTypeID, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") String entityId,
            Continuation<? super ApiResponse<ArrayList<POIItem>>> continuation);
}
