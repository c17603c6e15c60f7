/*
 * Binds the activity_add_alert layout to typed references, so screen code can reach each control
 * without doing its own lookups. A caller either goes through inflate, which inflates the layout
 * and passes the root to bind, or calls bind directly with a view it already has. bind walks a
 * fixed list of ids, wraps each sub-panel that has a binding class in that class, and passes
 * everything to the private constructor. Every field is final, so the object reflects the view
 * tree as found at bind time and is never updated afterward. If any listed id is absent, no
 * binding is created and a NullPointerException names the first missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Holds one field per required control of the add-alert layout. Instances come only from bind,
 * because the constructor is private. Sub-layouts that have their own binding class are stored as
 * that binding rather than as a raw View, so their inner controls are reached one level deeper.
 */
public final class AddAlertBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view
     * it was given to LinearLayout, so this is the same object the caller supplied.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.appBarLayout5, not under an id matching the field name. Renaming the id in
     * the layout therefore means changing the lookup in bind as well.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Looked up as R.id.nsv. It is checked right after the app bar, so a layout lacking it fails
     * with that name before any panel is checked, unless the app bar is missing too.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Each sub-panel field is produced by calling its own class's bind on the view found under the
     * matching id. This happens in the order bind checks them.
     */
    @NonNull
    public final PanelAbnormalHaltBinding panelAbnormalHalt;

    /**
     * Kept as the raw ViewFlipper from R.id.panel_addview rather than wrapped in a binding. It is
     * the only panel id in bind that is not passed to a nested bind call.
     */
    @NonNull
    public final ViewFlipper panelAddView;

    @NonNull
    public final PanelAirConditionBinding panelAirCondition;

    /**
     * Unlike its neighbours, this panel uses ReportDetailEditTextBinding rather than a
     * panel-specific binding type. It therefore exposes whatever that shared binding exposes.
     */
    @NonNull
    public final ReportDetailEditTextBinding panelBatteryThreshHold;

    @NonNull
    public final PanelChargerBinding panelCharger;

    @NonNull
    public final PanelDeportFromPoiBinding panelDeportFromPoi;

    @NonNull
    public final PanelDoorBinding panelDoor;

    @NonNull
    public final PanelEngineBinding panelEngine;

    @NonNull
    public final PanelEnterInGeofenceBinding panelEnterInGeofence;

    @NonNull
    public final PanelExternalLowBatteryBinding panelExternalLowBattery;

    /**
     * A whole sub-layout binding, distinct from eyeSensorView further down. That one is a single
     * ReportDetailTextView found under rdTvEyeSensor.
     */
    @NonNull
    public final PanelEyeSensorBinding panelEyeSensor;

    @NonNull
    public final PanelFenceOverStayBinding panelFenceOverStay;

    @NonNull
    public final PanelFreeWheelingBinding panelFreeWheeling;

    @NonNull
    public final PanelFuelBinding panelFuel;

    @NonNull
    public final PanelHarshBrakingBinding panelHarshBraking;

    @NonNull
    public final PanelIdleBinding panelIdle;

    @NonNull
    public final PanelIncorrectIgnitionBinding panelIncorrectIgnition;

    @NonNull
    public final PanelJobRouteDeviationBinding panelJobRouteDeviation;

    @NonNull
    public final PanelLocationBinding panelLocation;

    @NonNull
    public final PanelLowBatteryBinding panelLowBattery;

    @NonNull
    public final PanelNightDrivingBinding panelNightDriving;

    @NonNull
    public final PanelNonStopDriveBinding panelNonStopDrive;

    @NonNull
    public final PanelOverSpeedBinding panelOverSpeed;

    @NonNull
    public final PanelOverStayBinding panelOverStay;

    @NonNull
    public final PanelPoiOverStayBinding panelPoiOverStay;

    @NonNull
    public final PanelPowerBinding panelPower;

    /**
     * Bound from R.id.panelRFID. The field and class spell it Rfid, which matters when searching
     * the layout for the matching id.
     */
    @NonNull
    public final PanelRfidBinding panelRfid;

    @NonNull
    public final PanelSecurityBinding panelSecurity;

    @NonNull
    public final PanelServiceBinding panelService;

    @NonNull
    public final PanelShipEngineBinding panelShipEngine;

    @NonNull
    public final PanelStateBorderBinding panelStateBorder;

    @NonNull
    public final PanelTankLidBinding panelTankLid;

    @NonNull
    public final PanelTemperatureBinding panelTemperature;

    @NonNull
    public final PanelTireBinding panelTire;

    @NonNull
    public final PanelTravelDistanceBinding panelTravelDistance;

    @NonNull
    public final PanelUnAuthorizedMovementBinding panelUnAuthorizedMovement;

    @NonNull
    public final PanelUnAuthorizedOverstayBinding panelUnAuthorizedOverstay;

    @NonNull
    public final PanelUnauthorisedHaltBinding panelUnauthorisedHalt;

    @NonNull
    public final PanelUnderweightAndOverweightBinding panelUnderweightAndOverweight;

    @NonNull
    public final PanelZoneOverSpeedingBinding panelZoneOverSpeeding;

    @NonNull
    public final PanelZoneOvertimeBinding panelZoneOvertime;

    /**
     * Read from R.id.rdAlertBasedOn. Like the other rd-prefixed controls below, the field drops
     * the prefix and may reword the rest, so bind is the place to map a field back to its layout
     * id.
     */
    @NonNull
    public final ReportDetailRadioButton alertBasedOn;

    /**
     * Comes from R.id.rdChkAction and is the only ReportDetailCheckBox this binding holds.
     */
    @NonNull
    public final ReportDetailCheckBox actionCheckBox;

    /**
     * Found under R.id.rdDuration, which has no Et part in its id even though the other edit-text
     * ids here carry one.
     */
    @NonNull
    public final ReportDetailEditText durationEditText;

    /**
     * Found under R.id.rdEtAlertName.
     */
    @NonNull
    public final ReportDetailEditText alertNameEditText;

    /**
     * Found under R.id.rdEtText.
     */
    @NonNull
    public final ReportDetailEditText textEditText;

    /**
     * Shares the ReportDetailRadioButton type with noOfAlertConditionRadio; only their ids
     * (rdNoOfAlert versus rdNoOfAlertCondition) tell them apart. Swapping those ids in the layout
     * would compile and bind without error but put each control in the other field.
     */
    @NonNull
    public final ReportDetailRadioButton noOfAlertRadio;

    @NonNull
    public final ReportDetailRadioButton noOfAlertConditionRadio;

    /**
     * Found under R.id.rdNoOfAlertDuration, the one edit text among the rdNoOfAlert ids.
     */
    @NonNull
    public final ReportDetailEditText noOfAlertDurationEditText;

    /**
     * Found under R.id.rdNotificationSound, which lacks the Tv part that the other text-view ids
     * carry. It is separate from notificationView, which comes from rdTvNotification.
     */
    @NonNull
    public final ReportDetailTextView notificationSoundView;

    /**
     * From R.id.rdTvAlertType. From here the rdTv ids map to fields ending in View, with the rdTv
     * prefix dropped.
     */
    @NonNull
    public final ReportDetailTextView alertTypeView;

    @NonNull
    public final ReportDetailTextView branchView;

    @NonNull
    public final ReportDetailTextView companyView;

    @NonNull
    public final ReportDetailTextView emailView;

    @NonNull
    public final ReportDetailTextView eyeSensorView;

    @NonNull
    public final ReportDetailTextView notificationView;

    @NonNull
    public final ReportDetailTextView objectView;

    @NonNull
    public final ReportDetailTextView smsView;

    /**
     * The three valid-day and valid-time fields come from rdTvValidDays, rdTvValidEndTime and
     * rdTvValidStartTime. All three are ReportDetailTextView, so only the ids keep them apart.
     */
    @NonNull
    public final ReportDetailTextView validDaysView;

    @NonNull
    public final ReportDetailTextView validEndTimeView;

    @NonNull
    public final ReportDetailTextView validStartTimeView;

    /**
     * objectGroupView and objectTypeView come from ids with the rdt prefix rather than rdTv. This
     * is easy to miss when matching fields to the layout.
     */
    @NonNull
    public final ReportDetailTextView objectGroupView;

    @NonNull
    public final ReportDetailTextView objectTypeView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null when it
     * arrives. The parameter order must match the argument list in bind exactly. Many neighbouring
     * parameters share a type, such as the ReportDetailTextView ones, so a reordering mistake
     * would still compile but store controls in the wrong fields.
     */
    private AddAlertBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull NestedScrollView scrollView, @NonNull PanelAbnormalHaltBinding panelAbnormalHalt,
            @NonNull ViewFlipper panelAddView, @NonNull PanelAirConditionBinding panelAirCondition,
            @NonNull ReportDetailEditTextBinding panelBatteryThreshHold,
            @NonNull PanelChargerBinding panelCharger, @NonNull PanelDeportFromPoiBinding panelDeportFromPoi,
            @NonNull PanelDoorBinding panelDoor, @NonNull PanelEngineBinding panelEngine,
            @NonNull PanelEnterInGeofenceBinding panelEnterInGeofence,
            @NonNull PanelExternalLowBatteryBinding panelExternalLowBattery,
            @NonNull PanelEyeSensorBinding panelEyeSensor,
            @NonNull PanelFenceOverStayBinding panelFenceOverStay,
            @NonNull PanelFreeWheelingBinding panelFreeWheeling, @NonNull PanelFuelBinding panelFuel,
            @NonNull PanelHarshBrakingBinding panelHarshBraking, @NonNull PanelIdleBinding panelIdle,
            @NonNull PanelIncorrectIgnitionBinding panelIncorrectIgnition,
            @NonNull PanelJobRouteDeviationBinding panelJobRouteDeviation,
            @NonNull PanelLocationBinding panelLocation, @NonNull PanelLowBatteryBinding panelLowBattery,
            @NonNull PanelNightDrivingBinding panelNightDriving,
            @NonNull PanelNonStopDriveBinding panelNonStopDrive,
            @NonNull PanelOverSpeedBinding panelOverSpeed, @NonNull PanelOverStayBinding panelOverStay,
            @NonNull PanelPoiOverStayBinding panelPoiOverStay, @NonNull PanelPowerBinding panelPower,
            @NonNull PanelRfidBinding panelRfid, @NonNull PanelSecurityBinding panelSecurity,
            @NonNull PanelServiceBinding panelService, @NonNull PanelShipEngineBinding panelShipEngine,
            @NonNull PanelStateBorderBinding panelStateBorder, @NonNull PanelTankLidBinding panelTankLid,
            @NonNull PanelTemperatureBinding panelTemperature, @NonNull PanelTireBinding panelTire,
            @NonNull PanelTravelDistanceBinding panelTravelDistance,
            @NonNull PanelUnAuthorizedMovementBinding panelUnAuthorizedMovement,
            @NonNull PanelUnAuthorizedOverstayBinding panelUnAuthorizedOverstay,
            @NonNull PanelUnauthorisedHaltBinding panelUnauthorisedHalt,
            @NonNull PanelUnderweightAndOverweightBinding panelUnderweightAndOverweight,
            @NonNull PanelZoneOverSpeedingBinding panelZoneOverSpeeding,
            @NonNull PanelZoneOvertimeBinding panelZoneOvertime,
            @NonNull ReportDetailRadioButton alertBasedOn, @NonNull ReportDetailCheckBox actionCheckBox,
            @NonNull ReportDetailEditText durationEditText, @NonNull ReportDetailEditText alertNameEditText,
            @NonNull ReportDetailEditText textEditText, @NonNull ReportDetailRadioButton noOfAlertRadio,
            @NonNull ReportDetailRadioButton noOfAlertConditionRadio,
            @NonNull ReportDetailEditText noOfAlertDurationEditText,
            @NonNull ReportDetailTextView notificationSoundView, @NonNull ReportDetailTextView alertTypeView,
            @NonNull ReportDetailTextView branchView, @NonNull ReportDetailTextView companyView,
            @NonNull ReportDetailTextView emailView, @NonNull ReportDetailTextView eyeSensorView,
            @NonNull ReportDetailTextView notificationView, @NonNull ReportDetailTextView objectView,
            @NonNull ReportDetailTextView smsView, @NonNull ReportDetailTextView validDaysView,
            @NonNull ReportDetailTextView validEndTimeView,
            @NonNull ReportDetailTextView validStartTimeView, @NonNull ReportDetailTextView objectGroupView,
            @NonNull ReportDetailTextView objectTypeView) {
        // Each argument is assigned as given, with no checks here. All validation has already
        // happened in bind.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.panelAbnormalHalt = panelAbnormalHalt;
        this.panelAddView = panelAddView;
        this.panelAirCondition = panelAirCondition;
        this.panelBatteryThreshHold = panelBatteryThreshHold;
        this.panelCharger = panelCharger;
        this.panelDeportFromPoi = panelDeportFromPoi;
        this.panelDoor = panelDoor;
        this.panelEngine = panelEngine;
        this.panelEnterInGeofence = panelEnterInGeofence;
        this.panelExternalLowBattery = panelExternalLowBattery;
        this.panelEyeSensor = panelEyeSensor;
        this.panelFenceOverStay = panelFenceOverStay;
        this.panelFreeWheeling = panelFreeWheeling;
        this.panelFuel = panelFuel;
        this.panelHarshBraking = panelHarshBraking;
        this.panelIdle = panelIdle;
        this.panelIncorrectIgnition = panelIncorrectIgnition;
        this.panelJobRouteDeviation = panelJobRouteDeviation;
        this.panelLocation = panelLocation;
        this.panelLowBattery = panelLowBattery;
        this.panelNightDriving = panelNightDriving;
        this.panelNonStopDrive = panelNonStopDrive;
        this.panelOverSpeed = panelOverSpeed;
        this.panelOverStay = panelOverStay;
        this.panelPoiOverStay = panelPoiOverStay;
        this.panelPower = panelPower;
        this.panelRfid = panelRfid;
        this.panelSecurity = panelSecurity;
        this.panelService = panelService;
        this.panelShipEngine = panelShipEngine;
        this.panelStateBorder = panelStateBorder;
        this.panelTankLid = panelTankLid;
        this.panelTemperature = panelTemperature;
        this.panelTire = panelTire;
        this.panelTravelDistance = panelTravelDistance;
        this.panelUnAuthorizedMovement = panelUnAuthorizedMovement;
        this.panelUnAuthorizedOverstay = panelUnAuthorizedOverstay;
        this.panelUnauthorisedHalt = panelUnauthorisedHalt;
        this.panelUnderweightAndOverweight = panelUnderweightAndOverweight;
        this.panelZoneOverSpeeding = panelZoneOverSpeeding;
        this.panelZoneOvertime = panelZoneOvertime;
        this.alertBasedOn = alertBasedOn;
        this.actionCheckBox = actionCheckBox;
        this.durationEditText = durationEditText;
        this.alertNameEditText = alertNameEditText;
        this.textEditText = textEditText;
        this.noOfAlertRadio = noOfAlertRadio;
        this.noOfAlertConditionRadio = noOfAlertConditionRadio;
        this.noOfAlertDurationEditText = noOfAlertDurationEditText;
        this.notificationSoundView = notificationSoundView;
        this.alertTypeView = alertTypeView;
        this.branchView = branchView;
        this.companyView = companyView;
        this.emailView = emailView;
        this.eyeSensorView = eyeSensorView;
        this.notificationView = notificationView;
        this.objectView = objectView;
        this.smsView = smsView;
        this.validDaysView = validDaysView;
        this.validEndTimeView = validEndTimeView;
        this.validStartTimeView = validStartTimeView;
        // scrollView is assigned out of its declaration order. This has no effect because the
        // assignments are independent; what matters is that every final field is set exactly once
        // in this constructor.
        this.scrollView = scrollView;
        this.objectGroupView = objectGroupView;
        this.objectTypeView = objectTypeView;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout type. It returns the view that
     * bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere. The caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static AddAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_add_alert and binds it in one step. When attachToParent is true,
     * parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static AddAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater use parent only to build layout parameters and return
        // the layout's own root. Attaching is done below by hand, which keeps root pointing at the
        // inflated layout rather than at parent, as bind needs.
        View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. It is therefore already inside parent even if
            // bind then throws for a missing id.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing view. rootView must be a LinearLayout, since it is cast
     * at the end. Lookups use ViewBindings.findChildViewById, which searches rootView's children
     * and their descendants, so an id set on rootView itself would not be found.
     */
    @NonNull
    public static AddAlertBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first one missing ends the lookup
        // and its resource name is reported.
        int id;
        // The labeled block gives a single exit for every failure. A break jumps to the error code
        // at the end, while success returns from inside the block, so the lines after it run only
        // on failure.
        missingId: {
            // Lookup order decides which id is reported. For example, with both R.id.nsv and
            // R.id.panelDoor absent, bind breaks at nsv and never reaches panelDoor.
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.panelAbnormalHalt;
            // Panel ids are first found as plain Views, then handed to the panel's own bind. The
            // raw View variable is not kept in the result.
            View panelAbnormalHalt = ViewBindings.findChildViewById(rootView, id);
            if (panelAbnormalHalt == null) {
                break missingId;
            }
            // The nested bind runs right after its view is found. Any exception it throws leaves
            // this method at this point, before later ids are checked, and is not turned into the
            // missing-id message below.
            PanelAbnormalHaltBinding binding_panelAbnormalHalt = PanelAbnormalHaltBinding.bind(panelAbnormalHalt);

            id = R.id.panel_addview;
            // findChildViewById is generic, so this assignment casts implicitly. A view of another
            // class under this id would raise ClassCastException instead of taking the missing-id
            // path.
            ViewFlipper panelAddView = ViewBindings.findChildViewById(rootView, id);
            if (panelAddView == null) {
                break missingId;
            }

            id = R.id.panelAirCondition;
            View panelAirCondition = ViewBindings.findChildViewById(rootView, id);
            if (panelAirCondition == null) {
                break missingId;
            }
            PanelAirConditionBinding binding_panelAirCondition = PanelAirConditionBinding.bind(panelAirCondition);

            id = R.id.panelBatteryThreshHold;
            View panelBatteryThreshHold = ViewBindings.findChildViewById(rootView, id);
            if (panelBatteryThreshHold == null) {
                break missingId;
            }
            // The battery-threshold panel is the one sub-panel bound through
            // ReportDetailEditTextBinding rather than a Panel class.
            ReportDetailEditTextBinding binding_panelBatteryThreshHold = ReportDetailEditTextBinding.bind(panelBatteryThreshHold);

            id = R.id.panelCharger;
            View panelCharger = ViewBindings.findChildViewById(rootView, id);
            if (panelCharger == null) {
                break missingId;
            }
            PanelChargerBinding binding_panelCharger = PanelChargerBinding.bind(panelCharger);

            id = R.id.panelDeportFromPoi;
            View panelDeportFromPoi = ViewBindings.findChildViewById(rootView, id);
            if (panelDeportFromPoi == null) {
                break missingId;
            }
            PanelDeportFromPoiBinding binding_panelDeportFromPoi = PanelDeportFromPoiBinding.bind(panelDeportFromPoi);

            id = R.id.panelDoor;
            View panelDoor = ViewBindings.findChildViewById(rootView, id);
            if (panelDoor == null) {
                break missingId;
            }
            PanelDoorBinding binding_panelDoor = PanelDoorBinding.bind(panelDoor);

            id = R.id.panelEngine;
            View panelEngine = ViewBindings.findChildViewById(rootView, id);
            if (panelEngine == null) {
                break missingId;
            }
            PanelEngineBinding binding_panelEngine = PanelEngineBinding.bind(panelEngine);

            id = R.id.panelEnterInGeofence;
            View panelEnterInGeofence = ViewBindings.findChildViewById(rootView, id);
            if (panelEnterInGeofence == null) {
                break missingId;
            }
            PanelEnterInGeofenceBinding binding_panelEnterInGeofence = PanelEnterInGeofenceBinding.bind(panelEnterInGeofence);

            id = R.id.panelExternalLowBattery;
            View panelExternalLowBattery = ViewBindings.findChildViewById(rootView, id);
            if (panelExternalLowBattery == null) {
                break missingId;
            }
            PanelExternalLowBatteryBinding binding_panelExternalLowBattery = PanelExternalLowBatteryBinding.bind(panelExternalLowBattery);

            id = R.id.panelEyeSensor;
            View panelEyeSensor = ViewBindings.findChildViewById(rootView, id);
            if (panelEyeSensor == null) {
                break missingId;
            }
            PanelEyeSensorBinding binding_panelEyeSensor = PanelEyeSensorBinding.bind(panelEyeSensor);

            id = R.id.panelFenceOverStay;
            View panelFenceOverStay = ViewBindings.findChildViewById(rootView, id);
            if (panelFenceOverStay == null) {
                break missingId;
            }
            PanelFenceOverStayBinding binding_panelFenceOverStay = PanelFenceOverStayBinding.bind(panelFenceOverStay);

            id = R.id.panelFreeWheeling;
            View panelFreeWheeling = ViewBindings.findChildViewById(rootView, id);
            if (panelFreeWheeling == null) {
                break missingId;
            }
            PanelFreeWheelingBinding binding_panelFreeWheeling = PanelFreeWheelingBinding.bind(panelFreeWheeling);

            id = R.id.panelFuel;
            View panelFuel = ViewBindings.findChildViewById(rootView, id);
            if (panelFuel == null) {
                break missingId;
            }
            PanelFuelBinding binding_panelFuel = PanelFuelBinding.bind(panelFuel);

            id = R.id.panelHarshBraking;
            View panelHarshBraking = ViewBindings.findChildViewById(rootView, id);
            if (panelHarshBraking == null) {
                break missingId;
            }
            PanelHarshBrakingBinding binding_panelHarshBraking = PanelHarshBrakingBinding.bind(panelHarshBraking);

            id = R.id.panelIdle;
            View panelIdle = ViewBindings.findChildViewById(rootView, id);
            if (panelIdle == null) {
                break missingId;
            }
            PanelIdleBinding binding_panelIdle = PanelIdleBinding.bind(panelIdle);

            id = R.id.panelIncorrectIgnition;
            View panelIncorrectIgnition = ViewBindings.findChildViewById(rootView, id);
            if (panelIncorrectIgnition == null) {
                break missingId;
            }
            PanelIncorrectIgnitionBinding binding_panelIncorrectIgnition = PanelIncorrectIgnitionBinding.bind(panelIncorrectIgnition);

            id = R.id.panelJobRouteDeviation;
            View panelJobRouteDeviation = ViewBindings.findChildViewById(rootView, id);
            if (panelJobRouteDeviation == null) {
                break missingId;
            }
            PanelJobRouteDeviationBinding binding_panelJobRouteDeviation = PanelJobRouteDeviationBinding.bind(panelJobRouteDeviation);

            id = R.id.panelLocation;
            View panelLocation = ViewBindings.findChildViewById(rootView, id);
            if (panelLocation == null) {
                break missingId;
            }
            PanelLocationBinding binding_panelLocation = PanelLocationBinding.bind(panelLocation);

            id = R.id.panelLowBattery;
            View panelLowBattery = ViewBindings.findChildViewById(rootView, id);
            if (panelLowBattery == null) {
                break missingId;
            }
            PanelLowBatteryBinding binding_panelLowBattery = PanelLowBatteryBinding.bind(panelLowBattery);

            id = R.id.panelNightDriving;
            View panelNightDriving = ViewBindings.findChildViewById(rootView, id);
            if (panelNightDriving == null) {
                break missingId;
            }
            PanelNightDrivingBinding binding_panelNightDriving = PanelNightDrivingBinding.bind(panelNightDriving);

            id = R.id.panelNonStopDrive;
            View panelNonStopDrive = ViewBindings.findChildViewById(rootView, id);
            if (panelNonStopDrive == null) {
                break missingId;
            }
            PanelNonStopDriveBinding binding_panelNonStopDrive = PanelNonStopDriveBinding.bind(panelNonStopDrive);

            id = R.id.panelOverSpeed;
            View panelOverSpeed = ViewBindings.findChildViewById(rootView, id);
            if (panelOverSpeed == null) {
                break missingId;
            }
            PanelOverSpeedBinding binding_panelOverSpeed = PanelOverSpeedBinding.bind(panelOverSpeed);

            id = R.id.panelOverStay;
            View panelOverStay = ViewBindings.findChildViewById(rootView, id);
            if (panelOverStay == null) {
                break missingId;
            }
            PanelOverStayBinding binding_panelOverStay = PanelOverStayBinding.bind(panelOverStay);

            id = R.id.panelPoiOverStay;
            View panelPoiOverStay = ViewBindings.findChildViewById(rootView, id);
            if (panelPoiOverStay == null) {
                break missingId;
            }
            PanelPoiOverStayBinding binding_panelPoiOverStay = PanelPoiOverStayBinding.bind(panelPoiOverStay);

            id = R.id.panelPower;
            View panelPower = ViewBindings.findChildViewById(rootView, id);
            if (panelPower == null) {
                break missingId;
            }
            PanelPowerBinding binding_panelPower = PanelPowerBinding.bind(panelPower);

            // The layout id is spelled panelRFID while the binding class and field use Rfid. The
            // local names here follow the id.
            id = R.id.panelRFID;
            View panelRFID = ViewBindings.findChildViewById(rootView, id);
            if (panelRFID == null) {
                break missingId;
            }
            PanelRfidBinding binding_panelRFID = PanelRfidBinding.bind(panelRFID);

            id = R.id.panelSecurity;
            View panelSecurity = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurity == null) {
                break missingId;
            }
            PanelSecurityBinding binding_panelSecurity = PanelSecurityBinding.bind(panelSecurity);

            id = R.id.panelService;
            View panelService = ViewBindings.findChildViewById(rootView, id);
            if (panelService == null) {
                break missingId;
            }
            PanelServiceBinding binding_panelService = PanelServiceBinding.bind(panelService);

            id = R.id.panelShipEngine;
            View panelShipEngine = ViewBindings.findChildViewById(rootView, id);
            if (panelShipEngine == null) {
                break missingId;
            }
            PanelShipEngineBinding binding_panelShipEngine = PanelShipEngineBinding.bind(panelShipEngine);

            id = R.id.panelStateBorder;
            View panelStateBorder = ViewBindings.findChildViewById(rootView, id);
            if (panelStateBorder == null) {
                break missingId;
            }
            PanelStateBorderBinding binding_panelStateBorder = PanelStateBorderBinding.bind(panelStateBorder);

            id = R.id.panelTankLid;
            View panelTankLid = ViewBindings.findChildViewById(rootView, id);
            if (panelTankLid == null) {
                break missingId;
            }
            PanelTankLidBinding binding_panelTankLid = PanelTankLidBinding.bind(panelTankLid);

            id = R.id.panelTemperature;
            View panelTemperature = ViewBindings.findChildViewById(rootView, id);
            if (panelTemperature == null) {
                break missingId;
            }
            PanelTemperatureBinding binding_panelTemperature = PanelTemperatureBinding.bind(panelTemperature);

            id = R.id.panelTire;
            View panelTire = ViewBindings.findChildViewById(rootView, id);
            if (panelTire == null) {
                break missingId;
            }
            PanelTireBinding binding_panelTire = PanelTireBinding.bind(panelTire);

            id = R.id.panelTravelDistance;
            View panelTravelDistance = ViewBindings.findChildViewById(rootView, id);
            if (panelTravelDistance == null) {
                break missingId;
            }
            PanelTravelDistanceBinding binding_panelTravelDistance = PanelTravelDistanceBinding.bind(panelTravelDistance);

            id = R.id.panelUnAuthorizedMovement;
            View panelUnAuthorizedMovement = ViewBindings.findChildViewById(rootView, id);
            if (panelUnAuthorizedMovement == null) {
                break missingId;
            }
            PanelUnAuthorizedMovementBinding binding_panelUnAuthorizedMovement = PanelUnAuthorizedMovementBinding.bind(panelUnAuthorizedMovement);

            id = R.id.panelUnAuthorizedOverstay;
            View panelUnAuthorizedOverstay = ViewBindings.findChildViewById(rootView, id);
            if (panelUnAuthorizedOverstay == null) {
                break missingId;
            }
            PanelUnAuthorizedOverstayBinding binding_panelUnAuthorizedOverstay = PanelUnAuthorizedOverstayBinding.bind(panelUnAuthorizedOverstay);

            id = R.id.panelUnauthorisedHalt;
            View panelUnauthorisedHalt = ViewBindings.findChildViewById(rootView, id);
            if (panelUnauthorisedHalt == null) {
                break missingId;
            }
            PanelUnauthorisedHaltBinding binding_panelUnauthorisedHalt = PanelUnauthorisedHaltBinding.bind(panelUnauthorisedHalt);

            id = R.id.panelUnderweightAndOverweight;
            View panelUnderweightAndOverweight = ViewBindings.findChildViewById(rootView, id);
            if (panelUnderweightAndOverweight == null) {
                break missingId;
            }
            PanelUnderweightAndOverweightBinding binding_panelUnderweightAndOverweight = PanelUnderweightAndOverweightBinding.bind(panelUnderweightAndOverweight);

            id = R.id.panelZoneOverSpeeding;
            View panelZoneOverSpeeding = ViewBindings.findChildViewById(rootView, id);
            if (panelZoneOverSpeeding == null) {
                break missingId;
            }
            PanelZoneOverSpeedingBinding binding_panelZoneOverSpeeding = PanelZoneOverSpeedingBinding.bind(panelZoneOverSpeeding);

            id = R.id.panelZoneOvertime;
            View panelZoneOvertime = ViewBindings.findChildViewById(rootView, id);
            if (panelZoneOvertime == null) {
                break missingId;
            }
            PanelZoneOvertimeBinding binding_panelZoneOvertime = PanelZoneOvertimeBinding.bind(panelZoneOvertime);

            // From here on the lookups are the rd-prefixed form controls, which are stored as
            // found, without a nested binding. Each one still casts implicitly to its declared
            // type.
            id = R.id.rdAlertBasedOn;
            ReportDetailRadioButton alertBasedOn = ViewBindings.findChildViewById(rootView, id);
            if (alertBasedOn == null) {
                break missingId;
            }

            id = R.id.rdChkAction;
            ReportDetailCheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (actionCheckBox == null) {
                break missingId;
            }

            id = R.id.rdDuration;
            ReportDetailEditText durationEditText = ViewBindings.findChildViewById(rootView, id);
            if (durationEditText == null) {
                break missingId;
            }

            id = R.id.rdEtAlertName;
            ReportDetailEditText alertNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (alertNameEditText == null) {
                break missingId;
            }

            id = R.id.rdEtText;
            ReportDetailEditText textEditText = ViewBindings.findChildViewById(rootView, id);
            if (textEditText == null) {
                break missingId;
            }

            id = R.id.rdNoOfAlert;
            ReportDetailRadioButton noOfAlertRadio = ViewBindings.findChildViewById(rootView, id);
            if (noOfAlertRadio == null) {
                break missingId;
            }

            id = R.id.rdNoOfAlertCondition;
            ReportDetailRadioButton noOfAlertConditionRadio = ViewBindings.findChildViewById(rootView, id);
            if (noOfAlertConditionRadio == null) {
                break missingId;
            }

            id = R.id.rdNoOfAlertDuration;
            ReportDetailEditText noOfAlertDurationEditText = ViewBindings.findChildViewById(rootView, id);
            if (noOfAlertDurationEditText == null) {
                break missingId;
            }

            id = R.id.rdNotificationSound;
            ReportDetailTextView notificationSoundView = ViewBindings.findChildViewById(rootView, id);
            if (notificationSoundView == null) {
                break missingId;
            }

            id = R.id.rdTvAlertType;
            ReportDetailTextView alertTypeView = ViewBindings.findChildViewById(rootView, id);
            if (alertTypeView == null) {
                break missingId;
            }

            id = R.id.rdTvBranch;
            ReportDetailTextView branchView = ViewBindings.findChildViewById(rootView, id);
            if (branchView == null) {
                break missingId;
            }

            id = R.id.rdTvCompany;
            ReportDetailTextView companyView = ViewBindings.findChildViewById(rootView, id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.rdTvEmail;
            ReportDetailTextView emailView = ViewBindings.findChildViewById(rootView, id);
            if (emailView == null) {
                break missingId;
            }

            id = R.id.rdTvEyeSensor;
            ReportDetailTextView eyeSensorView = ViewBindings.findChildViewById(rootView, id);
            if (eyeSensorView == null) {
                break missingId;
            }

            id = R.id.rdTvNotification;
            ReportDetailTextView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.rdTvObject;
            ReportDetailTextView objectView = ViewBindings.findChildViewById(rootView, id);
            if (objectView == null) {
                break missingId;
            }

            id = R.id.rdTvSms;
            ReportDetailTextView smsView = ViewBindings.findChildViewById(rootView, id);
            if (smsView == null) {
                break missingId;
            }

            id = R.id.rdTvValidDays;
            ReportDetailTextView validDaysView = ViewBindings.findChildViewById(rootView, id);
            if (validDaysView == null) {
                break missingId;
            }

            id = R.id.rdTvValidEndTime;
            ReportDetailTextView validEndTimeView = ViewBindings.findChildViewById(rootView, id);
            if (validEndTimeView == null) {
                break missingId;
            }

            id = R.id.rdTvValidStartTime;
            ReportDetailTextView validStartTimeView = ViewBindings.findChildViewById(rootView, id);
            if (validStartTimeView == null) {
                break missingId;
            }

            id = R.id.rdtObjectGroup;
            ReportDetailTextView objectGroupView = ViewBindings.findChildViewById(rootView, id);
            if (objectGroupView == null) {
                break missingId;
            }

            id = R.id.rdtObjectType;
            ReportDetailTextView objectTypeView = ViewBindings.findChildViewById(rootView, id);
            // This is the last lookup, so a missing rdtObjectType is reported only when every
            // earlier id was found.
            if (objectTypeView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if
            // rootView is any other view type, and the argument order must line up one for one
            // with the constructor's parameters.
            return new AddAlertBinding((LinearLayout) rootView, appBarLayout, scrollView,
                    binding_panelAbnormalHalt, panelAddView, binding_panelAirCondition,
                    binding_panelBatteryThreshHold, binding_panelCharger, binding_panelDeportFromPoi,
                    binding_panelDoor, binding_panelEngine, binding_panelEnterInGeofence,
                    binding_panelExternalLowBattery, binding_panelEyeSensor, binding_panelFenceOverStay,
                    binding_panelFreeWheeling, binding_panelFuel, binding_panelHarshBraking,
                    binding_panelIdle, binding_panelIncorrectIgnition, binding_panelJobRouteDeviation,
                    binding_panelLocation, binding_panelLowBattery, binding_panelNightDriving,
                    binding_panelNonStopDrive, binding_panelOverSpeed, binding_panelOverStay,
                    binding_panelPoiOverStay, binding_panelPower, binding_panelRFID,
                    binding_panelSecurity, binding_panelService, binding_panelShipEngine,
                    binding_panelStateBorder, binding_panelTankLid, binding_panelTemperature,
                    binding_panelTire, binding_panelTravelDistance, binding_panelUnAuthorizedMovement,
                    binding_panelUnAuthorizedOverstay, binding_panelUnauthorisedHalt,
                    binding_panelUnderweightAndOverweight, binding_panelZoneOverSpeeding,
                    binding_panelZoneOvertime, alertBasedOn, actionCheckBox, durationEditText,
                    alertNameEditText, textEditText, noOfAlertRadio, noOfAlertConditionRadio,
                    noOfAlertDurationEditText, notificationSoundView, alertTypeView, branchView,
                    companyView, emailView, eyeSensorView, notificationView, objectView, smsView,
                    validDaysView, validEndTimeView, validStartTimeView, objectGroupView, objectTypeView);
        }
        // Turns the numeric id left in id into its full resource name, in package:type/entry form.
        // The message therefore says which view the layout lacks rather than showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id fails here, at bind time, instead of leaving a null
        // field to fail later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
