/*
 * Binds the geofence visit map layout to ten typed child views, all resolved with findViewById in
 * the constructor. The single inflate method is the only way to build it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** The geofence visit's map screen: toolbar, map container and the visit's details. */
public final class ActivityGeofenceMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final TextView tvGeofenceName;

    @NonNull
    public final TextView tvArrivalLocation;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvDepartLocation;

    @NonNull
    public final TextView tvDepartTime;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTravelDistance;

    @NonNull
    public final TextView tvTravelDistanceUnit;

    /**
     * Each field holds whatever findViewById returns for its ID, with no check, so a field whose
     * ID is absent from the layout is null.
     */
    private ActivityGeofenceMapBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.mapContainer = rootView.findViewById(R.id.mapContainer);
        this.tvGeofenceName = rootView.findViewById(R.id.tvGeofenceName);
        this.tvArrivalLocation = rootView.findViewById(R.id.tvArrivalLocation);
        this.tvArrivalTime = rootView.findViewById(R.id.tvArrivalTime);
        this.tvDepartLocation = rootView.findViewById(R.id.tvDepartLocation);
        this.tvDepartTime = rootView.findViewById(R.id.tvDepartTime);
        this.tvDuration = rootView.findViewById(R.id.tvDuration);
        this.tvTravelDistance = rootView.findViewById(R.id.tvTravelDistance);
        this.tvTravelDistanceUnit = rootView.findViewById(R.id.tvTravelDistanceUnit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached. The caller must attach getRoot, for example with
        // setContentView, and the cast fails if the root is not a LinearLayout.
        return new ActivityGeofenceMapBinding((LinearLayout) inflater.inflate(R.layout.activity_geofence_map, null, false));
    }
}
