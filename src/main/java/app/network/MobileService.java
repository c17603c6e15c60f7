/*
 * Declares the app's HTTP API as a Retrofit interface. Almost every method posts to the
 * mobileservice path with a fixed method query value. A few reach absolute or caller-supplied URLs
 * for geocoding, directions and channel status. Inputs go out as form fields, multipart parts or a
 * single JSON body, and results come back in four ways: an RxJava Observable or Single, a raw
 * Call, or a coroutine-style suspend call that returns Object and takes the Continuation last.
 * Many report requests end with the same Action, ScreenId, ScreenType, SubAction and EntityId
 * fields. The nested DefaultArgsKt and DefaultImpls classes read a bit mask, replace the flagged
 * arguments with fixed values, and forward the rest by position, so they must change whenever a
 * parameter list here changes.
 */
package app.network;

import java.util.ArrayList;
import alertstatus.AlertStatusItem;
import app.model.VehicleExpiryInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import language.LanguageItem;
import model.FilterItem;
import model.RentStatusItem;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rental.RentSummary;
import request.JsonRequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import tire.TireModelItem;
import vehicle.VehicleModelData;
import app.model.RentOverviewRow;
import welratec.trakzee.models.ADASDetailModel;
import welratec.trakzee.models.ADASSummaryModel;
import welratec.trakzee.models.AboutUsItem;
import welratec.trakzee.models.AcDetailItem;
import welratec.trakzee.models.AcMisusedDetailItem;
import welratec.trakzee.models.AcMisusedSummaryItem;
import welratec.trakzee.models.AcSummaryItem;
import welratec.trakzee.models.AcknowledgementHistoryDetailItem;
import welratec.trakzee.models.AcknowledgementHistoryItem;
import welratec.trakzee.models.ActiveEvvelinStatusBean;
import welratec.trakzee.models.AdasDmsEventItem;
import welratec.trakzee.models.AdasDmsObjectDetailItem;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.AddAlertOverViewItem;
import welratec.trakzee.models.AddAlertSaveBean;
import welratec.trakzee.models.AddAlertTypeBean;
import welratec.trakzee.models.AddAnnouncementItem;
import welratec.trakzee.models.AddAnnouncementItemNew;
import welratec.trakzee.models.AddEditObjectItem;
import welratec.trakzee.models.AddObjectOverview;
import welratec.trakzee.models.AddressWiseDetailItem;
import welratec.trakzee.models.AddressWiseItem;
import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.AlertDetailCardItem;
import welratec.trakzee.models.AlertGeofenceBean;
import welratec.trakzee.models.AlertPOIBean;
import welratec.trakzee.models.AlertSummaryCardItem;
import welratec.trakzee.models.AlertTypeBean;
import welratec.trakzee.models.AlternateVoltageDetailModel;
import welratec.trakzee.models.AlternatorVoltageSummaryModel;
import welratec.trakzee.models.AlvaTecDetailItem;
import welratec.trakzee.models.AlvaTecSummaryItem;
import welratec.trakzee.models.AnalogDataDetailItem;
import welratec.trakzee.models.AnalogDataSummaryItem;
import welratec.trakzee.models.AnnouncementForItem;
import welratec.trakzee.models.AnnouncementItem;
import welratec.trakzee.models.AnnouncementOverViewItem;
import welratec.trakzee.models.AnnouncementOverViewWasteItem;
import welratec.trakzee.models.BaseLocationTripDetailItem;
import welratec.trakzee.models.BaseLocationTripItem;
import welratec.trakzee.models.BatteryChargeDischargeDetailItem;
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem;
import welratec.trakzee.models.BatteryFaultDetailItem;
import welratec.trakzee.models.BatteryFaultSummaryItem;
import welratec.trakzee.models.BatteryGraphModel;
import welratec.trakzee.models.BatteryTemperatureDetailItem;
import welratec.trakzee.models.BatteryTemperatureSummaryItem;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.BrileVelItem;
import welratec.trakzee.models.BrivoNorDetailItem;
import welratec.trakzee.models.CalmeBexDetailItem;
import welratec.trakzee.models.CalmeBexSummaryItem;
import welratec.trakzee.models.ChannelStatusXML;
import welratec.trakzee.models.ChartBatteryUsage;
import welratec.trakzee.models.CitizenAnnouncementItemNew;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.CreditItem;
import welratec.trakzee.models.DalleTraDetailItem;
import welratec.trakzee.models.DalleTraItem;
import welratec.trakzee.models.DashCamSnapshotItem;
import welratec.trakzee.models.DashboardFleetUsageBean;
import welratec.trakzee.models.DashboardSOCBean;
import welratec.trakzee.models.DashboardStatusBean;
import welratec.trakzee.models.DayWiseDistanceItem;
import welratec.trakzee.models.DayWiseWorkHourItem;
import welratec.trakzee.models.DebitDetailItem;
import welratec.trakzee.models.DebitSummaryItem;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.DeviceCommandModel;
import welratec.trakzee.models.DeviceTimezoneItem;
import welratec.trakzee.models.DeviceTypeItem;
import welratec.trakzee.models.DigitalPortDetailItem;
import welratec.trakzee.models.DigitalPortFuelDetailsItem;
import welratec.trakzee.models.DigitalPortFuelSummaryItem;
import welratec.trakzee.models.DigitalPortSummaryItem;
import welratec.trakzee.models.DistanceClassificationBean;
import welratec.trakzee.models.DriverAlertDetailModel;
import welratec.trakzee.models.DriverAlertSummaryModel;
import welratec.trakzee.models.DriverFilterItem;
import welratec.trakzee.models.DriverItem;
import welratec.trakzee.models.DriverJobDetailItem;
import welratec.trakzee.models.DriverJobSummaryItem;
import welratec.trakzee.models.EVParameterSummaryItem;
import welratec.trakzee.models.EcoDrivingDetailItem;
import welratec.trakzee.models.EcoDrivingSummaryItem;
import welratec.trakzee.models.EngineTemperatureDetailModel;
import welratec.trakzee.models.EngineTempretureSummaryModel;
import welratec.trakzee.models.EventModel;
import welratec.trakzee.models.EventWiseFuelUsageDetailModel;
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel;
import welratec.trakzee.models.EvvelinBatteryStatusBean;
import welratec.trakzee.models.EvvelinStatusItem;
import welratec.trakzee.models.EvvelinViolationBean;
import welratec.trakzee.models.ExpenseCategoryTypeItem;
import welratec.trakzee.models.ExpenseOverViewItem;
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail;
import welratec.trakzee.models.ExpenseSubtypeSummaryItem;
import welratec.trakzee.models.ExpenseSummaryItem;
import welratec.trakzee.models.EyeBeaconListItem;
import welratec.trakzee.models.FenceInsideTravel;
import welratec.trakzee.models.FenceOutsideTravel;
import welratec.trakzee.models.FenceTripSummery;
import welratec.trakzee.models.FilterItems;
import welratec.trakzee.models.FindNearByAddress;
import welratec.trakzee.models.FindNearByVehicle;
import welratec.trakzee.models.FuelAndTollExtraItem;
import welratec.trakzee.models.FuelConsumptionItem;
import welratec.trakzee.models.FuelDrainGraphModel;
import welratec.trakzee.models.FuelEconomyDetailsItem;
import welratec.trakzee.models.FuelEconomySummaryItem;
import welratec.trakzee.models.FuelFillDrainSummaryItem;
import welratec.trakzee.models.FuelFillDrainWithGraphItem;
import welratec.trakzee.models.FuelPriceItem;
import welratec.trakzee.models.FuelSensorDropDownItem;
import welratec.trakzee.models.FuelStatusItem;
import welratec.trakzee.models.FuelTripListItem;
import welratec.trakzee.models.FuelUsageDetailItem;
import welratec.trakzee.models.FuelUsageSummaryItem;
import welratec.trakzee.models.GalveNexItem;
import welratec.trakzee.models.GeofenceBean;
import welratec.trakzee.models.GeofenceCategoryModel;
import welratec.trakzee.models.GeofenceDataBean;
import welratec.trakzee.models.GeofenceMapDetailItem;
import welratec.trakzee.models.GeofenceSummaryItem;
import welratec.trakzee.models.GeofenceSummaryReportItem;
import welratec.trakzee.models.GeofenceToGeofenceDetailItem;
import welratec.trakzee.models.GeofenceToGeofenceSummery;
import welratec.trakzee.models.GeofenceVisitDetailItem;
import welratec.trakzee.models.GeofenceVisitSummeryItem;
import welratec.trakzee.models.HealthIssueItem;
import welratec.trakzee.models.HistoryBean;
import welratec.trakzee.models.IdleDetailItem;
import welratec.trakzee.models.IdleSummaryItem;
import welratec.trakzee.models.IgnitionDetailItem;
import welratec.trakzee.models.IgnitionSummaryItem;
import welratec.trakzee.models.ImmobilizeDetailItem;
import welratec.trakzee.models.ImmobilizeItem;
import welratec.trakzee.models.InactiveDetailItem;
import welratec.trakzee.models.InactiveSummaryItem;
import welratec.trakzee.models.InventoryIMEIData;
import welratec.trakzee.models.InvoiceDataModel;
import welratec.trakzee.models.JobDetailBean;
import welratec.trakzee.models.JobDetailItem;
import welratec.trakzee.models.JobDetailSummaryItem;
import welratec.trakzee.models.JobFilterItem;
import welratec.trakzee.models.JobFilterModel;
import welratec.trakzee.models.JobFuelDetailItem;
import welratec.trakzee.models.JobLiveTrackingItems;
import welratec.trakzee.models.JobStatusItem;
import welratec.trakzee.models.JobSummaryDetailItem;
import welratec.trakzee.models.JobSummaryItem;
import welratec.trakzee.models.JobSummaryWasteItem;
import welratec.trakzee.models.JobWithMostMissedPointsItem;
import welratec.trakzee.models.KYCDetailItem;
import welratec.trakzee.models.KYCProofCategoryItem;
import welratec.trakzee.models.LabelReportCustomizeBean;
import welratec.trakzee.models.Live2g4gImageItem;
import welratec.trakzee.models.LiveTrackingItems;
import welratec.trakzee.models.LoadChartReportItem;
import welratec.trakzee.models.LoadingUnloadingDetailItem;
import welratec.trakzee.models.LoadingUnloadingSummaryItem;
import welratec.trakzee.models.LockUnlockDetailItem;
import welratec.trakzee.models.LockUnlockSummaryItem;
import welratec.trakzee.models.LoginBean;
import welratec.trakzee.models.MaintenanceDetailItem;
import welratec.trakzee.models.MaintenanceHistoryDetailItem;
import welratec.trakzee.models.MaintenanceHistoryItem;
import welratec.trakzee.models.MaintenanceModeItem;
import welratec.trakzee.models.MasterTemperatureDetailItem;
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem;
import welratec.trakzee.models.MasterTemperatureSummaryItem;
import welratec.trakzee.models.MeltaZoItem;
import welratec.trakzee.models.MiteToDetailItem;
import welratec.trakzee.models.MiteToSummaryItem;
import welratec.trakzee.models.NameValueModel;
import welratec.trakzee.models.NotificationSoundBean;
import welratec.trakzee.models.ObjectChargingPatternItem;
import welratec.trakzee.models.ObjectDetailItem;
import welratec.trakzee.models.ObjectEfficiencyDetailItem;
import welratec.trakzee.models.ObjectItem;
import welratec.trakzee.models.ObjectModeBean;
import welratec.trakzee.models.ObjectStatusItem;
import welratec.trakzee.models.ObjectSummaryItem;
import welratec.trakzee.models.ObjectTirePressureSummaryItem;
import welratec.trakzee.models.OverSpeedDetailItem;
import welratec.trakzee.models.POIDataBean;
import welratec.trakzee.models.POIDetailItem;
import welratec.trakzee.models.POIItem;
import welratec.trakzee.models.POISummaryItem;
import welratec.trakzee.models.POITypeBean;
import welratec.trakzee.models.ParkingObjectBean;
import welratec.trakzee.models.PathDataModel;
import welratec.trakzee.models.PaymentHistoryItem;
import welratec.trakzee.models.PaymentInfo;
import welratec.trakzee.models.PaymentVehicleItem;
import welratec.trakzee.models.PoiFindNearByItem;
import welratec.trakzee.models.PortSpecificationItem;
import welratec.trakzee.models.RFIDDataItem;
import welratec.trakzee.models.RPMDetailSummaryItem;
import welratec.trakzee.models.RPMStatusItem;
import welratec.trakzee.models.RPMSummaryItem;
import welratec.trakzee.models.RagScoreItem;
import welratec.trakzee.models.RaldeViaDetailItem;
import welratec.trakzee.models.RaldeViaSummaryItem;
import welratec.trakzee.models.RaldeViaWasteSummaryItem;
import welratec.trakzee.models.RegistrationItem;
import welratec.trakzee.models.ReminderOverviewItem;
import welratec.trakzee.models.ReminderStatusAckItem;
import welratec.trakzee.models.ReminderStatusItem;
import welratec.trakzee.models.ReminderStatusReportItem;
import welratec.trakzee.models.ReminderTypeItem;
import welratec.trakzee.models.RenameLabelModel;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SMSEmailDetailModel;
import welratec.trakzee.models.SMSEmailSummayModel;
import welratec.trakzee.models.ScheduleCommandEditData;
import welratec.trakzee.models.ScheduleCommandHistoryItem;
import welratec.trakzee.models.ScheduleCommandItem;
import welratec.trakzee.models.ScheduleCommandRawData;
import welratec.trakzee.models.ScheduleReportDetailItem;
import welratec.trakzee.models.SearchedPlaceBean;
import welratec.trakzee.models.SearchedPlaceCoordinatesBean;
import welratec.trakzee.models.SendCommandSummaryItem;
import welratec.trakzee.models.ShareLocationItem;
import welratec.trakzee.models.SignUpItem;
import welratec.trakzee.models.SingleVehicleOptionItem;
import welratec.trakzee.models.SpeedVsDistanceItem;
import welratec.trakzee.models.SpinnerItem;
import welratec.trakzee.models.StatusCommandBean;
import welratec.trakzee.models.StatusOfGPSModel;
import welratec.trakzee.models.StopSummaryItem;
import welratec.trakzee.models.StoppageDetailItem;
import welratec.trakzee.models.SubResellerItem;
import welratec.trakzee.models.SyraTecDetailsItem;
import welratec.trakzee.models.SyraTecSummaryItem;
import welratec.trakzee.models.SystemLogReportItem;
import welratec.trakzee.models.TPMSItem;
import welratec.trakzee.models.TelvaVoItem;
import welratec.trakzee.models.TemperatureDailyDetailItem;
import welratec.trakzee.models.TemperatureDailySummaryItem;
import welratec.trakzee.models.TemperatureStatusItem;
import welratec.trakzee.models.TireBrandFilterItem;
import welratec.trakzee.models.TireEventsModel;
import welratec.trakzee.models.TirePressureDetailItem;
import welratec.trakzee.models.TireStatusItem;
import welratec.trakzee.models.TireStatusNewItem;
import welratec.trakzee.models.TodayJobStatusDetailItem;
import welratec.trakzee.models.TollTaxWidgetBean;
import welratec.trakzee.models.TooltipBean;
import welratec.trakzee.models.TravelAndStopSummaryItem;
import welratec.trakzee.models.TravelDetailWithGraphItem;
import welratec.trakzee.models.TripClasiificationDetailItem;
import welratec.trakzee.models.TripEVDetailItem;
import welratec.trakzee.models.TripEVSummaryItem;
import welratec.trakzee.models.TripListItem;
import welratec.trakzee.models.TripSummaryItem;
import welratec.trakzee.models.TripWisePlaybackItem;
import welratec.trakzee.models.UnitItem;
import welratec.trakzee.models.UserBean;
import welratec.trakzee.models.UtilizationSummaryItem;
import welratec.trakzee.models.VehicleCostSummaryItem;
import welratec.trakzee.models.VehicleHaltAreaWidgetBean;
import welratec.trakzee.models.VehicleItem;
import welratec.trakzee.models.VehicleItems;
import welratec.trakzee.models.VehicleRentItem;
import welratec.trakzee.models.VehicleRuntimeStatusWidgetBean;
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel;
import welratec.trakzee.models.VelraTroDetailItem;
import welratec.trakzee.models.VelraTroSummaryItem;
import welratec.trakzee.models.ViolationDetailItem;
import welratec.trakzee.models.ViolationSummaryItem;
import welratec.trakzee.models.VorDashboardAndVehicleModel;
import welratec.trakzee.models.VorGenerateInvoiceItem;
import welratec.trakzee.models.VorInvoiceModel;
import welratec.trakzee.models.VorLocationWiseModel;
import welratec.trakzee.models.VorRentDataModel;
import welratec.trakzee.models.VorVehiclePositionItem;
import welratec.trakzee.models.VorVehicleUtilizationModel;
import welratec.trakzee.models.WayPointItem;
import welratec.trakzee.models.WidgetBean;
import welratec.trakzee.models.WidgetRightsItem;
import welratec.trakzee.models.WorkHourDetailItem;
import welratec.trakzee.models.WorkHourSummaryItem;
import welratec.trakzee.models.WorkHourVsFuelMileageItem;
import welratec.trakzee.vor.model.RentDetail;
import welratec.trakzee.vor.model.VehicleUtilizationDetail;
import welratec.trakzee.vor.model.VehicleUtilizationItem;

/**
 * Holds no state. Retrofit builds one proxy that implements every method, and it rejects a method
 * whose parameter or return types no registered converter or call adapter can handle. Form keys
 * come from the annotations, not from the Java parameter names, and many of them differ. For
 * example, vehicleGroupId is sent as company_id and brandId as branch_id.
 */
public interface MobileService {

    /**
     * Sends user_id as the only form field. Because it is a primitive int it is always encoded, so
     * an unset id goes out as 0 rather than being dropped. Emits one ApiResponse holding the whole
     * category list and then completes.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceCategories")
    Observable<ApiResponse<ArrayList<GeofenceCategoryModel>>> getGeofenceCategories(
            @Field("user_id") int userId
    );

    /**
     * These keys are UserId and CompanyId in Pascal case, while getGeofenceCategories uses snake
     * case, so keys cannot be copied between the two. Retrofit leaves a null String field out of
     * the form, so a null companyId sends only UserId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertPOIData")
    Observable<ApiResponse<ArrayList<AlertPOIBean>>> fetchAlertPoiData(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId
    );

    /**
     * This is the only method here that returns Single. "For" takes a free-form String, and nothing
     * in this interface limits its values.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getImmobilizeAndSecurityHistory")
    Single<ApiResponse<ArrayList<HistoryBean>>> fetchImmobilizeSecurityHistory(
            @Field("UserId") int userId,
            @Field("VehicleId") int vehicleId,
            @Field("For") String type
    );

    /**
     * Mixes key styles in one form: UserId and ProjectId next to vehicle_id. The data is one
     * VorVehiclePositionItem rather than a list, and vehicle_id is a String, so a null value
     * leaves the key out.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehiclesCurrentPossition")
    Observable<ApiResponse<VorVehiclePositionItem>> fetchVehiclesCurrentPosition(
            @Field("UserId") int userId,
            @Field("ProjectId") String projectId,
            @Field("vehicle_id") String vehicleId
    );

    /**
     * Methods that take a single @Body JsonObject leave every field name and value to the caller.
     * Nothing in this interface checks which keys are present.
     */
    @POST("mobileservice?method=getDistanceClassificationWidgetData")
    Object fetchDistanceClassificationWidget(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DistanceClassificationBean>> continuation
    );

