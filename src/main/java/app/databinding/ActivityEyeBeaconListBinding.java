/*
 * Binds the eye beacon list screen: a back icon, vehicle name and event time texts, a list and an
 * included no-data panel. inflate creates the views, and bind resolves each child in order,
 * wrapping the panel's root in its own LayNoDataBinding. A missing child stops bind with an
 * exception naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityEyeBeaconListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    @NonNull
    public final AppCompatTextView tvEventTime;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding rather than a view, so callers reach the panel's own views through
     * it; bind builds it from the include's root view.
     */
    @NonNull
    public final LayNoDataBinding panelNoData;

    private ActivityEyeBeaconListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvEventTime, @NonNull RecyclerView recyclerView, @NonNull LayNoDataBinding panelNoData) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvVehicleName = tvVehicleName;
        this.tvEventTime = tvEventTime;
        this.recyclerView = recyclerView;
        this.panelNoData = panelNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEyeBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEyeBeaconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_eye_beacon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEyeBeaconListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break out of this block tells the message below
        // which view was missing. The order is ivBack, tvVehicleName, tvEventTime, recyclerView,
        // panelNoData.
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tvEventTime;
            AppCompatTextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.panelNoData;
            // Looked up as a plain View because only its presence is checked here; the typed
            // binding is created from it on the next step, once it is known to be non-null.
            View panelNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (panelNoDataView == null) {
                break missingId;
            }
            // The panel is wrapped only after every earlier view was found, so a missing panel is
            // reported before any nested binding is attempted.
            LayNoDataBinding panelNoData = LayNoDataBinding.bind(panelNoDataView);

            return new ActivityEyeBeaconListBinding((LinearLayout) rootView, ivBack, tvVehicleName, tvEventTime, recyclerView, panelNoData);
        }
        // If, say, recyclerView is missing, id is R.id.recyclerView, the panel is never looked up,
        // and the exception text ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
