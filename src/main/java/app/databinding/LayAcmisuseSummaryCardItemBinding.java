/*
 * Wraps the lay_acmisuse_summary_card_item layout, a LinearLayout root whose only required child
 * is the tvVehicleNo TextView. Both inflate overloads lead into bind, which either returns the
 * binding or throws when the child is absent. A returned instance therefore always has a non-null
 * tvVehicleNo.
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

public final class LayAcmisuseSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVehicleNo;

    private LayAcmisuseSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleNo) {
        this.rootView = rootView;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAcmisuseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAcmisuseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. When it is true, the view is added
        // with parent.addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_acmisuse_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAcmisuseSummaryCardItemBinding bind(@NonNull View rootView) {
        int id = R.id.tvVehicleNo;
        TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
        if (tvVehicleNo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a LinearLayout, matching getRoot's declared return
        // type; a differently rooted view passed to bind throws ClassCastException here.
        return new LayAcmisuseSummaryCardItemBinding((LinearLayout) rootView, tvVehicleNo);
    }
}
