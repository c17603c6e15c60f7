/*
 * Binds activity_video_player, a FrameLayout root containing a VideoView, a ProgressBar and an
 * image back button. Both inflate overloads end in bind, which locates the three children by ID
 * and returns a binding only when all exist. Callers can therefore reach the player, the progress
 * indicator and the back button without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    /**
     * A FrameLayout, matching the cast in bind; getRoot returns it with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton btnBack;

    private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull ProgressBar progressBar, @NonNull AppCompatImageButton btnBack) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent must then be non-null, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is videoView, progressBar, then btnBack, which fixes which ID the
            // error names when several are absent.
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // All three views exist at this point, and the cast requires the root to be a
            // FrameLayout.
            return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoView, progressBar, btnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
