/*
 * Binds the path options dialog: a LinearLayout root with two MaterialButtonToggleGroups. Both
 * inflate overloads end in bind. bind requires toggleActualPath first and then togglePlanPath, so
 * a layout lacking both reports toggleActualPath.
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
import com.fleet.express.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class DialogPathOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonToggleGroup toggleActualPath;

    @NonNull
    public final MaterialButtonToggleGroup togglePlanPath;

    private DialogPathOptionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonToggleGroup toggleActualPath, @NonNull MaterialButtonToggleGroup togglePlanPath) {
        this.rootView = rootView;
        this.toggleActualPath = toggleActualPath;
        this.togglePlanPath = togglePlanPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPathOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPathOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params for the
        // root, and the returned view is the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_path_options, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPathOptionsBinding bind(@NonNull View rootView) {
        int id;
        // A break from either check skips the constructor and falls through to the exception, with
        // id set to the view that failed.
        missingId: {
            id = R.id.toggleActualPath;
            MaterialButtonToggleGroup toggleActualPath = ViewBindings.findChildViewById(rootView, id);
            if (toggleActualPath == null) {
                break missingId;
            }

            id = R.id.togglePlanPath;
            MaterialButtonToggleGroup togglePlanPath = ViewBindings.findChildViewById(rootView, id);
            if (togglePlanPath == null) {
                break missingId;
            }

            // The cast requires the dialog layout's root to be a LinearLayout.
            return new DialogPathOptionsBinding((LinearLayout) rootView, toggleActualPath, togglePlanPath);
        }
        // The numeric ID is turned into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
