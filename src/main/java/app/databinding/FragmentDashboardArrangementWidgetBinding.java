/*
 * Binds the arrangement layout's two RecyclerViews, one for widgets and one for sub-categories, to
 * typed fields. Both inflate overloads end in bind, which looks up each required child by id and
 * throws if one is absent, so a returned binding always holds both lists.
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

public final class FragmentDashboardArrangementWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvArrangeWidgets;

    @NonNull
    public final RecyclerView rvSubCategories;

    private FragmentDashboardArrangementWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvArrangeWidgets, @NonNull RecyclerView rvSubCategories) {
        this.rootView = rootView;
        this.rvArrangeWidgets = rvArrangeWidgets;
        this.rvSubCategories = rvSubCategories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardArrangementWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing supplies the root's layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardArrangementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_arrangement_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardArrangementWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every lookup share one failure path. id is set before each
        // search, so on a break it holds the view that was missing; for example, a missing
        // rvSubCategories yields a message ending in id/rvSubCategories.
        missingId: {
            id = R.id.rvArrangeWidgets;
            RecyclerView rvArrangeWidgets = ViewBindings.findChildViewById(rootView, id);
            if (rvArrangeWidgets == null) {
                break missingId;
            }

            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type would throw
            // ClassCastException here.
            return new FragmentDashboardArrangementWidgetBinding((LinearLayout) rootView, rvArrangeWidgets, rvSubCategories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
