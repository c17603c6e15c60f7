package app.network;

import ab.e_2;
import ab.j_2;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import language.LanguageItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import tire.TireModelItem;

import welratec.trakzee.models.ADASDetailModel;
import welratec.trakzee.models.AcMisusedSummaryItem;
import welratec.trakzee.models.AdasDmsEventItem;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.AlertTypeBean;
import welratec.trakzee.models.BatteryChargeDischargeDetailItem;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.DashboardFleetUsageBean;
import welratec.trakzee.models.DashboardStatusBean;
import welratec.trakzee.models.EventWiseFuelUsageDetailModel;
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel;
import welratec.trakzee.models.FilterItems;
import welratec.trakzee.models.SyraTecDetailsItem;
import welratec.trakzee.models.FuelDrainGraphModel;
import welratec.trakzee.models.AlvaTecDetailItem;
import welratec.trakzee.models.FuelFillDrainSummaryItem;
import welratec.trakzee.models.FuelPriceItem;
import welratec.trakzee.models.TelvaVoItem;
import welratec.trakzee.models.JobStatusItem;
import welratec.trakzee.models.KYCProofCategoryItem;
import welratec.trakzee.models.LoadingUnloadingSummaryItem;
import welratec.trakzee.models.MaintenanceModeItem;
import welratec.trakzee.models.NotificationSoundBean;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.RagScoreItem;
import welratec.trakzee.models.ReminderTypeItem;
import welratec.trakzee.models.SMSEmailDetailModel;
import welratec.trakzee.models.SendCommandSummaryItem;
import welratec.trakzee.models.StatusOfGPSModel;
import welratec.trakzee.models.SystemLogReportItem;
import welratec.trakzee.models.TPMSItem;
import welratec.trakzee.models.VelraTroDetailItem;
import welratec.trakzee.models.TodayJobStatusDetailItem;
import welratec.trakzee.models.TripWisePlaybackItem;
import welratec.trakzee.models.UtilizationSummaryItem;
import welratec.trakzee.models.VehicleCostSummaryItem;
import welratec.trakzee.models.VehicleRentItem;
import welratec.trakzee.models.ViolationDetailItem;
import welratec.trakzee.models.VorDashboardAndVehicleModel;
import welratec.trakzee.models.VorGenerateInvoiceItem;
import welratec.trakzee.models.WidgetBean;

import vehicle.VehicleModelData;
import vehicle.VehicleOnRentOverview;

/**
 * Retrofit builds the implementation of this interface. Every path is relative to the base URL and
 * hits the same mobileservice endpoint, so the method query parameter alone picks the server
 * operation. The path has no leading slash, so it is resolved under the base URL's path rather
 * than replacing it.
 */
public interface MobileService {

