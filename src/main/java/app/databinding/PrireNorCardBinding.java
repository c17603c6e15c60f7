/*
 * Binds the travel summary card item layout, whose root is a ConstraintLayout, to forty-four typed
 * child references. These are a card, two images, a nested layout, two odometer rows, four
 * progress bars, several label and value text pairs, seven start and seven end value texts, and
 * two dividers. The entry points are the three-argument inflate and bind. inflate always funnels
 * into bind, which resolves each id in turn, reports the first it cannot find and otherwise calls
 * the private constructor. Nothing here sets text or progress; callers write to the public final
 * fields after binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;

/**
 * The root is a ConstraintLayout and the CardView is one of its descendants, so getRoot() and
 * travelCard return different views.
 */
public final class PrireNorCardBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Required like every other field: bind fails if R.id.cvTravelCard is not found among the
     * root's descendants.
     */
    public final CardView travelCard;

    public final AppCompatImageView arrow;

    public final AppCompatImageView dottedLine;

    public final ConstraintLayout vehicleNameLayout;

    /**
     * The two odometer rows are bound only as LinearLayouts. The seven start and seven end value
     * texts are separate fields, each found by its own id.
     */
    public final LinearLayout endOdometerLayout;

    public final LinearLayout startOdometerLayout;

    /**
     * Four progress bars, one for each state that also has a label and a duration text (idle,
     * inactive, running, stop). No range or progress is set in this class.
     */
    public final ProgressBar idleProgress;

    public final ProgressBar inactiveProgress;

    public final ProgressBar runningProgress;

    public final ProgressBar stopProgress;

    /**
     * Average speed, maximum speed and total distance each come as a label and value pair of text
     * views with distinct ids.
     */
    public final AppCompatTextView avgSpeedLabel;

    public final AppCompatTextView avgSpeedValue;

    public final AppCompatTextView driverName;

    public final AppCompatTextView endLocation;

    /**
     * The seven end values are declared in alphabetical order of their spelled-out numbers, Five
     * through Two, not numeric order, so refer to them by name, never by position in this list.
     */
    public final AppCompatTextView endValueFive;

    public final AppCompatTextView endValueFour;

    public final AppCompatTextView endValueOne;

    public final AppCompatTextView endValueSeven;

    public final AppCompatTextView endValueSix;

    public final AppCompatTextView endValueThree;

    public final AppCompatTextView endValueTwo;

    /**
     * Each state text pairs a label field with a duration field. The label ids drop the suffix:
     * idleLabel is found by R.id.tvIdle and idleDuration by R.id.tvIdleDuration.
     */
    public final AppCompatTextView idleLabel;

    public final AppCompatTextView idleDuration;

    public final AppCompatTextView inactiveLabel;

    public final AppCompatTextView inactiveDuration;

    public final AppCompatTextView maxSpeedLabel;

    public final AppCompatTextView maxSpeedValue;

    public final AppCompatTextView runningLabel;

    public final AppCompatTextView runningDuration;

    public final AppCompatTextView startLocation;

    /**
     * Start values mirror the end values: seven fields in alphabetical order of their number
     * words, each with its own tvStartValue id.
     */
    public final AppCompatTextView startValueFive;

    public final AppCompatTextView startValueFour;

    public final AppCompatTextView startValueOne;

    public final AppCompatTextView startValueSeven;

    public final AppCompatTextView startValueSix;

    public final AppCompatTextView startValueThree;

    public final AppCompatTextView startValueTwo;

    public final AppCompatTextView stopLabel;

    public final AppCompatTextView stopDuration;

    /**
     * Backed by the ids tvTotalTravelDistanceLabel and tvTotalTravelDistanceValue, which are
     * longer than the field names.
     */
    public final AppCompatTextView totalDistanceLabel;

    public final AppCompatTextView totalDistanceValue;

    public final AppCompatTextView vehicleNo;

    /**
     * Both dividers are typed only as View, so only generic View methods apply without a cast.
     */
    public final View bottomDivider;

    public final View centreDivider;

    /**
     * Parameters arrive in the same order bind uses. Most share the type AppCompatTextView, so
     * swapping two arguments would still compile but misassign the fields.
     */
    private PrireNorCardBinding(ConstraintLayout rootView, CardView travelCard,
            AppCompatImageView arrow, AppCompatImageView dottedLine,
            ConstraintLayout vehicleNameLayout, LinearLayout endOdometerLayout,
            LinearLayout startOdometerLayout, ProgressBar idleProgress, ProgressBar inactiveProgress,
            ProgressBar runningProgress, ProgressBar stopProgress, AppCompatTextView avgSpeedLabel,
            AppCompatTextView avgSpeedValue, AppCompatTextView driverName,
            AppCompatTextView endLocation, AppCompatTextView endValueFive,
            AppCompatTextView endValueFour, AppCompatTextView endValueOne,
            AppCompatTextView endValueSeven, AppCompatTextView endValueSix,
            AppCompatTextView endValueThree, AppCompatTextView endValueTwo, AppCompatTextView idleLabel,
            AppCompatTextView idleDuration, AppCompatTextView inactiveLabel,
            AppCompatTextView inactiveDuration, AppCompatTextView maxSpeedLabel,
            AppCompatTextView maxSpeedValue, AppCompatTextView runningLabel,
            AppCompatTextView runningDuration, AppCompatTextView startLocation,
            AppCompatTextView startValueFive, AppCompatTextView startValueFour,
            AppCompatTextView startValueOne, AppCompatTextView startValueSeven,
            AppCompatTextView startValueSix, AppCompatTextView startValueThree,
            AppCompatTextView startValueTwo, AppCompatTextView stopLabel,
            AppCompatTextView stopDuration, AppCompatTextView totalDistanceLabel,
            AppCompatTextView totalDistanceValue, AppCompatTextView vehicleNo, View bottomDivider,
            View centreDivider) {
        this.rootView = rootView;
        this.travelCard = travelCard;
        this.arrow = arrow;
        this.dottedLine = dottedLine;
        this.vehicleNameLayout = vehicleNameLayout;
        this.endOdometerLayout = endOdometerLayout;
        this.startOdometerLayout = startOdometerLayout;
        this.idleProgress = idleProgress;
        this.inactiveProgress = inactiveProgress;
        this.runningProgress = runningProgress;
        this.stopProgress = stopProgress;
        this.avgSpeedLabel = avgSpeedLabel;
        this.avgSpeedValue = avgSpeedValue;
        this.driverName = driverName;
        this.endLocation = endLocation;
        this.endValueFive = endValueFive;
        this.endValueFour = endValueFour;
        this.endValueOne = endValueOne;
        this.endValueSeven = endValueSeven;
        this.endValueSix = endValueSix;
        this.endValueThree = endValueThree;
        this.endValueTwo = endValueTwo;
        this.idleLabel = idleLabel;
        this.idleDuration = idleDuration;
        this.inactiveLabel = inactiveLabel;
        this.inactiveDuration = inactiveDuration;
        this.maxSpeedLabel = maxSpeedLabel;
        this.maxSpeedValue = maxSpeedValue;
        this.runningLabel = runningLabel;
        this.runningDuration = runningDuration;
        this.startLocation = startLocation;
        this.startValueFive = startValueFive;
        this.startValueFour = startValueFour;
        this.startValueOne = startValueOne;
        this.startValueSeven = startValueSeven;
        this.startValueSix = startValueSix;
        this.startValueThree = startValueThree;
        this.startValueTwo = startValueTwo;
        this.stopLabel = stopLabel;
        this.stopDuration = stopDuration;
        this.totalDistanceLabel = totalDistanceLabel;
        this.totalDistanceValue = totalDistanceValue;
        this.vehicleNo = vehicleNo;
        this.bottomDivider = bottomDivider;
        this.centreDivider = centreDivider;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists. A caller wanting a detached view passes a null parent
     * with attachToParent false; passing null with true fails at addView.
     */
    public static PrireNorCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the new root that bind requires
        // rather than the parent.
        View root = inflater.inflate(R.layout.lay_travel_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PrireNorCardBinding.bind(root);
    }

    /**
     * Runs forty-four lookups with an early exit, so success costs one descendant search per
     * field. A partial layout is never returned: either every reference is found or an exception
     * is thrown.
     */
    public static PrireNorCardBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Each step assigns id before searching, so a break leaves id naming the first view not
        // found, and the code after the block reads it. The block ends in a return, so it is left
        // early only by break.
        missingId: {
            // Lookup order is alphabetical by id name (cv, iv, lay, ll, progressbar, tv, view),
            // which decides which id is reported when several are missing.
            id = R.id.cvTravelCard;
            CardView travelCard = ViewBindings.findChildViewById(rootView, id);
            if (travelCard == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.ivDottedLine;
            AppCompatImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameLayout == null) {
                break missingId;
            }

            id = R.id.llEndOdometer;
            LinearLayout endOdometerLayout = ViewBindings.findChildViewById(rootView, id);
            if (endOdometerLayout == null) {
                break missingId;
            }

            id = R.id.llStartOdometer;
            LinearLayout startOdometerLayout = ViewBindings.findChildViewById(rootView, id);
            if (startOdometerLayout == null) {
                break missingId;
            }

            // The progress bar ids share the progressbar prefix, so they are checked as a block
            // after the layouts and before any text view.
            id = R.id.progressbarIdle;
            ProgressBar idleProgress = ViewBindings.findChildViewById(rootView, id);
            if (idleProgress == null) {
                break missingId;
            }

            id = R.id.progressbarInactive;
            ProgressBar inactiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (inactiveProgress == null) {
                break missingId;
            }

            id = R.id.progressbarRunning;
            ProgressBar runningProgress = ViewBindings.findChildViewById(rootView, id);
            if (runningProgress == null) {
                break missingId;
            }

            id = R.id.progressbarStop;
            ProgressBar stopProgress = ViewBindings.findChildViewById(rootView, id);
            if (stopProgress == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedLabel;
            AppCompatTextView avgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedValue;
            AppCompatTextView avgSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeedValue == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            AppCompatTextView driverName = ViewBindings.findChildViewById(rootView, id);
            if (driverName == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
            if (endLocation == null) {
                break missingId;
            }

            // End values are checked as Five, Four, One, Seven, Six, Three, Two. With
            // tvEndValueFour and tvEndValueOne both missing, the error names tvEndValueFour.
            id = R.id.tvEndValueFive;
            AppCompatTextView endValueFive = ViewBindings.findChildViewById(rootView, id);
            if (endValueFive == null) {
                break missingId;
            }

            id = R.id.tvEndValueFour;
            AppCompatTextView endValueFour = ViewBindings.findChildViewById(rootView, id);
            if (endValueFour == null) {
                break missingId;
            }

            id = R.id.tvEndValueOne;
            AppCompatTextView endValueOne = ViewBindings.findChildViewById(rootView, id);
            if (endValueOne == null) {
                break missingId;
            }

            id = R.id.tvEndValueSeven;
            AppCompatTextView endValueSeven = ViewBindings.findChildViewById(rootView, id);
            if (endValueSeven == null) {
                break missingId;
            }

            id = R.id.tvEndValueSix;
            AppCompatTextView endValueSix = ViewBindings.findChildViewById(rootView, id);
            if (endValueSix == null) {
                break missingId;
            }

            id = R.id.tvEndValueThree;
            AppCompatTextView endValueThree = ViewBindings.findChildViewById(rootView, id);
            if (endValueThree == null) {
                break missingId;
            }

            id = R.id.tvEndValueTwo;
            AppCompatTextView endValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (endValueTwo == null) {
                break missingId;
            }

            // The label lookup uses the short id tvIdle, while the duration uses tvIdleDuration;
            // both must be present.
            id = R.id.tvIdle;
            AppCompatTextView idleLabel = ViewBindings.findChildViewById(rootView, id);
            if (idleLabel == null) {
                break missingId;
            }

            id = R.id.tvIdleDuration;
            AppCompatTextView idleDuration = ViewBindings.findChildViewById(rootView, id);
            if (idleDuration == null) {
                break missingId;
            }

            id = R.id.tvInactive;
            AppCompatTextView inactiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (inactiveLabel == null) {
                break missingId;
            }

            id = R.id.tvInactiveDuration;
            AppCompatTextView inactiveDuration = ViewBindings.findChildViewById(rootView, id);
            if (inactiveDuration == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedLabel;
            AppCompatTextView maxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedValue;
            AppCompatTextView maxSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedValue == null) {
                break missingId;
            }

            id = R.id.tvRunning;
            AppCompatTextView runningLabel = ViewBindings.findChildViewById(rootView, id);
            if (runningLabel == null) {
                break missingId;
            }

            id = R.id.tvRunningDuration;
            AppCompatTextView runningDuration = ViewBindings.findChildViewById(rootView, id);
            if (runningDuration == null) {
                break missingId;
            }

            id = R.id.tvStartLocation;
            AppCompatTextView startLocation = ViewBindings.findChildViewById(rootView, id);
            if (startLocation == null) {
                break missingId;
            }

            // Same alphabetical sequence as the end values, so with tvStartValueSix and
            // tvStartValueTwo missing the error names tvStartValueSix.
            id = R.id.tvStartValueFive;
            AppCompatTextView startValueFive = ViewBindings.findChildViewById(rootView, id);
            if (startValueFive == null) {
                break missingId;
            }

            id = R.id.tvStartValueFour;
            AppCompatTextView startValueFour = ViewBindings.findChildViewById(rootView, id);
            if (startValueFour == null) {
                break missingId;
            }

            id = R.id.tvStartValueOne;
            AppCompatTextView startValueOne = ViewBindings.findChildViewById(rootView, id);
            if (startValueOne == null) {
                break missingId;
            }

            id = R.id.tvStartValueSeven;
            AppCompatTextView startValueSeven = ViewBindings.findChildViewById(rootView, id);
            if (startValueSeven == null) {
                break missingId;
            }

            id = R.id.tvStartValueSix;
            AppCompatTextView startValueSix = ViewBindings.findChildViewById(rootView, id);
            if (startValueSix == null) {
                break missingId;
            }

            id = R.id.tvStartValueThree;
            AppCompatTextView startValueThree = ViewBindings.findChildViewById(rootView, id);
            if (startValueThree == null) {
                break missingId;
            }

            id = R.id.tvStartValueTwo;
            AppCompatTextView startValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (startValueTwo == null) {
                break missingId;
            }

            id = R.id.tvStop;
            AppCompatTextView stopLabel = ViewBindings.findChildViewById(rootView, id);
            if (stopLabel == null) {
                break missingId;
            }

            id = R.id.tvStopDuration;
            AppCompatTextView stopDuration = ViewBindings.findChildViewById(rootView, id);
            if (stopDuration == null) {
                break missingId;
            }

            // The distance ids carry the word Travel, which the field names omit; search the
            // layout for these ids, not the field names.
            id = R.id.tvTotalTravelDistanceLabel;
            AppCompatTextView totalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalTravelDistanceValue;
            AppCompatTextView totalDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            AppCompatTextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNo == null) {
                break missingId;
            }

            // The divider ids sort last, so a missing divider is reported only when every text and
            // layout lookup has already succeeded.
            id = R.id.viewBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.viewCentreDivider;
            View centreDivider = ViewBindings.findChildViewById(rootView, id);
            if (centreDivider == null) {
                break missingId;
            }

            // The cast runs only after all forty-four lookups pass, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view message.
            return new PrireNorCardBinding((ConstraintLayout) rootView, travelCard, arrow,
                    dottedLine, vehicleNameLayout, endOdometerLayout, startOdometerLayout,
                    idleProgress, inactiveProgress, runningProgress, stopProgress, avgSpeedLabel,
                    avgSpeedValue, driverName, endLocation, endValueFive, endValueFour,
                    endValueOne, endValueSeven, endValueSix, endValueThree, endValueTwo, idleLabel,
                    idleDuration, inactiveLabel, inactiveDuration, maxSpeedLabel, maxSpeedValue,
                    runningLabel, runningDuration, startLocation, startValueFive, startValueFour,
                    startValueOne, startValueSeven, startValueSix, startValueThree, startValueTwo,
                    stopLabel, stopDuration, totalDistanceLabel, totalDistanceValue, vehicleNo,
                    bottomDivider, centreDivider);
        }
        // Converts the numeric id to its full package:type/entry name; a missing vehicle number
        // text yields a name ending in :id/tvVehicleNo.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so code catching it must use that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
