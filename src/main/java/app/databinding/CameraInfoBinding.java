/*
 * Binds the ten child views of the lay_tooltip_camera layout. These are a LinearLayout group, a
 * camera image area (a FrameLayout with an image and a progress bar), and three controls for
 * streaming, snapshot and history, each a LinearLayout paired with its own text view. inflate
 * creates the tree and hands it to bind, and bind also accepts a tree inflated by other code.
 * Lookups go in field order, and a shared id variable tracks the current one, so the code after
 * the labeled block can name the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class CameraInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupCamera;

    /**
     * imageCamera and progressCamera are separate fields, so showing a loading state and showing
     * the picture are two independent visibility changes made by the caller.
     */
    @NonNull
    public final FrameLayout layoutCameraImage;

    @NonNull
    public final AppCompatImageView imageCamera;

    @NonNull
    public final ProgressBar progressCamera;

    /**
     * Each of the three controls is a LinearLayout container separate from its label, so a click
     * listener and the label text go on two different fields, for example btnStreaming and
     * tvStreaming.
     */
    @NonNull
    public final LinearLayout btnStreaming;

    @NonNull
    public final AppCompatTextView tvStreaming;

    @NonNull
    public final LinearLayout btnSnapshot;

    @NonNull
    public final AppCompatTextView tvSnapshot;

    @NonNull
    public final LinearLayout btnHistory;

    @NonNull
    public final AppCompatTextView tvHistory;

    private CameraInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupCamera, @NonNull FrameLayout layoutCameraImage, @NonNull AppCompatImageView imageCamera, @NonNull ProgressBar progressCamera, @NonNull LinearLayout btnStreaming, @NonNull AppCompatTextView tvStreaming, @NonNull LinearLayout btnSnapshot, @NonNull AppCompatTextView tvSnapshot, @NonNull LinearLayout btnHistory, @NonNull AppCompatTextView tvHistory) {
        this.rootView = rootView;
        this.groupCamera = groupCamera;
        this.layoutCameraImage = layoutCameraImage;
        this.imageCamera = imageCamera;
        this.progressCamera = progressCamera;
        this.btnStreaming = btnStreaming;
        this.tvStreaming = tvStreaming;
        this.btnSnapshot = btnSnapshot;
        this.tvSnapshot = tvSnapshot;
        this.btnHistory = btnHistory;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not tied to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done manually below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_tooltip_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so it names the failing id once control leaves the labeled
        // block.
        int id;
        // A break from inside this block skips the return and reaches the exception after it.
        missingId: {
            id = R.id.groupCamera;
            // The lookup searches the descendants below rootView, so views nested inside
            // containers such as layoutCameraImage are found directly, without resolving their
            // parents first.
            LinearLayout groupCamera = ViewBindings.findChildViewById(rootView, id);
            if (groupCamera == null) {
                break missingId;
            }

            id = R.id.layoutCameraImage;
            FrameLayout layoutCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCameraImage == null) {
                break missingId;
            }

            id = R.id.imageCamera;
            AppCompatImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
            if (imageCamera == null) {
                break missingId;
            }

            id = R.id.progressCamera;
            // The generic lookup casts to ProgressBar on assignment, so a different widget class
            // under this id throws ClassCastException instead of breaking out.
            ProgressBar progressCamera = ViewBindings.findChildViewById(rootView, id);
            if (progressCamera == null) {
                break missingId;
            }

            id = R.id.btnStreaming;
            LinearLayout btnStreaming = ViewBindings.findChildViewById(rootView, id);
            if (btnStreaming == null) {
                break missingId;
            }

            id = R.id.tvStreaming;
            AppCompatTextView tvStreaming = ViewBindings.findChildViewById(rootView, id);
            if (tvStreaming == null) {
                break missingId;
            }

            id = R.id.btnSnapshot;
            LinearLayout btnSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (btnSnapshot == null) {
                break missingId;
            }

            id = R.id.tvSnapshot;
            AppCompatTextView tvSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (tvSnapshot == null) {
                break missingId;
            }

            id = R.id.btnHistory;
            LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root cast requires a LinearLayout
            // as the layout's root element.
            return new CameraInfoBinding((LinearLayout) rootView, groupCamera, layoutCameraImage, imageCamera, progressCamera, btnStreaming, tvStreaming, btnSnapshot, tvSnapshot, btnHistory, tvHistory);
        }
        // Converts the failing id into its resource name, so the message names the missing view,
        // for example tvHistory, rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
