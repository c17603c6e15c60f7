/*
 * Holds the views of lay_playback_alerts under a LinearLayout root: an icon ImageView, a TextView
 * for the alert text and a second ImageView, moreButton. Only the three-argument inflate exists,
 * so callers always state the parent and whether to attach. It delegates to bind, which looks up
 * the three children in order and fails on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayPlaybackAlertsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertText;

    @NonNull
    public final ImageView moreButton;

    private LayPlaybackAlertsBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIcon, @NonNull TextView alertText, @NonNull ImageView moreButton) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.alertText = alertText;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload; pass a null parent with attachToParent false to
     * inflate the layout detached.
     */
    @NonNull
    public static LayPlaybackAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_playback_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPlaybackAlertsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run alertIcon, alertText, moreButton. The first null breaks out with id
            // still set to that view's ID, and the later views are not looked up.
            id = R.id.alertIcon;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.alertText;
            TextView alertText = ViewBindings.findChildViewById(rootView, id);
            if (alertText == null) {
                break missingId;
            }

            id = R.id.moreButton;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when all three children exist.
            return new LayPlaybackAlertsBinding((LinearLayout) rootView, alertIcon, alertText, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
