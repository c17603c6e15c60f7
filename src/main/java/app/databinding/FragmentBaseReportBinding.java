/*
 * Binds the base report layout to its app bar, toolbar, swipe-to-refresh, shimmer and summary
 * containers, and four included panels, each wrapped in its own child binding. inflate creates the
 * tree and hands the root to bind, which resolves views by ID in a fixed order. For an included
 * panel, bind first finds the panel's root view and then immediately calls that panel binding's
 * bind on it. The private constructor stores the results, so the report binding and its four child
 * bindings are built together in one bind call, or not at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Gives typed access to the report views, including nested bindings for included layouts, so
 * callers reach each panel's own binding through the matching field rather than by searching the
 * tree.
 */
public final class FragmentBaseReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A child binding, not a view: the result of PanelCardViewBinding.bind on the view found under
     * R.id.panelCardView.
     */
    @NonNull
    public final PanelCardViewBinding panelCardView;

    @NonNull
    public final PanelDateFilterBinding panelDateFilter;

    @NonNull
    public final PanelNoDataBinding panelNoData;

    @NonNull
    public final PanelTableViewBinding panelTableView;

    @NonNull
    public final LinearLayout shimmerContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    private FragmentBaseReportBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull PanelCardViewBinding panelCardView, @NonNull PanelDateFilterBinding panelDateFilter, @NonNull PanelNoDataBinding panelNoData, @NonNull PanelTableViewBinding panelTableView, @NonNull LinearLayout shimmerContainer, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout summaryContainer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.panelCardView = panelCardView;
        this.panelDateFilter = panelDateFilter;
        this.panelNoData = panelNoData;
        this.panelTableView = panelTableView;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLayout = shimmerLayout;
        this.summaryContainer = summaryContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the layout's root, which bind casts to
        // LinearLayout. A null parent is valid only while attachToParent is false, because addView
        // below would throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_base_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseReportBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so a break reports the first absent ID in this
        // order: appBarLayout, the four panels, then the shimmer views, summary, swipe refresh and
        // toolbar.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.panelCardView;
            // Included panels are found as plain View and get their type only through the child
            // binding built next.
            View panelCardView = ViewBindings.findChildViewById(rootView, id);
            if (panelCardView == null) {
                break missingId;
            }
            // The child bind runs before the next lookup, so anything it throws propagates out of
            // this bind before later IDs are checked, and without the missing-view message below.
            PanelCardViewBinding binding_panelCardView = PanelCardViewBinding.bind(panelCardView);

            id = R.id.panelDateFilter;
            View panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }
            PanelDateFilterBinding binding_panelDateFilter = PanelDateFilterBinding.bind(panelDateFilter);

            id = R.id.panelNoData;
            View panelNoData = ViewBindings.findChildViewById(rootView, id);
            if (panelNoData == null) {
                break missingId;
            }
            PanelNoDataBinding binding_panelNoData = PanelNoDataBinding.bind(panelNoData);

            id = R.id.panelTableView;
            View panelTableView = ViewBindings.findChildViewById(rootView, id);
            if (panelTableView == null) {
                break missingId;
            }
            PanelTableViewBinding binding_panelTableView = PanelTableViewBinding.bind(panelTableView);

            id = R.id.shimmerContainer;
            LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.summaryContainer;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all ten IDs resolved and the four child bindings were built; the
            // root cast to LinearLayout is the last step that can fail.
            return new FragmentBaseReportBinding((LinearLayout) rootView, appBarLayout, binding_panelCardView, binding_panelDateFilter, binding_panelNoData, binding_panelTableView, shimmerContainer, shimmerLayout, summaryContainer, swipeRefresh, toolbar);
        }
        // The resource name replaces the numeric ID in the message, so if only toolbar is missing,
        // the message gives toolbar's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
