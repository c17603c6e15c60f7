/*
 * Binds the dashboard layout's edit button and the LinearLayout that holds its widgets. inflate
 * creates the view tree and hands its root to bind. bind checks both children in order and builds
 * the binding only when each is found; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEditWidget;

    @NonNull
    public final LinearLayout llWidgets;

    private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditWidget, @NonNull LinearLayout llWidgets) {
        this.rootView = rootView;
        this.btnEditWidget = btnEditWidget;
        this.llWidgets = llWidgets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent shape the root's layout params,
        // while attaching stays under the caller's control through attachToParent.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order, btnEditWidget first, so if both views are absent the
        // exception names btnEditWidget.
        missingId: {
            id = R.id.btnEditWidget;
            Button btnEditWidget = ViewBindings.findChildViewById(rootView, id);
            if (btnEditWidget == null) {
                break missingId;
            }

            id = R.id.llWidgets;
            LinearLayout llWidgets = ViewBindings.findChildViewById(rootView, id);
            if (llWidgets == null) {
                break missingId;
            }

            return new FragmentDashboardBinding((LinearLayout) rootView, btnEditWidget, llWidgets);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
