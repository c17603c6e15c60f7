/*
 * Holds typed references to the views of one inflated screen layout, so callers avoid repeated
 * findViewById calls. The static bind method takes the layout's root view and looks up each
 * required child by its resource id in a fixed order. When every lookup succeeds, it passes them
 * all to the private constructor, which stores them in final public fields. A nested
 * ToolbarBinding is built from the toolbar subtree during the same pass. If any required id is
 * missing, bind stops at the first absent view and throws with that id's resource name, so no
 * binding object ever exists with a null field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import welratec.trakzee.widget.OdometerPanel;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances cannot change after
 * construction, because every field is final and the only constructor is private, which leaves
 * bind as the single way to obtain one. Each public field's name matches the R.id constant used to
 * find it, so renaming an id means changing the field, the constructor parameter, the lookup and
 * the constructor call together.
 */
public final class TripDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; kept private and exposed through
   * getRoot rather than as a public field like the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not a button widget, so only layout APIs are available on it
   * without a cast; if the layout uses another class under this id, bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final AppCompatImageButton btnGoogleMapRoute;

  /**
   * Typed as AppCompatImageView although named as a button, as is btnPrevious, so only image-view
   * methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageView btnNext;

  /**
   * Another ConstraintLayout used under a button-style name, like btnDownload; its child views are
   * not exposed here except through the separate fields found by id.
   */
  @NonNull
  public final ConstraintLayout btnPlay;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final CardView cardStoppageDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dotView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dottedLine2;

  @NonNull
  public final View dottedLineDuration;

  @NonNull
  public final View dottedLineDuration2;

  /**
   * A ConstraintLayout Group references other views by id and applies its own visibility to them,
   * so one call on this field shows or hides every view it covers at once.
   */
  @NonNull
  public final Group groupDistance;

  /**
   * Same Group mechanism as groupDistance; which views it covers is set in the layout, not in this
   * class.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivDuration;

  @NonNull
  public final AppCompatImageView ivEndTime;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivLoadEvent;

  @NonNull
  public final AppCompatImageView ivLtr;

  @NonNull
  public final AppCompatImageView ivRoute;

  @NonNull
  public final AppCompatImageView ivSpeedIcon;

  @NonNull
  public final AppCompatImageView ivStartTime;

  @NonNull
  public final AppCompatImageView ivStopRound;

  @NonNull
  public final AppCompatImageView ivStopRound2;

  @NonNull
  public final AppCompatImageView ivTotalRound;

  @NonNull
  public final AppCompatImageView ivTotalRoundDuration;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layDataPointDetail;

  @NonNull
  public final LinearLayout layDistance;

  @NonNull
  public final LinearLayout layFuel;

  @NonNull
  public final LinearLayout laySpeed;

  @NonNull
  public final ConstraintLayout layStoppageDetail;

  @NonNull
  public final ConstraintLayout layTollDetail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout lyDistanceDetail;

  @NonNull
  public final ConstraintLayout lyDistanceDifference;

  @NonNull
  public final ConstraintLayout lyDurationDifference;

  /**
   * A custom widget type; this class only locates it and casts it, so its behaviour is defined
   * entirely by that widget.
   */
  @NonNull
  public final OdometerPanel panelOdometer;

  /**
   * Same Group mechanism as groupDistance and groupVideo, covering whichever views the layout
   * lists for it.
   */
  @NonNull
  public final Group parkingGroup;

  /**
   * Unlike the other fields this holds a nested binding built from the toolbar view, so the
   * toolbar's children are reached through that binding rather than directly here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAlertsLbl;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvAvgLbl;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDataDuration;

  @NonNull
  public final AppCompatTextView tvDataEndTime;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataPointLocation;

  @NonNull
  public final AppCompatTextView tvDataStartTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceDifference;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvDurationDifference;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvFromLastStopDistance;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvLastStop;

  @NonNull
  public final AppCompatTextView tvLastStopDuration;

  @NonNull
  public final AppCompatTextView tvLastStopDurationLbl;

  @NonNull
  public final AppCompatTextView tvLtr;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxLbl;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  @NonNull
  public final AppCompatTextView tvSpeedValue;

  @NonNull
  public final AppCompatTextView tvTollAmt;

  @NonNull
  public final AppCompatTextView tvTollCostLabel;

  @NonNull
  public final AppCompatTextView tvTollCount;

  @NonNull
  public final AppCompatTextView tvTollLocation;

  @NonNull
  public final AppCompatTextView tvTotalDistance;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalStop;

  @NonNull
  public final AppCompatTextView tvTotalStopDuration;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  /**
   * Plain View fields such as this one expose only View methods, so code using them is limited to
   * generic operations like visibility and layout.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDivider2;

  @NonNull
  public final View viewDivider;

  /**
   * A CardView like cardStoppageDetail, and the last view looked up in bind, so it is only reached
   * after every other required view has been found.
   */
  @NonNull
  public final CardView viewStoppageController;

  /**
   * Private so that bind is the only caller. Parameters arrive in the same order as the fields are
   * declared and as bind passes them. With dozens of parameters of the same type, such as the many
   * AppCompatTextView ones, a swapped argument would still compile, so any edit here must be
   * mirrored exactly at the call in bind.
   */
  private TripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDownload, @NonNull AppCompatImageButton btnGoogleMapRoute,
      @NonNull AppCompatImageView btnNext, @NonNull ConstraintLayout btnPlay,
      @NonNull AppCompatImageView btnPrevious, @NonNull CardView cardStoppageDetail,
      @NonNull View divider, @NonNull View divider2, @NonNull View dotView,
      @NonNull View dottedLine, @NonNull View dottedLine2, @NonNull View dottedLineDuration,
      @NonNull View dottedLineDuration2, @NonNull Group groupDistance, @NonNull Group groupVideo,
      @NonNull AppCompatImageView ivCollapse, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivDuration, @NonNull AppCompatImageView ivEndTime,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivLoadEvent,
      @NonNull AppCompatImageView ivLtr, @NonNull AppCompatImageView ivRoute,
      @NonNull AppCompatImageView ivSpeedIcon, @NonNull AppCompatImageView ivStartTime,
      @NonNull AppCompatImageView ivStopRound, @NonNull AppCompatImageView ivStopRound2,
      @NonNull AppCompatImageView ivTotalRound, @NonNull AppCompatImageView ivTotalRoundDuration,
      @NonNull AppCompatImageView ivVehicle, @NonNull ConstraintLayout layDataPointDetail,
      @NonNull LinearLayout layDistance, @NonNull LinearLayout layFuel,
      @NonNull LinearLayout laySpeed, @NonNull ConstraintLayout layStoppageDetail,
      @NonNull ConstraintLayout layTollDetail, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout lyDistanceDetail,
      @NonNull ConstraintLayout lyDistanceDifference,
      @NonNull ConstraintLayout lyDurationDifference, @NonNull OdometerPanel panelOdometer,
      @NonNull Group parkingGroup, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvAlertsLbl,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvAvgLbl,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDataDuration,
      @NonNull AppCompatTextView tvDataEndTime, @NonNull AppCompatTextView tvDataLocation,
      @NonNull AppCompatTextView tvDataPointLocation, @NonNull AppCompatTextView tvDataStartTime,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceDifference,
      @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvDurationDifference,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvFromLastStopDistance,
      @NonNull AppCompatTextView tvFuel, @NonNull AppCompatTextView tvLastStop,
      @NonNull AppCompatTextView tvLastStopDuration,
      @NonNull AppCompatTextView tvLastStopDurationLbl, @NonNull AppCompatTextView tvLtr,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMaxLbl, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvSpeedUnit, @NonNull AppCompatTextView tvSpeedValue,
      @NonNull AppCompatTextView tvTollAmt, @NonNull AppCompatTextView tvTollCostLabel,
      @NonNull AppCompatTextView tvTollCount, @NonNull AppCompatTextView tvTollLocation,
      @NonNull AppCompatTextView tvTotalDistance, @NonNull AppCompatTextView tvTotalDuration,
      @NonNull AppCompatTextView tvTotalStop, @NonNull AppCompatTextView tvTotalStopDuration,
      @NonNull AppCompatTextView tvVehicleStatus, @NonNull View view7, @NonNull View view8,
      @NonNull View viewBottomDivider, @NonNull View viewBottomDivider2, @NonNull View viewDivider,
      @NonNull CardView viewStoppageController) {
    // Plain assignments with no null checks; the NonNull contract holds because bind only calls
    // this after every lookup returned a non-null view.
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnGoogleMapRoute = btnGoogleMapRoute;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.cardStoppageDetail = cardStoppageDetail;
    this.divider = divider;
    this.divider2 = divider2;
    this.dotView = dotView;
    this.dottedLine = dottedLine;
    this.dottedLine2 = dottedLine2;
    this.dottedLineDuration = dottedLineDuration;
    this.dottedLineDuration2 = dottedLineDuration2;
    this.groupDistance = groupDistance;
    this.groupVideo = groupVideo;
    this.ivCollapse = ivCollapse;
    this.ivDistance = ivDistance;
    this.ivDuration = ivDuration;
    this.ivEndTime = ivEndTime;
    this.ivExpand = ivExpand;
    this.ivLoadEvent = ivLoadEvent;
    this.ivLtr = ivLtr;
    this.ivRoute = ivRoute;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivStartTime = ivStartTime;
    this.ivStopRound = ivStopRound;
    this.ivStopRound2 = ivStopRound2;
    this.ivTotalRound = ivTotalRound;
    this.ivTotalRoundDuration = ivTotalRoundDuration;
    this.ivVehicle = ivVehicle;
    this.layDataPointDetail = layDataPointDetail;
    this.layDistance = layDistance;
    this.layFuel = layFuel;
    this.laySpeed = laySpeed;
    this.layStoppageDetail = layStoppageDetail;
    this.layTollDetail = layTollDetail;
    this.linearLayout = linearLayout;
    this.lyDistanceDetail = lyDistanceDetail;
    this.lyDistanceDifference = lyDistanceDifference;
    this.lyDurationDifference = lyDurationDifference;
    this.panelOdometer = panelOdometer;
    this.parkingGroup = parkingGroup;
    this.toolbar = toolbar;
    this.tvAlerts = tvAlerts;
    this.tvAlertsLbl = tvAlertsLbl;
    this.tvAvg = tvAvg;
    this.tvAvgLbl = tvAvgLbl;
    this.tvCount = tvCount;
    this.tvDataDuration = tvDataDuration;
    this.tvDataEndTime = tvDataEndTime;
    this.tvDataLocation = tvDataLocation;
    this.tvDataPointLocation = tvDataPointLocation;
    this.tvDataStartTime = tvDataStartTime;
    this.tvDistance = tvDistance;
    this.tvDistanceDifference = tvDistanceDifference;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDurationDifference = tvDurationDifference;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFromLastStopDistance = tvFromLastStopDistance;
    this.tvFuel = tvFuel;
    this.tvLastStop = tvLastStop;
    this.tvLastStopDuration = tvLastStopDuration;
    this.tvLastStopDurationLbl = tvLastStopDurationLbl;
    this.tvLtr = tvLtr;
    this.tvMail = tvMail;
    this.tvMax = tvMax;
    this.tvMaxLbl = tvMaxLbl;
    this.tvPlay = tvPlay;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTollAmt = tvTollAmt;
    this.tvTollCostLabel = tvTollCostLabel;
    this.tvTollCount = tvTollCount;
    this.tvTollLocation = tvTollLocation;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalStop = tvTotalStop;
    this.tvTotalStopDuration = tvTotalStopDuration;
    this.tvVehicleStatus = tvVehicleStatus;
    this.view7 = view7;
    this.view8 = view8;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDivider2 = viewBottomDivider2;
    this.viewDivider = viewDivider;
    this.viewStoppageController = viewStoppageController;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant ConstraintLayout return type, so callers get
   * the layout type without casting when attaching it to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the matching inflated layout, with every listed child
   * present beneath it with its declared type. Otherwise the method throws; it never returns null
   * and never returns a partly filled binding. It inflates nothing itself, so callers that inflate
   * the layout pass the resulting root here.
   */
  @NonNull
  public static TripDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block needs to build the error message.
    int id;
    // A labeled block used as the single exit for failures: each null check breaks out of it and
    // skips the constructor call, while the success path returns from inside, so leaving the block
    // only happens on a missing view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported; for example, if both btnDownload and tvMail were missing,
      // the message would name btnDownload.
      id = R.id.btnDownload;
      // ViewBindings.findChildViewById searches under rootView for the id and returns the match as
      // the variable's type. Because that cast is unchecked inside the generic method, a view of
      // the wrong class fails with ClassCastException at this assignment rather than at the null
      // check.
      ConstraintLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // Same pattern as above: id is updated before the lookup, so if this lookup returns null the
      // break leaves btnGoogleMapRoute's id in id for the message.
      id = R.id.btnGoogleMapRoute;
      AppCompatImageButton btnGoogleMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMapRoute == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ConstraintLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cardStoppageDetail;
      CardView cardStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardStoppageDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dottedLine2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.dottedLineDuration;
      View dottedLineDuration = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineDuration == null) {
        break missingId;
      }

      id = R.id.dottedLineDuration2;
      View dottedLineDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineDuration2 == null) {
        break missingId;
      }

      // Group helpers are found the same way as ordinary views, and a missing Group is just as
      // fatal as a missing visible view.
      id = R.id.groupDistance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      AppCompatImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivLoadEvent;
      AppCompatImageView ivLoadEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEvent == null) {
        break missingId;
      }

      id = R.id.ivLtr;
      AppCompatImageView ivLtr = ViewBindings.findChildViewById(rootView, id);
      if (ivLtr == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      AppCompatImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.ivSpeedIcon;
      AppCompatImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedIcon == null) {
        break missingId;
      }

      id = R.id.ivStartTime;
      AppCompatImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.ivStopRound;
      AppCompatImageView ivStopRound = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRound == null) {
        break missingId;
      }

      id = R.id.ivStopRound2;
      AppCompatImageView ivStopRound2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRound2 == null) {
        break missingId;
      }

      id = R.id.ivTotalRound;
      AppCompatImageView ivTotalRound = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalRound == null) {
        break missingId;
      }

      id = R.id.ivTotalRoundDuration;
      AppCompatImageView ivTotalRoundDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalRoundDuration == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layDataPointDetail;
      ConstraintLayout layDataPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDataPointDetail == null) {
        break missingId;
      }

      id = R.id.layDistance;
      LinearLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layFuel;
      LinearLayout layFuel = ViewBindings.findChildViewById(rootView, id);
      if (layFuel == null) {
        break missingId;
      }

      id = R.id.laySpeed;
      LinearLayout laySpeed = ViewBindings.findChildViewById(rootView, id);
      if (laySpeed == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.layTollDetail;
      ConstraintLayout layTollDetail = ViewBindings.findChildViewById(rootView, id);
      if (layTollDetail == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyDistanceDetail;
      ConstraintLayout lyDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDistanceDetail == null) {
        break missingId;
      }

      id = R.id.lyDistanceDifference;
      ConstraintLayout lyDistanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (lyDistanceDifference == null) {
        break missingId;
      }

      id = R.id.lyDurationDifference;
      ConstraintLayout lyDurationDifference = ViewBindings.findChildViewById(rootView, id);
      if (lyDurationDifference == null) {
        break missingId;
      }

      // Cast to the custom OdometerPanel type here; if the layout declares a different class under
      // this id, the failure is a ClassCastException rather than the missing-view exception below.
      id = R.id.panelOdometer;
      OdometerPanel panelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometer == null) {
        break missingId;
      }

      id = R.id.parkingGroup;
      Group parkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingGroup == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its subtree is needed to build the
      // nested binding on the following line.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups; if ToolbarBinding.bind throws, that exception
      // propagates out of this method unchanged and none of the lookups after this point run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The remaining text views follow the same set-id, look-up, break-if-null pattern; the id
      // assignment must stay before each lookup so that a failure reports the right name.
      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAlertsLbl;
      AppCompatTextView tvAlertsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsLbl == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvAvgLbl;
      AppCompatTextView tvAvgLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgLbl == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDataDuration;
      AppCompatTextView tvDataDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDuration == null) {
        break missingId;
      }

      id = R.id.tvDataEndTime;
      AppCompatTextView tvDataEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEndTime == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataPointLocation;
      AppCompatTextView tvDataPointLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPointLocation == null) {
        break missingId;
      }

      id = R.id.tvDataStartTime;
      AppCompatTextView tvDataStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStartTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceDifference;
      AppCompatTextView tvDistanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDifference == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDurationDifference;
      AppCompatTextView tvDurationDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDifference == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvFromLastStopDistance;
      AppCompatTextView tvFromLastStopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLastStopDistance == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvLastStop;
      AppCompatTextView tvLastStop = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStop == null) {
        break missingId;
      }

      id = R.id.tvLastStopDuration;
      AppCompatTextView tvLastStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopDuration == null) {
        break missingId;
      }

      id = R.id.tvLastStopDurationLbl;
      AppCompatTextView tvLastStopDurationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopDurationLbl == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxLbl;
      AppCompatTextView tvMaxLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLbl == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      AppCompatTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvTollAmt;
      AppCompatTextView tvTollAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTollAmt == null) {
        break missingId;
      }

      id = R.id.tvTollCostLabel;
      AppCompatTextView tvTollCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTollCostLabel == null) {
        break missingId;
      }

      id = R.id.tvTollCount;
      AppCompatTextView tvTollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTollCount == null) {
        break missingId;
      }

      id = R.id.tvTollLocation;
      AppCompatTextView tvTollLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTollLocation == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      AppCompatTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalStop;
      AppCompatTextView tvTotalStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStop == null) {
        break missingId;
      }

      id = R.id.tvTotalStopDuration;
      AppCompatTextView tvTotalStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStopDuration == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // view7 and view8 are looked up as plain View, so any view class in the layout satisfies
      // their type and only their absence can fail these steps.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider2;
      View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds every local is non-null and control reaches the
      // return below.
      id = R.id.viewStoppageController;
      CardView viewStoppageController = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppageController == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children were found, so a
      // root of another type passes every lookup and then fails here with ClassCastException.
      // Argument order must match the constructor's parameters exactly, and binding_toolbar fills
      // the toolbar slot instead of the raw view.
      return new TripDetailBinding((ConstraintLayout) rootView, btnDownload, btnGoogleMapRoute,
          btnNext, btnPlay, btnPrevious, cardStoppageDetail, divider, divider2, dotView,
          dottedLine, dottedLine2, dottedLineDuration, dottedLineDuration2, groupDistance,
          groupVideo, ivCollapse, ivDistance, ivDuration, ivEndTime, ivExpand, ivLoadEvent,
          ivLtr, ivRoute, ivSpeedIcon, ivStartTime, ivStopRound, ivStopRound2, ivTotalRound,
          ivTotalRoundDuration, ivVehicle, layDataPointDetail, layDistance, layFuel, laySpeed,
          layStoppageDetail, layTollDetail, linearLayout, lyDistanceDetail, lyDistanceDifference,
          lyDurationDifference, panelOdometer, parkingGroup, binding_toolbar, tvAlerts, tvAlertsLbl,
          tvAvg, tvAvgLbl, tvCount, tvDataDuration, tvDataEndTime, tvDataLocation,
          tvDataPointLocation, tvDataStartTime, tvDistance, tvDistanceDifference, tvDistanceUnit,
          tvDurationDifference, tvDurationLabel, tvFromLastStopDistance, tvFuel, tvLastStop,
          tvLastStopDuration, tvLastStopDurationLbl, tvLtr, tvMail, tvMax, tvMaxLbl, tvPlay,
          tvSpeedUnit, tvSpeedValue, tvTollAmt, tvTollCostLabel, tvTollCount, tvTollLocation,
          tvTotalDistance, tvTotalDuration, tvTotalStop, tvTotalStopDuration, tvVehicleStatus,
          view7, view8, viewBottomDivider, viewBottomDivider2, viewDivider, viewStoppageController
          );
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the full package:type/entry name; for example, a missing tvMail would give a name
    // ending in id/tvMail. If the id is unknown to these resources, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name; nothing here
    // returns a fallback, so a caller that wants to recover must catch it around bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