    /**
     * A trailing Continuation parameter with an Object return is how a Kotlin suspend function
     * looks from Java. Retrofit reads the response type from the Continuation's type argument. A
     * non-2xx status surfaces as an HttpException, and a null body for a non-null declared type
     * fails rather than returning null.
     */
    @POST("mobileservice?method=getLoadUnloadSummary")
    Object getLoadUnloadSummary(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<LoadingUnloadingSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getVehicleWithMoreAlertsWidgetData")
    Object getVehicleWithMoreAlertsWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * This posts to the same method as getEventWiseFuelUsageSummary. The only difference on the
     * wire is the extra report_type field, so that field alone decides whether detail or summary
     * rows come back. Keep the two field sets aligned apart from report_type.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEventWiseFuelUsageSummaryReport")
    Object getEventWiseFuelUsageDetail(
            @Field("user_id") int user_id,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("vehicle_id") String vehicle_id,
            @Field("Action") String Action,
            @Field("SubAction") String SubAction,
            @Field("report_type") String report_type,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("EntityId") int EntityId,
            Continuation<? super ApiResponse<ArrayList<EventWiseFuelUsageDetailModel>>> continuation
    );

    @POST("mobileservice?method=getSendCommandData")
    Object getSendCommandData(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<SendCommandSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getUtilizationReport")
    Object getUtilizationReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<UtilizationSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getModelWiseDeviceWidgetData")
    Object getModelWiseDeviceWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getProofCategoryDropdownData")
    e_2<ApiResponse<KYCProofCategoryItem>> getProofCategoryDropdownData(
            @Field("user_id") int userId
    );

    @POST("mobileservice?method=getSystemLogSummaryData")
    @FormUrlEncoded
    Object getSystemLogSummaryData(
            @Field("userId") int user_id,
            @Field("vehicleId") String vehicle_id,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<SystemLogReportItem>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentOverViewReport")
    e_2<ApiResponse<VehicleOnRentOverview>> getVehicleOnRentOverViewReport(
            @Field("user_id") int userId,
            @Field("from_date_time") String fromDateTime,
            @Field("to_date_time") String toDateTime,
            @Field("company_id") String companyId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    @POST("mobileservice?method=getRagScoreReport")
    @FormUrlEncoded
    Object getRagScoreReport(
            @Field("UserId") int user_id,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            @Field("company_id") String company_id,
            @Field("branch_id") String branch_id,
            @Field("RagScoreConsiderFor") String RagScoreConsiderFor,
            @Field("Action") String Action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("EntityId") int EntityId,
            Continuation<? super ApiResponse<ArrayList<RagScoreItem>>> continuation
    );

    /**
     * Form values are URL-encoded by Retrofit because encoded defaults to false. Pass Data as
     * plain text; a value that is already encoded would be encoded twice.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addEditObjectDetail")
    Object addEditObjectDetail(
            @Field("UserId") int userId,
            @Field("Data") String data,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("mobileservice?method=getTireModelData")
    Object getTireModelData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<TireModelItem>>> continuation
    );

    @POST("mobileservice?method=getDriverRatingDMSEvents")
    Object getDriverRatingDMSEvents(
            @Body JsonObject params,
            Continuation<? super ApiResponse<AdasDmsEventItem>> continuation
    );

    @POST("mobileservice?method=getSummaryDriverEvent")
    Object getSummaryDriverEvent(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getMiniReminderType")
    Object getMiniReminderType(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ReminderTypeItem>>> continuation

    );

    @POST("mobileservice?method=getAlertFilterData")
    @FormUrlEncoded
    e_2<ApiResponse<ArrayList<AlertTypeBean>>> getAlertFilterData(
            @Field("userId") int userId
    );

    @POST("mobileservice?method=getFuelLevelChartData")
    Object getFuelLevelChartData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<FuelDrainGraphModel>> continuation
    );

    @POST("mobileservice?method=addModifiedUserDashboardConfig")
    Object addModifiedUserDashboardConfig(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("mobileservice?method=getSmartWasteCheckPointStatus")
    Object getSmartWasteCheckPointStatus(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JobStatusItem>> continuation
    );

    @POST("mobileservice?method=getFaultyBattery")
    Object getFaultyBattery(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    @Multipart
    @POST("mobileservice?method=updateVehicleKycData")
    e_2<ApiResponse<Object>> updateVehicleKycData(
            @Part("user_id") int userId,
            @Part("ProjectId") int projectId,
            @Part("vehicle_id") int vehicleId,
            @Part("address_proof_type") int addressProofType,
            @Part("address_proof_proof_no") RequestBody addressProofNo,
            @Part("identity_proof_type") int identityProofType,
            @Part("identity_proof_proof_no") RequestBody identityProofNo,
            @Part("vehicle_proof_type") int vehicleProofType,
            @Part("vehicle_proof_proof_no") RequestBody vehicleProofNo,
            @Part MultipartBody.Part addressProofImage,
            @Part MultipartBody.Part identityProofImage,
            @Part MultipartBody.Part vehicleProofImage
    );

    @POST("mobileservice?method=getSyraTecDetail")
    Object getSyraTecDetail(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<SyraTecDetailsItem>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getStatusOfGPSModelCommand")
    Object getStatusOfGPSModelCommand(
            @Field("gps_device_model_id") String gpsDeviceModelId,
            Continuation<? super ApiResponse<StatusOfGPSModel>> continuation
    );

    @POST("mobileservice?method=getTrakzeeTorleVoStatusReport")
    Object getTrakzeeTorleVoStatusReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<TodayJobStatusDetailItem>>> continuation
    );

    /**
     * This shares the getEventWiseFuelUsageSummaryReport method with getEventWiseFuelUsageDetail.
     * It omits report_type, and that absence is what separates it from the detail call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEventWiseFuelUsageSummaryReport")
    Object getEventWiseFuelUsageSummary(
            @Field("user_id") int user_id,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("vehicle_id") String vehicle_id,
            @Field("Action") String Action,
            @Field("SubAction") String SubAction,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("EntityId") int EntityId,
            Continuation<? super ApiResponse<ArrayList<EventWiseFuelUsageSummaryModel>>> continuation
    );

    /**
     * EntityId is a String here, while several other methods send it as an int. Both go out as
     * text in the form body, so the Java type only matters to callers.
     */
    @POST("mobileservice?method=LiveTrackingOnVehicleOnRent")
    @FormUrlEncoded
    e_2<ApiResponse<VorDashboardAndVehicleModel>> getLiveTrackingOnVehicleOnRent(
            @Field("UserId") int user_id,
            @Field("Action") String Action,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("SubAction") String SubAction,
            @Field("EntityId") String EntityId
    );

    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<BatteryChargeDischargeDetailItem>>> continuation
    );

    @POST("mobileservice?method=redirectToOnlinePayment")
    Object redirectToOnlinePayment(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("mobileservice?method=getDriverBehaviorWidgetData")
    Object getDriverBehaviorWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getMaintenanceMode")
    e_2<ApiResponse<ArrayList<MaintenanceModeItem>>> getMaintenanceMode(
            @Body JsonObject params
    );

    @POST("mobileservice?method=getTpmsTabData")
    Object getTpmsTabData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<TPMSItem>> continuation
    );

    @POST("mobileservice?method=getEvvelinViolationDetail")
    Object getEvvelinViolationDetail(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ViolationDetailItem>>> continuation
    );

    @POST("mobileservice?method=getTrakzeeActualTelvaVoReport")
    Object getTrakzeeActualTelvaVoReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<TelvaVoItem>>> continuation
    );

    @POST("mobileservice?method=getDriverRatingADASEvents")
    Object getDriverRatingADASEvents(
            @Body JsonObject params,
            Continuation<? super ApiResponse<AdasDmsEventItem>> continuation
    );

    @POST("mobileservice?method=getDevicesVsProjectWidgetData")
    Object getDevicesVsProjectWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ObjectModeBean>> continuation
    );

    /**
     * There are no parameters, so Retrofit sends this POST with an empty body. The request carries
     * only the method query parameter.
     */
    @POST("mobileservice?method=getVehicleModel")
    e_2<ApiResponse<VehicleModelData>> getVehicleModel();

    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertData")
    j_2<ApiResponse<Object>> getAddAlertData(
            @Field("Mode") String mode,
            @Field("AlarmSpecificationId") String alarmSpecificationId,
            @Field("UserLoginId") int userLoginId,
            @Field("Action") String action,
            @Field("EntityId") String entityId,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction
    );

    @POST("mobileservice?method=getFleetWorkLoadWidgetData")
    Object getFleetWorkLoadWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ObjectModeBean>> continuation
    );

