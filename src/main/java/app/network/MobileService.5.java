package app.network;

import ab.e_2;
import ab.j_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import request.JsonRequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import welratec.trakzee.models.AcSummaryItem;
import welratec.trakzee.models.AddAlertOverViewItem;
import welratec.trakzee.models.AddAlertSaveBean;
import welratec.trakzee.models.AddAnnouncementItemNew;
import welratec.trakzee.models.AddressWiseItem;
import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.AlertDetailCardItem;
import welratec.trakzee.models.AlternatorVoltageSummaryModel;
import welratec.trakzee.models.AnnouncementItem;
import welratec.trakzee.models.BatteryTemperatureDetailItem;
import welratec.trakzee.models.CitizenAnnouncementItemNew;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.DeviceTypeItem;
import welratec.trakzee.models.DriverFilterItem;
import welratec.trakzee.models.DriverJobSummaryItem;
import welratec.trakzee.models.EVParameterSummaryItem;
import welratec.trakzee.models.GalveNexItem;
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail;
import welratec.trakzee.models.AlvaTecSummaryItem;
import welratec.trakzee.models.FuelStatusItem;
import welratec.trakzee.models.FuelUsageDetailItem;
import welratec.trakzee.models.GeofenceDataBean;
import welratec.trakzee.models.GeofenceSummaryReportItem;
import welratec.trakzee.models.HistoryBean;
import welratec.trakzee.models.IdleDetailItem;
import welratec.trakzee.models.JobStatusItem;
import welratec.trakzee.models.LoadingUnloadingDetailItem;
import welratec.trakzee.models.MasterTemperatureDetailItem;
import welratec.trakzee.models.MasterTemperatureSummaryItem;
import welratec.trakzee.models.MiteToDetailItem;
import welratec.trakzee.models.MiteToSummaryItem;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.ObjectSummaryItem;
import welratec.trakzee.models.OverSpeedDetailItem;
import welratec.trakzee.models.POISummaryItem;
import welratec.trakzee.models.POITypeBean;
import welratec.trakzee.models.RPMDetailSummaryItem;
import welratec.trakzee.models.RPMSummaryItem;
import welratec.trakzee.models.ReminderStatusItem;
import welratec.trakzee.models.SearchedPlaceBean;
import welratec.trakzee.models.StatusCommandBean;
import welratec.trakzee.models.StoppageDetailItem;
import welratec.trakzee.models.TravelAndStopSummaryItem;
import welratec.trakzee.models.VehicleHaltAreaWidgetBean;
import welratec.trakzee.models.VehicleRentItem;
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel;
import welratec.trakzee.models.WayPointItem;
import welratec.trakzee.models.WidgetBean;
import welratec.trakzee.models.WorkHourSummaryItem;

public interface MobileService {

	@FormUrlEncoded
	@POST("mobileservice?method=getReminderStatusReport")
	Object getReminderStatusReport(
			@Field("UserId") int UserId,
			@Field("StatusId") String StatusId,
			@Field("MaintenanceId") String MaintenanceId,
			@Field("FromDate") String FromDate,
			@Field("ToDate") String ToDate,
			@Field("VehicleId") String VehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<ReminderStatusItem>>> continuation
	);