    /**
     * Suspends until the reply arrives and resumes with one WidgetBean. If the HTTP status is not
     * successful, the suspend call throws instead of resuming.
     */
    @POST("mobileservice?method=getJobWidgetData")
    Object fetchJobWidget(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * The first four fields are the credentials, sent as plain form fields in the body. The last
     * five are the shared audit fields. DefaultArgsKt.changePassword fills those five from mask
     * bits 0x10 to 0x100. The reply data has no model type, so callers inspect only the envelope.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=changePassword")
    Object changePassword(
            @Field("user_id") int userId,
            @Field("user_name") String userName,
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword,
            @Field("EntityId") int entityId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            Continuation<? super ApiResponse<Object>> cb
    );
    /**
     * The order is user_id, company_id, branch_id, driver_id, adas_event_id, from_date, to_date,
     * then Action, ScreenId, ScreenType, SubAction and EntityId. DefaultArgsKt.getADASEventSummary
     * passes its arguments into these slots by position, so reordering a field here changes what
     * that helper sends.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventSummary")
    Object fetchAdasEventSummary(
            @Field("user_id") int userId,
            @Field("company_id") String vehicleGroupId,
            @Field("branch_id") String branchId,
            @Field("driver_id") String driverId,
            @Field("adas_event_id") String adasEventId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ADASSummaryModel>> cb
    );
    /**
     * Another body-only dashboard call. The request carries no form fields, and the reply binds to
     * the same WidgetBean model most widgets use.
     */
    @POST("mobileservice?method=getOverstay")
    Object fetchOverstayWidget(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * pid is the only lookup key; everything after it is the audit set.
     * DefaultArgsKt.getEcoDrivingDetail$default forwards here. Its mask bits 4, 8, 16 and 32 fill
     * SubAction, ScreenId, ScreenType and EntityId, the parameters at positions 2 to 5.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEcoDrivingDetail")
    Object fetchEcoDrivingDetail(
            @Field("pid") String pid,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<EcoDrivingDetailItem>> cb
    );

    /**
     * Resumes with JobSummaryDetailItem rows inside ApiResponse. The job fuel detail call of the
     * same family uses GenericResponse instead, so the envelope type declared here is the one
     * callers unwrap.
     */
    @POST("mobileservice?method=getTrakzeeActualJobDetailReport")
    Object fetchActualJobDetailReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<JobSummaryDetailItem>>> continuation
    );

    /**
     * A write call whose reply data is typed Object. No model is bound, so success shows only
     * through the envelope and through the suspend call not throwing.
     */
    @POST("mobileservice?method=setReportViewSelection")
    Object setReportViewSelection(
            @Body JsonObject params,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * device_type_id is a primitive int and always sent. The Java name vehicleGroupId is posted as
     * company_id. Emits the vehicles as name and value pairs rather than full vehicle models.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceBasedVehicle")
    Observable<ApiResponse<ArrayList<NameValueModel>>> getDeviceBasedVehicles(
            @Field("user_id") int userId,
            @Field("company_id") String vehicleGroupId,
            @Field("device_type_id") int deviceTypeId
    );

    /**
     * This takes an object parameter yet returns Observable, unlike most object-parameter methods,
     * which return Object and take a trailing Continuation.
     */
    @POST("mobileservice?method=getVehicleToolTipDataForMobile")
    Observable<ApiResponse<TooltipBean>> fetchVehicleToolTipData(
            @Body JsonObject params
    );

    /**
     * PoiId is the only field. Because it is a String, a null value leaves the form body with no
     * fields at all.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOIData")
    Observable<ApiResponse<POIDataBean>> fetchPoiData(
            @Field("PoiId") String poiId
    );

    /**
     * The dates are free-form Strings with no format check here.
     * DefaultImpls.getDebitSummaryWithDefaults calls this by position: its vehicleIds lands in
     * Action, its groupIds in SubAction and its formId in ScreenId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDebitReport")
    Observable<ApiResponse<ArrayList<DebitSummaryItem>>> fetchDebitReport(
            @Field("UserId") int userId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId
    );

    /**
     * Resumes with DefaultItem rows. getFuelType, getFuelSources and getEVParameterFaultList bind
     * the same row model, so one adapter type covers all four lists.
     */
    @POST("mobileservice?method=getDocumentType")
    Object fetchDocumentTypes(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation
    );

    /**
     * Fleet battery status comes back as a WidgetBean. Every filter must already be inside params,
     * because no other value is sent.
     */
    @POST("mobileservice?method=getFleetBatteryStatus")
    Object fetchFleetBatteryStatus(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * Not a suspend call. The Observable emits one ApiResponse of FindNearByAddress rows and
     * completes. getPoiByCategory returns the same row type, but through a Call the caller must
     * run.
     */
    @POST("mobileservice?method=getPOIInRange")
    Observable<ApiResponse<ArrayList<FindNearByAddress>>> fetchPoiInRange(
            @Body JsonObject params
    );

    /**
     * subreseller_id is a String, so a null value removes the only field. The data is one
     * InventoryIMEIData object, not a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubResellerIMEIDevice")
    Object fetchSubResellerImeiDevice(
            @Field("subreseller_id") String subResellerId,
            Continuation<? super ApiResponse<InventoryIMEIData>> cb
    );

    /**
     * getEcoDrivingSummary$default relies on this order. With user_id at position 0, ScreenId is
     * position 9, ScreenType 10 and EntityId 11, which is why that helper tests mask bits 512,
     * 1024 and 2048. The Java name vehicleGroupId is posted as company_id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEcoDrivingSummary")
    Object fetchEcoDrivingSummary(
            @Field("user_id") int userId,
            @Field("company_id") String vehicleGroupId,
            @Field("branch_id") String branchId,
            @Field("driver_id") String driverId,
            @Field("rating") String rating,
            @Field("from_date_time") String fromDateTime,
            @Field("to_date_time") String toDateTime,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<EcoDrivingSummaryItem>> cb
    );

    /**
     * Resumes with one JobWithMostMissedPointsItem. getSmartWasteTodayJobMissedPoint and
     * getJobWithMostMissedPoints bind the same model, from a different method value and from a
     * caller-supplied URL.
     */
    @POST("mobileservice?method=getSmartWasteTodayJobMostAlert")
    Object fetchSmartWasteTodayJobMostAlert(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JobWithMostMissedPointsItem>> continuation
    );

    /**
     * The envelope is GenericResponse, not ApiResponse. The detail counterpart
     * fetchCalmeBexDetailReport uses the same envelope, so both pages can unwrap the same way.
     */
    @POST("mobileservice?method=getCalmeBexSummaryReport")
    Object fetchCalmeBexSummaryReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<CalmeBexSummaryItem>>> continuation
    );

    /**
     * The chart comes back as one ChartBatteryUsage object, not as a list of points in the
     * envelope.
     */
    @POST("mobileservice?method=getBatteryLevelChartData")
    Object fetchBatteryLevelChartData(
            @Body JsonObject requestParams,
            Continuation<? super ApiResponse<ChartBatteryUsage>> cb
    );

    /**
     * imei_no is a long, which holds values above 2147483647 that an int cannot. The data stays a
     * raw JsonObject. getClassifyTripStatus posts to the same method with trip_status, location
     * and trip_name, and returns a Call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Observable<ApiResponse<JsonObject>> classifyTripStatus(
            @Field("imei_no") long imeiNo,
            @Field("user_id") int userId,
            @Field("project_id") int projectId
    );

    /**
     * One of four setStreamingStatus overloads; Java picks it by the argument types (int, String,
     * String, long, String, String). DefaultImpls.getDashCamLiveVideoWithDefaults calls this one,
     * and it is the only overload that sends event_by.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<ApiResponse<JsonObject>> setStreamingStatus(
            @Field("vehicleid") int vehicleId,
            @Field("videotype") String videoType,
            @Field("device_type") String deviceType,
            @Field("imeino") long imeiNo,
            @Field("channelid") String channelId,
            @Field("event_by") String eventBy
    );

    /**
     * The order is UserId, FromDate, ToDate, VehicleId, Action, SubAction, ScreenId, ScreenType,
     * EntityId. DefaultImpls.getSpeedVSDistanceWithDefaults puts its groupIds and driverIds into
     * Action and SubAction, and its formId into ScreenId at bit 0x40.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSpeedvsDistanceReport")
    Object fetchSpeedVsDistanceReport(
            @Field("UserId") int userId,
            @Field("FromDate") String fromDateTime,
            @Field("ToDate") String toDateTime,
            @Field("VehicleId") String vehicleId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<SpeedVsDistanceItem>>> cb
    );

    /**
     * Resumes with one PaymentInfo rather than a list. getPaymentVehicle and
     * getPaymentDetailReport carry the vehicle data and the payment history.
     */
    @POST("mobileservice?method=getPaymentInfo")
    Object fetchPaymentInfo(
            @Body JsonObject requestParams,
            Continuation<? super ApiResponse<PaymentInfo>> cb
    );

    /**
     * EntityId is a String here, so a null entity drops the key, unlike the int EntityId most
     * reports send. CompanyId and DeviceTypeId are in Pascal case while branch_id is snake case in
     * the same form.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getObjectOverview")
    Object fetchObjectOverview(
            @Field("CompanyId") String vehicleGroupId,
            @Field("branch_id") String branchId,
            @Field("DeviceTypeId") String deviceTypeId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") String entityId,
            Continuation<? super ApiResponse<ArrayList<AddObjectOverview>>> continuation
    );

    /**
     * State of charge comes back as one DashboardSOCBean. The only input is params.
     */
    @POST("mobileservice?method=getSOCStatus")
    Object fetchSocStatus(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DashboardSOCBean>> continuation
    );

    /**
     * Rows are RaldeViaSummaryItem inside GenericResponse. fetchSwmCheckpointStatus returns
     * RaldeViaDetailItem rows inside ApiResponse, so the two results are unwrapped from different
     * envelope types.
     */
    @POST("mobileservice?method=getTrakzeeJobStatusSummaryReport")
    Object fetchJobStatusSummaryReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<RaldeViaSummaryItem>>> continuation
    );

    /**
     * Resumes with VehicleExpiryInfo rows. That model comes from the app.model package rather than
     * the package most of these results use.
     */
    @POST("mobileservice?method=getExpireVehicleData")
    Object fetchExpireVehicleData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<VehicleExpiryInfo>>> continuation
    );

    /**
     * The method value is getAnnouncementSubLevelData whatever the Java name says. The Observable
     * emits AddAnnouncementItem rows, so the caller subscribes instead of suspending.
     */
    @POST("mobileservice?method=getAnnouncementSubLevelData")
    Observable<ApiResponse<ArrayList<AddAnnouncementItem>>> getSubUserList(
            @Body JsonObject requestParams
    );

    /**
     * The data stays as JsonObject rather than a model class, so no type in this interface fixes its
     * shape. The same holds for classifyTripStatus, setStreamingStatus and isVehicleInMaintenance.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVideoHistoryFileList")
    Observable<ApiResponse<JsonObject>> fetchVideoHistoryFileList(
            @Field("request_id") int requestId,
            @Field("UserId") int userId
    );

    /**
     * Vehicle event detail rows use AdasDmsObjectDetailItem, the same row model
     * getDetailDriverEvent resumes with.
     */
    @POST("mobileservice?method=getDetailVehicleEvent")
    Object fetchDetailVehicleEvent(
            @Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<AdasDmsObjectDetailItem>>> cb
    );

    /**
     * Violation data comes back as one EvvelinViolationBean. getEvvelinViolationSummary and
     * getEvvelinViolationDetail return the row lists.
     */
    @POST("mobileservice?method=getEvvelinViolation")
    Object fetchEvvelinViolation(
            @Body JsonObject params,
            Continuation<? super ApiResponse<EvvelinViolationBean>> continuation
    );

    /**
     * Load-in-transit widget. params is the entire request, and a failed HTTP status throws from
     * the suspend call.
     */
    @POST("mobileservice?method=getLoadInTransitWidgetData")
    Object fetchLoadInTransitWidget(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * Fuel economy summary rows. The matching detail call is getFuelEconomyDetail, which returns
     * FuelEconomyDetailsItem rows.
     */
    @POST("mobileservice?method=getFuelEconomySummary")
    Object fetchFuelEconomySummary(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<FuelEconomySummaryItem>>> continuation
    );

    /**
     * DefaultImpls.getDriverAlertSummaryWithDefaults forwards here. Its groupIds and driverIds
     * fill Action and SubAction, and at bit 0x40 its formId defaults to "2329" in ScreenId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverAlertReport")
    Object fetchDriverAlertReport(
            @Field("user_id") int userId,
            @Field("from_date") String fromDateTime,
            @Field("to_date") String toDateTime,
            @Field("vehicle_id") String vehicleId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<DriverAlertSummaryModel>>> cb
    );

    /**
     * Detail rows for trips between two geofences. getGeofenceToGeofenceTripSummary is the
     * summary, and both take only the params body.
     */
    @POST("mobileservice?method=getGeofenceToGeofenceTripDetail")
    Object fetchGeofenceToGeofenceTripDetail(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<GeofenceToGeofenceDetailItem>>> continuation
    );

    /**
     * Same field order as fetchSpeedVsDistanceReport. DefaultArgsKt.getFuelUsageSummary sends its
     * fromTime as VehicleId, toTime as Action and vehicleId as SubAction, with "1970" as the
     * default ScreenId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageSummaryReport")
    Object fetchFuelUsageSummaryReport(
            @Field("UserId") int userId,
            @Field("FromDate") String fromDateTime,
            @Field("ToDate") String toDateTime,
            @Field("VehicleId") String vehicleId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<FuelUsageSummaryItem>>> cb
    );

    /**
     * Job fuel detail rows inside GenericResponse rather than ApiResponse.
     */
    @POST("mobileservice?method=getTrakzeeActualJobFuelDetailReport")
    Object fetchActualJobFuelDetailReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<JobFuelDetailItem>>> continuation
    );

