/*
 * Binds a layout whose LinearLayout root holds one full-screen image, a progress bar and a
 * caption. The inflate overloads build the layout and hand its root to bind. bind checks the three
 * views in image, progress bar, caption order and throws on the first one missing. The binding
 * then just holds the views for the caller to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityLive2g4gFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFullScreen;

    /**
     * A plain ProgressBar reference; the binding never changes its visibility.
     */
    @NonNull
    public final ProgressBar loadingImage;

    @NonNull
    public final TextView tvCaption;

    /**
     * Private, so every instance comes from bind with all three views already confirmed present.
     */
    private ActivityLive2g4gFullScreenImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFullScreen, @NonNull ProgressBar loadingImage, @NonNull TextView tvCaption) {
        this.rootView = rootView;
        this.ivFullScreen = ivFullScreen;
        this.loadingImage = loadingImage;
        this.tvCaption = tvCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLive2g4gFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLive2g4gFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated without attaching, so its layout parameters come from the
        // parent while the returned View stays the layout root. Attaching, if asked, is a separate
        // addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live2g4g_full_screen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLive2g4gFullScreenImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so that a break leaves it naming the view that failed.
            id = R.id.ivFullScreen;
            AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.loadingImage;
            ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityLive2g4gFullScreenImageBinding((LinearLayout) rootView, ivFullScreen, loadingImage, tvCaption);
        }
        // Only reached through a break, when id holds the first missing view's ID, which is then
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
