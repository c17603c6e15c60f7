/*
 * Binds the activity_single_vehicle layout. It holds a FrameLayout, a Toolbar, a LinearLayout, a
 * TabLayout and a ViewPager, all under a LinearLayout root. The inflate overloads create the tree
 * and hand it to bind. bind searches for the five ids in that order and stops at the first one not
 * found with a NullPointerException naming it. A returned binding therefore has all five fields
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySingleVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This is a LinearLayout found by id beneath the root. It is a separate view from rootView,
     * which getRoot returns.
     */
    @NonNull
    public final LinearLayout jobTab;

    @NonNull
    public final TabLayout jobTabs;

    @NonNull
    public final ViewPager jobPager;

    /**
     * The constructor is private, so bind is the only way to create a binding, and only once every
     * view is found.
     */
    private ActivitySingleVehicleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapContainer, @NonNull Toolbar toolbar,
            @NonNull LinearLayout jobTab, @NonNull TabLayout jobTabs, @NonNull ViewPager jobPager) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.toolbar = toolbar;
        this.jobTab = jobTab;
        this.jobTabs = jobTabs;
        this.jobPager = jobPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so no container layout parameters are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than the inflater. parent must therefore
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_single_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleVehicleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break reports the view that failed. Example: with
        // jobTabs missing, mapContainer, toolbar and jobTab are found, id becomes R.id.jobTabs and
        // the break fires. jobPager is then never looked up.
        missingId: {
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.jobTab;
            LinearLayout jobTab = ViewBindings.findChildViewById(rootView, id);
            if (jobTab == null) {
                break missingId;
            }

            id = R.id.jobTabs;
            TabLayout jobTabs = ViewBindings.findChildViewById(rootView, id);
            if (jobTabs == null) {
                break missingId;
            }

            id = R.id.jobPager;
            ViewPager jobPager = ViewBindings.findChildViewById(rootView, id);
            if (jobPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException even though
            // all five views were found.
            return new ActivitySingleVehicleBinding((LinearLayout) rootView, mapContainer, toolbar, jobTab, jobTabs, jobPager);
        }
        // Reached only through a break. The message carries the full resource name of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
