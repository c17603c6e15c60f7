/*
 * Binds a small LinearLayout section with one ImageView, btnPathOptions.
 * ActivityJobWasteDetailBinding.bind calls this bind on its layoutMapOptions child. This class is
 * therefore reached both through its own inflate overloads and as a nested section of that screen.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayoutJobMapOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnPathOptions;

    private LayoutJobMapOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPathOptions) {
        this.rootView = rootView;
        this.btnPathOptions = btnPathOptions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJobMapOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJobMapOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.layout_job_map_options, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJobMapOptionsBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, the labelled block holds one check. A break still routes to
        // the shared exception below.
        missingId: {
            id = R.id.btnPathOptions;
            ImageView btnPathOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnPathOptions == null) {
                break missingId;
            }

            // The cast requires the section's root to be a LinearLayout, including when it is the
            // layoutMapOptions view found inside the job waste detail screen.
            return new LayoutJobMapOptionsBinding((LinearLayout) rootView, btnPathOptions);
        }
        // The message names btnPathOptions, since that is the only ID this block can fail on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
