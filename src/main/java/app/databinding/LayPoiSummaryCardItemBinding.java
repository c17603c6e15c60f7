/*
 * Gives typed access to the lay_poi_summary_card_item layout, whose LinearLayout root carries
 * tvVehicleNo and tvPoiName. Control flows from either inflate overload into bind, which also
 * works on a view inflated elsewhere. The returned holder keeps final references and does no
 * further lookups.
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

public final class LayPoiSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVehicleNo;

    @NonNull
    public final TextView tvPoiName;

    private LayPoiSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleNo, @NonNull TextView tvPoiName) {
        this.rootView = rootView;
        this.tvVehicleNo = tvVehicleNo;
        this.tvPoiName = tvPoiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPoiSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPoiSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout, not the parent, reaches bind. The
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_poi_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPoiSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both views are required. A missing tvVehicleNo stops the search before tvPoiName is
            // tried.
            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            id = R.id.tvPoiName;
            TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiName == null) {
                break missingId;
            }

            return new LayPoiSummaryCardItemBinding((LinearLayout) rootView, tvVehicleNo, tvPoiName);
        }
        // Reached only via break, when one of the two lookups returned null; id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
