/*
 * Gives typed, non-null references to every view with an ID in the
 * lay_travel_summary_card_details_item layout, so callers need no findViewById calls of their own.
 * An instance comes either from inflate, which builds the view tree and then hands it on, or from
 * bind, when the tree already exists. bind looks up each required child by resource ID in a fixed
 * order and stops at the first one it cannot find, raising a NullPointerException that names that
 * ID. Once built, the object only holds references: getRoot returns the outer ConstraintLayout,
 * and each public field is one child view, fixed for the object's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete class. The class is final and its constructor private, so every instance passes through
 * bind and its null checks.
 */
public final class PrireNorCardDetailsItemBinding implements ViewBinding {
  /**
   * Outer layout of the item, kept private and reached only through getRoot. bind gets it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one child view, assigned once in the constructor and final. The
   * NonNull marks hold because bind refuses to construct the object while any lookup has returned
   * null.
   */
  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView cvTravelCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final AppCompatImageView ivEndFlag;

  @NonNull
  public final AppCompatImageView ivStartFlag;

  @NonNull
  public final ConstraintLayout layEndTime;

  @NonNull
  public final ConstraintLayout layTime;

  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  /**
   * Fields are declared in alphabetical order of their IDs, as everywhere in this class. The
   * binding itself never sets the progress or visibility of these bars; it only exposes them.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * Numbered views sort alphabetically by the spelled number, so Five comes before One. The same
   * order is the constructor's parameter order, so a new field must go into the same slot in the
   * fields, the constructor and the call at the end of bind.
   */
  @NonNull
  public final AppCompatTextView tvEndValueFive;

  @NonNull
  public final AppCompatTextView tvEndValueFour;

  @NonNull
  public final AppCompatTextView tvEndValueOne;

  @NonNull
  public final AppCompatTextView tvEndValueSeven;

  @NonNull
  public final AppCompatTextView tvEndValueSix;

  @NonNull
  public final AppCompatTextView tvEndValueThree;

  @NonNull
  public final AppCompatTextView tvEndValueTwo;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleTotalDuration;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveTotalDuration;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvMaxTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningTotalDuration;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartValueFive;

  @NonNull
  public final AppCompatTextView tvStartValueFour;

  @NonNull
  public final AppCompatTextView tvStartValueOne;

  @NonNull
  public final AppCompatTextView tvStartValueSeven;

  @NonNull
  public final AppCompatTextView tvStartValueSix;

  @NonNull
  public final AppCompatTextView tvStartValueThree;

  @NonNull
  public final AppCompatTextView tvStartValueTwo;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvStopTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalTravelDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTravelDistanceValue;