    @POST("mobileservice?method=getFleetUsagesWidgetData")
    Object getFleetUsagesWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DashboardFleetUsageBean>> continuation
    );

    @POST("mobileservice?method=getFuelPrice")
    Object getFuelPrice(
            @Body JsonObject params,
            Continuation<? super ApiResponse<FuelPriceItem>> continuation
    );

    @POST("mobileservice?method=getFillDrain")
    Object getFillDrain(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<FuelFillDrainSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getVehicleMaintenanceDate")
    e_2<ApiResponse<JsonObject>> getVehicleMaintenanceDate(
            @Body JsonObject params
    );

    @POST("mobileservice?method=getUserLanguage")
    Object getUserLanguage(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<LanguageItem>>> continuation
    );

    /**
     * Field values are converted with their string form, so calculate_for_invoice goes out as
     * "true" or "false" and duration as decimal digits.
     */
    @POST("mobileservice?method=getChargesOfRent")
    @FormUrlEncoded
    e_2<ApiResponse<VehicleRentItem>> getChargesOfRent(
            @Field("UserId") int userId,
            @Field("vehicle_id") String vehicle_id,
            @Field("type") String type,
            @Field("calculate_for_invoice") boolean calculateForInvoice,
            @Field("duration") int duration
    );

    @POST("mobileservice?method=sendCommand")
    e_2<ApiResponse<JsonObject>> sendCommand(
            @Body JsonObject params
    );

    @FormUrlEncoded
    @POST("mobileservice?method=sendEmailInvoice")
    e_2<ApiResponse<JsonObject>> sendEmailInvoice(
            @Field("UserId") int userId,
            @Field("email") String email,
            @Field("invoice_no") int invoiceNo
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getTrakZeeFilterData")
    Object getTrakZeeFilterData(
            @Field("UserId") int userId,
            Continuation<? super ApiResponse<ArrayList<FilterItems>>> continuation
    );

    /**
     * fromDate and toDate are longs sent as their decimal string. vehicle_id and project_id are
     * ints here, unlike the String vehicle_id used elsewhere.
     */
    @POST("mobileservice?method=getReplay")
    @FormUrlEncoded
    e_2<ApiResponse<TripWisePlaybackItem>> getReplay(
            @Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId,
            @Field("project_id") int projectId,
            @Field("from_date_time") long fromDate,
            @Field("to_date_time") long toDate,
            @Field("advance_tracking") String advanceTracking
    );

    /**
     * The double parts (total_amount, tax, charges, diffrence_amount, initial_payment) and the int
     * parts go through the request-body converter. Only the RequestBody parts are sent exactly as
     * built by the caller. Each part's name is the annotation string, so differenceAmount goes out
     * under the key diffrence_amount. The order of parameters sets the order of parts in the body.
     */
    @Multipart
    @POST("mobileservice?method=saveEditRentInvoice")
    e_2<ApiResponse<VorGenerateInvoiceItem>> saveEditRentInvoice(
            @Part("invoice_number") int invoiceNumber,
            @Part("rent_time") RequestBody rentTime,
            @Part("return_time") RequestBody returnTime,
            @Part("total_amount") double totalAmount,
            @Part("vehicle_data") RequestBody vehicleData,
            @Part("company_logo_image_id") int companyLogoImageId,
            @Part("address") RequestBody address,
            @Part("initial_rent_duration") RequestBody initialRentDuration,
            @Part("tax") double tax,
            @Part("type") RequestBody type,
            @Part("travel_duration") RequestBody travelDuration,
            @Part("charges") double charges,
            @Part("contact_no") RequestBody contactNo,
            @Part("diffrence_amount") double differenceAmount,
            @Part("name") RequestBody name,
            @Part("initial_payment") double initialPayment,
            @Part("no_of_vehicles") int noOfVehicles,
            @Part("email") RequestBody email,
            @Part("travel_distance") RequestBody travelDistance,
            @Part("vehicle_name") RequestBody vehicleName,
            @Part MultipartBody.Part companyLogo,
            @Part("duration") RequestBody duration
    );

    @POST("mobileservice?method=getFleetStatusWidgetData")
    Object getFleetStatusWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DashboardStatusBean>> continuation
    );

    /**
     * The method is named for violations but requests getADASEventDetail. The server only sees the
     * method query parameter and the fields.
     */
    @POST("mobileservice?method=getADASEventDetail")
    @FormUrlEncoded
    Object getADASViolationDetail(
            @Field("pid") String pid,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ADASDetailModel>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    j_2<ApiResponse<Object>> addPOIData(
            @Field("CompanyId") String companyId,
            @Field("PoiTypeId") String poiTypeId,
            @Field("PlaceName") String placeName,
            @Field("Description") String description,
            @Field("Latitude") String latitude,
            @Field("Longitude") String longitude,
            @Field("Tolerance") String tolerance,
            @Field("Mode") String mode,
            @Field("PoiId") String poiId,
            @Field("ResellerId") String resellerId,
            @Field("Action") String action,
            @Field("EntityId") String entityId,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getSmsEmailDetailReport")
    Object getSmsEmailDetailReport(
            @Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<SMSEmailDetailModel>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecDetailReport")
    Object getAlvaTecDetailReport(
            @Field("user_id") int userId,
            @Field("vehicle_id") String vehicleId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<AlvaTecDetailItem>>> continuation
    );

    @POST("mobileservice?method=saveUserCustomization")
    Object saveUserCustomization(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("mobileservice?method=getCompanyRights")
    @FormUrlEncoded
    e_2<ApiResponse<ArrayList<CompanyDataItem>>> getCompanyRights(
            @Field("UserId") int userId,
            @Field("ScreenId") String screenId,
            @Field("Action") String action,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    @POST("mobileservice?method=getAlertSound")
    @FormUrlEncoded
    e_2<ApiResponse<ArrayList<NotificationSoundBean>>> getAlertSound(
            @Field("user_id") int userId
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getVelraTroDetail")
    Object getVelraTroDetail(
            @Field("TireId") int tireId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") String entityId,
            Continuation<? super ApiResponse<ArrayList<VelraTroDetailItem>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getBranch")
    Object getBranch(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId,
            Continuation<? super ApiResponse<ArrayList<BranchItem>>> continuation
    );

    @GET
    e_2<JsonObject> fetchUrl(
            @Url String url
    );

    @POST("mobileservice?method=setParking")
    e_2<ApiResponse<JsonObject>> setParking(
            @Body JsonObject params
    );

    @POST("mobileservice?method=setUserMapType")
    Object setUserMapType(
            @Body JsonObject params,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("mobileservice?method=vehicleCostReport")
    Object vehicleCostReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<VehicleCostSummaryItem>>> continuation
    );

    /**
     * The duration parameter is sent under the key ac_misuse_duration. ac_misuse_based_on and
     * ac_misuse_duration are form fields that only this report sends.
     */
    @POST("mobileservice?method=getAcMisusedSummaryReport")
    @FormUrlEncoded
    Object getAcMisusedSummaryReport(
            @Field("user_id") int user_id,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("vehicle_id") String vehicle_id,
            @Field("Action") String Action,
            @Field("SubAction") String subAction,
            @Field("ac_misuse_based_on") String ac_misuse_based_on,
            @Field("ac_misuse_duration") String duration,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<AcMisusedSummaryItem>>> continuation
    );
}
