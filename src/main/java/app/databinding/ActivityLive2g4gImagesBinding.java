/*
 * Binds a layout with a RecyclerView for images and an included no-data section, which is exposed
 * as its own LayNoDataBinding. bind finds the list first, then the included section's root, and
 * passes that view to LayNoDataBinding.bind. The nested binding is therefore built only after its
 * root is known to exist. A missing view ends in a NullPointerException naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityLive2g4gImagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvImages;

    /**
     * A nested binding rather than a plain view, so the no-data section's inner views are reached
     * through this object.
     */
    @NonNull
    public final LayNoDataBinding layoutNoData;

    private ActivityLive2g4gImagesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImages, @NonNull LayNoDataBinding layoutNoData) {
        this.rootView = rootView;
        this.rvImages = rvImages;
        this.layoutNoData = layoutNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLive2g4gImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLive2g4gImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens below, and only with a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_live2g4g_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLive2g4gImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvImages;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.layoutNoData;
            // Looked up as a plain View because only its presence is checked here. The typed views
            // inside it come from the nested bind.
            View layoutNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDataView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates unchanged out of this method, since
            // nothing here catches it.
            LayNoDataBinding layoutNoData = LayNoDataBinding.bind(layoutNoDataView);

            return new ActivityLive2g4gImagesBinding((LinearLayout) rootView, rvImages, layoutNoData);
        }
        // Reached only by a break; id then holds either rvImages or layoutNoData, whichever was
        // searched last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