  /**
   * Typed as plain View, so the lookup for this ID accepts any view class and cannot fail on type.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewCentreDivider;

  /**
   * Stores each argument in its matching field with no checks. The argument order must match the
   * call at the end of bind exactly: many neighbouring parameters share a type, so swapping two of
   * them would still compile but would wire the wrong view to a field.
   */
  private PrireNorCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstraint, @NonNull CardView cvTravelCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDottedLine,
      @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartFlag,
      @NonNull ConstraintLayout layEndTime, @NonNull ConstraintLayout layTime,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarInactive,
      @NonNull ProgressBar progressbarRunning, @NonNull ProgressBar progressbarStop,
      @NonNull AppCompatTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvAvgTotalSpeedValue,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
      @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
      @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
      @NonNull AppCompatTextView tvEndValueTwo, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleTotalDuration, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvInactiveTotalDuration,
      @NonNull AppCompatTextView tvMaxSpeedLabel,
      @NonNull AppCompatTextView tvMaxTotalSpeedValue, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningTotalDuration, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvStopTotalDuration,
      @NonNull AppCompatTextView tvTotalTravelDistanceLabel,
      @NonNull AppCompatTextView tvTravelDistanceValue, @NonNull View viewBottomDivider,
      @NonNull View viewCentreDivider) {
    this.rootView = rootView;
    this.cardConstraint = cardConstraint;
    this.cvTravelCard = cvTravelCard;
    this.ivArrow = ivArrow;
    this.ivDottedLine = ivDottedLine;
    this.ivEndFlag = ivEndFlag;
    this.ivStartFlag = ivStartFlag;
    this.layEndTime = layEndTime;
    this.layTime = layTime;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgTotalSpeedValue = tvAvgTotalSpeedValue;
    this.tvDriverName = tvDriverName;
    this.tvEndDate = tvEndDate;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdle = tvIdle;
    this.tvIdleTotalDuration = tvIdleTotalDuration;
    this.tvInactive = tvInactive;
    this.tvInactiveTotalDuration = tvInactiveTotalDuration;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxTotalSpeedValue = tvMaxTotalSpeedValue;
    this.tvRunning = tvRunning;
    this.tvRunningTotalDuration = tvRunningTotalDuration;
    this.tvStartDate = tvStartDate;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStop = tvStop;
    this.tvStopTotalDuration = tvStopTotalDuration;
    this.tvTotalTravelDistanceLabel = tvTotalTravelDistanceLabel;
    this.tvTravelDistanceValue = tvTravelDistanceValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCentreDivider = viewCentreDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, which is the inflated root or the view the caller
    // supplied.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because with true, addView is called on parent directly.
   */
  @NonNull
  public static PrireNorCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // it build layout parameters from the root's attributes. Attaching separately below means the
    // returned view is always the inflated item rather than the parent, which the ConstraintLayout
    // cast in bind needs.
    View root = inflater.inflate(R.layout.lay_travel_summary_card_details_item, parent, false);
    // The view is added before bind runs, so if a lookup in bind fails, the item is already
    // attached to the parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every ID lookup, so a layout that lacks any required child fails here with the
    // exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root must be a ConstraintLayout. Any other root type
   * passes every lookup and then throws ClassCastException at the cast in the final return.
   */
  @NonNull
  public static PrireNorCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each child view is required; the first missing ID is reported.
    int id;
    // The labelled block gives all failed lookups one shared error path. break missingId skips the
    // return and falls to the code after the block, with id still holding the resource ID whose
    // lookup just failed.
    missingId: {
      // id is written before each lookup, not after, so that at a break it names the view that was
      // missing rather than the last one found.
      id = R.id.cardConstraint;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. If the layout put this ID on a view of another class, a ClassCastException is
      // thrown here instead of the missing-view error.
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      // Example: if the layout had cardConstraint but no cvTravelCard, this check breaks out with
      // id equal to R.id.cvTravelCard. No later lookup runs, and the exception message ends with
      // that ID's resource name.
      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.layEndTime;
      ConstraintLayout layEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layEndTime == null) {
        break missingId;
      }

      id = R.id.layTime;
      ConstraintLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. The order only decides which ID
      // is reported when several are missing at once, since only the first gap is ever seen.
      id = R.id.progressbarIdle;
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar progressbarInactive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInactive == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStop == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgTotalSpeedValue;
      AppCompatTextView tvAvgTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndValueFive;
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleTotalDuration;
      AppCompatTextView tvIdleTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView tvInactiveTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxTotalSpeedValue;
      AppCompatTextView tvMaxTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView tvRunningTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTotalDuration;
      AppCompatTextView tvStopTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalTravelDistanceLabel;
      AppCompatTextView tvTotalTravelDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTravelDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelDistanceValue;
      AppCompatTextView tvTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistanceValue == null) {
        break missingId;
      }

      // A plain View lookup still breaks out when the ID is absent, but it cannot fail on type.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      // Reached only when all 51 lookups found a view. bind declares its parameter as View, so the
      // root cast is checked only at runtime here, and a root of another type throws
      // ClassCastException after all the successful lookups.
      return new PrireNorCardDetailsItemBinding((ConstraintLayout) rootView, cardConstraint,
          cvTravelCard, ivArrow, ivDottedLine, ivEndFlag, ivStartFlag, layEndTime, layTime,
          llEndOdometer, llStartOdometer, progressbarIdle, progressbarInactive, progressbarRunning,
          progressbarStop, tvAvgSpeedLabel, tvAvgTotalSpeedValue, tvDriverName, tvEndDate,
          tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour, tvEndValueOne, tvEndValueSeven,
          tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdle, tvIdleTotalDuration, tvInactive,
          tvInactiveTotalDuration, tvMaxSpeedLabel, tvMaxTotalSpeedValue, tvRunning,
          tvRunningTotalDuration, tvStartDate, tvStartLocation, tvStartTime, tvStartValueFive,
          tvStartValueFour, tvStartValueOne, tvStartValueSeven, tvStartValueSix,
          tvStartValueThree, tvStartValueTwo, tvStop, tvStopTotalDuration,
          tvTotalTravelDistanceLabel, tvTravelDistanceValue, viewBottomDivider, viewCentreDivider);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message names the view as the layout does. If the ID has no name in the root's
    // resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding. concat
    // appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
