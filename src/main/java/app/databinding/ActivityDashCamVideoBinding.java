/*
 * Binds the dash-cam video screen: a NodePlayerView for playback, a loading progress bar, and
 * buttons to switch channel and open landscape, all under a LinearLayout root. inflate creates the
 * layout and passes it to bind, which returns a binding only after all four views are found and
 * throws otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.nodemedia.NodePlayerView;
import com.fleet.express.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDashCamVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Searched first in bind, so a layout without it fails before the other three views are looked
     * up.
     */
    @NonNull
    public final NodePlayerView nodePlayerView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final MaterialButton switchChannelButton;

    @NonNull
    public final MaterialButton openLandscapeButton;

    private ActivityDashCamVideoBinding(@NonNull LinearLayout rootView, @NonNull NodePlayerView nodePlayerView, @NonNull ProgressBar loadingView, @NonNull MaterialButton switchChannelButton, @NonNull MaterialButton openLandscapeButton) {
        this.rootView = rootView;
        this.nodePlayerView = nodePlayerView;
        this.loadingView = loadingView;
        this.switchChannelButton = switchChannelButton;
        this.openLandscapeButton = openLandscapeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root; with attachToParent
        // true it is added to parent next, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_dash_cam_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashCamVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id beforehand so the exception can name the missing view; if only
        // openLandscapeButton is absent, id ends as R.id.openLandscapeButton after three
        // successful lookups.
        missingId: {
            id = R.id.nodePlayerView;
            NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (nodePlayerView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.switchChannelButton;
            MaterialButton switchChannelButton = ViewBindings.findChildViewById(rootView, id);
            if (switchChannelButton == null) {
                break missingId;
            }

            id = R.id.openLandscapeButton;
            MaterialButton openLandscapeButton = ViewBindings.findChildViewById(rootView, id);
            if (openLandscapeButton == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout, so bind accepts only a root of that type.
            return new ActivityDashCamVideoBinding((LinearLayout) rootView, nodePlayerView, loadingView, switchChannelButton, openLandscapeButton);
        }
        // getResourceName expands the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
