/*
 * Wraps a ConstraintLayout header that holds an icon and two text views. bind only casts the root,
 * and the constructor fills each field with findViewById on that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** The geofence detail's header: the geofence's type icon, name and visit count. */
public final class LayGeofenceDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGeofenceType;

    @NonNull
    public final TextView tvGeofenceName;

    @NonNull
    public final TextView tvTotalVisit;

    /**
     * Each field is filled by findViewById during construction, with no separate check of the
     * result.
     */
    private LayGeofenceDetailHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivGeofenceType = rootView.findViewById(R.id.ivGeofenceType);
        this.tvGeofenceName = rootView.findViewById(R.id.tvGeofenceName);
        this.tvTotalVisit = rootView.findViewById(R.id.tvTotalVisit);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGeofenceDetailHeaderBinding bind(@NonNull View rootView) {
        // The cast requires a ConstraintLayout root; any other view type throws ClassCastException
        // here.
        return new LayGeofenceDetailHeaderBinding((ConstraintLayout) rootView);
    }
}
