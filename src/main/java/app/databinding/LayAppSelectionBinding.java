/*
 * Wraps the lay_app_selection layout, whose LinearLayout root holds a single RecyclerView exposed
 * as rvProjects. Both inflate overloads load the layout and hand the root to bind. bind looks up
 * the child by ID and builds the binding, so a layout lacking rvProjects fails as soon as it is
 * bound.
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

public final class LayAppSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvProjects;

    private LayAppSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProjects) {
        this.rootView = rootView;
        this.rvProjects = rvProjects;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAppSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the parent only supplies layout params here. Attaching
        // is done by hand below, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.lay_app_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAppSelectionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still naming the missing view. The code
        // after the block turns that id into the error message.
        missingId: {
            id = R.id.rvProjects;
            RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
            if (rvProjects == null) {
                break missingId;
            }

            return new LayAppSelectionBinding((LinearLayout) rootView, rvProjects);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