    /**
     * ReminderStatusReportItem rows from a JSON body. getReminderStatusReport is a separate
     * form-based call with StatusId and MaintenanceId filters and a different row type.
     */
    @POST("mobileservice?method=reminderReport")
    Object fetchReminderReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ReminderStatusReportItem>>> continuation
    );
    /**
     * UserId is the only key. Resumes with AdminItem rows; fetchResellers and getSubResellers
     * narrow down from there with AdminId and ResellerId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAdmin")
    Object fetchAdmins(
            @Field("UserId") int userId,
            Continuation<? super ApiResponse<ArrayList<AdminItem>>> cb
    );

    /**
     * Not a suspend call. The Observable emits one Live2g4gImageItem inside ApiResponse and
     * completes.
     */
    @POST("mobileservice?method=getCameraImages")
    Observable<ApiResponse<Live2g4gImageItem>> fetchCameraImages(
            @Body JsonObject params
    );
    /**
     * Efficiency detail rows for the filters in params.
     */
    @POST("mobileservice?method=getEfficiencyDetailReport")
    Object fetchEfficiencyDetailReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ObjectEfficiencyDetailItem>>> continuation
    );

    /**
     * Rows are FenceTripSummery. getFenceInsideTravel and getFenceOutsideTravel return the inside
     * and outside travel rows from their own methods.
     */
    @POST("mobileservice?method=getGeofenceTripReportData")
    Object fetchGeofenceTripReportData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<FenceTripSummery>>> continuation
    );
    /**
     * Expense dashboard data binds to ObjectModeBean, the model several mode-style widgets such as
     * getDevicesVsProjectWidgetData also use.
     */
    @POST("mobileservice?method=dashboardExpense")
    Object fetchDashboardExpense(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ObjectModeBean>> continuation
    );

    /**
     * Not a suspend call. The Observable emits raw JsonObject data, so the maintenance state must
     * be read by key. getVehicleMaintenanceDate has the same shape.
     */
    @POST("mobileservice?method=isVehicleInMaintenance")
    Observable<ApiResponse<JsonObject>> isVehicleInMaintenance(
            @Body JsonObject params);

    /**
     * getBatteryTemperatureReport is also the method value of fetchBatteryTemperatureSummary and
     * getBatteryTemperatureReport. The three differ only in the row type the reply is parsed into,
     * which here is BatteryGraphModel.
     */
    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object fetchBatteryTemperatureGraph(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<BatteryGraphModel>>> continuation
    );

    /**
     * Object status overview rows for the filters in params.
     */
    @POST("mobileservice?method=getObjectStatusOverview")
    Object fetchObjectStatusOverview(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ObjectStatusItem>>> continuation
    );

    /**
     * This is the only method that uses @Multipart and @Part. The whole payload travels under the name
     * "data" as an RequestBody, not as separate named fields or an JsonObject.
     */
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(
            @Part("data") RequestBody data,
            Continuation<? super ApiResponse<ArrayList<AnnouncementOverViewWasteItem>>> continuation
    );

    /**
     * alert_type_id is a primitive int and always sent, so an unset type goes out as 0. Emits
     * AlertGeofenceBean rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertGeofenceData")
    Observable<ApiResponse<ArrayList<AlertGeofenceBean>>> getAlertGeofenceList(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId,
            @Field("alert_type_id") int alertTypeId
    );

    /**
     * AdminId is a String and is dropped when null; UserId is always sent. Resumes with
     * ResellerItem rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getResellers")
    Object fetchResellers(
            @Field("UserId") int userId,
            @Field("AdminId") String adminId,
            Continuation<? super ApiResponse<ArrayList<ResellerItem>>> cb
    );

    /**
     * The order is UserId, VehicleId, GeofenceId, FromDate, ToDate, Action, ScreenId, ScreenType,
     * SubAction, EntityId. DefaultArgsKt.getGeofenceDetailDetail passes its subuserId into
     * VehicleId, its vehicleId into GeofenceId and its vehicleNo into Action.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakzeeGeofenceDetailSummaryData")
    Object fetchTrakzeeGeofenceDetailSummary(
            @Field("UserId") int userId,
            @Field("VehicleId") int vehicleId,
            @Field("GeofenceId") int geofenceId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<BrivoNorDetailItem>>> cb
    );

    /**
     * Checkpoint status rows, RaldeViaDetailItem inside ApiResponse.
     */
    @POST("mobileservice?method=getSWMCheckpointStatus")
    Object fetchSwmCheckpointStatus(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<RaldeViaDetailItem>>> continuation
    );

    /**
     * Emits the object list for UserId in one item. There are no paging or filter fields.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakzeeObjectList")
    Observable<ApiResponse<ArrayList<ObjectItem>>> fetchObjectList(@Field("UserId") int userId);

    /**
     * Charging pattern rows. All filters travel inside params.
     */
    @POST("mobileservice?method=getObjectChargingPatternReport ")
    Object fetchObjectChargingPatternReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ObjectChargingPatternItem>>> continuation
    );

    /**
     * Same method value as fetchBatteryTemperatureGraph; here the rows parse as
     * BatteryTemperatureSummaryItem.
     */
    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object fetchBatteryTemperatureSummary(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<BatteryTemperatureSummaryItem>>> continuation
    );
    /**
     * Waste job summary rows as JobSummaryWasteItem.
     */
    @POST("mobileservice?method=getSWMJobSummary")
    Object fetchSwmJobSummary(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<JobSummaryWasteItem>>> continuation
    );
    /**
     * Detail rows inside GenericResponse, the same envelope as fetchCalmeBexSummaryReport.
     */
    @POST("mobileservice?method=getCalmeBexDetailReport")
    Object fetchCalmeBexDetailReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<CalmeBexDetailItem>>> continuation
    );
    /**
     * Driver job detail rows inside GenericResponse. The driver job summary call uses the same
     * envelope.
     */
    @POST("mobileservice?method=getTrakzeeDriverJobDetailReport")
    Object fetchDriverJobDetailReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<DriverJobDetailItem>>> continuation
    );
    /**
     * Payment history rows for the filters in params.
     */
    @POST("mobileservice?method=getPaymentDetailReport")
    Object fetchPaymentDetailReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<PaymentHistoryItem>>> continuation
    );

    /**
     * The order is user_id, vehicle_id, from_date, to_date, Action, ScreenId, ScreenType,
     * SubAction, EntityId. DefaultImpls.getAcDetailWithDefaults puts its vehicleIds into Action
     * and its searchText into SubAction, and fills ScreenId with "1430" at bit 0x20.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getACDigitalInputDetailReport")
    Object fetchAcDigitalInputDetailReport(
            @Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId,
            @Field("from_date") String fromDateTime,
            @Field("to_date") String toDateTime,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<AcDetailItem>>> cb
    );
    /**
     * Job detail summary rows as JobDetailSummaryItem.
     */
    @POST("mobileservice?method=getSWMJobDetailSummary")
    Object fetchSwmJobDetailSummary(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<JobDetailSummaryItem>>> continuation
    );
    /**
     * Tracking widgets come back as one TooltipBean, the model fetchVehicleToolTipData emits
     * through an Observable.
     */
    @POST("mobileservice?method=getTrackingWidgets")
    Object fetchTrackingWidgets(
            @Body JsonObject params,
            Continuation<? super ApiResponse<TooltipBean>> continuation
    );
    /**
     * Posts to the company rights method with only UserId and ResellerId. getCompanyRights posts
     * to the same method with the audit fields instead of ResellerId.
     * DefaultImpls.getCompanyDataWithDefaults sends a ResellerId of 0 when bit 2 is set.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompanyRights")
    Observable<ApiResponse<ArrayList<CompanyDataItem>>> getCompanyData(
            @Field("UserId") int userId,
            @Field("ResellerId") int resellerId
    );
    /**
     * Job list rows as JobFilterItem.
     */
    @POST("mobileservice?method=getTrakzeeJobList")
    Object fetchTrakzeeJobList(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<JobFilterItem>>> continuation
    );

    // Declared from their callers (server lookup at start, live tracking's today-path switch).
    @FormUrlEncoded
    @POST("mobileservice?method=getServerDetails")
    Observable<ReportResponse> getServerDetails(@Field("activationKey") String activationKey);

    /**
     * Not a suspend call. The data stays a raw JsonObject, and the body is whatever the caller put
     * into params.
     */
    @POST("mobileservice?method=saveTodayPath")
    Observable<ApiResponse<JsonObject>> saveTodayPath(@Body JsonObject params);



    /**
     * Loading and unloading summary inside GenericResponse. getLoadUnloadDetail returns detail
     * rows in the same envelope.
     */
    @POST("mobileservice?method=getLoadUnloadSummary")
    Object getLoadUnloadSummary(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<LoadingUnloadingSummaryItem>>> continuation
    );

    /**
     * Vehicles-with-most-alerts widget as a WidgetBean. All filters travel in params.
     */
    @POST("mobileservice?method=getVehicleWithMoreAlertsWidgetData")
    Object getVehicleWithMoreAlertsWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * Posts to getEventWiseFuelUsageSummaryReport, the same method value as
     * getEventWiseFuelUsageSummary, but adds report_type after SubAction and resumes with
     * EventWiseFuelUsageDetailModel rows. DefaultArgsKt.getEventWiseFuelUsageDetail sets
     * report_type to "detail" when bit 0x40 is set.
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

    /**
     * Sent-command summary rows inside GenericResponse.
     */
    @POST("mobileservice?method=getSendCommandData")
    Object getSendCommandData(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<SendCommandSummaryItem>>> continuation
    );

    /**
     * Utilization summary rows for params.
     */
    @POST("mobileservice?method=getUtilizationReport")
    Object getUtilizationReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<UtilizationSummaryItem>>> continuation
    );

    /**
     * Model-wise device widget as a WidgetBean.
     */
    @POST("mobileservice?method=getModelWiseDeviceWidgetData")
    Object getModelWiseDeviceWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * The Observable emits one KYCProofCategoryItem for user_id, not a list of categories.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getProofCategoryDropdownData")
    Observable<ApiResponse<KYCProofCategoryItem>> getKycProofCategories(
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

    /**
     * The Observable emits one RentOverviewRow. DefaultArgsKt.getRentOverviewData sends its
     * fromTime as company_id and toTime as Action, then fills ScreenId, ScreenType, SubAction and
     * EntityId from reportId, reportType, vehicleId and tabIndex.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentOverViewReport")
    Observable<ApiResponse<RentOverviewRow>> getRentOverviewData(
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

    /**
     * Eleven fields in the order UserId, FromDate, ToDate, company_id, branch_id,
     * RagScoreConsiderFor, Action, SubAction, ScreenId, ScreenType, EntityId.
     * DefaultArgsKt.getRagScore puts its vehicleId into RagScoreConsiderFor and its reportId into
     * ScreenId, defaulting to "2205" at bit 0x100.
     */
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
     * Data carries the whole object as one String, so its encoding is entirely up to the caller.
     * The reply data is a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addEditObjectDetail")
    Object addEditObjectDetail(
            @Field("UserId") int userId,
            @Field("Data") String data,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Tire model rows, using TireModelItem from the tire package.
     */
    @POST("mobileservice?method=getTireModelData")
    Object getTireModelData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<TireModelItem>>> continuation
    );

    /**
     * DMS events as one AdasDmsEventItem. getDriverRatingADASEvents returns the same model from
     * the ADAS method.
     */
    @POST("mobileservice?method=getDriverRatingDMSEvents")
    Object getDriverRatingDMSEvents(
            @Body JsonObject params,
            Continuation<? super ApiResponse<AdasDmsEventItem>> continuation
    );

    /**
     * Driver event summary rows share AdasDmsObjectSummaryItem with getSummaryVehicleEvent.
     */
    @POST("mobileservice?method=getSummaryDriverEvent")
    Object getSummaryDriverEvent(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>> continuation
    );

    /**
     * Reminder type rows for params.
     */
    @POST("mobileservice?method=getMiniReminderType")
    Object getMiniReminderType(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ReminderTypeItem>>> continuation

    );

    /**
     * The key is userId in camelCase. Emits AlertTypeBean rows.
     */
    @POST("mobileservice?method=getAlertFilterData")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<AlertTypeBean>>> getAlertTypes(
            @Field("userId") int userId
    );

    /**
     * Fuel level chart as one FuelDrainGraphModel.
     */
    @POST("mobileservice?method=getFuelLevelChartData")
    Object getFuelLevelChartData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<FuelDrainGraphModel>> continuation
    );

    /**
     * Dashboard config write. The reply data is a raw JsonObject.
     */
    @POST("mobileservice?method=addModifiedUserDashboardConfig")
    Object addModifiedUserDashboardConfig(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Checkpoint status as one JobStatusItem, the model getSmartWasteJobStatus and
     * getJobStatusFromUrl also resume with.
     */
    @POST("mobileservice?method=getSmartWasteCheckPointStatus")
    Object getSmartWasteCheckPointStatus(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JobStatusItem>> continuation
    );

    /**
     * Faulty battery widget as a WidgetBean.
     */
    @POST("mobileservice?method=getFaultyBattery")
    Object getFaultyBattery(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    @Multipart
    @POST("mobileservice?method=updateVehicleKycData")
    Observable<ApiResponse<Object>> updateKycDetail(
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

    /**
     * Detail rows as SyraTecDetailsItem. getSyraTecSummary is the summary call.
     */
    @POST("mobileservice?method=getSyraTecDetail")
    Object getSyraTecDetail(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<SyraTecDetailsItem>>> continuation
    );

    /**
     * gps_device_model_id is a String and is dropped when null. The reply is one StatusOfGPSModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getStatusOfGPSModelCommand")
    Object getStatusOfGPSModelCommand(
            @Field("gps_device_model_id") String gpsDeviceModelId,
            Continuation<? super ApiResponse<StatusOfGPSModel>> continuation
    );

    /**
     * Status report rows, TodayJobStatusDetailItem inside GenericResponse.
     */
    @POST("mobileservice?method=getTrakzeeTorleVoStatusReport")
    Object getTrakzeeTorleVoStatusReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<TodayJobStatusDetailItem>>> continuation
    );

    /**
     * Fields user_id, from_date, to_date, vehicle_id, Action, SubAction, ScreenId, ScreenType,
     * EntityId. DefaultArgsKt.getEventWiseFuelUsageSummary puts its fromTime into vehicle_id and
     * toTime into Action, and defaults ScreenId to "2576" at bit 0x40.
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
     * EntityId is a String here, so a null value drops it. The Observable emits one
     * VorDashboardAndVehicleModel.
     */
    @POST("mobileservice?method=LiveTrackingOnVehicleOnRent")
    @FormUrlEncoded
    Observable<ApiResponse<VorDashboardAndVehicleModel>> getLiveTrackingOnVehicleOnRent(
            @Field("UserId") int user_id,
            @Field("Action") String Action,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("SubAction") String SubAction,
            @Field("EntityId") String EntityId
    );

    /**
     * Charge and discharge rows as BatteryChargeDischargeDetailItem.
     * getBatteryChargeDischargeHistoryReport2 posts the same method value and parses
     * BatteryChargeDischargeSummaryItem rows instead.
     */
    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<BatteryChargeDischargeDetailItem>>> continuation
    );

    /**
     * The reply data is a raw JsonObject, so callers read its keys by name.
     */
    @POST("mobileservice?method=redirectToOnlinePayment")
    Object redirectToOnlinePayment(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Driver behaviour widget as a WidgetBean.
     */
    @POST("mobileservice?method=getDriverBehaviorWidgetData")
    Object getDriverBehaviorWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<WidgetBean>> continuation
    );

    /**
     * Not a suspend call. The Observable emits MaintenanceModeItem rows.
     */
    @POST("mobileservice?method=getMaintenanceMode")
    Observable<ApiResponse<ArrayList<MaintenanceModeItem>>> getMaintenanceMode(
            @Body JsonObject params
    );

    /**
     * TPMS tab data as one TPMSItem. getTpmsChartData resumes with a list of the same type.
     */
    @POST("mobileservice?method=getTpmsTabData")
    Object getTpmsTabData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<TPMSItem>> continuation
    );

    /**
     * Violation detail rows. getEvvelinViolationSummary returns the summary rows.
     */
    @POST("mobileservice?method=getEvvelinViolationDetail")
    Object getEvvelinViolationDetail(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<ViolationDetailItem>>> continuation
    );

    /**
     * TelvaVoItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getTrakzeeActualTelvaVoReport")
    Object getTrakzeeActualTelvaVoReport(
            @Body JsonObject params,
            Continuation<? super GenericResponse<ArrayList<TelvaVoItem>>> continuation
    );

    /**
     * Same result model as getDriverRatingDMSEvents, from the ADAS method.
     */
    @POST("mobileservice?method=getDriverRatingADASEvents")
    Object getDriverRatingADASEvents(
            @Body JsonObject params,
            Continuation<? super ApiResponse<AdasDmsEventItem>> continuation
    );

    /**
     * Devices-versus-project widget as an ObjectModeBean.
     */
    @POST("mobileservice?method=getDevicesVsProjectWidgetData")
    Object getDevicesVsProjectWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ObjectModeBean>> continuation
    );

    /**
     * Takes no parameters, so Retrofit posts with an empty body. The Observable emits one
     * VehicleModelData.
     */
    @POST("mobileservice?method=getVehicleModel")
    Observable<ApiResponse<VehicleModelData>> getVehicleModel();

    /**
     * The short getAddAlertData overload, with eight fields; the long overload further down sends
     * the whole alert form. Java picks between them by argument list. EntityId is a String and is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertData")
    Single<ApiResponse<Object>> getAddAlertData(
            @Field("Mode") String mode,
            @Field("AlarmSpecificationId") String alarmSpecificationId,
            @Field("UserLoginId") int userLoginId,
            @Field("Action") String action,
            @Field("EntityId") String entityId,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction
    );

    /**
     * Fleet workload widget as an ObjectModeBean.
     */
    @POST("mobileservice?method=getFleetWorkLoadWidgetData")
    Object getFleetWorkLoadWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ObjectModeBean>> continuation
    );

    /**
     * Fleet usage as one DashboardFleetUsageBean.
     */
    @POST("mobileservice?method=getFleetUsagesWidgetData")
    Object getFleetUsagesWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DashboardFleetUsageBean>> continuation
    );

    /**
     * Fuel price as one FuelPriceItem.
     */
    @POST("mobileservice?method=getFuelPrice")
    Object getFuelPrice(
            @Body JsonObject params,
            Continuation<? super ApiResponse<FuelPriceItem>> continuation
    );

    /**
     * Fill and drain summary rows. getFillDrainDetail returns one FuelFillDrainWithGraphItem.
     */
    @POST("mobileservice?method=getFillDrain")
    Object getFillDrain(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<FuelFillDrainSummaryItem>>> continuation
    );

    /**
     * Not a suspend call. The data stays a raw JsonObject, like isVehicleInMaintenance.
     */
    @POST("mobileservice?method=getVehicleMaintenanceDate")
    Observable<ApiResponse<JsonObject>> getVehicleMaintenanceDate(
            @Body JsonObject params
    );

    /**
     * LanguageItem rows. setUserLanguages posts to a separate method.
     */
    @POST("mobileservice?method=getUserLanguage")
    Object getUserLanguage(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<LanguageItem>>> continuation
    );

    /**
     * The short getChargesOfRent overload. duration is an int and calculate_for_invoice a boolean,
     * so both are always sent. The longer overload sends duration as a String and adds invoice and
     * time fields.
     */
    @POST("mobileservice?method=getChargesOfRent")
    @FormUrlEncoded
    Observable<ApiResponse<VehicleRentItem>> getChargesOfRent(
            @Field("UserId") int userId,
            @Field("vehicle_id") String vehicle_id,
            @Field("type") String type,
            @Field("calculate_for_invoice") boolean calculateForInvoice,
            @Field("duration") int duration
    );

    /**
     * Not a suspend call. The command content must be in params, and the reply stays a raw
     * JsonObject.
     */
    @POST("mobileservice?method=sendCommand")
    Observable<ApiResponse<JsonObject>> sendCommand(
            @Body JsonObject params
    );

    /**
     * invoice_no is a primitive int and always sent; email is dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=sendEmailInvoice")
    Observable<ApiResponse<JsonObject>> sendEmailInvoice(
            @Field("UserId") int userId,
            @Field("email") String email,
            @Field("invoice_no") int invoiceNo
    );

    /**
     * FilterItems rows for UserId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakZeeFilterData")
    Object getTrakZeeFilterData(
            @Field("UserId") int userId,
            Continuation<? super ApiResponse<ArrayList<FilterItems>>> continuation
    );

    /**
     * from_date_time and to_date_time are longs here, unlike the String dates most reports send,
     * so the two date styles cannot be swapped. The Observable emits one TripWisePlaybackItem.
     */
    @POST("mobileservice?method=getReplay")
    @FormUrlEncoded
    Observable<ApiResponse<TripWisePlaybackItem>> getReplay(
            @Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId,
            @Field("project_id") int projectId,
            @Field("from_date_time") long fromDate,
            @Field("to_date_time") long toDate,
            @Field("advance_tracking") String advanceTracking
    );

    @Multipart
    @POST("mobileservice?method=saveEditRentInvoice")
    Observable<ApiResponse<VorGenerateInvoiceItem>> saveEditRentInvoice(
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

    /**
     * Fleet status as one DashboardStatusBean.
     */
    @POST("mobileservice?method=getFleetStatusWidgetData")
    Object getFleetStatusWidgetData(
            @Body JsonObject params,
            Continuation<? super ApiResponse<DashboardStatusBean>> continuation
    );

    /**
     * pid comes first, then the audit fields. DefaultImpls.getAdasDetailDataWithDefaults sends its
     * fromDate as pid and toDate as Action, and defaults ScreenId to "2833" at bit 4.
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

    /**
     * Fifteen String fields, each dropped when null. DefaultArgsKt.addPoiData forwards by
     * position, so its userId lands in CompanyId and poiName in PoiTypeId, and so on down to
     * subadminId in SubAction. The short addPoiData overload posts to the same method with seven
     * fields.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    Single<ApiResponse<Object>> addPOIData(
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

    /**
     * DefaultImpls.getSmsEmailDetailWithDefaults puts its vehicleIds into Action. It defaults
     * searchText in SubAction to "" at bit 0x20 and formId in ScreenId to "1245" at bit 0x40.
     */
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

    /**
     * This form starts user_id, vehicle_id, from_date, to_date, while the summary form puts
     * vehicle_id fourth. DefaultArgsKt.getAlvaTecDetailData therefore sends its fromDate as
     * vehicle_id, toDate as from_date and fromTime as to_date.
     */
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

    /**
     * The reply data is a raw JsonObject. getUserCustomization posts to the matching read method.
     */
    @POST("mobileservice?method=saveUserCustomization")
    Object saveUserCustomization(
            @Body JsonObject params,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Same method value as getCompanyData, but with the audit fields. ScreenId comes before Action
     * among the Java parameters, which does not matter because form fields are keyed by name.
     */
    @POST("mobileservice?method=getCompanyRights")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<CompanyDataItem>>> getCompanyRights(
            @Field("UserId") int userId,
            @Field("ScreenId") String screenId,
            @Field("Action") String action,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    /**
     * NotificationSoundBean rows for user_id.
     */
    @POST("mobileservice?method=getAlertSound")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<NotificationSoundBean>>> getAlertSound(
            @Field("user_id") int userId
    );

    /**
     * TireId is an int and EntityId a String here. DefaultImpls.getVelraTroDetailDataWithDefaults
     * sends its vehicleIds as Action and its String pageNo as EntityId, defaulting to "0".
     */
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

    /**
     * The suspend getBranch overload. The Observable overload posts the same two fields without a
     * Continuation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranch")
    Object getBranch(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId,
            Continuation<? super ApiResponse<ArrayList<BranchItem>>> continuation
    );

    /**
     * A GET to a URL the caller supplies whole, relative or absolute. The body is parsed straight
     * into a JsonObject with no ApiResponse envelope.
     */
    @GET
    Observable<JsonObject> fetchUrl(
            @Url String url
    );

    /**
     * Not a suspend call. The parking write replies with a raw JsonObject.
     */
    @POST("mobileservice?method=setParking")
    Observable<ApiResponse<JsonObject>> setParking(
            @Body JsonObject params
    );

    /**
     * Map type write. The reply data is typed Object.
     */
    @POST("mobileservice?method=setUserMapType")
    Object setUserMapType(
            @Body JsonObject params,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Vehicle cost summary rows.
     */
    @POST("mobileservice?method=vehicleCostReport")
    Object vehicleCostReport(
            @Body JsonObject params,
            Continuation<? super ApiResponse<ArrayList<VehicleCostSummaryItem>>> continuation
    );

    /**
     * Fields user_id, from_date, to_date, vehicle_id, Action, SubAction, ac_misuse_based_on,
     * ac_misuse_duration, ScreenId, ScreenType, EntityId.
     * DefaultImpls.getAcMisusedSummaryWithDefaults sends its eventTypes and options into the two
     * misuse fields and defaults ScreenId to "1361".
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

    /*
     * This interface represents a contract for
     * all the Webservice API call in an application which should be successfully accomplished
     * by any designated Network Manager of that application.
     * 
     */


	@POST("mobileservice?method=getFenceOutsideTravel")
	Object getFenceOutsideTravel(@Body JsonObject requestParam,
			Continuation<? super ApiResponse<ArrayList<FenceOutsideTravel>>> continuation);

	/**
	 * AnnouncementForItem rows for params.
	 */
	@POST("mobileservice?method=getAnnouncementFor")
	Object getAnnouncementFor(@Body JsonObject requestParam,
			Continuation<? super ApiResponse<ArrayList<AnnouncementForItem>>> continuation);

	/**
	 * Driver event detail rows, the same row model as fetchDetailVehicleEvent.
	 */
	@POST("mobileservice?method=getDetailDriverEvent")
	Object getDetailDriverEvent(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<AdasDmsObjectDetailItem>>> continuation);

	/**
	 * Vehicle event summary rows, the same row model as getSummaryDriverEvent.
	 */
	@POST("mobileservice?method=getSummaryVehicleEvent")
	Object getSummaryVehicleEvent(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>> continuation);

	/**
	 * A setAnnouncementData overload that adds an unnamed image part after data and reads the
	 * reply data as Object. Passing null for imagePart leaves the part out.
	 */
	@Multipart
	@POST("mobileservice?method=setAnnouncementData")
	Object setAnnouncementData(@Part("data") RequestBody filter, @Part MultipartBody.Part imagePart,
			Continuation<? super ApiResponse<Object>> continuation);

	/**
	 * A third route to setAnnouncementData. It needs its own Java name because its parameter list
	 * matches the one-part overload. Its reply is parsed into AnnouncementOverViewItem rows
	 * instead of AnnouncementOverViewWasteItem.
	 */
	@Multipart
	@POST("mobileservice?method=setAnnouncementData")
	Object setAnnouncementDataWithOverView(@Part("data") RequestBody filter,
			Continuation<? super ApiResponse<ArrayList<AnnouncementOverViewItem>>> continuation);

	/**
	 * The reply data is a raw JsonObject.
	 */
	@POST("mobileservice?method=updateScreenProject")
	Object updateScreenProject(@Body JsonObject param, Continuation<? super ApiResponse<JsonObject>> continuation);

	/**
	 * Expense detail stays a raw JsonObject with no model bound, so callers read it by key.
	 */
	@POST("mobileservice?method=getNewExpenseDetailReport")
	Object getNewExpenseDetailReport(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<JsonObject>> continuation);

	/**
	 * AlertStatusItem rows, using the model from the alertstatus package.
	 */
	@POST("mobileservice?method=getAlertStatusReport")
	Object getAlertStatusReport(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<AlertStatusItem>>> continuation);

	/**
	 * VehicleItem rows. getUserVehicleList resumes with the same row type.
	 */
	@POST("mobileservice?method=getReportVehicle")
	Object getReportVehicle(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

	/**
	 * Unlock detail rows inside GenericResponse. getEvvelinUnlockSummary is the summary in the
	 * same envelope.
	 */
	@POST("mobileservice?method=getEvvelinUnlockDetail")
	Object getEvvelinUnlockDetail(@Body JsonObject requestParams,
			Continuation<? super GenericResponse<ArrayList<LockUnlockDetailItem>>> continuation);

	/**
	 * Unlock summary rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getEvvelinUnlockSummary")
	Object getEvvelinUnlockSummary(@Body JsonObject requestParams,
			Continuation<? super GenericResponse<ArrayList<LockUnlockSummaryItem>>> continuation);

	/**
	 * Violation summary rows inside ApiResponse, unlike the unlock pair, which use
	 * GenericResponse.
	 */
	@POST("mobileservice?method=getEvvelinViolationSummary")
	Object getEvvelinViolationSummary(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<ViolationSummaryItem>>> continuation);

	/**
	 * getBatteryFaultDetail and getBatteryFaultSummary post the same method value and the same
	 * body type; only the row model differs, BatteryFaultDetailItem here.
	 */
	@POST("mobileservice?method=getBatteryFaultReport ")
	Object getBatteryFaultDetail(@Body JsonObject param,
			Continuation<? super ApiResponse<ArrayList<BatteryFaultDetailItem>>> continuation);

	/**
	 * The summary twin of getBatteryFaultDetail, parsed into BatteryFaultSummaryItem rows.
	 */
	@POST("mobileservice?method=getBatteryFaultReport ")
	Object getBatteryFaultSummary(@Body JsonObject param,
			Continuation<? super ApiResponse<ArrayList<BatteryFaultSummaryItem>>> continuation);

	/**
	 * One ShareLocationItem comes back for the whole multi-vehicle request.
	 */
	@POST("mobileservice?method=sendLocationOfMultipleVehicle")
	Object sendLocationOfMultipleVehicle(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ShareLocationItem>> continuation);

	/**
	 * TripEVDetailItem rows. getBatteryTripSummary posts the same method value and reads
	 * TripEVSummaryItem rows.
	 */
	@POST("mobileservice?method=getBatteryTripReport")
	Object getBatteryTripReport(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<TripEVDetailItem>>> continuation);

	/**
	 * The reply data is a raw JsonObject.
	 */
	@POST("mobileservice?method=addMiniReminder")
	Object addMiniReminder(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

	/**
	 * UserId is the only key. The reply data is a raw JsonObject.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getMobiGpsImeiNo")
	Object getMobiGpsImeiNo(@Field("UserId") int userId, Continuation<? super ApiResponse<JsonObject>> continuation);

	/**
	 * The Java name brandId is sent as branch_id. DefaultArgsKt.getRentStatus sends fromDate as
	 * company_id, toDate as branch_id, fromTime as rent_status and toTime as Action, then defaults
	 * ScreenId to "2743" at bit 0x20.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleStatusReport")
	Observable<ApiResponse<RentStatusItem>> getRentStatus(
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

	/**
	 * Eleven fields in the same order as getVeldeTec.
	 * DefaultImpls.getVehicleUtilizationSummaryWithDefaults fills ScreenId, ScreenType, SubAction
	 * and EntityId with "2741", "Overview", "" and 0 from bits 0x80 to 0x400.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleUtilizationSummaryReport")
	Observable<ApiResponse<VehicleUtilizationItem>> getVehicleUtilizationSummary(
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
	 * company_id, branch_id and vehicle_model_id are ints here but Strings in the summary call, so
	 * ids must be parsed before this call. DefaultImpls.getVehicleUtilizationDetailWithDefaults
	 * defaults SubAction to "" at 0x80, ScreenId to "2742" at 0x100 and ScreenType to "Detail" at
	 * 0x200.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleOnRentVehicleUtilizationDetailReport")
	Observable<ApiResponse<VehicleUtilizationDetail>> getVehicleUtilizationDetail(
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

	/**
	 * DeviceTimezoneItem rows for UserId.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getTimeZoneData")
	Object getTimeZoneData(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<DeviceTimezoneItem>>> continuation);

	/**
	 * The Observable getBranch overload; both overloads post UserId and CompanyId to the same
	 * method.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getBranch")
	Observable<ApiResponse<ArrayList<BranchItem>>> getBranch(@Field("UserId") int userId,
			@Field("CompanyId") String companyId);

	/**
	 * TireBrandFilterItem rows.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getTireBrandData")
	Object getTireBrandData(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<TireBrandFilterItem>>> continuation);

	/**
	 * Keys CompanyId, branch_id and TireBrand, then the audit fields with EntityId as a String.
	 * DefaultImpls.getTireStatusDataWithDefaults sends its fromDate as CompanyId, toDate as
	 * branch_id and userId as TireBrand.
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

	/**
	 * device_type_id is a primitive int. The Observable emits one DeviceCommandModel.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getDeviceCommand")
	Observable<ApiResponse<DeviceCommandModel>> getDeviceCommand(
		@Field("user_id") int userId,
		@Field("company_id") String companyId,
		@Field("device_type_id") int deviceTypeId
	);

	/**
	 * Returns a Call, so nothing is sent until the caller runs execute or enqueue, and each Call
	 * runs once. The body is parsed into ReportResponse without ApiResponse.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getPlayBackDataFlion")
	Call<ReportResponse> getPlayBackDataFlion(
		@Field("UserId") int userId,
		@Field("vehicleId") int vehicleId,
		@Field("fromDate") String fromDate,
		@Field("toDate") String toDate
	);

	/**
	 * DefaultItem rows, the same model as fetchDocumentTypes.
	 */
	@POST("mobileservice?method=getFuelType")
	Object getFuelType(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation);

	/**
	 * SpinnerItem rows for UserId.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getMaintenanceType")
	Object getMaintenanceType(@Field("UserId") int userId,
			Continuation<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

	/**
	 * Not a suspend call. The Observable emits VehicleItems rows.
	 */
	@POST("mobileservice?method=getVehicleByMaintenance")
	Observable<ApiResponse<ArrayList<VehicleItems>>> getVehicleByMaintenance(@Body JsonObject params);

	/**
	 * VorInvoiceModel rows between from_date and to_date. The date Strings are passed through
	 * unchecked.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getInvoiceData")
	Observable<ApiResponse<ArrayList<VorInvoiceModel>>> getInvoiceData(
		@Field("UserId") int userId,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	/**
	 * Invoice_no is an int. out_side_geofence_vehicle_id is a String and is dropped when null.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getInvoiceBillData")
	Observable<ApiResponse<InvoiceDataModel>> getInvoiceBillData(
		@Field("UserId") int user_id,
		@Field("Invoice_no") int invoice_id,
		@Field("out_side_geofence_vehicle_id") String vehicle_id
	);

	/**
	 * VorVehicleUtilizationModel rows for the date range.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getVehicleUtilization")
	Observable<ApiResponse<ArrayList<VorVehicleUtilizationModel>>> getVehicleUtilization(
		@Field("UserId") int user_id,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	/**
	 * The Java names uid and vid go out as user_id and vehicle_id, both ints. Emits one
	 * PathDataModel.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getPathData")
	Observable<ApiResponse<PathDataModel>> getPathData(
		@Field("user_id") int uid,
		@Field("vehicle_id") int vid,
		@Field("from_date") String from_date,
		@Field("to_date") String to_date
	);

	/**
	 * The Observable overload; the suspend overload of the same name takes a trailing
	 * Continuation. The Java names uid and vid go out as imei_no and subreseller_id.
	 * DefaultArgsKt.checkInventoryIMEIAvailability calls this one.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=checkInventoryIMEIAvailability")
	Observable<ApiResponse<SignUpItem>> checkInventoryImeiAvailability(
		@Field("imei_no") long uid,
		@Field("subreseller_id") String vid
	);

	/**
	 * The Java names do not match the keys: uid is sent as imei_no, vid as trip_id and from_date
	 * as location.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getClassifyTripData")
	Observable<ApiResponse<TripClasiificationDetailItem>> getClassifyTripData(
		@Field("imei_no") long uid,
		@Field("trip_id") int vid,
		@Field("location") String from_date,
		@Field("user_id") int userId,
		@Field("project_id") int projectId
	);

	/**
	 * The setStreamingStatus overload with parameter types (int, String, String, String, String,
	 * long, int). It is the one that carries ip_device_media_service and UserId.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=setStreamingStatus")
	Observable<ApiResponse<JsonObject>> setStreamingStatus(
		@Field("vehicleid") int vehicle_id,
		@Field("videotype") String video_type,
		@Field("channelid") String channle_id,
		@Field("ip_device_media_service") String ipAddr,
		@Field("device_type") String deviceType,
		@Field("imeino") long imei_no,
		@Field("UserId") int userId
	);

	/**
	 * Keys userId, date, imeiNo and type; imeiNo is a long. Emits one DashCamSnapshotItem.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getCameraFileList")
	Observable<ApiResponse<DashCamSnapshotItem>> getCameraFileList(
		@Field("userId") int user_id,
		@Field("date") String date,
		@Field("imeiNo") long imeiNo,
		@Field("type") String type
	);

	/**
	 * DefaultImpls.getDigitalPortSummaryWithDefaults puts its groupIds into Action and driverIds
	 * into SubAction, and defaults ScreenId to "1285" at bit 0x40.
	 */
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
	 * vehicle_id is a boxed Integer, so null drops that key, unlike the int UserId.
	 * DefaultImpls.getDigitalPortDetailItemWithDefaults passes its portNo into vehicle_id and
	 * shifts its dates into PropertyId and fromDate.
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
	 * Keys UserId, fromDate, toDate, vehicleId, Action, SubAction, trip_calculation_for, ScreenId,
	 * ScreenType, EntityId. DefaultArgsKt.getBrileVel puts its vehicleNo into
	 * trip_calculation_for.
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

	/**
	 * vehicle_id is an int. DefaultArgsKt.getFuelTripDetail sends its tripId there and its
	 * vehicleNo as Action.
	 */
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
	 * Resumes with one TravelDetailWithGraphItem, not a list.
	 * DefaultImpls.getTravelDetailDataWithDefaults defaults ScreenId to "1229" at bit 0x20.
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

	/**
	 * The summary counterpart of fetchGeofenceToGeofenceTripDetail, with the same body-only input.
	 */
	@POST("mobileservice?method=getGeofenceToGeofenceTripSummary")
	Object getGeofenceToGeofenceTripSummary(@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<GeofenceToGeofenceSummery>>> continuation);

	/**
	 * Fuel widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getFuelWidgetData")
	Object getFuelWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	/**
	 * Overweight widget; shares WidgetBean with getUnderWeightWidgetData.
	 */
	@POST("mobileservice?method=getOverWeightWidgetData")
	Object getOverWeightWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	/**
	 * Underweight widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getUnderWeightWidgetData")
	Object getUnderWeightWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

	/**
	 * Drivers-with-most-alerts widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getDriverWithMoreAlertsWidgetData")
	Object getDriverWithMoreAlertsWidgetData(@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation);

	/**
	 * Faulty device widget as an ObjectModeBean rather than a WidgetBean.
	 */
	@POST("mobileservice?method=getFaultyDeviceWidgetData")
	Object getFaultyDeviceWidgetData(@Body JsonObject params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation);

	/**
	 * ExpenseSummaryItem rows. getExpenseSubTypeSummary breaks expenses down by sub type.
	 */
	@POST("mobileservice?method=expenseReport")
	Object getExpenseReport(@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<ExpenseSummaryItem>>> continuation);

	/**
	 * AcknowledgementHistoryItem rows. Detail comes from getAcknowledgementHistoryDetail.
	 */
	@POST("mobileservice?method=getAcknowledgementHistory")
	Object getAcknowledgementHistory(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<AcknowledgementHistoryItem>>> continuation);

	/**
	 * One PaymentVehicleItem.
	 */
	@POST("mobileservice?method=getPaymentVehicle")
	Object getPaymentVehicle(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<PaymentVehicleItem>> continuation);

	/**
	 * Not a suspend call. The Observable emits FindNearByVehicle rows.
	 */
	@POST("mobileservice?method=getFindNearByData")
	Observable<ApiResponse<ArrayList<FindNearByVehicle>>> getFindNearByData(@Body JsonObject requestParams);

	/**
	 * RaldeViaWasteSummaryItem rows.
	 */
	@POST("mobileservice?method=getSWMTodayJobSummary")
	Object getSWMTodayJobSummary(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<RaldeViaWasteSummaryItem>>> continuation);

	/**
	 * GeofenceVisitSummeryItem rows. Detail comes from getVehicleGeofenceDetail.
	 */
	@POST("mobileservice?method=getVehicleGeofenceSummary")
	Object getVehicleGeofenceSummary(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<GeofenceVisitSummeryItem>>> continuation);

	/**
	 * One JobDetailItem for live job tracking.
	 */
	@POST("mobileservice?method=getSWMLiveTrackingJobData")
	Object getSWMLiveTrackingJobData(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<JobDetailItem>> continuation);

	/**
	 * One VehicleRuntimeStatusWidgetBean.
	 */
	@POST("mobileservice?method=getSWMJobVehiclesStatus")
	Object getSWMJobVehiclesStatus(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<VehicleRuntimeStatusWidgetBean>> continuation);

	/**
	 * One JobStatusItem.
	 */
	@POST("mobileservice?method=getSmartWasteJobStatus")
	Object getSmartWasteJobStatus(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<JobStatusItem>> continuation);

	/**
	 * A suspend GET to a caller-built URL. No fields or queries are declared, so the URL must
	 * carry every value.
	 */
	@GET
	Object getJobWithMostMissedPoints(@Url String url,
			Continuation<? super ApiResponse<JobWithMostMissedPointsItem>> continuation);

	/**
	 * The longer getEngineTemperatureDetailReport overload, with call_from between SubAction and
	 * ScreenId. Java tells the overloads apart by their nine and eight String parameters.
	 * DefaultImpls.getAlternateVoltageDetailWithDefaults reaches this one and resumes with one
	 * AlternateVoltageDetailModel.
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

	/**
	 * The body is a JsonRequestBody, and the rows arrive inside GenericResponse.
	 */
	@POST("mobileservice?method=getMobileTemperatureDetailSummaryFromStartCode")
	Object getMobileTemperatureDetailSummaryFromStartCode(@Body JsonRequestBody requestParams,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureDetailSummaryItem>>> continuation);

	/**
	 * The body is a JsonRequestBody. The reply data is typed Object.
	 */
	@POST("mobileservice?method=updateFcmToken")
	Object updateFcmToken(@Body JsonRequestBody requestParams, Continuation<? super ApiResponse<Object>> continuation);

	/**
	 * The reply data is a raw JsonObject.
	 */
	@POST("mobileservice?method=saveUserFeedBack")
	Object saveUserFeedback(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

	/**
	 * One FuelAndTollExtraItem.
	 */
	@POST("mobileservice?method=getFuelAndTollExtraData")
	Object getFuelAndTollExtraData(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<FuelAndTollExtraItem>> continuation);

	/**
	 * One LabelReportCustomizeBean.
	 */
	@POST("mobileservice?method=getReportCustomization")
	Object getReportCustomization(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<LabelReportCustomizeBean>> continuation);

	/**
	 * The reply data is a raw JsonObject.
	 */
	@POST("mobileservice?method=saveUserDashboardDateFilter")
	Object saveUserDashboardDateFilter(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<JsonObject>> continuation);



    /**
     * Keys user_id, schedule_command_id, from_date and to_date. Both ids are ints and are always
     * sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleHistoryData")
    Object getScheduleHistory(@Field("user_id") int userID, @Field("schedule_command_id") int commandId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate,
            Continuation<? super ApiResponse<ArrayList<ScheduleCommandHistoryItem>>> continuation);

    /**
     * TirePressureDetailItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getVehicleTirePressureDetail")
    Object getVehicleTirePressureDetail(@Body JsonObject param,
            Continuation<? super GenericResponse<ArrayList<TirePressureDetailItem>>> continuation);

    /**
     * Fourteen fields. imei_no and sim_card are longs; country, state, the entity ids and the
     * model id are ints. The Java name uniqueId goes out as name, and the credentials travel as
     * plain form fields.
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

    /**
     * Maintenance reminder widget as a WidgetBean.
     */
    @POST("mobileservice?method=getFleetMaintenanceReminderWidgetData")
    Object getFleetMaintenanceReminderWidget(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * TireStatusNewItem rows inside GenericResponse. The form-based getTireStatusData returns
     * TireStatusItem rows inside ApiResponse.
     */
    @POST("mobileservice?method=getTireStatus")
    Object getTireStatus(@Body JsonObject param,
            Continuation<? super GenericResponse<ArrayList<TireStatusNewItem>>> continuation);

    /**
     * camelCase keys userId, vehicleId, fromDate and toDate. DefaultArgsKt.getInactiveDetailData
     * puts its vehicleNo into Action and defaults ScreenId to "1327" at bit 0x20.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveDetailData")
    Object getInactiveDetail(@Field("userId") int userId, @Field("vehicleId") int vehicleId,
            @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<InactiveDetailItem>>> continuation);

    /**
     * BaseLocationTripItem rows. Detail comes from getVehicleGeofenceTripDetail.
     */
    @POST("mobileservice?method=getVehicleGeofenceTripSummary")
    Object getVehicleGeofenceTripSummary(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<BaseLocationTripItem>>> continuation);

    /**
     * vehicle_id and company_id are ints. The Java names screenID and entityID still go out as
     * ScreenId and EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentDetailReport")
    Observable<ApiResponse<RentDetail>> getRentDetail(@Field("user_id") int userId,
            @Field("vehicle_id") int vehicleId, @Field("company_id") int companyId,
            @Field("from_date_time") String fromDate, @Field("to_date_time") String toDate,
            @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenID,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityID);

    /**
     * Battery health widget as a WidgetBean.
     */
    @POST("mobileservice?method=getBatteryHealth")
    Object getBatteryHealth(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * This return type is neither Call nor suspend, so the Retrofit instance needs a call adapter
     * factory that can produce Single. Without one, creating the service fails. EntityId is a String
     * here, so a null value removes the field.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    Single<ApiResponse<Object>> addPoiData(@Field("Mode") String mode, @Field("PoiId") String poidId,
            @Field("EntityId") String entityId, @Field("Action") String action, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("SubAction") String subAction);

    /**
     * ImmobilizeDetailItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getImmobilizeDetail")
    Object getImmobilizeDetail(@Body JsonObject param,
            Continuation<? super GenericResponse<ArrayList<ImmobilizeDetailItem>>> continuation);

    /**
     * device_model_id is a String and is dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPortSpecification")
    Object getPortSpecification(@Field("UserId") int userId, @Field("device_model_id") String deviceModelId,
            Continuation<? super ApiResponse<ArrayList<PortSpecificationItem>>> continuation);

    /**
     * One EyeBeaconListItem.
     */
    @POST("mobileservice?method=getBeaconData")
    Object getBeaconData(@Body JsonObject requestParams, Continuation<? super ApiResponse<EyeBeaconListItem>> continuation);

    /**
     * Sends only the audit fields, with no user field. DefaultArgsKt.getPOISummaryFilterData
     * passes its userId into ScreenId and its status into Action, defaulting status to "Open" at
     * bit 2.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    Observable<ApiResponse<ArrayList<POITypeBean>>> getPoiSummaryFilterData(@Field("ScreenId") String screenID,
            @Field("Action") String action, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityID);

    /**
     * SyraTecSummaryItem rows.
     */
    @POST("mobileservice?method=getSyraTecSummary")
    Object getSyraTecSummary(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<SyraTecSummaryItem>>> continuation);

    /**
     * MaintenanceHistoryItem rows. Detail comes from getMaintenanceHistoryDetail.
     */
    @POST("mobileservice?method=getMaintenanceHistory")
    Object getMaintenanceHistory(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<MaintenanceHistoryItem>>> continuation);

    /**
     * The billing amount stays a raw JsonObject.
     */
    @POST("mobileservice?method=getBillingAmount")
    Object getBillingAmount(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Same result model as fetchSmartWasteTodayJobMostAlert.
     */
    @POST("mobileservice?method=getSmartWasteTodayJobMissedPoint")
    Object getSmartWasteTodayJobMissedPoint(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<JobWithMostMissedPointsItem>> continuation);

    /**
     * A Call, so it runs only when executed or enqueued. EntityId is a boxed Integer and is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getParkingMapObjectData")
    Call<ApiResponse<ArrayList<ParkingObjectBean>>> getParkingMapObjectData(@Field("UserId") int userId,
            @Field("fcm_key") String fcmKey, @Field("Action") String action, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("SubAction") String subAction,
            @Field("EntityId") Integer entityId);

    /**
     * A GET to a caller-given URL. The body is parsed into ChannelStatusXML with no ApiResponse
     * envelope.
     */
    @GET
    Observable<ChannelStatusXML> getChannelStatus(@Url String url);

    /**
     * A Call for one HealthIssueItem, sent only on execute or enqueue.
     */
    @POST("mobileservice?method=getEngineParameter")
    Call<ApiResponse<HealthIssueItem>> getEngineParameter(@Body JsonObject requestParams);

    /**
     * FilterItem rows. getUserBranch uses the same model.
     */
    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<FilterItem>>> continuation);

    /**
     * The body type is JsonRequestBody, not JsonObject, so the converter must be able to serialize JsonRequestBody as well. The
     * same applies to endRunningJob.
     */
    @POST("mobileservice?method=getTemperatureDailySummaryDetail")
    Object getTemperatureDailySummaryDetail(@Body JsonRequestBody requestBody,
            Continuation<? super GenericResponse<ArrayList<TemperatureDailyDetailItem>>> continuation);

    /**
     * Stay-away zone widget as a WidgetBean.
     */
    @POST("mobileservice?method=getStayAwayZoneWidgetData")
    Object getStayAwayZoneWidget(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Keys UserId, CompanyId and BranchId. Emits VehicleItems rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleData")
    Observable<ApiResponse<ArrayList<VehicleItems>>> getVehicleList(@Field("UserId") int userId,
            @Field("CompanyId") String companyId, @Field("BranchId") String branchId);

    /**
     * One SingleVehicleOptionItem.
     */
    @POST("mobileservice?method=getTooltipOptions")
    Object getTooltipOptions(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<SingleVehicleOptionItem>> continuation);

    /**
     * The reply data is a raw JsonObject.
     */
    @POST("mobileservice?method=addAlertComment")
    Object addAlertComment(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * RPMStatusItem rows.
     */
    @POST("mobileservice?method=getRPMStatusReport")
    Object getRpmStatusReport(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<RPMStatusItem>>> continuation);

    /**
     * An absolute URL, so the base URL is ignored. All four values go out as query parameters, and
     * null ones are left out. The result is parsed straight into SearchedPlaceCoordinatesBean.
     * DefaultArgsKt.getPlaceCoordinates fills outFields and f at bits 4 and 8.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find")
    Object searchPlaceCoordinates(@Query("magicKey") String magicKey, @Query("text") String text,
            @Query("outFields") String outFields, @Query("f") String f,
            Continuation<? super SearchedPlaceCoordinatesBean> continuation);

    /**
     * RenameLabelModel rows for UserId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUserDefinedLabels")
    Object getUserDefinedLabels(@Field("UserId") int userId,
            Continuation<? super ApiResponse<ArrayList<RenameLabelModel>>> continuation);

    /**
     * Keys UserId, FromDate, ToDate, Action, ScreenId, ScreenType, SubAction, EntityId.
     * DefaultImpls.getDebitDetailWithDefaults sends its status as Action, defaulting to "Open" at
     * bit 8, and its searchText as SubAction.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDebitDetailReport")
    Observable<ApiResponse<ArrayList<DebitDetailItem>>> getDebitDetail(@Field("UserId") int userId,
            @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityID);

    /**
     * The suspend route to getBranchData; getBranchList posts the same fields and returns an
     * Observable.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    Object getBranchData(@Field("UserId") int userId, @Field("CompanyId") String companyId,
            Continuation<? super ApiResponse<ArrayList<BranchItem>>> continuation);

    /**
     * ExpenseSubtypeSummaryItem rows. Detail comes from getExpenseSubTypeDetail.
     */
    @POST("mobileservice?method=getExpenseSubTypeSummary")
    Object getExpenseSubTypeSummary(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<ExpenseSubtypeSummaryItem>>> continuation);

    /**
     * The body is a JsonRequestBody, and the reply data is a raw JsonObject.
     */
    @POST("mobileservice?method=endRunningJob")
    Object endRunningJob(@Body JsonRequestBody requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Alert count widget as a WidgetBean.
     */
    @POST("mobileservice?method=getAlertCountWidgetData")
    Object getAlertCountWidget(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * The imei number is sent as a long for the same range reason as in addInventoryCompanyObject.
     * The raw JsonObject response is returned without an ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Call<JsonObject> setStreamingStatus(@Field("vehicleid") int vehicleid, @Field("videotype") String videotype,
            @Field("channelid") String channelid, @Field("imeino") long imeiNo);

    /**
     * Tooltip rights and config stay a raw JsonObject.
     */
    @POST("mobileservice?method=getTrakzeeToolTipWidgetRightsAndConfig")
    Object getTooltipWidgetRightsAndConfig(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * ImmobilizeItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getImmobilizeOverview")
    Object getImmobilizeOverview(@Body JsonObject param,
            Continuation<? super GenericResponse<ArrayList<ImmobilizeItem>>> continuation);

    /**
     * Keys user_id, company_id, device_type_id, Action, SubAction, ScreenId, ScreenType, EntityId;
     * the rows are ScheduleCommandItem. DefaultImpls.getScheduleCommandSummaryDataWithDefaults
     * sends its fromDate as company_id and toDate as device_type_id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getOverviewData")
    Object getOverviewData(@Field("user_id") int userID, @Field("company_id") String companyId,
            @Field("device_type_id") String deviceTypeId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<ScheduleCommandItem>>> continuation);

    /**
     * A Call for VorLocationWiseModel rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLocationWiseChart")
    Call<ApiResponse<ArrayList<VorLocationWiseModel>>> getLocationWiseChart(@Field("UserId") int userId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate);

    /**
     * A Call that adds ip_device_media_service, device_type and an int time. It has its own Java
     * name, so it never competes with the setStreamingStatus overloads.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Call<JsonObject> setStreamingStatusWithMediaService(@Field("vehicleid") int vehicleid,
            @Field("videotype") String videotype, @Field("channelid") String channelid,
            @Field("ip_device_media_service") String ipDeviceMediaService, @Field("device_type") String deviceType,
            @Field("time") int time, @Field("imeino") long imeiNo);

    /**
     * The Observable emits one DriverItem. getDriverData posts to the same method with a JSON
     * body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverData")
    Observable<ApiResponse<DriverItem>> getDriverList(@Field("user_id") int userId, @Field("company_id") String companyId,
            @Field("branch_id") String branchId);

    /**
     * One KYCDetailItem. updateKycDetail sends the same three ids as multipart parts.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleKycData")
    Observable<ApiResponse<KYCDetailItem>> getKycDetail(@Field("user_id") int userID,
            @Field("ProjectId") int projectID, @Field("vehicle_id") int vehicleId);

    /**
     * ArrivalTime and DepartureTIme are longs, while the report dates elsewhere are Strings.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakzeeGeofenceDetailMapData")
    Object getGeofenceDetailMapData(@Field("UserId") int userID, @Field("VehicleId") int vehicleID,
            @Field("GeofenceId") int geofenceID, @Field("ArrivalTime") long arrivalTime,
            @Field("DepartureTIme") long departureTime,
            Continuation<? super ApiResponse<GeofenceMapDetailItem>> continuation);

    /**
     * DefaultArgsKt.getIgnitionDetail sends its vehicleNo as Action and defaults ScreenId to
     * "1971" at bit 0x20.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortDetailReport")
    Object getIgnitionDigitalPortDetailReport(@Field("user_id") int userId, @Field("vehicle_id") int vehicleId,
            @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("Action") String actionId,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<IgnitionDetailItem>>> continuation);

    /**
     * camelCase date keys. DefaultImpls.getCardViewAlertDataWithDefaults defaults ScreenId to
     * "2326" at bit 0x40.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCardViewAlertData")
    Object getCardViewAlertData(@Field("userId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String Action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<AlertSummaryCardItem>>> continuation);

    /**
     * AcknowledgementHistoryDetailItem rows.
     */
    @POST("mobileservice?method=getAcknowledgementHistoryDetail")
    Object getAcknowledgementHistoryDetail(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<AcknowledgementHistoryDetailItem>>> continuation);

    /**
     * The validation result stays a raw JsonObject.
     */
    @POST("mobileservice?method=validateExpression")
    Object validateExpression(@Body JsonObject requestParams, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Battery temperature widget as a WidgetBean.
     */
    @POST("mobileservice?method=getBatteryTemperature")
    Object getBatteryTemperature(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Eleven fields in the order DefaultImpls.getVeldeTecWithDefaults counts with its bit
     * positions.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnVeldeTecReport")
    Observable<ApiResponse<RentSummary>> getVeldeTec(@Field("user_id") int userId,
            @Field("from_date_time") String fromDate, @Field("to_date_time") String toDate,
            @Field("company_id") String companyId, @Field("branch_id") String branchId,
            @Field("vehicle_model_id") String vehicleModelId, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    /**
     * One TollTaxWidgetBean.
     */
    @POST("mobileservice?method=getTollTaxInformation")
    Object getTollTaxInformation(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<TollTaxWidgetBean>> continuation);

    /**
     * DefaultArgsKt.getInactiveSummary sends its fromTime as vehicleId and toTime as Action, and
     * defaults ScreenId to "1328".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveSummary")
    Object getInactiveSummary(@Field("userId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<InactiveSummaryItem>>> continuation);

    /**
     * The shorter getEngineTemperatureDetailReport overload, without call_from.
     * DefaultArgsKt.getEngineTemperaturesDetail reaches this one, and it resumes with one
     * EngineTemperatureDetailModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    Object getEngineTemperatureDetailReport(@Field("user_id") int userId, @Field("from_date") String fromDate,
            @Field("to_date") String toDate, @Field("vehicle_id") String vehicle_id,
            @Field("redirect_screen_id") String redirectScreenId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<EngineTemperatureDetailModel>> continuation);

    /**
     * A Call for FindNearByAddress rows.
     */
    @POST("mobileservice?method=getPOIByCategory")
    Call<ApiResponse<ArrayList<FindNearByAddress>>> getPoiByCategory(@Body JsonObject requestParams);

    /**
     * DefaultImpls.getTripSummaryWithDefaults defaults ScreenId to "1374" at bit 0x40.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTripSummary")
    Object getTripSummary(@Field("UserId") int userId, @Field("fromDate") String fromDate,
            @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action,
            @Field("SubAction") String subAction, @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType, @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<TripSummaryItem>>> continuation);

    /**
     * Work efficiency widget as a WidgetBean.
     */
    @POST("mobileservice?method=getWorkEfficiencyWidget")
    Object getWorkEfficiencyWidget(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * FuelEconomyDetailsItem rows.
     */
    @POST("mobileservice?method=getFuelEconomyDetail")
    Object getFuelEconomyDetail(@Body JsonObject requestParams,
            Continuation<? super ApiResponse<ArrayList<FuelEconomyDetailsItem>>> continuation);

    /**
     * A Call. All eight fields are Strings and each is dropped when null; the reply data is typed
     * Object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=sendSMSCommandToDevice")
    Call<ApiResponse<Object>> sendSmsCommandToDevice(@Field("gps_device_model_id") String deviceModelId,
            @Field("admin_id") String adminId, @Field("reseller_id") String resellerId,
            @Field("company_id") String companyId, @Field("apn") String apn, @Field("username") String username,
            @Field("password") String password, @Field("sim_number") String simNumber);

    /**
     * A Call posting to the same method as classifyTripStatus, adding trip_status, location and
     * trip_name.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Call<ApiResponse<JsonObject>> getClassifyTripStatus(@Field("imei_no") long imeiNo, @Field("trip_status") int tripStatus,
            @Field("location") String location, @Field("trip_name") String tripName, @Field("user_id") int user_id,
            @Field("project_id") int projectId);

    /**
     * Idle widget as a WidgetBean.
     */
    @POST("mobileservice?method=getIdleWidgetData")
    Object getIdleWidget(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * EntityId is a String here. Resumes with POIItem rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummary")
    Object getPoiSummary(@Field("UserId") int userId, @Field("CompanyId") String companyId,
            @Field("branch_id") String branchId, @Field("PoiType") String poiTypeID, @Field("Action") String action,
            @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction, @Field("EntityId") String entityId,
            Continuation<? super ApiResponse<ArrayList<POIItem>>> continuation);



	/**
	 * DefaultArgsKt.getReminderStatus shifts its arguments against these keys: fromDate goes out
	 * as StatusId, toDate as MaintenanceId, and fromTime and toTime as FromDate and ToDate.
	 */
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

	/**
	 * AddAnnouncementItemNew rows.
	 */
	@POST("mobileservice?method=getAnnouncementDropdownData")
	Object getAnnouncementDropdownData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AddAnnouncementItemNew>>> continuation
	);

	/**
	 * A body-based call to getDriverData that resumes with one DriverFilterItem. getDriverList
	 * posts form fields to the same method and reads DriverItem.
	 */
	@POST("mobileservice?method=getDriverData")
	Object getDriverData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<DriverFilterItem>> continuation
	);

	/**
	 * The body is a JsonRequestBody, and the rows arrive inside GenericResponse.
	 */
	@POST("mobileservice?method=getMobileTemperatureSummaryFromStartCode")
	Object getMobileTemperatureSummaryFromStartCode(
			@Body JsonRequestBody body,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureSummaryItem>>> continuation
	);

	/**
	 * Sends UserId only. getPoiSummaryFilterData posts to the same method with just the audit
	 * fields.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getPOISummaryFilterData")
	Object getPOISummaryFilterData(
			@Field("UserId") int UserId,
			Continuation<? super ApiResponse<ArrayList<POITypeBean>>> continuation
	);

	/**
	 * The form key is GeofenceID whatever the Java parameter is called. Null String arguments are
	 * left out of the form, so optional values can be passed as null. This call takes no
	 * Continuation and returns Single.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=addNewGeofenceData")
	Single<ApiResponse<Object>> addNewGeofenceData(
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

	/**
	 * RPMSummaryItem rows. Detail comes from getRPMDetailSummaryReport.
	 */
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
	 * DefaultArgsKt.getAlvaTecSummaryData sends its fromTime as vehicle_id and defaults ScreenId
	 * to "1447" at bit 0x40.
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

	/**
	 * Email log widget as an ObjectModeBean.
	 */
	@POST("mobileservice?method=getEmailLogWidgetData")
	Object getEmailLogWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation
	);

	/**
	 * Not a suspend call. The reply stays a raw JsonObject.
	 */
	@POST("mobileservice?method=forgotPassword")
	Observable<ApiResponse<JsonObject>> forgotPassword(
			@Body JsonObject params
	);

	/**
	 * DriverJobSummaryItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getTrakzeeDriverJobSummaryReport")
	Object getTrakzeeDriverJobSummaryReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<DriverJobSummaryItem>>> continuation
	);

	/**
	 * OverSpeedDetailItem rows.
	 */
	@POST("mobileservice?method=getOverSpeedDetail")
	Object getOverSpeedDetail(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<OverSpeedDetailItem>>> continuation
	);

	/**
	 * The relative path json is resolved against the service's base URL, not the mobileservice
	 * path. All six values go out as query parameters, and the result is WayPointItem with no
	 * envelope.
	 */
	@GET("json")
	Observable<WayPointItem> getDirections(
			@Query("origin") String origin,
			@Query("destination") String destination,
			@Query("sensor") String sensor,
			@Query("mode") String mode,
			@Query("alternatives") String alternatives ,
			@Query("key") String key
	);

	/**
	 * A generic route: method becomes the query value, so any method can be posted with a JSON
	 * body. A null method drops the query parameter. The reply data is a raw JsonObject.
	 */
	@POST("mobileservice")
	Object postMobileService(
			@Query("method") String method,
			@Body JsonObject params,
			Continuation<? super ApiResponse<JsonObject>> continuation

	);

	/**
	 * AnnouncementItem rows.
	 */
	@POST("mobileservice?method=getAnnouncementData")
	Object getAnnouncementData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AnnouncementItem>>> continuation
	);

	/**
	 * CitizenAnnouncementItemNew rows.
	 */
	@POST("mobileservice?method=getCitizienAnnouncementDropDown")
	Object getCitizienAnnouncementDropDown(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<CitizenAnnouncementItemNew>>> continuation
	);

	/**
	 * GeofenceDataBean rows for UserId.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getGeofenceData")
	Object getGeofenceData(
			@Field("UserId") int UserId,
			Continuation<? super ApiResponse<ArrayList<GeofenceDataBean>>> continuation
	);

	/**
	 * Not a suspend call. The reply stays a raw JsonObject.
	 */
	@POST("mobileservice?method=addEditMaintenance")
	Observable<ApiResponse<JsonObject>> addEditMaintenance(
			@Body JsonObject params
	);

	/**
	 * Stay-in-zone widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getStayInZoneWidgetData")
	Object getStayInZoneWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * EntityId is a String. Resumes with AddAlertOverViewItem rows.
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

	/**
	 * Zone overstay widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getZoneOverStayViolationWidgetData")
	Object getZoneOverStayViolationWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * The Observable getHelpVideo overload. The suspend overload takes the same four fields plus a
	 * Continuation.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getHelpVideo")
	Observable<ApiResponse<JsonObject>> getHelpVideo(
			@Field("user_id") int user_id,
			@Field("project_id") int project_id,
			@Field("screen_id") int screen_id,
			@Field("language_code") String language_code

	);

	/**
	 * DefaultItem rows.
	 */
	@POST("mobileservice?method=getEVParameterFaultList")
	Object getEVParameterFaultList(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation
	);

	/**
	 * LoadingUnloadingDetailItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getLoadUnloadDetail")
	Object getLoadUnloadDetail(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<LoadingUnloadingDetailItem>>> continuation
	);

	/**
	 * A POST to a caller-given URL. Its JsonArray body is the only array body in this interface.
	 * The reply data is typed Object.
	 */
	@POST
	Object postToUrl(
			@Url String url,
			@Body JsonArray rawRequest,
			Continuation<? super ApiResponse<Object>> continuation
	);

	/**
	 * An absolute URL that bypasses the base URL, with text and f as query parameters.
	 * DefaultImpls.getSearchedPlaceWithDefaults sets f to "json" at bit 2.
	 */
	@GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest")
	Object geocodeSuggest(
			@Query("text") String text,
			@Query("f") String format,
			Continuation<? super SearchedPlaceBean> continuation
	);

	/**
	 * MiteToSummaryItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getTrakzeeVehicleJobSummaryReport")
	Object getTrakzeeVehicleJobSummaryReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<MiteToSummaryItem>>> continuation
	);

	/**
	 * Unwanted fleet usage widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getUnwantedFleetUsage")
	Object getUnwantedFleetUsage(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * WorkHourSummaryItem rows. Detail comes from getWorkHourReportDetail.
	 */
	@POST("mobileservice?method=getTrakzeeWorkHourReport")
	Object getTrakzeeWorkHourReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<WorkHourSummaryItem>>> continuation
	);

	/**
	 * A GET to a caller URL that resumes with one JobStatusItem.
	 */
	@GET
	Object getJobStatusFromUrl(
			@Url String url,
			Continuation<? super ApiResponse<JobStatusItem>> continuation
	);

	/**
	 * One VehicleHaltAreaWidgetBean.
	 */
	@POST("mobileservice?method=getSWMVehicleHaltArea")
	Object getSWMVehicleHaltArea(
			@Body JsonObject params,
			Continuation<? super ApiResponse<VehicleHaltAreaWidgetBean>> continuation
	);

	/**
	 * Zone overspeed widget as a WidgetBean.
	 */
	@POST("mobileservice?method=getZoneOverSpeedWidgetData")
	Object getZoneOverSpeedWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<WidgetBean>> continuation
	);

	/**
	 * The getEngineTemperatureSummaryReport overload with call_from.
	 * DefaultImpls.getAlternateVoltageSummaryWithDefaults calls it, and it resumes with
	 * AlternatorVoltageSummaryModel rows.
	 */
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

	/**
	 * MiteToDetailItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getTrakzeeVehicleJobDetailReport")
	Object getTrakzeeVehicleJobDetailReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<MiteToDetailItem>>> continuation
	);

	/**
	 * EVParameterSummaryItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getEVParameterReport")
	Object getEVParameterReport(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<EVParameterSummaryItem>>> continuation
	);

	/**
	 * VehicleTireAllocationTireSummaryModel rows.
	 */
	@POST("mobileservice?method=getObjectTireReport")
	Object getObjectTireReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<VehicleTireAllocationTireSummaryModel>>> continuation
	);

	/**
	 * DefaultImpls.getAcSummaryWithDefaults puts its groupIds into Action and driverIds into
	 * SubAction, and defaults ScreenId to "1374".
	 */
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

	/**
	 * PoiTypeId is an int. DefaultArgsKt.getPOISummaryReport passes its geofenceId there, and its
	 * fromTime and toTime as Action and SubAction.
	 */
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

	/**
	 * RPMDetailSummaryItem rows.
	 */
	@POST("mobileservice?method=getRPMDetailSummaryReport")
	Object getRPMDetailSummaryReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<RPMDetailSummaryItem>>> continuation
	);

	/**
	 * The long getChargesOfRent overload. duration is a String here and initial_payment a double.
	 * The Java names rentalTime and rentalDate go out as rent_time and duration_date.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getChargesOfRent")
	Observable<ApiResponse<VehicleRentItem>> getChargesOfRent(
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

	/**
	 * The body is a JsonRequestBody, and the rows arrive inside GenericResponse.
	 */
	@POST("mobileservice?method=getMobileTemperatureDetailFromStartCode")
	Object getMobileTemperatureDetailFromStartCode(
			@Body JsonRequestBody body,
			Continuation<? super GenericResponse<ArrayList<MasterTemperatureDetailItem>>> continuation
	);

	/**
	 * The rows use the nested ExpenseSubtypeSummaryDetailItem type.
	 */
	@POST("mobileservice?method=getExpenseSubTypeDetail")
	Object getExpenseSubTypeDetail(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>> continuation
	);

	/**
	 * ObjectSummaryItem rows.
	 */
	@POST("mobileservice?method=getSWMVehicleJobSummary")
	Object getSWMVehicleJobSummary(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<ObjectSummaryItem>>> continuation
	);

	/**
	 * DefaultArgsKt.getIdleDetailSummaryReport sends its vehicleNo as Action and defaults ScreenId
	 * to "1247".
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

	/**
	 * One AddAlertSaveBean for the given AlarmSpecificationId.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getEditAlertData")
	Observable<ApiResponse<AddAlertSaveBean>> getEditAlertData(
			@Field("UserId") int UserId,
			@Field("AlarmSpecificationId") String AlarmSpecificationId
	);

	/**
	 * GalveNexItem rows.
	 */
	@POST("mobileservice?method=getGalveNex")
	Object getGalveNex(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<GalveNexItem>>> continuation
	);

	/**
	 * AlertDetailCardItem rows inside GenericResponse.
	 */
	@POST("mobileservice?method=getVehicleAlertDetail")
	Object getVehicleAlertDetail(
			@Body JsonObject params,
			Continuation<? super GenericResponse<ArrayList<AlertDetailCardItem>>> continuation
	);

	/**
	 * DefaultArgsKt.getFuelStatus defaults ScreenId to "1443" and sends its fromTime as VehicleId.
	 */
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

	/**
	 * DefaultImpls.getStopPageDetailSummaryWithDefaults defaults ScreenId to "1218" at bit 0x20.
	 */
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

	/**
	 * The Observable route to getGPSDeviceModel; getGpsDeviceModels posts the same three fields as
	 * a suspend call.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getGPSDeviceModel")
	Observable<ApiResponse<ArrayList<DeviceTypeItem>>> getGPSDeviceModel(
			@Field("UserId") int userId,
			@Field("reseller_id") String reseller_id,
			@Field("SubResellerId") String subresellerid
	);

	/**
	 * VehicleId comes second, which is why DefaultArgsKt.getFuelUsageDetail shifts its dates by
	 * one key.
	 */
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

	/**
	 * DefaultArgsKt.getGeofenceSummaryReportData defaults ScreenId to "2317".
	 */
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

	/**
	 * SMS log widget as an ObjectModeBean.
	 */
	@POST("mobileservice?method=getSMSLogWidgetData")
	Object getSMSLogWidgetData(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ObjectModeBean>> continuation
	);

	/**
	 * Three int parts and six RequestBody text parts, then an unnamed image part that is left out
	 * when null. The reply data is a raw JsonObject.
	 */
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

	/**
	 * AddressWiseItem rows. Detail comes from getAddressWiseDetail.
	 */
	@POST("mobileservice?method=getPointOfInterestSummary")
	Object getPointOfInterestSummary(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<AddressWiseItem>>> continuation
	);

	/**
	 * The third user of the getBatteryTemperatureReport method value, parsed into
	 * BatteryTemperatureDetailItem rows.
	 */
	@POST("mobileservice?method=getBatteryTemperatureReport")
	Object getBatteryTemperatureReport(
			@Body JsonObject params,
			Continuation<? super ApiResponse<ArrayList<BatteryTemperatureDetailItem>>> continuation
	);

	/**
	 * A Single of one StatusCommandBean. getDoorCommandStatus returns the same type but uses
	 * snake-case keys.
	 */
	@FormUrlEncoded
	@POST("mobileservice?method=getCommandStatus")
	Single<ApiResponse<StatusCommandBean>> getCommandStatus(
			@Field("UserId") int UserId,
			@Field("VehicleId") int VehicleId
	);

    /*
     * Requests to the mobile service: report widgets, summaries and details,
     * schedules, expenses and tooltips, and device and user settings.
     */


    // Route request to the gosmore routing service.
    @GET("gosmore.php")
    Observable<JsonObject> getRoute(@Query("format") String format,
                                     @Query("flat") double startLat,
                                     @Query("flon") double startLng,
                                     @Query("tlat") double endLat,
                                     @Query("tlon") double endLng,
                                     @Query("v") String via,
                                     @Query("layer") String layer);

    /**
     * The text fields use RequestBody while ids, amount, odometer and litres are plain numbers. from_date
     * and to_date are long here, but the report requests take dates as Strings, so the two forms
     * are not interchangeable. The image part is the only one with no key.
     */
    @Multipart
    @POST("mobileservice?method=expense")
    Object saveExpense(
            @Part("user_id") int userId,
            @Part("project_id") int projectId,
            @Part("mode") int mode,
            @Part("company_id") RequestBody company_id,
            @Part("branch_id") RequestBody branch_id,
            @Part("vehicle_id") RequestBody vehicle_id,
            @Part("category_id") int category_id,
            @Part("type_id") int type_id,
            @Part("sub_type_id") int sub_type_id,
            @Part("sub_type_name") RequestBody sub_type_name,
            @Part("amount") double amount,
            @Part("description") RequestBody description,
            @Part("from_date") long from_date,
            @Part("to_date") long to_date,
            @Part("engine_hour") int engine_hour,
            @Part("odometer") double odometer,
            @Part("filled_liter") double filledLiter,
            @Part("expense_id") int expenseId,
            @Part("reference_no") RequestBody referenceNo,
            @Part("fuel_source_id") int fuelSourceId,
            @Part("fuel_source_name") RequestBody fuelSourceName,
            @Part("fuel_type_id") int fuelTypeId,
            @Part("location") RequestBody location,
            @Part("image_name") RequestBody imageName,
            @Part("path") RequestBody path,
            @Part MultipartBody.Part image,
            Continuation<? super ApiResponse<ExpenseOverViewItem>> continuation
    );

    /**
     * The suspend checkInventoryImeiAvailability overload; the Observable overload takes the same
     * two fields.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=checkInventoryIMEIAvailability")
    Object checkInventoryImeiAvailability(@Field("imei_no") long imeiNo,
                                          @Field("subreseller_id") String subresellerId,
                                          Continuation<? super ApiResponse<SignUpItem>> continuation
    );

    /**
     * company_id is a String here, while saveExpense sends company_id as RequestBody.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceType")
    Observable<ApiResponse<ArrayList<NameValueModel>>> getDeviceTypes(
            @Field("company_id") String company_id
    );

    /**
     * Keys UserId, CompanyId, VehicleId and BranchId. Emits UserBean rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUserData")
    Observable<ApiResponse<ArrayList<UserBean>>> getUserList(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId,
            @Field("VehicleId") String vehicleId,
            @Field("BranchId") String branchId
    );

    /**
     * One AddEditObjectItem. addEditObjectDetail sends edits back as a single Data string.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getObjectDetail")
    Object getObjectDetail(@Field("UserId") int userId,
                           @Field("VehicleId") int vehicleId,
                           Continuation<? super ApiResponse<AddEditObjectItem>> continuation);

    /**
     * The Observable emits one ScheduleCommandRawData for language_code.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getRawData")
    Observable<ApiResponse<ScheduleCommandRawData>> getRawData(
            @Field("language_code") String language_code
    );


    /**
     * EntityId is an int here, whereas getLiveTrackingData, saveCommandSchedule and
     * getVelraTroSummary take it as a String. The response type is Call of ReportResponse, not
     * Observable, so callers handle it differently from the other requests.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=doLogout")
    Call<ReportResponse> logout(@Field("MobileIMEI") String mobileIMEI,
                                      @Field("FCMKEY") String fcm,
                                      @Field("AppName") String appName,
                                      @Field("Action") String mAction,
                                      @Field("ScreenId") String screenId,
                                      @Field("ScreenType") String screenType,
                                      @Field("SubAction") String subAction,
                                      @Field("EntityId") int entityId);

    /**
     * All the widget requests below take one JsonObject body and no separate keys, so every filter a
     * widget needs must already be inside params. The result type differs per widget: WidgetBean
     * for most, ObjectModeBean for application usage, web vs mobile users and violation log.
     */
    @POST("mobileservice?method=getObjectModeWidgetData")
    Object getObjectModeWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Object type widget as a WidgetBean.
     */
    @POST("mobileservice?method=getObjectTypeWidgetData")
    Object getObjectTypeWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Temperature widget as a WidgetBean.
     */
    @POST("mobileservice?method=getTemperatureWidgetData")
    Object getTemperatureWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Battery fault widget as a WidgetBean.
     */
    @POST("mobileservice?method=getTop5FaultsInBattery")
    Object getTop5FaultsInBattery(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Application usage as an ObjectModeBean.
     */
    @POST("mobileservice?method=getApplicationUsageWidgetData")
    Object getApplicationUsageWidget(@Body JsonObject params, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * AC misuse widget as a WidgetBean.
     */
    @POST("mobileservice?method=getAcMisUsedWidgetData")
    Object getAcMisUsedWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Web-versus-mobile users as an ObjectModeBean.
     */
    @POST("mobileservice?method=getWebVsMobileUsersWidgetData")
    Object getWebVsMobileUsersWidget(@Body JsonObject params, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * Violation log as an ObjectModeBean.
     */
    @POST("mobileservice?method=getViolationLogWidgetData")
    Object getViolationLogWidget(@Body JsonObject params, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * Minimum load widget as a WidgetBean.
     */
    @POST("mobileservice?method=getMinLoadObjectWidgetData")
    Object getMinLoadObjectWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Night driving widget as a WidgetBean.
     */
    @POST("mobileservice?method=getNightDrivingViolationWidgetData")
    Object getNightDrivingViolationWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Non-stop driving widget as a WidgetBean.
     */
    @POST("mobileservice?method=getNonStopDrivingViolationWidgetData")
    Object getNonStopDrivingViolationWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Fuel-versus-distance widget as a WidgetBean.
     */
    @POST("mobileservice?method=getFuelVsDistanceWidgetData")
    Object getFuelVsDistanceWidget(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * The customization stays a raw JsonObject.
     */
    @POST("mobileservice?method=getUserCustomization")
    Object getUserCustomization(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);


    /**
     * EntityId is a String, followed by ProjectName. DefaultArgsKt.getLiveTrackingData sends its
     * startDate as Action, endDate as ScreenId, startTime as ScreenType, endTime as SubAction and
     * vehicleId as EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLiveTrackingData")
    Observable<ApiResponse<LiveTrackingItems>> getLiveTrackingData(
            @Field("UserId") int userId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") String entityId,
            @Field("ProjectName") String projectName
    );


    /**
     * The Observable route to getBranchData.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    Observable<ApiResponse<ArrayList<BranchItem>>> getBranchList(@Field("UserId") int userId, @Field("CompanyId") String companyId);

    /**
     * FilterItem rows.
     */
    @POST("mobileservice?method=getUserBranch")
    Object getUserBranch(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<FilterItem>>> continuation);

    /**
     * data is one String, and EntityId is a String.
     * DefaultImpls.insertScheduleCommandDataWithDefaults sends its vehicleIds as data, command as
     * Action and schedule as EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveCommandSchedule")
    Observable<ApiResponse<Object>> insertScheduleCommandData(@Field("data") String data,
                                                  @Field("Action") String action,
                                                  @Field("EntityId") String entityId,
                                                  @Field("ScreenId") String screenId,
                                                  @Field("ScreenType") String screenType,
                                                  @Field("SubAction") String subAction);

    /**
     * The suspend route to getGPSDeviceModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGPSDeviceModel")
    Object getGpsDeviceModels(@Field("UserId") int userId,
                             @Field("reseller_id") String resellerId,
                             @Field("SubResellerId") String subResellerId,
                             Continuation<? super ApiResponse<ArrayList<DeviceTypeItem>>> continuation);

    /**
     * Posts to the method value getData with a single int field.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getData")
    Observable<ApiResponse<ScheduleCommandEditData>> getScheduleCommandData(@Field("schedule_command_id") int scheduleId);

    /**
     * Posts to saveSchedule with one data String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveSchedule")
    Observable<ApiResponse<Object>> sendSchedule(@Field("data") String data);

    /**
     * FuelConsumptionItem rows.
     */
    @POST("mobileservice?method=getTrakzeeFuelConsumption")
    Object getFuelConsumption(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<FuelConsumptionItem>>> continuation);

    /**
     * MaintenanceDetailItem rows.
     */
    @POST("mobileservice?method=getMaintenanceData")
    Object getMaintenanceData(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<MaintenanceDetailItem>>> continuation);

    /**
     * MaintenanceHistoryDetailItem rows.
     */
    @POST("mobileservice?method=getMaintenanceHistoryDetail")
    Object getMaintenanceHistoryDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<MaintenanceHistoryDetailItem>>> continuation);

    /**
     * DayWiseDistanceItem rows.
     */
    @POST("mobileservice?method=getDaywiseDistanceOverview")
    Object getDaywiseDistanceOverview(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DayWiseDistanceItem>>> continuation);

    /**
     * DalleTraItem rows. Detail comes from getTollTravelDistanceDetail.
     */
    @POST("mobileservice?method=getTollTravelDistanceSummary")
    Object getTollTravelDistanceSummary(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DalleTraItem>>> continuation);

    /**
     * DalleTraDetailItem rows.
     */
    @POST("mobileservice?method=getTollTravelDistanceDetail")
    Object getTollTravelDistanceDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DalleTraDetailItem>>> continuation);

    /**
     * One LoadChartReportItem.
     */
    @POST("mobileservice?method=getLoadChartData")
    Object getLoadChartData(@Body JsonObject params, Continuation<? super ApiResponse<LoadChartReportItem>> continuation);

    /**
     * DefaultItem rows.
     */
    @POST("mobileservice?method=getFuelSources")
    Object getFuelSources(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DefaultItem>>> continuation);

    /**
     * GeofenceVisitDetailItem rows.
     */
    @POST("mobileservice?method=getVehicleGeofenceDetail")
    Object getVehicleGeofenceDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<GeofenceVisitDetailItem>>> continuation);

    /**
     * AddressWiseDetailItem rows.
     */
    @POST("mobileservice?method=getAddressWiseDetail")
    Object getAddressWiseDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<AddressWiseDetailItem>>> continuation);

    /**
     * DefaultImpls.getQuasaVoWithDefaults defaults ScreenId to "1217".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getQuasaVo")
    Object getQuasaVo(@Field("userId") int userId,
                              @Field("fromDate") String fromDate,
                              @Field("toDate") String toDate,
                              @Field("vehicleId") String vehicleId,
                              @Field("Action") String action,
                              @Field("SubAction") String subAction,
                              @Field("ScreenId") String screenId,
                              @Field("ScreenType") String screenType,
                              @Field("EntityId") int entityId,
                              Continuation<? super ApiResponse<ArrayList<StopSummaryItem>>> continuation
    );

    /**
     * AdminId and ResellerId are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubReseller")
    Object getSubResellers(@Field("UserId") int userId, @Field("AdminId") String adminId, @Field("ResellerId") String resellerId,  Continuation<? super ApiResponse<ArrayList<SubResellerItem>>> continuation);

    /**
     * DefaultImpls.getSmsEmailSummaryWithDefaults defaults ScreenId to "1244".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSmsMailSummaryReport")
    Object getSmsMailSummaryReport(@Field("user_id") int userId,
                                   @Field("from_date") String fromDate,
                                   @Field("to_date") String toDate,
                                   @Field("vehicle_id") String vehicleId,
                                   @Field("Action") String action,
                                   @Field("SubAction") String subAction,
                                   @Field("ScreenId") String screenId,
                                   @Field("ScreenType") String screenType,
                                   @Field("EntityId") int entityId,
                                   Continuation<? super ApiResponse<ArrayList<SMSEmailSummayModel>>> continuation
    );

    /**
     * VehicleId and PoiId are ints. DefaultArgsKt.getPOISummaryDetail sends its geofenceId as
     * PoiId and defaults ScreenId to "0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTrakzeePOIDetailSummaryData")
    Object getTrakzeePoiDetailSummary(
            @Field("UserId") int userId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate,
            @Field("VehicleId") int vehicleId,
            @Field("PoiId") int poiId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<POIDetailItem>>> continuation);

    /**
     * The result is returned wrapped in Observable, not through a continuation like its neighbours.
     */
    @POST("mobileservice?method=getPOICategory")
    Observable<ApiResponse<ArrayList<PoiFindNearByItem>>> getPoiCategory(@Body JsonObject params);

    /**
     * MeltaZoItem rows.
     */
    @POST("mobileservice?method=getMeltaZo")
    Object getMeltaZo(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<MeltaZoItem>>> continuation);

    /**
     * WorkHourVsFuelMileageItem rows.
     */
    @POST("mobileservice?method=getWorkHourVsFuelMileage")
    Object getWorkHourVsFuelMileage(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<WorkHourVsFuelMileageItem>>> continuation);

    /**
     * WorkHourDetailItem rows.
     */
    @POST("mobileservice?method=getTrakzeeWorkHourReportDetail")
    Object getWorkHourReportDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<WorkHourDetailItem>>> continuation);

    /**
     * DayWiseWorkHourItem rows.
     */
    @POST("mobileservice?method=getDaywiseWorkHourReport")
    Object getDaywiseWorkHourReport(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<DayWiseWorkHourItem>>> continuation);

    /**
     * SpinnerItem rows.
     */
    @POST("mobileservice?method=getAlertStatusReasons")
    Object getAlertStatusReasons(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

    /**
     * SpinnerItem rows.
     */
    @POST("mobileservice?method=getReminderConsiderationType")
    Object getReminderConsiderationTypes(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<SpinnerItem>>> continuation);

    /**
     * Not a suspend call. The reply stays a raw JsonObject.
     */
    @POST("mobileservice?method=saveTooltipCustomization")
    Observable<ApiResponse<JsonObject>> saveTooltipCustomization(@Body JsonObject params);

    /**
     * One AboutUsItem.
     */
    @POST("mobileservice?method=getAboutUsInfo")
    Object getAboutUsInfo(@Body JsonObject params, Continuation<? super ApiResponse<AboutUsItem>> continuation);

    /**
     * ReminderOverviewItem rows.
     */
    @POST("mobileservice?method=getMiniReminder")
    Object getMiniReminder(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<ReminderOverviewItem>>> continuation);

    /**
     * A list of TPMSItem, the type getTpmsTabData returns singly.
     */
    @POST("mobileservice?method=getTPMSChartData")
    Object getTpmsChartData(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<TPMSItem>>> continuation);

    /**
     * EventModel rows from getObjectVelraTroReport.
     */
    @POST("mobileservice?method=getObjectVelraTroReport")
    Observable<ApiResponse<ArrayList<EventModel>>> getTireEvents(@Body JsonObject params);

    /**
     * Same method value as getBatteryChargeDischargeHistoryReport, parsed into summary rows.
     */
    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport2(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<BatteryChargeDischargeSummaryItem>>> continuation);

    /**
     * EntityId is a String. DefaultImpls.getVelraTroSummaryDataWithDefaults sends its fromDate as
     * company_id, toDate as branch_id and userId as TireBrand.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVelraTroSummary")
    Object getVelraTroSummary(
            @Field("company_id") String companyId,
            @Field("branch_id") String branchId,
            @Field("TireBrand") int tireBrand,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") String entityId,
            Continuation<? super ApiResponse<ArrayList<VelraTroSummaryItem>>> continuation
    );

    /**
     * ExpenseCategoryTypeItem rows.
     */
    @POST("mobileservice?method=expenseType")
    Object getExpenseTypes(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<ExpenseCategoryTypeItem>>> continuation);

    /**
     * ObjectTirePressureSummaryItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getVehicleTirePressureReport")
    Object getVehicleTirePressureReport(@Body JsonObject params, Continuation<? super GenericResponse<ArrayList<ObjectTirePressureSummaryItem>>> continuation);

    /**
     * The reply data is a raw JsonObject.
     */
    @POST("mobileservice?method=setUserLanguages")
    Object setUserLanguages(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * ObjectDetailItem rows.
     */
    @POST("mobileservice?method=getSWMVehicleJobDetailSummary")
    Object getSwmVehicleJobDetailSummary(
            @Body  JsonObject params, Continuation<? super ApiResponse<ArrayList<ObjectDetailItem>>> continuation);

    /**
     * JobSummaryItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getTrakzeeActualJobSummaryReport")
    Object getTrakzeeActualJobSummaryReport(
            @Body  JsonObject params, Continuation<? super GenericResponse<ArrayList<JobSummaryItem>>> continuation);

    /**
     * JobFilterModel rows.
     */
    @POST("mobileservice?method=getSWMFilter")
    Object getSwmFilter(@Body  JsonObject params, Continuation<? super ApiResponse<ArrayList<JobFilterModel>>> continuation);

    /**
     * The key activationkey is all lower case. The body is read as ReportResponse.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getToConnectStatus")
    Observable<ReportResponse> getToConnectStatus(@Field("activationkey") String activationKey);

    /**
     * FenceInsideTravel rows.
     */
    @POST("mobileservice?method=getFenceInsideTravel")
    Object getFenceInsideTravel(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<FenceInsideTravel>>> continuation);

    /**
     * The result type is Single, unlike every other request here. Both ids are ints, so this request
     * covers a single vehicle.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDoorCommandStatus")
    Single<ApiResponse<StatusCommandBean>> getDoorCommandStatus(@Field("user_id") int userId,
                                                                  @Field("vehicle_id") int vehicle_id
    );

    /**
     * The Java names startDate and endDate go out as from_date and to_date.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getRentData")
    Observable<ApiResponse<ArrayList<VorRentDataModel>>> getRentData(
            @Field("UserId") int userId,
            @Field("from_date") String startDate,
            @Field("to_date") String endDate
    );

    /**
     * One ActiveEvvelinStatusBean.
     */
    @POST("mobileservice?method=getEvvelinActiveStatus")
    Object getEvvelinActiveStatus(@Body JsonObject params, Continuation<? super ApiResponse<ActiveEvvelinStatusBean>> continuation);

    /**
     * The fourth setStreamingStatus overload, with fromtime and totime sent as longs.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<ApiResponse<JsonObject>> setStreamingStatus(
            @Field("vehicleid") int vehicleId,
            @Field("videotype") String videoType,
            @Field("fromtime") long fromTime,
            @Field("totime") long toTime,
            @Field("channelid") String channelID,
            @Field("ip_device_media_service") String ip,
            @Field("device_type") String deviceType,
            @Field("imeino") long imeiNo,
            @Field("UserId") int userId
    );

    /**
     * The reply data is a raw JsonObject.
     */
    @POST("mobileservice?method=setSortedObdConfig")
    Object setSortedObdConfig(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * DigitalPortFuelSummaryItem rows inside GenericResponse.
     */
    @POST("mobileservice?method=getDigitalPortFuelSummary")
    Object getDigitalPortFuelSummary(@Body JsonObject params, Continuation<? super GenericResponse<ArrayList<DigitalPortFuelSummaryItem>>> continuation);



    @POST("mobileservice?method=getTemperatureStatus")
    Object getTemperatureStatus(@Body JsonObject params,
                                Continuation<? super ApiResponse<ArrayList<TemperatureStatusItem>>> continuation);

    @POST("mobileservice?method=getFleetRenewalReminderWidgetData")
    Object getFleetRenewalReminderWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getSpeedVsDistance")
    Object getSpeedVsDistance(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getSOSViolationWidgetData")
    Object getSOSViolationWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getOverSpeedWidgetData")
    Object getOverSpeedWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getSeatBeltViolationWidgetData")
    Object getSeatBeltViolationWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getReminderData")
    Object getReminderData(@Body JsonObject params, Continuation<? super ApiResponse<ReminderStatusAckItem>> continuation);

    @POST("mobileservice?method=acknowledgeReminder")
    Object acknowledgeReminder(@Body JsonObject params, Continuation<? super ApiResponse<Object>> continuation);

    @POST("mobileservice?method=getSWMStatusFilter")
    Object getSWMStatusFilter(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<JobFilterModel.Status>>> continuation);

    @POST("mobileservice?method=getVehicleGeofenceTripDetail")
    Object getVehicleGeofenceTripDetail(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<BaseLocationTripDetailItem>>> continuation);

    @POST("mobileservice?method=getMaxLoadObjectWidgetData")
    Object getMaxLoadObjectWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResponse<WidgetBean>> continuation);

    @POST("mobileservice?method=getScheduleReportStatusWidgetData")
    Object getScheduleReportStatusWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    @POST("mobileservice?method=addMobileTrakzeeModifiedUserToolTipConfig")
    Object addMobileTrakzeeModifiedUserToolTipConfig(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=deleteUserData")
    Object deleteUserData(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getEvvelinBatteryStatus")
    Object getEvvelinBatteryStatus(@Body JsonObject params, Continuation<? super ApiResponse<EvvelinBatteryStatusBean>> continuation);

    @POST("mobileservice?method=getFillDrainDetail")
    Object getFillDrainDetail(@Body JsonObject params, Continuation<? super ApiResponse<FuelFillDrainWithGraphItem>> continuation);

    @POST("mobileservice?method=getSensorDetailData")
    Object getSensorDetailData(@Body JsonObject params, Continuation<? super ApiResponse<FuelSensorDropDownItem>> continuation);

    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicleList(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

    /**
     * The payload stays as a raw JsonObject, as for addMiniReminder2, the tooltip config call and
     * deleteUserData. Callers read its fields by key.
     */
    @POST("mobileservice?method=sendEvvelinCommand")
    Object sendEvvelinCommand(@Body JsonObject params, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getEvvelinStatusSummary")
    Object getEvvelinStatusSummary(@Body JsonObject params, Continuation<? super ApiResponse<ArrayList<EvvelinStatusItem>>> continuation);

    @POST("mobileservice?method=getUserDashboardWidgetRights")
    Object getUserDashboardWidgetRights(@Body JsonObject params, Continuation<? super ApiResponse<WidgetRightsItem>> continuation);

    @POST("mobileservice?method=getJobTabData")
    Object getJobTabData(@Body JsonObject params, Continuation<? super ApiResponse<JobDetailBean>> continuation);

    @POST("mobileservice?method=getDataFrequencyWidgetData")
    Object getDataFrequencyWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    /**
     * This is the only method here whose body is an JsonRequestBody rather than an JsonObject. It and
     * getDigitalPortFuelDailySummary are read into GenericResponse, so callers unwrap a different
     * type than for ApiResponse.
     */
    @POST("mobileservice?method=getTemperatureDailySummary")
    Object getTemperatureDailySummary(@Body JsonRequestBody params, Continuation<? super GenericResponse<ArrayList<TemperatureDailySummaryItem>>> continuation);

    @POST("mobileservice?method=getDigitalPortFuelDailySummary")
    Object getDigitalPortFuelDailySummary(@Body JsonObject requestParams, Continuation<? super GenericResponse<ArrayList<DigitalPortFuelDetailsItem>>> continuation);

    @POST("mobileservice?method=getInactiveDeviceWidgetData")
    Object getInactiveDeviceWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResponse<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getAddressBookOverStayViolationWidgetData")
    Object getAddressBookOverStayViolationWidgetData(@Body JsonObject params, Continuation<? super ApiResponse<WidgetBean>> continuation);

    /**
     * Returns Observable directly and takes no trailing Continuation. The same holds for
     * updateReadStatusOfAnnouncement, saveRentInvoice, getCreditReport, getGeofenceRecord,
     * getScheduleReport and getAlertTypeData. Callers of these work with the returned object.
     */
    @POST("mobileservice?method=getSWMAllJobData")
    Observable<ApiResponse<JobLiveTrackingItems>> getJobLiveTracking(@Body JsonObject params);

    @POST("mobileservice?method=getObjectVelraTroSummaryReport")
    Object getObjectVelraTroSummaryReport(@Body JsonObject requestParams, Continuation<? super ApiResponse<ArrayList<TireEventsModel>>> continuation);

    @POST("mobileservice?method=getUnitData")
    @FormUrlEncoded
    Object getUnitData(@Field("UserId") int userId, Continuation<? super ApiResponse<UnitItem>> continuation);

    @POST("mobileservice?method=updateReadStatusOfAnnouncement")
    Observable<ApiResponse<Object>> markAnnouncementRead(@Body JsonObject params);

    @POST("mobileservice?method=getCompany")
    @FormUrlEncoded
    Object getCompanyList(@Field("userId") int userId, @Field("reseller_id") String reseller_id, @Field("SubResellerId") String subResellerId, Continuation<? super ApiResponse<ArrayList<CompanyDataItem>>> continuation);

    @POST("mobileservice?method=doLogin")
    @FormUrlEncoded
    Object doLogin(@Field("UserName") String userName, @Field("Password") String password, @Field("FCMKEY") String fcmKey,
                   @Field("MobileIMEI") String mobileImei, @Field("project_id") int projectId, @Field("insert_fcm") boolean insertFcm,
                   @Field("version") String version, @Field("package") String pkg, @Field("devicetype") String devicetype,
                   @Field("Action") String action,
                   @Field("ScreenId") String screenId,
                   @Field("ScreenType") String screenType,
                   @Field("SubAction") String subAction,
                   @Field("EntityId") int entityId,
                   Continuation<? super AppConfigResponse<ArrayList<LoginBean>>> continuation);

    @POST("mobileservice?method=getIgnitionDigitalPortSummaryReport")
    @FormUrlEncoded
    Object getIgnitionDigitalPortSummaryReport(@Field("user_id") int userId,
                                               @Field("from_date") String fromDate,
                                               @Field("to_date") String toDate,
                                               @Field("vehicle_id") String vehicleId,
                                               @Field("Action") String action,
                                               @Field("SubAction") String subAction,
                                               @Field("based_on") int basedOn,
                                               @Field("ScreenId") String screenId,
                                               @Field("ScreenType") String screenType,
                                               @Field("EntityId") int entityId,
                                               Continuation<? super ApiResponse<ArrayList<IgnitionSummaryItem>>> continuatio);

    @POST("mobileservice?method=getHelpVideo")
    @FormUrlEncoded
    Object getHelpVideo(@Field("user_id") int userId, @Field("project_id") int projectId, @Field("screen_id") int screenId, @Field("language_code") String languageCode, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getRfidDataReport")
    @FormUrlEncoded
    Object getRfidDataReport(@Field("UserId") int userId,
                             @Field("FromDate") String FromDate,
                             @Field("ToDate") String ToDate,
                             @Field("VehicleId") String VehicleId,
                             @Field("Action") String action,
                             @Field("SubAction") String subAction,
                             @Field("ScreenId") String ScreenId,
                             @Field("ScreenType") String ScreenType,
                             @Field("EntityId") int entityId, Continuation<? super ApiResponse<ArrayList<RFIDDataItem>>> continuation);

    @POST("mobileservice?method=getDriverAlertDetailReport")
    @FormUrlEncoded
    Object getDriverAlertDetailReport(
            @Field("user_id") int userId,
            @Field("driver_id") int driverId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("alarm_category_id") int alarmCategoryId,
            @Field("company_id") int companyId,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResponse<ArrayList<DriverAlertDetailModel>>> continuation);

    @POST("mobileservice?method=getIdleSummary")
    @FormUrlEncoded
    Object getIdleSummary(@Field("userId") int userId, @Field("fromDate") String fromDate,
                          @Field("toDate") String toDate,
                          @Field("vehicleId") String vehicleId,
                          @Field("Action") String action,
                          @Field("SubAction") String subAction,
                          @Field("ScreenId") String screenId,
                          @Field("ScreenType") String screenType,
                          @Field("EntityId") int entityId,
                          Continuation<? super ApiResponse<ArrayList<IdleSummaryItem>>> continuation);

    @Multipart
    @POST("mobileservice?method=saveRentInvoice")
    Observable<ApiResponse<VorGenerateInvoiceItem>> saveRentInvoice(@Part("UserId")
                                                                        int UserId,
                                                                @Part()
                                                                        MultipartBody.Part file,
                                                                @Part("Name")
                                                                        RequestBody Name,
                                                                @Part("email")
                                                                        RequestBody email,
                                                                @Part("contact_no")
                                                                        RequestBody contact_no,
                                                                @Part("address")
                                                                        RequestBody address,
                                                                @Part("type")
                                                                        RequestBody type,
                                                                @Part("duration")
                                                                        int duration,
                                                                @Part("charges")
                                                                        double charges,
                                                                @Part("initial_payment")
                                                                        double initial_payment,
                                                                @Part("Id_proof")
                                                                        RequestBody Id_proof,
                                                                @Part("vehicle_id")
                                                                        RequestBody vehicle_id,
                                                                @Part("company_id")
                                                                        int companyId,
                                                                @Part("out_side_geofence_vehicle_id")
                                                                        RequestBody out_side_geofence_vehicle_id);

    @POST("mobileservice?method=getCreditReport")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<CreditItem>>> getCreditReport(@Field("UserId") int UserId,
                                                               @Field("FromDate") String fromDate,
                                                               @Field("ToDate") String toDate,
                                                               @Field("Action") String action,
                                                               @Field("SubAction") String subAction,
                                                               @Field("ScreenId") String screenId,
                                                               @Field("ScreenType") String screenType,
                                                               @Field("EntityId") int entityId);

    @POST("mobileservice?method=getGeofenceRecord")
    @FormUrlEncoded
    Observable<ApiResponse<GeofenceBean>> getGeofenceRecord(@Field("UserId") int UserId,
                                                        @Field("GeofenceId") String geofenceId);

    @POST("mobileservice?method=getScheduleReport")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<ScheduleReportDetailItem>>> getScheduleReports(@Field("screen_id") int screenId,
                                                                               @Field("user_id") int userId,
                                                                               @Field("project_id") int projectId);

    /**
     * Over forty positional fields, nearly all Strings. Swapping two neighbours still compiles and
     * sends values under the wrong keys. Only UserLoginId and queue_duration are ints, and
     * EntityId and based_on are Strings here although other methods send them as ints. The result
     * comes back as a Single rather than through a trailing Continuation argument.
     */
    @POST("mobileservice?method=getAddAlertData")
    @FormUrlEncoded
    Single<ApiResponse<Object>> getAddAlertData(@Field("Mode") String Mode,
                                             @Field("AlarmSpecificationId") String AlarmSpecificationId,
                                             @Field("UserLoginId") int UserLoginId,
                                             @Field("CompanyId") String CompanyId,
                                             @Field("BranchId") String BranchId,
                                             @Field("VehicleId") String VehicleId,
                                             @Field("AlarmCategoryId") String AlarmCategoryId,
                                             @Field("GeofenceDataId") String GeofenceDataId,
                                             @Field("AddressBookId") String AddressBookId,
                                             @Field("DigitalType") String DigitalType,
                                             @Field("LimitType") String LimitType,
                                             @Field("MinLimit") String MinLimit,
                                             @Field("LimitType2") String LimitType2,
                                             @Field("MinLimit2") String MinLimit2,
                                             @Field("consider_break") String consider_break,
                                             @Field("DeviationBasedOn") String DeviationBasedOn,
                                             @Field("MaxLimit") String MaxLimit,
                                             @Field("AlertAction") String AlertAction,
                                             @Field("MobileNo") String MobileNo,
                                             @Field("Email") String Email,
                                             @Field("Alertpertrip") String Alertpertrip,
                                             @Field("LimitValue") String LimitValue,
                                             @Field("SpecificationName") String SpecificationName,
                                             @Field("notification_userId") String notification_userId,
                                             @Field("AlarmContent") String AlarmContent,
                                             @Field("SubCategoryId") String SubCategoryId,
                                             @Field("valid_day") String valid_day,
                                             @Field("valid_start_time") String valid_start_time,
                                             @Field("valid_end_time") String valid_end_time,
                                             @Field("alert_generation_on") String alert_generation_on,
                                             @Field("Action") String action,
                                             @Field("EntityId") String EntityId,
                                             @Field("ScreenId") String ScreenId,
                                             @Field("ScreenType") String ScreenType,
                                             @Field("SubAction") String SubAction,
                                             @Field("notification_sound_id") String notification_sound_id,
                                             @Field("based_on") String based_on,
                                             @Field("vehicle_group_ids") String vehicle_group_ids,
                                             @Field("vehicle_type_ids") String vehicle_type_ids,
                                             @Field("queue_duration") int queue_duration,
                                             @Field("eye_sensors_ids") String eye_sensors_ids,
                                             @Field("digital_type_2") String digital_type_2,
                                             @Field("digital_type_3") String digital_type_3,
                                             @Field("duration_value") String duration_value);

    @POST("mobileservice?method=getDuplicateVehicleAlertType")
    @FormUrlEncoded
    Single<ApiResponse<Object>> getDuplicateVehicleAlertType(@Field("UserId") int userId,
                                                          @Field("CompanyId") String CompanyId, @Field("VehicleId")
                                                                  String VehicleId, @Field("AlarmCategoryId")
                                                                  String AlarmCategoryId, @Field("Mode")
                                                                  String Mode, @Field("AlarmSpecificationId")
                                                                  String AlarmSpecificationId);

    @POST("mobileservice?method=getAlertTypeData")
    @FormUrlEncoded
    Observable<ApiResponse<ArrayList<AddAlertTypeBean>>> getAlertTypeData(@Field("UserId") int UserId, @Field("CompanyId")
            String company_id, @Field("ProjectId") int project_id);

    @POST("mobileservice?method=getEngineTemperatureSummaryReport")
    @FormUrlEncoded
    Object getEngineTemperatureSummaryReport(@Field("user_id") int userId,
                                             @Field("from_date") String fromDate,
                                             @Field("to_date") String toDate,
                                             @Field("vehicle_id") String vehicleId,
                                             @Field("Action") String action,
                                             @Field("SubAction") String subAction,
                                             @Field("ScreenId") String screenId,
                                             @Field("ScreenType") String screenType,
                                             @Field("EntityId") int entityId,
                                             Continuation<? super ApiResponse<ArrayList<EngineTempretureSummaryModel>>> continuatio);

    @POST("mobileservice?method=getAnalogDataDetailReport")
    @FormUrlEncoded
    Object getAnalogDataDetailReport(@Field("user_id") int userId,
                                     @Field("vehicle_id") int vehicleId,
                                     @Field("from_date") String fromDate,
                                     @Field("to_date") String toDate,
                                     @Field("ai_port_id") int ai_port_id,
                                     @Field("Action") String action,
                                     @Field("ScreenId") String screenId,
                                     @Field("ScreenType") String screenType,
                                     @Field("SubAction") String subAction,
                                     @Field("EntityId") int entityId,
                                     Continuation<? super ApiResponse<ArrayList<AnalogDataDetailItem>>> continuatio);

   @POST("mobileservice?method=getAcMisusedDetailReport")
   @FormUrlEncoded
   Object getAcMisusedDetailReport(@Field("user_id") int userId,
                                   @Field("vehicle_id") int vehicleId,
                                   @Field("from_date") String fromDate,
                                   @Field("to_date") String toDate,
                                   @Field("Action") String action,
                                   @Field("ac_misuse_based_on") String ac_misuse_based_on,
                                   @Field("ac_misuse_duration") String ac_misuse_duration,
                                   @Field("ScreenId") String screenId,
                                   @Field("ScreenType") String screenType,
                                   @Field("SubAction") String subAction,
                                   @Field("EntityId") int entityId,
                                   Continuation<? super ApiResponse<ArrayList<AcMisusedDetailItem>>> continuatio);

    @POST("mobileservice?method=getAnalogDataSummaryReport")
    @FormUrlEncoded
    Object getAnalogDataSummaryReport(@Field("user_id") int user_id,
                                      @Field("from_date") String fromDate,
                                      @Field("to_date") String toDate,
                                      @Field("vehicle_id") String vehicle_id,
                                      @Field("Action") String action,
                                      @Field("SubAction") String subAction,
                                      @Field("ScreenId") String screenId,
                                      @Field("ScreenType") String screenType,
                                      @Field("EntityId") int entityId,
                                      Continuation<? super ApiResponse<ArrayList<AnalogDataSummaryItem>>> continuation);

    @POST("mobileservice?method=getTripDetail")
    @FormUrlEncoded
    Object getTripDetail(@Field("UserId") int userId, @Field("vehicle_id") int vehicleId,
                         @Field("fromDate") String fromDate, @Field("toDate") String toDate,
                         @Field("Action") String action,
                         @Field("ScreenId") String screenId, @Field("ScreenType") String screenType,
                         @Field("SubAction") String subAction, @Field("EntityId") int entityId,
                         Continuation<? super ApiResponse<ArrayList<TripListItem>>> continuation);

    @POST("mobileservice?method=getGeofenceSummaryData")
    @FormUrlEncoded
    Object getGeofenceSummaryData(@Field("UserId") int user_id,
                                  @Field("company_id") String company_id,
                                  @Field("branch_id") String branch_id,
                                  @Field("Action") String action,
                                  @Field("ScreenId") String screenId,
                                  @Field("ScreenType") String screenType,
                                  @Field("SubAction") String subAction,
                                  @Field("EntityId") String entityId,
                                  Continuation<? super ApiResponse<ArrayList<GeofenceSummaryItem>>> continuation);

    // Fills in the default arguments of the eco driving requests; bits of the mask mark omitted arguments.
    final class DefaultArgsKt {

        public static Object getEcoDrivingSummary$default(MobileService mobileService, int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i2, Continuation continuation, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingSummary");
            }
            return mobileService.fetchEcoDrivingSummary(i,
                    str,
                    str2,
                    str3,
                    str4,
                    str5,
                    str6,
                    str7, str8, (i3 & 512) != 0 ? "2811" : str9, (i3 & 1024) != 0 ? "Overview" : str10, (i3 & 2048) != 0 ? 0 : i2, continuation);
        }

        public static Object getEcoDrivingDetail$default(MobileService mobileService, String str, String str2, String str3, String str4, String str5, int i, Continuation continuation, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingDetail");
            }
            return mobileService
                    .fetchEcoDrivingDetail(str, str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "2812" : str4, (i2 & 16) != 0 ? "Overview" : str5, (i2 & 32) != 0 ? 0 : i, continuation);
        }

        // From api.ApiService, the same service under its other name:
        /**
         * Fills in the default arguments of the service calls. Each set bit of {@code mask}
         * marks a parameter whose default value is used instead of the one passed in.
         */


        public static Object getEngineTemperaturesDetail(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String vehicleNo, String reportId, String reportType,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesDetail");
            }
            return $this.getEngineTemperatureDetailReport(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo,
                    (mask & 0x80) != 0 ? "2679" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
                    (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getEngineTemperaturesSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesSummary");
            }
            return $this.getEngineTemperatureSummaryReport(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "2678" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getEventWiseFuelUsageDetail(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String detail, String reportId, String reportType,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEventWiseFuelUsageDetail");
            }
            return $this.getEventWiseFuelUsageDetail(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "detail" : detail, (mask & 0x80) != 0 ? "2580" : reportId,
                    (mask & 0x100) != 0 ? "Overview" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getEventWiseFuelUsageSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEventWiseFuelUsageSummary");
            }
            return $this.getEventWiseFuelUsageSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "2576" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getAlvaTecDetailData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlvaTecDetailData");
            }
            return $this.getAlvaTecDetailReport(userId, fromDate, toDate, fromTime, toTime,
                    (mask & 0x20) != 0 ? "1448" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getAlvaTecSummaryData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlvaTecSummaryData");
            }
            return $this.getAlvaTecSummaryReport(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "1447" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getFuelStatus(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelStatus");
            }
            return $this.getFuelStatusReport(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "1443" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getFuelTripDetail(MobileService $this, int userId, int tripId, String fromDate, String toDate,
                String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelTripDetail");
            }
            return $this.getFuelTripDetail(userId, tripId, fromDate, toDate, vehicleNo,
                    (mask & 0x20) != 0 ? "3288" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getBrileVel(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String vehicleNo, String reportId, String reportType,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBrileVel");
            }
            return $this.getBrileVel(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo,
                    (mask & 0x80) != 0 ? "3287" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
                    (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getFuelUsageDetail(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelUsageDetail");
            }
            // Same ordering as getAlvaTecDetailData: reportId is index 5 (0x20) and vehicleId is index
            // 7 (0x80).
            return $this.getFuelUsageDetailReport(userId, fromDate, toDate, fromTime, toTime,
                    (mask & 0x20) != 0 ? "1971" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getFuelUsageSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelUsageSummary");
            }
            return $this.fetchFuelUsageSummaryReport(userId, fromDate, toDate, fromTime, toTime, vehicleId,
                    (mask & 0x40) != 0 ? "1970" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getGeofenceDetailDetail(MobileService $this, int userId, int subuserId, int vehicleId,
                String fromDate, String toDate, String vehicleNo, String reportId, String reportType, String subadminId,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGeofenceDetailDetail");
            }
            return $this.fetchTrakzeeGeofenceDetailSummary(userId, subuserId, vehicleId, fromDate, toDate, vehicleNo,
                    (mask & 0x40) != 0 ? "2318" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? "" : subadminId, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getGeofenceSummaryReportData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGeofenceSummaryReportData");
            }
            return $this.getTrakzeeGeofenceSummaryData(userId, fromDate, toDate, fromTime, toTime, vehicleno,
                    (mask & 0x40) != 0 ? "2317" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getIdleDetailSummaryReport(MobileService $this, int userId, int vehicleId, String fromDate,
                String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIdleDetailSummaryReport");
            }
            return $this.getIdleDetailSummary(userId, vehicleId, fromDate, toDate, vehicleNo,
                    (mask & 0x20) != 0 ? "1247" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getIdleSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIdleSummary");
            }
            return $this.getIdleSummary(userId, fromDate, toDate, fromTime, toTime, vehicleno,
                    (mask & 0x40) != 0 ? "1246" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getIgnitionDetail(MobileService $this, int userId, int vehicleId, String fromDate,
                String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIgnitionDetail");
            }
            return $this.getIgnitionDigitalPortDetailReport(userId, vehicleId, fromDate, toDate, vehicleNo,
                    (mask & 0x20) != 0 ? "1971" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getIgnitionSummaryData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleno, int digitalPort, String reportId, String reportType,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIgnitionSummaryData");
            }
            return $this.getIgnitionDigitalPortSummaryReport(userId, fromDate, toDate, fromTime, toTime, vehicleno,
                    (mask & 0x40) != 0 ? 0 : digitalPort, (mask & 0x80) != 0 ? "1427" : reportId,
                    (mask & 0x100) != 0 ? "Overview" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getInactiveDetailData(MobileService $this, int userId, int vehicleId, String fromDate,
                String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInactiveDetailData");
            }
            return $this.getInactiveDetail(userId, vehicleId, fromDate, toDate, vehicleNo,
                    (mask & 0x20) != 0 ? "1327" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getInactiveSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInactiveSummary");
            }
            return $this.getInactiveSummary(userId, fromDate, toDate, fromTime, toTime, vehicleno,
                    (mask & 0x40) != 0 ? "1328" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        /**
         * This call takes no Continuation and returns Observable directly. Only appType (index 6, 0x40) has a
         * default.
         */
        public static Observable getLiveTrackingData(MobileService $this, int userId, String startDate, String endDate,
                String startTime, String endTime, String vehicleId, String appType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveTrackingData");
            }
            return $this.getLiveTrackingData(userId, startDate, endDate, startTime, endTime, vehicleId,
                    (mask & 0x40) != 0 ? "sampleapp" : appType);
        }

        public static Object getPOISummaryDetail(MobileService $this, int userId, String fromDate, String toDate,
                int vehicleId, int geofenceId, String vehicleNo, String reportId, String reportType, String subadminId,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryDetail");
            }
            return $this.getTrakzeePoiDetailSummary(userId, fromDate, toDate, vehicleId, geofenceId, vehicleNo,
                    (mask & 0x40) != 0 ? "0" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? "" : subadminId, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Observable getPOISummaryFilterData(MobileService $this, String userId, String status, String reportType,
                String searchKey, int pageNumber, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryFilterData");
            }
            return $this.getPoiSummaryFilterData(userId, (mask & 2) != 0 ? "Open" : status,
                    (mask & 4) != 0 ? "Detail" : reportType, (mask & 8) != 0 ? "" : searchKey,
                    (mask & 0x10) != 0 ? 0 : pageNumber);
        }

        public static Object getPOISummaryReport(MobileService $this, int userId, String fromDate, String toDate,
                String vehicleNo, int geofenceId, String fromTime, String toTime, String reportId, String reportType,
                int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryReport");
            }
            return $this.getTrakzeePOISummaryData(userId, fromDate, toDate, vehicleNo, geofenceId, fromTime, toTime,
                    (mask & 0x80) != 0 ? "2316" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
                    (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object getPlaceCoordinates(MobileService $this, String magicKey, String text, String outFields,
                String format, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaceCoordinates");
            }
            return $this.searchPlaceCoordinates(magicKey, text,
                    (mask & 4) != 0 ? "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr" : outFields,
                    (mask & 8) != 0 ? "json" : format, $completion);
        }

        public static Single addPoiData(MobileService $this, String userId, String poiName, String poiAddress,
                String latitude, String longitude, String radius, String poiType, String city, String region,
                String zone, String remarks, String poiRefId, String reportId, String reportType, String subadminId,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPoiData");
            }
            return $this.addPOIData(userId, poiName, poiAddress, latitude, longitude, radius, poiType, city, region,
                    zone, remarks, poiRefId, (mask & 0x1000) != 0 ? "1199" : reportId,
                    (mask & 0x2000) != 0 ? "Detail" : reportType, (mask & 0x4000) != 0 ? "" : subadminId);
        }

        public static Object getRIFDData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRIFDData");
            }
            return $this.getRfidDataReport(userId, fromDate, toDate, fromTime, toTime, vehicleno,
                    (mask & 0x40) != 0 ? "1785" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
                    (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
        }

        public static Single addUpdateGeofenceData(MobileService $this, int loginSessionId, String geofenceId,
                String subadminId, String geofencetypeId, String name, String latitude, String longitude,
                String colorcode, String isactive, String radius, String shape, String staffType, String other_execName,
                String nvrid, String reportId, String reportType, String subuserId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUpdateGeofenceData");
            }
            return $this.addNewGeofenceData(loginSessionId, geofenceId, subadminId, geofencetypeId, name, latitude,
                    (mask & 0x40) != 0 ? null : longitude, (mask & 0x80) != 0 ? null : colorcode, isactive, radius, shape,
                    staffType, (mask & 0x1000) != 0 ? null : other_execName, nvrid, (mask & 0x4000) != 0 ? "1205" : reportId,
                    (mask & 0x8000) != 0 ? "Detail" : reportType, subuserId);
        }

        public static Object getRagScore(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String vehicleno, String filterType, String reportId,
                String reportType, int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRagScore");
            }
            return $this.getRagScoreReport(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleno, filterType,
                    (mask & 0x100) != 0 ? "2205" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
                    (mask & 0x400) != 0 ? 0 : tabIndex, $completion);
        }

        public static Object changePassword(MobileService $this, int userId, String username, String oldPassword,
                String newPassword, int subUserId, String action, String reportId, String reportType, String source,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changePassword");
            }
            return $this.changePassword(userId, username, oldPassword, newPassword, (mask & 0x10) != 0 ? 0 : subUserId,
                    (mask & 0x20) != 0 ? "Update" : action, (mask & 0x40) != 0 ? "0" : reportId,
                    (mask & 0x80) != 0 ? "Detail" : reportType, (mask & 0x100) != 0 ? "From Tree" : source, $completion);
        }

        public static Object getReminderStatus(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String vehicleno, String filterType, String reportId,
                String reportType, int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReminderStatus");
            }
            return $this.getReminderStatusReport(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleno, filterType,
                    (mask & 0x100) != 0 ? "2055" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
                    (mask & 0x400) != 0 ? 0 : tabIndex, $completion);
        }

        public static Observable checkInventoryIMEIAvailability(MobileService $this, long imeiNo, String subresellerId, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkInventoryIMEIAvailability");
            }
            return $this.checkInventoryImeiAvailability(imeiNo, (mask & 2) != 0 ? "" : subresellerId);
        }

        public static Observable getRentDetail(MobileService $this, int userId, int subuserId, int vehicleId, String fromDate,
                String toDate, String vehicleNo, String subadminId, String reportId, String reportType, int tabIndex,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentDetail");
            }
            // subadminId comes before reportId here (0x40, then 0x80), the reverse of
            // getGeofenceDetailDetail, where subadminId follows reportType. This call takes no
            // Continuation and returns Observable.
            return $this.getRentDetail(userId, subuserId, vehicleId, fromDate, toDate, vehicleNo,
                    (mask & 0x40) != 0 ? "" : subadminId, (mask & 0x80) != 0 ? "2739" : reportId,
                    (mask & 0x100) != 0 ? "Detail" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex);
        }

        public static Single deletePoiData(MobileService $this, String userId, String poiId, String poiName, String action,
                String reportId, String reportType, String subadminId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePoiData");
            }
            return $this.addPoiData(userId, poiId, poiName, (mask & 8) != 0 ? "Delete" : action,
                    (mask & 0x10) != 0 ? "1199" : reportId, (mask & 0x20) != 0 ? "Detail" : reportType,
                    (mask & 0x40) != 0 ? "" : subadminId);
        }

        public static Observable getRentOverviewData(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentOverviewData");
            }
            // reportId sits at index 5 here, so a mask of 0x1E0 applies all four defaults. There is no
            // Continuation, and the Observable result is returned directly.
            return $this.getRentOverviewData(userId, fromDate, toDate, fromTime, toTime,
                    (mask & 0x20) != 0 ? "2737" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex);
        }

        public static Object doLogin(MobileService $this, String username, String password, String deviceId,
                String fcmToken, int loginType, boolean rememberMe, String appVersion, String packageName, String platform,
                String action, String reportId, String reportType, String subadminId, int tabIndex,
                Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doLogin");
            }
            return $this.doLogin(username, password, deviceId, fcmToken, loginType, (mask & 0x20) != 0 ? true : rememberMe,
                    (mask & 0x40) != 0 ? "2.18.0" : appVersion, (mask & 0x80) != 0 ? "com.example.app" : packageName,
                    (mask & 0x100) != 0 ? "android" : platform, (mask & 0x200) != 0 ? "Login" : action,
                    (mask & 0x400) != 0 ? "0" : reportId, (mask & 0x800) != 0 ? "Detail" : reportType,
                    (mask & 0x1000) != 0 ? "" : subadminId, (mask & 0x2000) != 0 ? 0 : tabIndex, $completion);
        }

        public static Observable getRentStatus(MobileService $this, int userId, String fromDate, String toDate, String fromTime,
                String toTime, String reportId, String reportType, String vehicleId, int tabIndex, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentStatus");
            }
            return $this.getRentStatus(userId, fromDate, toDate, fromTime, toTime,
                    (mask & 0x20) != 0 ? "2743" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
                    (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex);
        }

        public static Object getADASEventSummary(MobileService $this, int userId, String fromDate, String toDate,
                String fromTime, String toTime, String vehicleId, String vehicleNo, String filterType, String reportId,
                String reportType, String subadminId, int tabIndex, Continuation $completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getADASEventSummary");
            }
            return $this.fetchAdasEventSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo, filterType,
                    (mask & 0x100) != 0 ? "2831" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
                    (mask & 0x400) != 0 ? "" : subadminId, (mask & 0x800) != 0 ? 0 : tabIndex, $completion);
        }
    }



    /**
     * Static helpers that fill in the default argument values chosen by the bit mask
     * before forwarding the call to the service.
     */
    final class DefaultImpls {

        /**
         * Bit n of defaults stands for the parameter at position n of getVeldeTec, counting
         * userId as 0. So formId is bit 7 (0x80), reportView bit 8, searchText bit 9 and pageNo
         * bit 10. Bits 0 to 6 are never tested, so their parameters are always passed as given. If
         * parameters are inserted or reordered, the masks here and in the callers have to shift
         * with them.
         */
        public static Observable getVeldeTecWithDefaults(MobileService service, int userId, String fromDate, String toDate,
                String vehicleIds, String groupIds, String driverIds, String eventTypes, String formId,
                String reportView, String searchText, int pageNo, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVeldeTec");
            }
            return service.getVeldeTec(userId, fromDate, toDate, vehicleIds, groupIds, driverIds, eventTypes,
                    (defaults & 0x80) != 0 ? "2738" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        public static Object getAcDetailWithDefaults(MobileService service, int userId, int deviceId, String fromDate,
                String toDate, String vehicleIds, String formId, String reportView, String searchText, int pageNo,
                Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcDetail");
            }
            return service.fetchAcDigitalInputDetailReport(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1430" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getScheduleCommandSummaryDataWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String searchText, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScheduleCommandSummaryData");
            }
            return service.getOverviewData(userId, fromDate, toDate, vehicleIds,
                    (defaults & 0x10) != 0 ? "" : searchText, (defaults & 0x20) != 0 ? "2745" : formId,
                    (defaults & 0x40) != 0 ? "Overview" : reportView, (defaults & 0x80) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getAcMisusedDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedDetail");
            }
            return service.getAcMisusedDetailReport(userId, deviceId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x80) != 0 ? "1363" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSearchedPlaceWithDefaults(MobileService service, String query, String format,
                Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchedPlace");
            }
            return service.geocodeSuggest(query, (defaults & 2) != 0 ? "json" : format, continuation);
        }

        public static Object getAcMisusedSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String eventTypes,
                String options, String formId, String reportView, int pageNo, Continuation continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedSummary");
            }
            return service.getAcMisusedSummaryReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds, eventTypes,
                    options, (defaults & 0x100) != 0 ? "1361" : formId,
                    (defaults & 0x200) != 0 ? "Overview" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getSmsEmailDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String searchText, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailDetail");
            }
            return service.getSmsEmailDetailReport(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "" : searchText, (defaults & 0x40) != 0 ? "1245" : formId,
                    (defaults & 0x80) != 0 ? "Overview" : reportView, (defaults & 0x100) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getAcSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcSummary");
            }
            return service.getAcDigitalInputSummaryReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1374" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSmsEmailSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailSummary");
            }
            return service.getSmsMailSummaryReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1244" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAdasDetailDataWithDefaults(MobileService service, String fromDate, String toDate,
                String formId, String reportView, String searchText, int pageNo, Continuation continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdasDetailData");
            }
            return service.getADASViolationDetail(fromDate, toDate, (defaults & 4) != 0 ? "2833" : formId,
                    (defaults & 8) != 0 ? "Overview" : reportView, (defaults & 0x10) != 0 ? "" : searchText,
                    (defaults & 0x20) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSpeedVSDistanceWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpeedVSDistance");
            }
            return service.fetchSpeedVsDistanceReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1259" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAlternateVoltageDetailWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds,
                String eventTypes, String option, String formId, String reportView, int pageNo, Continuation continuation,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageDetail");
            }
            return service.getEngineTemperatureDetailReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    eventTypes, (defaults & 0x80) != 0 ? "battery" : option, (defaults & 0x100) != 0 ? "2681" : formId,
                    (defaults & 0x200) != 0 ? "Overview" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getStopPageDetailSummaryWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStopPageDetailSummary");
            }
            return service.getStopPageDetailSummary(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1218" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAlternateVoltageSummaryWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds, String option,
                String formId, String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageSummary");
            }
            return service.getEngineTemperatureSummaryReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "battery" : option, (defaults & 0x80) != 0 ? "2680" : formId,
                    (defaults & 0x100) != 0 ? "Overview" : reportView, (defaults & 0x200) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getQuasaVoWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuasaVo");
            }
            return service.getQuasaVo(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1217" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAnalogDataDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, int channelNo, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataDetail");
            }
            return service.getAnalogDataDetailReport(userId, deviceId, fromDate, toDate, channelNo, vehicleIds,
                    (defaults & 0x40) != 0 ? "1398" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? "" : searchText, (defaults & 0x200) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSystemLogReportDataWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String formId, String reportView, int pageNo, Continuation continuation,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemLogReportData");
            }
            return service.getSystemLogSummaryData(userId, fromDate, toDate, vehicleIds,
                    (defaults & 0x10) != 0 ? "1288" : formId, (defaults & 0x20) != 0 ? "Overview" : reportView,
                    (defaults & 0x40) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAnalogDataSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataSummary");
            }
            return service.getAnalogDataSummaryReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1397" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getVelraTroDetailDataWithDefaults(MobileService service, int userId, String vehicleIds,
                String formId, String reportView, String searchText, String pageNo, Continuation continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVelraTroDetailData");
            }
            return service.getVelraTroDetail(userId, vehicleIds, (defaults & 4) != 0 ? "2672" : formId,
                    (defaults & 8) != 0 ? "Overview" : reportView, (defaults & 0x10) != 0 ? "" : searchText,
                    (defaults & 0x20) != 0 ? "0" : pageNo, continuation);
        }

        public static Object getCardViewAlertDataWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardViewAlertData");
            }
            return service.getCardViewAlertData(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "2326" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getVelraTroSummaryDataWithDefaults(MobileService service, String fromDate,
                String toDate, int userId, String vehicleIds, String groupIds, String formId, String reportView,
                String pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVelraTroSummaryData");
            }
            return service.getVelraTroSummary(fromDate, toDate, userId, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "2671" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "0" : pageNo, continuation);
        }

        public static Observable getCompanyDataWithDefaults(MobileService service, int userId, int resellerId, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyData");
            }
            return service.getCompanyData(userId, (defaults & 2) != 0 ? 0 : resellerId);
        }

        /**
         * Same layout as getVelraTroSummaryDataWithDefaults: formId at bit 5, with pageNo as a
         * String defaulting to "0".
         */
        public static Object getTireStatusDataWithDefaults(MobileService service, String fromDate, String toDate,
                int userId, String vehicleIds, String groupIds, String formId, String reportView, String pageNo,
                Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTireStatusData");
            }
            return service.getTireStatusData(fromDate, toDate, userId, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1760" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "0" : pageNo, continuation);
        }

        /**
         * "1228" is also the formId default in getPrireNorWithDefaults and
         * getDebitSummaryWithDefaults.
         */
        public static Observable getCreditWithDefaults(MobileService service, int userId, String fromDate, String toDate,
                String vehicleIds, String groupIds, String formId, String reportView, int pageNo, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCredit");
            }
            return service.getCreditReport(userId, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1228" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTravelDetailDataWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTravelDetailData");
            }
            return service.getTravelDetailSummary(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1229" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Observable getDashCamLiveVideoWithDefaults(MobileService service, int userId, String streamType,
                String location, long imeiNo, String channel, String token, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDashCamLiveVideo");
            }
            return service.setStreamingStatus((defaults & 1) != 0 ? 121231 : userId,
                    (defaults & 2) != 0 ? "live" : streamType, (defaults & 4) != 0 ? "dashcam" : location,
                    (defaults & 8) != 0 ? 862798050145099L : imeiNo, (defaults & 0x10) != 0 ? "01" : channel,
                    (defaults & 0x20) != 0 ? "" : token);
        }

        public static Object getPrireNorWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrireNor");
            }
            return service.getPrireNor(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1228" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Observable getDebitDetailWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String status, String formId, String reportView, String searchText, int pageNo,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitDetail");
            }
            return service.getDebitDetail(userId, fromDate, toDate, (defaults & 8) != 0 ? "Open" : status,
                    (defaults & 0x10) != 0 ? "1327" : formId, (defaults & 0x20) != 0 ? "Overview" : reportView,
                    (defaults & 0x40) != 0 ? "" : searchText, (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTripDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripDetail");
            }
            return service.getTripDetail(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1362" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * There is no driverIds parameter, so formId sits at bit 5 (0x20), unlike
         * getPrireNor's bit 6. Both still default to "1228".
         */
        public static Observable getDebitSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String formId, String reportView, int pageNo,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitSummary");
            }
            return service.fetchDebitReport(userId, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1228" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTripSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripSummary");
            }
            return service.getTripSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1374" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getDigitalPortDetailItemWithDefaults(MobileService service, int userId, Integer portNo,
                String fromDate, String toDate, String vehicleIds, String groupIds, String formId, String reportView,
                String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortDetailItem");
            }
            return service.getDigitalPortDetail(userId, portNo, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x40) != 0 ? "1286" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? "" : searchText, (defaults & 0x200) != 0 ? 0 : pageNo, continuation);
        }

        public static Observable getVehicleUtilizationDetailWithDefaults(MobileService service, int userId, int deviceId,
                int driverId, int customerId, String fromDate, String toDate, String vehicleIds, String searchText,
                String formId, String reportView, int pageNo, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationDetail");
            }
            return service.getVehicleUtilizationDetail(userId, deviceId, driverId, customerId, fromDate, toDate,
                    vehicleIds, (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? "2742" : formId,
                    (defaults & 0x200) != 0 ? "Detail" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        public static Object getDigitalPortSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortSummary");
            }
            return service.getDigitalPortSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1285" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Observable getVehicleUtilizationSummaryWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds,
                String eventTypes, String formId, String reportView, String searchText, int pageNo, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationSummary");
            }
            return service.getVehicleUtilizationSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    eventTypes, (defaults & 0x80) != 0 ? "2741" : formId,
                    (defaults & 0x100) != 0 ? "Overview" : reportView, (defaults & 0x200) != 0 ? "" : searchText,
                    (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        public static Object getDriverAlertDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, int alertType, int driverId, String vehicleIds, String formId,
                String reportView, String searchText, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertDetail");
            }
            return service.getDriverAlertDetailReport(userId, deviceId, fromDate, toDate, alertType, driverId, vehicleIds,
                    (defaults & 0x80) != 0 ? "2333" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo, continuation);
        }

        public static Observable insertScheduleCommandDataWithDefaults(MobileService service, String vehicleIds,
                String command, String schedule, String formId, String reportView, String searchText, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertScheduleCommandData");
            }
            return service.insertScheduleCommandData(vehicleIds, command, schedule,
                    (defaults & 8) != 0 ? "2746" : formId, (defaults & 0x10) != 0 ? "Detail" : reportView,
                    (defaults & 0x20) != 0 ? "" : searchText);
        }

        public static Object getDriverAlertSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertSummary");
            }
            return service.fetchDriverAlertReport(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "2329" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }
    }


    @FormUrlEncoded
    @POST("mobileservice?method=getTripReport")
    Call<ReportResponse> getTripReport(
            @Field("UserId") int userId,
            @Field("VehicleId") int vehicleId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate
    );

	/** The EV trip summary: the same path as getBatteryTripReport (the detail), answered as one row a vehicle. */
	@POST("mobileservice?method=getBatteryTripReport")
	Object getBatteryTripSummary(@Body JsonObject requestParams,
			Continuation<? super ApiResponse<ArrayList<TripEVSummaryItem>>> continuation);
}