	@POST("mobileservice?method=getAnnouncementDropdownData")
	Object getAnnouncementDropdownData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AddAnnouncementItemNew>>> continuation
	);

	@POST("mobileservice?method=getDriverData")
	Object getDriverData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<DriverFilterItem>> continuation
	);

	/**
	 * The body is a JsonRequestBody rather than a JsonObject, so it is serialized by whichever
	 * converter handles that type. The reply is read as GenericResponse, not ApiResponse, and the
	 * envelope must match what this endpoint returns.
	 */
	@POST("mobileservice?method=getMobileTemperatureSummaryFromStartCode")
	Object getMobileTemperatureSummaryFromStartCode(
			@Body JsonRequestBody body,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureSummaryItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getPOISummaryFilterData")
	Object getPOISummaryFilterData(
			@Field("UserId") int UserId,
			Continuation<? super ApiResponse<ArrayList<POITypeBean>>> continuation
	);

	/**
	 * The form key is GeofenceID whatever the Java parameter is called. Null String arguments are
	 * left out of the form, so optional values can be passed as null. This call takes no
	 * Continuation and returns j_2.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=addNewGeofenceData")
	j_2<ApiResponse<Object>> addNewGeofenceData(
			@Field("UserId") int UserId,
			@Field("GeofenceName") String GeofenceName,
			@Field("Description") String Description,
			@Field("Tolerance") String Tolerance,
			@Field("GeofencePoint") String GeofencePoint,
			@Field("GeofenceType") String GeofenceType,
			@Field("Region") String Region,
			@Field("GeofenceID") String geofenceID,
			@Field("CompanyId") String CompanyId,
			@Field("Mode") String Mode,
			@Field("geofence_color_code") String geofence_color_code,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("EntityId") String EntityId,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("geofence_category_id") String geofence_category_id
	);

	@POST("mobileservice?method=getRPMSummaryReport")
	Object getRPMSummaryReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<RPMSummaryItem>>> continuation
	);

	/**
	 * This endpoint's keys are camelCase (userId, fromDate), while getAlvaTecSummaryReport uses
	 * user_id and from_date. Copying fields between the two sends keys under the wrong name.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getPrireNor")
	Object getPrireNor(
			@Field("userId") int userId,
			@Field("fromDate") String fromDate,
			@Field("toDate") String toDate,
			@Field("vehicleId") String vehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<TravelAndStopSummaryItem>>> continuation
	);

	/**
	 * User, dates and vehicle use snake_case keys, but Action, SubAction, ScreenId, ScreenType and
	 * EntityId keep their capitalised form.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getAlvaTecSummaryReport")
	Object getAlvaTecSummaryReport(
			@Field("user_id") int userId,
			@Field("from_date") String fromDate,
			@Field("to_date") String toDate,
			@Field("vehicle_id") String vehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<AlvaTecSummaryItem>>> continuation
	);

	@POST("mobileservice?method=getEmailLogWidgetData")
	Object getEmailLogWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation
	);

	@POST("mobileservice?method=forgotPassword")
	e_2<ApiResponse<JsonObject>> forgotPassword(
			@Body JsonObject params
	);

	/**
	 * Parsed into GenericResponse, like the other job, detail and EV reports here. Swapping the
	 * envelope for ApiResponse changes how the reply is read.
	 */
	@POST("mobileservice?method=getTrakzeeDriverJobSummaryReport")
	Object getTrakzeeDriverJobSummaryReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<DriverJobSummaryItem>>> continuation
	);

	@POST("mobileservice?method=getOverSpeedDetail")
	Object getOverSpeedDetail(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<OverSpeedDetailItem>>> continuation
	);

	/**
	 * The relative path "json" resolves against the same base URL as the mobileservice paths. It
	 * only reaches a directions endpoint when the instance is built with a matching base. The key
	 * is a query parameter, so it appears in the request URL. The reply is read directly as
	 * WayPointItem.
	 */
	@GET("json")
	e_2<WayPointItem> getDirections(
			@Query("origin") String origin,
			@Query("destination") String destination,
			@Query("sensor") String sensor,
			@Query("mode") String mode,
			@Query("alternatives") String alternatives ,
			@Query("key") String key
	);

	/**
	 * The server method is chosen at runtime by the method query parameter, not fixed in the path,
	 * so a misspelt name is only caught when the server answers. The reply stays an untyped
	 * JsonObject for the caller to read.
	 */
	@POST("mobileservice")
	Object postMobileService(
			@Query("method") String method,
			@Body JsonObject params,
			Continuation<? super ApiResponse<JsonObject>> continuation

	);

	@POST("mobileservice?method=getAnnouncementData")
	Object getAnnouncementData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AnnouncementItem>>> continuation
	);

	@POST("mobileservice?method=getCitizienAnnouncementDropDown")
	Object getCitizienAnnouncementDropDown(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<CitizenAnnouncementItemNew>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getGeofenceData")
	Object getGeofenceData(
			@Field("UserId") int UserId,
			Continuation<? super ApiResponse<ArrayList<GeofenceDataBean>>> continuation
	);

	@POST("mobileservice?method=addEditMaintenance")
	e_2<ApiResponse<JsonObject>> addEditMaintenance(
			@Body JsonObject params
	);

	@POST("mobileservice?method=getStayInZoneWidgetData")
	Object getStayInZoneWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * EntityId is a String here. Unlike the int EntityId of the report calls, it is dropped from
	 * the form when null.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getAddAlertDataOverview")
	Object getAddAlertDataOverview(
			@Field("UserId") int userId,
			@Field("company_id") String company_id,
			@Field("branch_id") String branch_id,
			@Field("AlertId") String AlertId,
			@Field("Action") String Action,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("SubAction") String SubAction,
			@Field("EntityId") String EntityId,
			Continuation<? super ApiResponse<ArrayList<AddAlertOverViewItem>>> continuation
	);

	@POST("mobileservice?method=getZoneOverStayViolationWidgetData")
	Object getZoneOverStayViolationWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * The three ids are ints and always sent; language_code is left out if null.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getHelpVideo")
	e_2<ApiResponse<JsonObject>> getHelpVideo(
			@Field("user_id") int user_id,
			@Field("project_id") int project_id,
			@Field("screen_id") int screen_id,
			@Field("language_code") String language_code

	);

	@POST("mobileservice?method=getEVParameterFaultList")
	Object getEVParameterFaultList(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation
	);

	@POST("mobileservice?method=getLoadUnloadDetail")
	Object getLoadUnloadDetail(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<LoadingUnloadingDetailItem>>> continuation
	);

	@POST
	Object postToUrl(
			@Url String url,
			@Body JsonArray rawRequest,
			Continuation<? super ApiResponse<Object>> continuation
	);

	/**
	 * An absolute URL here overrides the Retrofit base URL, so this request always goes to the
	 * ArcGIS geocoding service, whatever base the instance was built with. The reply is parsed
	 * straight into SearchedPlaceBean, with no ApiResponse envelope.
	 */
	@GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest")
	Object geocodeSuggest(
			@Query("text") String text,
			@Query("f") String format,
			Continuation<? super SearchedPlaceBean> continuation
	);

	@POST("mobileservice?method=getTrakzeeVehicleJobSummaryReport")
	Object getTrakzeeVehicleJobSummaryReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<MiteToSummaryItem>>> continuation
	);

	@POST("mobileservice?method=getUnwantedFleetUsage")
	Object getUnwantedFleetUsage(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	@POST("mobileservice?method=getTrakzeeWorkHourReport")
	Object getTrakzeeWorkHourReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<WorkHourSummaryItem>>> continuation
	);

	@GET
	Object getJobStatusFromUrl(
			@Url String url,
			Continuation<? super ApiResponse<JobStatusItem>> continuation
	);

	@POST("mobileservice?method=getSWMVehicleHaltArea")
	Object getSWMVehicleHaltArea(
			@Body JsonObject params,
			Continuation<? super ApiResponse<VehicleHaltAreaWidgetBean>> continuation
	);

	@POST("mobileservice?method=getZoneOverSpeedWidgetData")
	Object getZoneOverSpeedWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * VehicleId is an int, so exactly one vehicle is sent per call, and it is never omitted.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getImmobilizeAndSecurityHistory")
	j_2<ApiResponse<ArrayList<HistoryBean>>> getImmobilizeAndSecurityHistory(
			@Field("UserId") int UserId,
			@Field("VehicleId") int VehicleId,
			@Field("For") String For
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getEngineTemperatureSummaryReport")
	Object getEngineTemperatureSummaryReport(
			@Field("user_id") int userId,
			@Field("from_date") String fromDate,
			@Field("to_date") String toDate,
			@Field("vehicle_id") String vehicle_id,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("call_from") String call_from,
			@Field("ScreenId") String screenId,
			@Field("ScreenType") String screenType,
			@Field("EntityId") int entityId,
			Continuation<? super ApiResponse<ArrayList<AlternatorVoltageSummaryModel>>> continuation
	);

	@POST("mobileservice?method=getTrakzeeVehicleJobDetailReport")
	Object getTrakzeeVehicleJobDetailReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<MiteToDetailItem>>> continuation
	);

	@POST("mobileservice?method=getEVParameterReport")
	Object getEVParameterReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<EVParameterSummaryItem>>> continuation
	);

	@POST("mobileservice?method=getObjectTireReport")
	Object getObjectTireReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<VehicleTireAllocationTireSummaryModel>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getAcDigitalInputSummaryReport")
	Object getAcDigitalInputSummaryReport(
			@Field("user_id") int userId,
			@Field("from_date") String fromDate,
			@Field("to_date") String toDate,
			@Field("vehicle_id") String vehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<AcSummaryItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getTrakzeePOISummaryData")
	Object getTrakzeePOISummaryData(
			@Field("UserId") int UserId,
			@Field("FromDate") String FromDate,
			@Field("ToDate") String ToDate,
			@Field("VehicleId") String VehicleId,
			@Field("PoiTypeId") int PoiTypeId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<POISummaryItem>>> continuation
	);

	@POST("mobileservice?method=getRPMDetailSummaryReport")
	Object getRPMDetailSummaryReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<RPMDetailSummaryItem>>> continuation
	);

	/**
	 * Field values are sent as text: the boolean as "true" or "false", and initialPayment as, for
	 * example, "1500.0" for 1500. invoiceNo and initialPayment are primitives, so they are always
	 * sent, even when 0.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getChargesOfRent")
	e_2<ApiResponse<VehicleRentItem>> getChargesOfRent(
			@Field("UserId") int userId,
			@Field("vehicle_id") String vehicleId,
			@Field("type") String type,
			@Field("calculate_for_invoice") boolean isCalculateForInvoice,
			@Field("invoice_no") int invoiceNo,
			@Field("return_time") String returnTime,
			@Field("rent_time") String rentalTime,
			@Field("duration_date") String rentalDate,
			@Field("initial_payment") double initialPayment,
			@Field("duration") String duration
	);

	@POST("mobileservice?method=getMobileTemperatureDetailFromStartCode")
	Object getMobileTemperatureDetailFromStartCode(
			@Body JsonRequestBody body,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureDetailItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getAdmin")
	Object getAdmin(
			@Field("UserId") int UserId,
			Continuation<? super ApiResponse<ArrayList<AdminItem>>> continuation
	);

	@POST("mobileservice?method=getExpenseSubTypeDetail")
	Object getExpenseSubTypeDetail(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>> continuation
	);

	@POST("mobileservice?method=getSWMVehicleJobSummary")
	Object getSWMVehicleJobSummary(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<ObjectSummaryItem>>> continuation
	);

	/**
	 * vehicleId is an int here, so it is always sent, whereas the String vehicle ids elsewhere are
	 * left out when null. The user key is UserId here but userId in getStopPageDetailSummary.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getIdleDetailSummary")
	Object getIdleDetailSummary(
			@Field("UserId") int userId,
			@Field("vehicleId") int vehicleId,
			@Field("fromDate") String fromDate,
			@Field("toDate") String toDate,
			@Field("Action") String Action,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("SubAction") String SubAction,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<IdleDetailItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getEditAlertData")
	e_2<ApiResponse<AddAlertSaveBean>> getEditAlertData(
			@Field("UserId") int UserId,
			@Field("AlarmSpecificationId") String AlarmSpecificationId
	);

	@POST("mobileservice?method=getGalveNex")
	Object getGalveNex(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<GalveNexItem>>> continuation
	);

	@POST("mobileservice?method=getVehicleAlertDetail")
	Object getVehicleAlertDetail(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<AlertDetailCardItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getFuelStatusReport")
	Object getFuelStatusReport(
			@Field("UserId") int userId,
			@Field("FromDate") String fromDate,
			@Field("ToDate") String toDate,
			@Field("VehicleId") String vehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<FuelStatusItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getStopPageDetailSummary")
	Object getStopPageDetailSummary(
			@Field("userId") int userId,
			@Field("vehicleId") int vehicleId,
			@Field("fromDate") String fromDate,
			@Field("toDate") String toDate,
			@Field("Action") String Action,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("SubAction") String SubAction,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<StoppageDetailItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getGPSDeviceModel")
	e_2<ApiResponse<ArrayList<DeviceTypeItem>>> getGPSDeviceModel(
			@Field("UserId") int userId,
			@Field("reseller_id") String reseller_id,
			@Field("SubResellerId") String subresellerid
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getFuelUsageDetailReport")
	Object getFuelUsageDetailReport(
			@Field("UserId") int UserId,
			@Field("VehicleId") String VehicleId,
			@Field("FromDate") String FromDate,
			@Field("ToDate") String ToDate,
			@Field("Action") String Action,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("SubAction") String SubAction,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<FuelUsageDetailItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getTrakzeeGeofenceSummaryData")
	Object getTrakzeeGeofenceSummaryData(
			@Field("UserId") int UserId,
			@Field("FromDate") String FromDate,
			@Field("ToDate") String ToDate,
			@Field("VehicleId") String VehicleId,
			@Field("Action") String Action,
			@Field("SubAction") String SubAction,
			@Field("ScreenId") String ScreenId,
			@Field("ScreenType") String ScreenType,
			@Field("EntityId") int EntityId,
			Continuation<? super ApiResponse<ArrayList<GeofenceSummaryReportItem>>> continuation
	);

	@POST("mobileservice?method=getSMSLogWidgetData")
	Object getSMSLogWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation
	);

	@Multipart
	@POST("mobileservice?method=uploadMiniImage")
	Object uploadMiniImage(
			@Part("vehicle_id") int vehicle_id,
			@Part("company_id") int company_id,
			@Part("document_type_id") int document_type_id,
			@Part("upload_file_name")RequestBody upload_file_name,
			@Part("path")RequestBody path,
			@Part("userdate_format")RequestBody userDateFormat,
			@Part("issue_date")RequestBody issue_date,
			@Part("expiry_date")RequestBody expiry_date,
			@Part("document_name")RequestBody document_name,
			@Part MultipartBody.Part img,
			Continuation<? super ApiResponse<JsonObject>> continuation
	);

	@POST("mobileservice?method=getPointOfInterestSummary")
	Object getPointOfInterestSummary(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AddressWiseItem>>> continuation
	);

	@POST("mobileservice?method=getBatteryTemperatureReport")
	Object getBatteryTemperatureReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<BatteryTemperatureDetailItem>>> continuation
	);

	@POST("mobileservice?method=getUserCompany")
	Object getUserCompany(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getCommandStatus")
	j_2<ApiResponse<StatusCommandBean>> getCommandStatus(
			@Field("UserId") int UserId,
			@Field("VehicleId") int VehicleId
	);

}
