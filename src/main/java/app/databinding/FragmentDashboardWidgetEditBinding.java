/*
 * Binds the widget-edit layout's arrange button and widget RecyclerView. Callers get an instance
 * from inflate, which creates the layout from R.layout.fragment_dashboard_widget_edit, or from
 * bind, which wraps a tree already inflated. Either way, bind is the one place that validates the
 * two required children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentDashboardWidgetEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnArrange;

    @NonNull
    public final RecyclerView rvWidgets;

    private FragmentDashboardWidgetEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnArrange, @NonNull RecyclerView rvWidgets) {
        this.rootView = rootView;
        this.btnArrange = btnArrange;
        this.rvWidgets = rvWidgets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance the binding was built from.
        return rootView;
    }

    @NonNull
    public static FragmentDashboardWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardWidgetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout-param generation only. When attachToParent is true the
        // caller must also give a non-null parent, since addView is invoked on it.
        View root = inflater.inflate(R.layout.fragment_dashboard_widget_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardWidgetEditBinding bind(@NonNull View rootView) {
        int id;
        // id records the last id tried, so after a break it identifies the missing view. If
        // btnArrange is found but rvWidgets is not, the message names rvWidgets.
        missingId: {
            id = R.id.btnArrange;
            Button btnArrange = ViewBindings.findChildViewById(rootView, id);
            if (btnArrange == null) {
                break missingId;
            }

            id = R.id.rvWidgets;
            RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
            if (rvWidgets == null) {
                break missingId;
            }

            return new FragmentDashboardWidgetEditBinding((LinearLayout) rootView, btnArrange, rvWidgets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
