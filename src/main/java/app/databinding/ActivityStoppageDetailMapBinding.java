/*
 * Binds the activity_stoppage_detail_map layout under its LinearLayout root. It holds a Toolbar, a
 * FrameLayout, an ImageView and three TextView fields for arrival date and time, location and
 * parking. The inflate overloads build the tree and call bind. bind looks up the six ids in field
 * order. It returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityStoppageDetailMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This field is held only as a FrameLayout. The binding adds nothing to it.
     */
    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final ImageView stopImage;

    @NonNull
    public final TextView arrivalDateTimeText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView parkingText;

    /**
     * The constructor is private. Its arguments follow the same order as the lookups in bind.
     */
    private ActivityStoppageDetailMapBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout mapContainer, @NonNull ImageView stopImage, @NonNull TextView arrivalDateTimeText, @NonNull TextView locationText, @NonNull TextView parkingText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapContainer = mapContainer;
        this.stopImage = stopImage;
        this.arrivalDateTimeText = arrivalDateTimeText;
        this.locationText = locationText;
        this.parkingText = parkingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoppageDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoppageDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while parent, if given, shapes its
        // layout parameters. The addView call below requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_stoppage_detail_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoppageDetailMapBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching, so on a null result the break leaves id naming that
        // view. Example: if stopImage is absent, toolbar and mapContainer are found and id becomes
        // R.id.stopImage. The three TextView lookups never run, and only stopImage is named in the
        // error.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.stopImage;
            ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
            if (stopImage == null) {
                break missingId;
            }

            id = R.id.arrivalDateTimeText;
            TextView arrivalDateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDateTimeText == null) {
                break missingId;
            }

            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.parkingText;
            TextView parkingText = ViewBindings.findChildViewById(rootView, id);
            if (parkingText == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout. Anything else throws
            // ClassCastException here even when all six views exist.
            return new ActivityStoppageDetailMapBinding((LinearLayout) rootView, toolbar, mapContainer, stopImage, arrivalDateTimeText, locationText, parkingText);
        }
        // Runs only after a break. getResourceName expands id into its full "package:id/name" form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
