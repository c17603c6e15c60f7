/*
 * Binds the dash-cam snapshot screen under a ConstraintLayout root: a constraint Group for the
 * camera image, a progress bar, the image view and three channel buttons. bind looks them up in
 * declaration order and throws on the first absent id, so a returned binding always has all six.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDashCamSnapshotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than holding them as children.
     */
    @NonNull
    public final Group groupCameraImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * This, channel02Button and currentChannelButton are three separate buttons, each required by
     * bind.
     */
    @NonNull
    public final MaterialButton channel01Button;

    @NonNull
    public final MaterialButton channel02Button;

    @NonNull
    public final MaterialButton currentChannelButton;

    private ActivityDashCamSnapshotBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCameraImage, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView imageView, @NonNull MaterialButton channel01Button, @NonNull MaterialButton channel02Button, @NonNull MaterialButton currentChannelButton) {
        this.rootView = rootView;
        this.groupCameraImage = groupCameraImage;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.channel01Button = channel01Button;
        this.channel02Button = channel02Button;
        this.currentChannelButton = currentChannelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, supplies layout params only; the view joins it on the next
        // line if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dash_cam_snapshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashCamSnapshotBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share one failure exit, with id holding whichever lookup failed; for
        // example, it is R.id.channel02Button when the image view and first channel button exist
        // but the second does not.
        missingId: {
            id = R.id.groupCameraImage;
            Group groupCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (groupCameraImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.channel01Button;
            MaterialButton channel01Button = ViewBindings.findChildViewById(rootView, id);
            if (channel01Button == null) {
                break missingId;
            }

            id = R.id.channel02Button;
            MaterialButton channel02Button = ViewBindings.findChildViewById(rootView, id);
            if (channel02Button == null) {
                break missingId;
            }

            id = R.id.currentChannelButton;
            MaterialButton currentChannelButton = ViewBindings.findChildViewById(rootView, id);
            if (currentChannelButton == null) {
                break missingId;
            }

            // The cast makes a ConstraintLayout root a requirement; bind on a root of another type
            // throws a ClassCastException here after all six lookups succeed.
            return new ActivityDashCamSnapshotBinding((ConstraintLayout) rootView, groupCameraImage, progressBar, imageView, channel01Button, channel02Button, currentChannelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
