/*
 * Binds the lay_tooltip_widgets_list layout, whose LinearLayout root holds a single RecyclerView,
 * rvWidgets. inflate creates the tree and bind finds the list by id, throwing a
 * NullPointerException that names rvWidgets when it is absent.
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

public final class WidgetsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWidgets;

    private WidgetsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWidgets) {
        this.rootView = rootView;
        this.rvWidgets = rvWidgets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent only on request; a true
     * attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static WidgetsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_widgets_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvWidgets;
            RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
            if (rvWidgets == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed.
            return new WidgetsListBinding((LinearLayout) rootView, rvWidgets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
