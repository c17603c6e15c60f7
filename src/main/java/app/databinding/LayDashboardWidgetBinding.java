/*
 * Binds the lay_dashboard_widget layout: a LinearLayout root holding the text view tvWidgetName
 * and a nested LinearLayout, llValues. Inflating goes through bind, which resolves both children
 * by ID. It fails with a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayDashboardWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWidgetName;

    /**
     * If the view with ID llValues is not a LinearLayout, the assignment in bind throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout llValues;

    private LayDashboardWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWidgetName, @NonNull LinearLayout llValues) {
        this.rootView = rootView;
        this.tvWidgetName = tvWidgetName;
        this.llValues = llValues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_dashboard_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDashboardWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id left at that view's ID. Success falls through to
        // the return, so the throw below runs only on a missing view.
        missingId: {
            id = R.id.tvWidgetName;
            TextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetName == null) {
                break missingId;
            }

            id = R.id.llValues;
            LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
            if (llValues == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching getRoot's return type; a layout with a
            // different root class fails here with ClassCastException.
            return new LayDashboardWidgetBinding((LinearLayout) rootView, tvWidgetName, llValues);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
