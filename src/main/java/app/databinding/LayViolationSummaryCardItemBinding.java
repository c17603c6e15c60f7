/*
 * Binds the violation summary card layout: a vehicle name text and six more text views, one per
 * violation type, inside a LinearLayout root. A caller gets the holder through inflate or bind,
 * and both end in bind. bind resolves all seven texts in the declared order and builds the holder
 * only when every one is found. Otherwise it throws a NullPointerException naming the first ID
 * that failed. The holder keeps no values of its own, so the caller writes the counts or labels
 * straight into the public text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayViolationSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvTamper;

    @NonNull
    public final TextView tvUnlockAttempts;

    @NonNull
    public final TextView tvSteelPipeCut;

    @NonNull
    public final TextView tvOpenBackCapAttempts;

    @NonNull
    public final TextView tvWrongPassword;

    @NonNull
    public final TextView tvUnauthorizedPassword;

    /**
     * Private and called only from bind, once all seven text views are known to be non-null.
     */
    private LayViolationSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleName, @NonNull TextView tvTamper, @NonNull TextView tvUnlockAttempts, @NonNull TextView tvSteelPipeCut, @NonNull TextView tvOpenBackCapAttempts, @NonNull TextView tvWrongPassword, @NonNull TextView tvUnauthorizedPassword) {
        this.rootView = rootView;
        this.tvVehicleName = tvVehicleName;
        this.tvTamper = tvTamper;
        this.tvUnlockAttempts = tvUnlockAttempts;
        this.tvSteelPipeCut = tvSteelPipeCut;
        this.tvOpenBackCapAttempts = tvOpenBackCapAttempts;
        this.tvWrongPassword = tvWrongPassword;
        this.tvUnauthorizedPassword = tvUnauthorizedPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayViolationSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the card detached and without a parent, for a caller that attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayViolationSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params for that container. Adding it is a
        // separate, optional step, and a true attachToParent needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.lay_violation_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayViolationSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first and breaks on null, so the code after the block always
        // knows which view was missing. If tvTamper and tvWrongPassword are both absent, the
        // lookup stops at tvTamper, the second ID checked, and only that name is reported.
        missingId: {
            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tvTamper;
            TextView tvTamper = ViewBindings.findChildViewById(rootView, id);
            if (tvTamper == null) {
                break missingId;
            }

            id = R.id.tvUnlockAttempts;
            TextView tvUnlockAttempts = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockAttempts == null) {
                break missingId;
            }

            id = R.id.tvSteelPipeCut;
            TextView tvSteelPipeCut = ViewBindings.findChildViewById(rootView, id);
            if (tvSteelPipeCut == null) {
                break missingId;
            }

            // The lookups do not depend on one another, so reordering them changes only which
            // missing ID is reported first.
            id = R.id.tvOpenBackCapAttempts;
            TextView tvOpenBackCapAttempts = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBackCapAttempts == null) {
                break missingId;
            }

            id = R.id.tvWrongPassword;
            TextView tvWrongPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongPassword == null) {
                break missingId;
            }

            id = R.id.tvUnauthorizedPassword;
            TextView tvUnauthorizedPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvUnauthorizedPassword == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, and any other root type throws
            // ClassCastException.
            return new LayViolationSummaryCardItemBinding((LinearLayout) rootView, tvVehicleName, tvTamper, tvUnlockAttempts, tvSteelPipeCut, tvOpenBackCapAttempts, tvWrongPassword, tvUnauthorizedPassword);
        }
        // getResourceName turns the numeric ID into a readable name for the exception message, and
        // throws Resources.NotFoundException for an ID that the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
