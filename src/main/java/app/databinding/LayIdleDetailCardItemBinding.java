/*
 * Binds a LinearLayout card item with five text views: idle number, start time, end time, duration
 * and location. Both inflate overloads end in bind. bind must find all five children by ID, in a
 * fixed order, before it builds the binding. The first child that is missing stops the search and
 * is named in a NullPointerException, so a caller gets either a fully bound instance or an
 * exception, never a partial one.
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

public final class LayIdleDetailCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvIdleNo;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStartTime;

    /**
     * All five view parameters are TextView, so swapping two of them in bind's call would compile
     * but wire the wrong fields; the argument order must match the field each one fills.
     */
    private LayIdleDetailCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration, @NonNull TextView tvEndTime, @NonNull TextView tvIdleNo, @NonNull TextView tvLocation, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvIdleNo = tvIdleNo;
        this.tvLocation = tvLocation;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayIdleDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the result is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayIdleDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so adding the view depends only on attachToParent;
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_idle_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayIdleDetailCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order tvDuration, tvEndTime, tvIdleNo, tvLocation, tvStartTime.
        // If tvIdleNo and tvStartTime are both missing, the first two succeed, the third breaks
        // out, and the message names tvIdleNo.
        missingId: {
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvIdleNo;
            TextView tvIdleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleNo == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded; the root must still be a
            // LinearLayout or the cast throws.
            return new LayIdleDetailCardItemBinding((LinearLayout) rootView, tvDuration, tvEndTime, tvIdleNo, tvLocation, tvStartTime);
        }
        // id holds the ID from the failed step, and its resource name goes into the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
