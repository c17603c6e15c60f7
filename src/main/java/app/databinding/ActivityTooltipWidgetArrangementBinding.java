/*
 * Holds typed references into the activity_tooltip_widget_arrangement layout: a toolbar and a
 * FragmentContainerView. Every instance is created through bind, whether the caller starts from a
 * LayoutInflater or from an existing root view. getRoot returns the LinearLayout that the cast in
 * bind established.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityTooltipWidgetArrangementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the container view is held here; the fragment it hosts is not touched, so any access to
     * that fragment has to go through a FragmentManager.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityTooltipWidgetArrangementBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form returns a root with no parent until the caller attaches it, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tooltip_widget_arrangement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTooltipWidgetArrangementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.navHostFragment;
            // findChildViewById searches below rootView, not rootView itself, so this ID must
            // belong to a descendant.
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityTooltipWidgetArrangementBinding((LinearLayout) rootView, toolbar, navHostFragment);
        }
        // id holds the last ID tried, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
