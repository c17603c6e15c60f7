/*
 * Binds a LinearLayout summary card that shows a vehicle number with an idle count and an idle
 * duration. The inflate overloads create the view and call bind. bind looks up the three text
 * views in turn, builds the binding only when all three are present, and otherwise throws a
 * NullPointerException that names the first one missing.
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

public final class LayIdleSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIdleCount;

    @NonNull
    public final TextView tvIdleDuration;

    @NonNull
    public final TextView tvVehicleNo;

    /**
     * The three TextView parameters can be swapped without a compile error, so their order must
     * match the fields they are meant to fill.
     */
    private LayIdleSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdleCount, @NonNull TextView tvIdleDuration, @NonNull TextView tvVehicleNo) {
        this.rootView = rootView;
        this.tvIdleCount = tvIdleCount;
        this.tvIdleDuration = tvIdleDuration;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayIdleSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is built detached and without
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayIdleSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout
        // parameters; the addView below attaches it only on request, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lay_idle_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayIdleSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is tvIdleCount, tvIdleDuration, tvVehicleNo. If only tvVehicleNo is
        // missing, two lookups succeed before id is set to R.id.tvVehicleNo and the break is
        // taken.
        missingId: {
            id = R.id.tvIdleCount;
            TextView tvIdleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleCount == null) {
                break missingId;
            }

            id = R.id.tvIdleDuration;
            TextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleDuration == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new LayIdleSummaryCardItemBinding((LinearLayout) rootView, tvIdleCount, tvIdleDuration, tvVehicleNo);
        }
        // Resolves the last ID tried into a resource name, so the error shows which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
