/*
 * Binds the shared report-detail screen: a header container, four included panels (card view, date
 * filter, no-data and table view), a shimmer placeholder with its item container, and a toolbar.
 * bind requires those eight and throws on the first one it cannot find. The constructor separately
 * looks up four more views straight from the root: the analog-port and geofence header panels,
 * plus a total row and its text. Callers therefore get the eight checked views or an exception,
 * and the four extra fields come from findViewById without any check in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fleet.express.R;

public final class ActivityBaseReportDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final PanelCardViewBinding panelCardView;

    /**
     * Date-filter panel binding, created from the view whose id is panelCardViewDateFilter.
     */
    @NonNull
    public final PanelDateFilterBinding panelCardViewDateFilter;

    @NonNull
    public final PanelNoDataBinding panelNoData;

    @NonNull
    public final PanelTableViewBinding panelTableView;

    @NonNull
    public final LinearLayout shimmerItemContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Not a constructor parameter: this and the next three fields are set inside the constructor
     * from the root, so bind never checks them.
     */
    @NonNull
    public final LayAnalogPortBinding analogPort;

    @NonNull
    public final LayGeofenceDetailHeaderBinding geofence;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final TextView tvTotal;

    private ActivityBaseReportDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer, @NonNull PanelCardViewBinding panelCardView, @NonNull PanelDateFilterBinding panelCardViewDateFilter, @NonNull PanelNoDataBinding panelNoData, @NonNull PanelTableViewBinding panelTableView, @NonNull LinearLayout shimmerItemContainer, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.panelCardView = panelCardView;
        this.panelCardViewDateFilter = panelCardViewDateFilter;
        this.panelNoData = panelNoData;
        this.panelTableView = panelTableView;
        this.shimmerItemContainer = shimmerItemContainer;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        // rootView.findViewById searches the root itself and all its descendants, unlike
        // findChildViewById used in bind, and the result is handed straight to the child binding's
        // bind.
        this.analogPort = LayAnalogPortBinding.bind(rootView.findViewById(R.id.analogPort));
        this.geofence = LayGeofenceDetailHeaderBinding.bind(rootView.findViewById(R.id.geofence));
        // Assigned directly from the search, with the view type inferred from each field's
        // declared type.
        this.llTotal = rootView.findViewById(R.id.llTotal);
        this.tvTotal = rootView.findViewById(R.id.tvTotal);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the parent, when given, only
        // supplies layout params until addView below.
        View root = inflater.inflate(R.layout.activity_base_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseReportDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each assigns id first so the break path can report which
        // of the eight was missing; for example, it names R.id.panelNoData when the first three
        // are found and that one is not.
        missingId: {
            id = R.id.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.panelCardView;
            View panelCardView = ViewBindings.findChildViewById(rootView, id);
            if (panelCardView == null) {
                break missingId;
            }
            PanelCardViewBinding binding_panelCardView = PanelCardViewBinding.bind(panelCardView);

            id = R.id.panelCardViewDateFilter;
            View panelCardViewDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelCardViewDateFilter == null) {
                break missingId;
            }
            PanelDateFilterBinding binding_panelCardViewDateFilter = PanelDateFilterBinding.bind(panelCardViewDateFilter);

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

            id = R.id.shimmerItemContainer;
            LinearLayout shimmerItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerItemContainer == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only the eight checked views are passed in; the other four fields are resolved by
            // the constructor from this same root, which must be a LinearLayout for the cast.
            return new ActivityBaseReportDetailBinding((LinearLayout) rootView, headerContainer, binding_panelCardView, binding_panelCardViewDateFilter, binding_panelNoData, binding_panelTableView, shimmerItemContainer, shimmerLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
