package app.network;

import java.util.ArrayList;

import alertstatus.AlertStatusItem;
import el.RentStatusItem;
import el.VehicleUtilizationDetail;
import el.VehicleUtilizationItem;
import kotlin.coroutines.Continuation;
import mf.JsonRequestBody;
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
import welratec.trakzee.models.AcknowledgementHistoryItem;
import welratec.trakzee.models.AdasDmsObjectDetailItem;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.AlternateVoltageDetailModel;
import welratec.trakzee.models.AnnouncementForItem;
import welratec.trakzee.models.AnnouncementOverViewItem;
import welratec.trakzee.models.BatteryFaultDetailItem;
import welratec.trakzee.models.BatteryFaultSummaryItem;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.DashCamSnapshotItem;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.DeviceCommandModel;
import welratec.trakzee.models.DeviceTimezoneItem;
import welratec.trakzee.models.DigitalPortDetailItem;
import welratec.trakzee.models.DigitalPortSummaryItem;
import welratec.trakzee.models.ExpenseSummaryItem;
import welratec.trakzee.models.FenceOutsideTravel;
import welratec.trakzee.models.FindNearByVehicle;
import welratec.trakzee.models.FuelAndTollExtraItem;
import welratec.trakzee.models.FuelTripListItem;
import welratec.trakzee.models.BrileVelItem;
import welratec.trakzee.models.GeofenceToGeofenceSummery;
import welratec.trakzee.models.GeofenceVisitSummeryItem;
import welratec.trakzee.models.InvoiceDataModel;
import welratec.trakzee.models.JobDetailItem;
import welratec.trakzee.models.JobStatusItem;
import welratec.trakzee.models.JobWithMostMissedPointsItem;
import welratec.trakzee.models.LabelReportCustomizeBean;
import welratec.trakzee.models.LockUnlockDetailItem;
import welratec.trakzee.models.LockUnlockSummaryItem;
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.PathDataModel;
import welratec.trakzee.models.PaymentVehicleItem;
import welratec.trakzee.models.ShareLocationItem;
import welratec.trakzee.models.SignUpItem;
import welratec.trakzee.models.SpinnerItem;
import welratec.trakzee.models.TireBrandFilterItem;
import welratec.trakzee.models.TireStatusItem;
import welratec.trakzee.models.RaldeViaWasteSummaryItem;
import welratec.trakzee.models.TravelDetailWithGraphItem;
import welratec.trakzee.models.TripClasiificationDetailItem;
import welratec.trakzee.models.TripEVDetailItem;
import welratec.trakzee.models.VehicleItem;
import welratec.trakzee.models.VehicleItems;
import welratec.trakzee.models.VehicleRuntimeStatusWidgetBean;
import welratec.trakzee.models.ViolationSummaryItem;
import welratec.trakzee.models.VorInvoiceModel;
import welratec.trakzee.models.VorVehicleUtilizationModel;
import welratec.trakzee.models.WidgetBean;

/**
 * This interface represents a contract for
 * all the Webservice API call in an application which should be successfully accomplished
 * by any designated Network Manager of that application.
 * 
 */
public interface MobileService {

	/**
	 * Every endpoint shares one path and picks its server operation through the "method" query
	 * parameter. A path without a leading slash resolves relative to the base URL's path. A method
	 * that returns Object and takes a Continuation last is a Kotlin suspend function, which
	 * Retrofit handles by resuming the continuation with the parsed ApiResponse.
	 */
	@POST("mobileservice?method=getFenceOutsideTravel")
	Object getFenceOutsideTravel(@Body n7.o_2 requestParam,
			Continuation<? super ApiResponse<ArrayList<FenceOutsideTravel>>> continuation);

	@POST("mobileservice?method=getAnnouncementFor")
	Object getAnnouncementFor(@Body n7.o_2 requestParam,
			Continuation<? super ApiResponse<ArrayList<AnnouncementForItem>>> continuation);

	@POST("mobileservice?method=getDetailDriverEvent")
	Object getDetailDriverEvent(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<AdasDmsObjectDetailItem>>> continuation);

	@POST("mobileservice?method=getSummaryVehicleEvent")
	Object getSummaryVehicleEvent(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>> continuation);

