/*
 * Holds typed references to a progress bar and an image view inside a ConstraintLayout root, found
 * once by bind so callers avoid repeated id lookups. bind checks each child id in turn and either
 * builds the holder or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;

public final class AdasImageBinding implements ViewBinding {
    private final ConstraintLayout root;
    /**
     * Filled from the view whose id is fullScreeImageProgress, so that is the name an error
     * message shows.
     */
    public final ProgressBar fullScreenImageProgress;
    public final AppCompatImageView ivAdasImage;
    private AdasImageBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar fullScreenImageProgress, @NonNull AppCompatImageView ivAdasImage) {
        this.root = root;
        this.fullScreenImageProgress = fullScreenImageProgress;
        this.ivAdasImage = ivAdasImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdasImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still holding the failing id. The
        // method returns from inside the block only when both views are found.
        missingId: {
            id = R.id.fullScreeImageProgress;
            ProgressBar fullScreeImageProgress = ViewBindings.findChildViewById(rootView, R.id.fullScreeImageProgress);
            if (fullScreeImageProgress == null) {
                break missingId;
            }

            id = R.id.ivAdasImage;
            AppCompatImageView ivAdasImage = ViewBindings.findChildViewById(rootView, R.id.ivAdasImage);
            if (ivAdasImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new AdasImageBinding((ConstraintLayout) rootView, fullScreeImageProgress, ivAdasImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
