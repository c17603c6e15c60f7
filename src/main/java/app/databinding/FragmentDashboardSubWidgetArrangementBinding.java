/*
 * Binds the sub-widget arrangement layout: a TextView noDataView and a RecyclerView for the
 * sub-widgets. The static factories either inflate a new tree or accept an existing view. bind
 * resolves both children before the private constructor stores them, so the fields are final and
 * set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentDashboardSubWidgetArrangementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final RecyclerView rvSubWidget;

    private FragmentDashboardSubWidgetArrangementBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataView, @NonNull RecyclerView rvSubWidget) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.rvSubWidget = rvSubWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardSubWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardSubWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_sub_widget_arrangement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardSubWidgetArrangementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.noDataView;
            // ViewBindings.findChildViewById searches only below rootView, so an id placed on the
            // root itself is not found and counts as missing.
            TextView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.rvSubWidget;
            RecyclerView rvSubWidget = ViewBindings.findChildViewById(rootView, id);
            if (rvSubWidget == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout root to be a
            // LinearLayout.
            return new FragmentDashboardSubWidgetArrangementBinding((LinearLayout) rootView, noDataView, rvSubWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