	/**
	 * Multipart request. The text part goes out under the name "data". The MultipartBody.Part
	 * carries its own name and headers, which is why its annotation has no name.
	 */
	@Multipart
	@POST("mobileservice?method=setAnnouncementData")
	Object setAnnouncementData(@Part("data") RequestBody filter, @Part MultipartBody.Part imagePart,
			Continuation<? super ApiResponse<Object>> continuation);

	/**
	 * Posts to the same method as setAnnouncementData but sends no image part, and the response is
	 * read as an overview list instead of a bare object.
	 */
	@Multipart
	@POST("mobileservice?method=setAnnouncementData")
	Object setAnnouncementDataWithOverView(@Part("data") RequestBody filter,
			Continuation<? super ApiResponse<ArrayList<AnnouncementOverViewItem>>> continuation);

	@POST("mobileservice?method=updateScreenProject")
	Object updateScreenProject(@Body n7.o_2 param, Continuation<? super ApiResponse<n7.o_2>> continuation);

	@POST("mobileservice?method=getNewExpenseDetailReport")
	Object getNewExpenseDetailReport(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<n7.o_2>> continuation);

	@POST("mobileservice?method=getAlertStatusReport")
	Object getAlertStatusReport(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<AlertStatusItem>>> continuation);

	@POST("mobileservice?method=getReportVehicle")
	Object getReportVehicle(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

	/**
	 * The lock/unlock detail and summary responses come wrapped in GenericResponse, while the
	 * violation summary uses ApiResponse. Each wrapper has to match the JSON shape that call
	 * returns.
	 */
	@POST("mobileservice?method=getEvvelinUnlockDetail")
	Object getEvvelinUnlockDetail(@Body n7.o_2 requestParams,
			Continuation<? super GenericResponse<ArrayList<LockUnlockDetailItem>>> continuation);

	@POST("mobileservice?method=getEvvelinUnlockSummary")
	Object getEvvelinUnlockSummary(@Body n7.o_2 requestParams,
			Continuation<? super GenericResponse<ArrayList<LockUnlockSummaryItem>>> continuation);

	@POST("mobileservice?method=getEvvelinViolationSummary")
	Object getEvvelinViolationSummary(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<ViolationSummaryItem>>> continuation);

	/**
	 * The path is the same as in getBatteryFaultSummary, so the server sees one method for both
	 * calls. Only the body sent and the response type declared here tell detail from summary, so
	 * the two paths have to change together.
	 */
	@POST("mobileservice?method=getBatteryFaultReport ")
	Object getBatteryFaultDetail(@Body n7.o_2 param,
			Continuation<? super ApiResponse<ArrayList<BatteryFaultDetailItem>>> continuation);

	/**
	 * Posts to the same path as getBatteryFaultDetail and differs only in the declared response
	 * type. The body has to ask for the summary shape.
	 */
	@POST("mobileservice?method=getBatteryFaultReport ")
	Object getBatteryFaultSummary(@Body n7.o_2 param,
			Continuation<? super ApiResponse<ArrayList<BatteryFaultSummaryItem>>> continuation);

	@POST("mobileservice?method=sendLocationOfMultipleVehicle")
	Object sendLocationOfMultipleVehicle(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ShareLocationItem>> continuation);

	@POST("mobileservice?method=getBatteryTripReport")
	Object getBatteryTripReport(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<TripEVDetailItem>>> continuation);

	@POST("mobileservice?method=addMiniReminder")
	Object addMiniReminder(@Body n7.o_2 requestParams, Continuation<? super ApiResponse<n7.o_2>> continuation);

	@FormUrlEncoded
	@POST("mobileservice?method=getMobiGpsImeiNo")
	Object getMobiGpsImeiNo(@Field("UserId") int userId, Continuation<? super ApiResponse<n7.o_2>> continuation);

	/**
	 * The "brandId" argument is sent under the key branch_id. The key spellings vary between
	 * snake_case, PascalCase and camelCase across this interface and must match what the server
	 * expects exactly.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleStatusReport")
	ab.e_2<ApiResponse<RentStatusItem>> getVehicleOnRentVehicleStatusReport(
		@Field("user_id") int userId,
		@Field("company_id") String companyId,
		@Field("branch_id") String brandId,
		@Field("rent_status") String rentStatus,
		@Field("Action") String action,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("SubAction") String subAction,
		@Field("EntityId") int entityId
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleUtilizationSummaryReport")
	ab.e_2<ApiResponse<VehicleUtilizationItem>> getVehicleOnRentVehicleUtilizationSummaryReport(
		@Field("user_id") int userId,
		@Field("from_date_time") String fromDate,
		@Field("to_date_time") String toDate,
		@Field("company_id") String companyId,
		@Field("branch_id") String brandId,
		@Field("vehicle_model_id") String vehicleModelId,
		@Field("Action") String action,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("SubAction") String subAction,
		@Field("EntityId") int entityId
	);

	/**
	 * company, branch and model ids are ints here but Strings in the summary call. An int can
	 * never be left out, so this request always carries all three keys.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleUtilizationDetailReport")
	ab.e_2<ApiResponse<VehicleUtilizationDetail>> getVehicleOnRentVehicleUtilizationDetailReport(
		@Field("user_id") int userId,
		@Field("company_id") int companyId,
		@Field("branch_id") int brandId,
		@Field("vehicle_model_id") int modelId,
		@Field("from_date_time") String fromDateTime,
		@Field("to_date_time") String toDateTime,
		@Field("Action") String action,
		@Field("SubAction") String subAction,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("EntityId") int entityId
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getTimeZoneData")
	Object getTimeZoneData(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<DeviceTimezoneItem>>> continuation);

	/**
	 * This is not a suspend method, so it is called without a coroutine and the returned value
	 * carries the result.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getBranch")
	ab.e_2<ApiResponse<ArrayList<BranchItem>>> getBranch(@Field("UserId") int userId,
			@Field("CompanyId") String companyId);

	@FormUrlEncoded
	@POST("mobileservice?method=getTireBrandData")
	Object getTireBrandData(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<TireBrandFilterItem>>> continuation);

	/**
	 * EntityId is a String in this call while the other report calls send an int. A null String
	 * drops the key, but an int never does.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getTireStatusData")
	Object getTireStatusData(
		@Field("CompanyId") String companyId,
		@Field("branch_id") String BranchId,
		@Field("TireBrand") int TireBrandId,
		@Field("Action") String action,
		@Field("SubAction") String subAction,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("EntityId") String entityId,
		Continuation<? super ApiResponse<ArrayList<TireStatusItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getDeviceCommand")
	ab.e_2<ApiResponse<DeviceCommandModel>> getDeviceCommand(
		@Field("user_id") int userId,
		@Field("company_id") String companyId,
		@Field("device_type_id") int deviceTypeId
	);

	/**
	 * This is not a suspend method. The result type is handled by whichever call adapter is
	 * registered for it, and the response is read as ReportResponse rather than wrapped in
	 * ApiResponse.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getPlayBackDataFlion")
	ef.b_2<ReportResponse> getPlayBackDataFlion(
		@Field("UserId") int userId,
		@Field("vehicleId") int vehicleId,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate
	);

	/**
	 * The fuel type list comes back as DefaultItem entries, while the maintenance types use
	 * SpinnerItem.
	 */
	@POST("mobileservice?method=getFuelType")
	Object getFuelType(@Body n7.o_2 params, Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation);

	@FormUrlEncoded
	@POST("mobileservice?method=getMaintenanceType")
	Object getMaintenanceType(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

	@POST("mobileservice?method=getVehicleByMaintenance")
	ab.e_2<ApiResponse<ArrayList<VehicleItems>>> getVehicleByMaintenance(@Body n7.o_2 params);

	@FormUrlEncoded
	@POST("mobileservice?method=getInvoiceData")
	ab.e_2<ApiResponse<ArrayList<VorInvoiceModel>>> getInvoiceData(
		@Field("UserId") int userId,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	/**
	 * The invoice number is an int, so it is always sent. A null vehicle id String leaves out
	 * out_side_geofence_vehicle_id.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getInvoiceBillData")
	ab.e_2<ApiResponse<InvoiceDataModel>> getInvoiceBillData(
		@Field("UserId") int user_id,
		@Field("Invoice_no") int invoice_id,
		@Field("out_side_geofence_vehicle_id") String vehicle_id
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleUtilization")
	ab.e_2<ApiResponse<ArrayList<VorVehicleUtilizationModel>>> getVehicleUtilization(
		@Field("UserId") int user_id,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getPathData")
	ab.e_2<ApiResponse<PathDataModel>> getPathData(
		@Field("user_id") int uid,
		@Field("vehicle_id") int vid,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	@FormUrlEncoded
	@POST("mobileservice?method=checkInventoryIMEIAvailability")
	ab.e_2<ApiResponse<SignUpItem>> checkInventoryImeiAvailability(
		@Field("imei_no") long uid,
		@Field("subreseller_id") String vid
	);

	/**
	 * The keys decide what is sent: "vid" goes out as trip_id and "from_date" as location. The
	 * imei_no value needs a long for the same range reason as in checkInventoryImeiAvailability.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getClassifyTripData")
	ab.e_2<ApiResponse<TripClasiificationDetailItem>> getClassifyTripData(
		@Field("imei_no") long uid,
		@Field("trip_id") int vid,
		@Field("location") String from_date,
		@Field("user_id") int userId,
		@Field("project_id") int projectId
	);

	/**
	 * The form keys here are all lowercase ("vehicleid", "imeino", "videotype") except UserId. The
	 * imei goes out as a long for the range reason given for checkInventoryImeiAvailability.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=setStreamingStatus")
	ab.e_2<ApiResponse<n7.o_2>> setStreamingStatus(
		@Field("vehicleid") int vehicle_id,
		@Field("videotype") String video_type,
		@Field("channelid") String channle_id,
		@Field("ip_device_media_service") String ipAddr,
		@Field("device_type") String deviceType,
		@Field("imeino") long imei_no,
		@Field("UserId") int userId
	);

	/**
	 * This call uses camelCase keys ("userId", "imeiNo"), unlike the "UserId" key of most other
	 * calls. The imei is sent as a decimal long.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getCameraFileList")
	ab.e_2<ApiResponse<DashCamSnapshotItem>> getCameraFileList(
		@Field("userId") int user_id,
		@Field("date") String date,
		@Field("imeiNo") long imeiNo,
		@Field("type") String type
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getDigitalPortSummary")
	Object getDigitalPortSummary(
		@Field("UserId") int userId,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate,
		@Field("vehicleId") String vehicleId,
		@Field("Action") String action,
		@Field("SubAction") String subAction,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<ArrayList<DigitalPortSummaryItem>>> continuation
	);

	/**
	 * vehicleId is a boxed Integer, and Retrofit leaves out a form field whose value is null, so a
	 * null here drops "vehicle_id" from the request. The primitive int fields are always sent, and
	 * 0 is sent when no value was set.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getDigitalPortDetail")
	Object getDigitalPortDetail(
		@Field("UserId") int userId,
		@Field("vehicle_id") Integer vehicleId,
		@Field("PropertyId") String propertyId,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate,
		@Field("Action") String action,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("SubAction") String subAction,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<ArrayList<DigitalPortDetailItem>>> continuation
	);

	/**
	 * trip_calculation_for is the only snake_case key among this call's PascalCase and camelCase
	 * ones. Along with vehicleId, it is dropped from the body when null.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getBrileVel")
	Object getBrileVel(
		@Field("UserId") int userId,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate,
		@Field("vehicleId") String vehicleId,
		@Field("Action") String action,
		@Field("SubAction") String subAction,
		@Field("trip_calculation_for") String tripCalculationFor,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<ArrayList<BrileVelItem>>> continuation
	);

	@FormUrlEncoded
	@POST("mobileservice?method=getFuelTripDetail")
	Object getFuelTripDetail(
		@Field("UserId") int user_id,
		@Field("vehicle_id") int vehicle_id,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate,
		@Field("Action") String action,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("SubAction") String subAction,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<ArrayList<FuelTripListItem>>> continuation
	);

	/**
	 * This call sends a lowercase "userId" where the digital port and fuel trip reports send
	 * "UserId". The response is a single item rather than a list.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getTravelDetailSummary")
	Object getTravelDetailSummary(
		@Field("userId") int user_id,
		@Field("vehicleId") int vehicle_id,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate,
		@Field("Action") String action,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("SubAction") String subAction,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<TravelDetailWithGraphItem>> continuation
	);

	@POST("mobileservice?method=getGeofenceToGeofenceTripSummary")
	Object getGeofenceToGeofenceTripSummary(@Body n7.o_2 params,
			Continuation<? super ApiResponse<ArrayList<GeofenceToGeofenceSummery>>> continuation);

	@POST("mobileservice?method=getFuelWidgetData")
	Object getFuelWidgetData(@Body n7.o_2 params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	@POST("mobileservice?method=getOverWeightWidgetData")
	Object getOverWeightWidgetData(@Body n7.o_2 params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	@POST("mobileservice?method=getUnderWeightWidgetData")
	Object getUnderWeightWidgetData(@Body n7.o_2 params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	@POST("mobileservice?method=getDriverWithMoreAlertsWidgetData")
	Object getDriverWithMoreAlertsWidgetData(@Body n7.o_2 params,
			Continuation<? super ApiResponse<WidgetBean>> continuation);

	@POST("mobileservice?method=getFaultyDeviceWidgetData")
	Object getFaultyDeviceWidgetData(@Body n7.o_2 params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation);

	@POST("mobileservice?method=expenseReport")
	Object getExpenseReport(@Body n7.o_2 params,
			Continuation<? super ApiResponse<ArrayList<ExpenseSummaryItem>>> continuation);

	@POST("mobileservice?method=getAcknowledgementHistory")
	Object getAcknowledgementHistory(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<AcknowledgementHistoryItem>>> continuation);

	@POST("mobileservice?method=getPaymentVehicle")
	Object getPaymentVehicle(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<PaymentVehicleItem>> continuation);

	@POST("mobileservice?method=getFindNearByData")
	ab.e_2<ApiResponse<ArrayList<FindNearByVehicle>>> getFindNearByData(@Body n7.o_2 requestParams);

	@POST("mobileservice?method=getSWMTodayJobSummary")
	Object getSWMTodayJobSummary(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<RaldeViaWasteSummaryItem>>> continuation);

	@POST("mobileservice?method=getVehicleGeofenceSummary")
	Object getVehicleGeofenceSummary(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<ArrayList<GeofenceVisitSummeryItem>>> continuation);

	@POST("mobileservice?method=getSWMLiveTrackingJobData")
	Object getSWMLiveTrackingJobData(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<JobDetailItem>> continuation);

	@POST("mobileservice?method=getSWMJobVehiclesStatus")
	Object getSWMJobVehiclesStatus(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<VehicleRuntimeStatusWidgetBean>> continuation);

	@POST("mobileservice?method=getSmartWasteJobStatus")
	Object getSmartWasteJobStatus(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<JobStatusItem>> continuation);

	/**
	 * The caller passes the whole address. A relative value resolves against the base URL and an
	 * absolute one replaces it, so the query string has to be built by the caller.
	 */
	@GET
	Object getJobWithMostMissedPoints(@Url String url,
			Continuation<? super ApiResponse<JobWithMostMissedPointsItem>> continuation);

	/**
	 * Both redirect_screen_id and call_from are sent beside the usual Action, SubAction, ScreenId,
	 * ScreenType and EntityId keys. The key casing is mixed and must stay as written.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getEngineTemperatureDetailReport")
	Object getEngineTemperatureDetailReport(
		@Field("user_id") int uid,
		@Field("from_date") String fromDate,
		@Field("to_date") String toDate,
		@Field("vehicle_id") String vehicleId,
		@Field("redirect_screen_id") String redirectScreenId,
		@Field("Action") String action,
		@Field("SubAction") String SubAction,
		@Field("call_from") String CallFrom,
		@Field("ScreenId") String screenId,
		@Field("ScreenType") String screenType,
		@Field("EntityId") int entityId,
		Continuation<? super ApiResponse<AlternateVoltageDetailModel>> continuation
	);

	@POST("mobileservice?method=getMobileTemperatureDetailSummaryFromStartCode")
	Object getMobileTemperatureDetailSummaryFromStartCode(@Body JsonRequestBody requestParams,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureDetailSummaryItem>>> continuation);

	@POST("mobileservice?method=updateFcmToken")
	Object updateFcmToken(@Body JsonRequestBody requestParams, Continuation<? super ApiResponse<Object>> continuation);

	@POST("mobileservice?method=saveUserFeedBack")
	Object saveUserFeedback(@Body n7.o_2 requestParams, Continuation<? super ApiResponse<n7.o_2>> continuation);

	@POST("mobileservice?method=getFuelAndTollExtraData")
	Object getFuelAndTollExtraData(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<FuelAndTollExtraItem>> continuation);

	@POST("mobileservice?method=getReportCustomization")
	Object getReportCustomization(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<LabelReportCustomizeBean>> continuation);

	@POST("mobileservice?method=saveUserDashboardDateFilter")
	Object saveUserDashboardDateFilter(@Body n7.o_2 requestParams,
			Continuation<? super ApiResponse<n7.o_2>> continuation);

}
