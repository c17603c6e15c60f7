/*
 * Binds a LinearLayout item that shows an image above or beside a caption text view. Either
 * inflate overload produces the view and then calls bind. bind must find the image and the caption
 * by ID, in that order; it builds the binding only when both are present and otherwise throws a
 * NullPointerException that names the missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayLive2g4gImageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view under R.id.ivImage must be one, or a subclass; any
     * other type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final TextView tvCaption;

    private LayLive2g4gImageItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull TextView tvCaption) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCaption = tvCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayLive2g4gImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayLive2g4gImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is decided only by attachToParent; when that
        // flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lay_live2g4g_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayLive2g4gImageItemBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked first. If both children are missing, id stays R.id.ivImage and the
        // caption is never looked up.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            // Both children were found; the root must also be a LinearLayout, or the cast throws.
            return new LayLive2g4gImageItemBinding((LinearLayout) rootView, ivImage, tvCaption);
        }
        // The resource name of the failed ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
