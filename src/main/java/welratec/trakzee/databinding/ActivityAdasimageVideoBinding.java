/*
 * View binding for the activity_adasimage_video layout. inflate parses the layout and hands its
 * root to bind. bind finds the two included layouts by id, binds each through its own binding
 * class and keeps them beside the LinearLayout root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.AdasImageBinding;
import app.databinding.LayAdasVideoBinding;
import com.fleet.express.R;

public final class ActivityAdasimageVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdasImageBinding layImage;

    @NonNull
    public final LayAdasVideoBinding layVideo;

    private ActivityAdasimageVideoBinding(@NonNull LinearLayout rootView, @NonNull AdasImageBinding layImage, @NonNull LayAdasVideoBinding layVideo) {
        this.rootView = rootView;
        this.layImage = layImage;
        this.layVideo = layVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdasimageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdasimageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_adasimage_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdasimageVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits as soon as a child is missing, leaving id set to the missing
        // one so the error message names it. For example, if layImage is present but layVideo is
        // absent, the message names layVideo.
        missingId: {
            id = R.id.layImage;
            View layImageView = ViewBindings.findChildViewById(rootView, id);
            if (layImageView == null) {
                break missingId;
            }
            AdasImageBinding layImage = AdasImageBinding.bind(layImageView);

            id = R.id.layVideo;
            View layVideoView = ViewBindings.findChildViewById(rootView, id);
            if (layVideoView == null) {
                break missingId;
            }
            LayAdasVideoBinding layVideo = LayAdasVideoBinding.bind(layVideoView);

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityAdasimageVideoBinding((LinearLayout) rootView, layImage, layVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
