/*
 * Binds the master report detail screen: a LinearLayout root with a Toolbar, two LinearLayouts, a
 * table section, the date filter row, a TextView and an ImageView. inflate passes the new tree to
 * bind, which resolves the seven child IDs in order and constructs the binding only when every one
 * is present. The table section is wrapped by PanelTableViewBinding from another package. Only the
 * parent-less inflate is offered, so the root is always created unattached.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.PanelTableViewBinding;
import com.fleet.express.R;

public final class ActivityMasterReportDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final LinearLayout summaryView;

    /**
     * The table section's own views are reached through this nested binding rather than through
     * fields of this class.
     */
    @NonNull
    public final PanelTableViewBinding panelTableView;

    /** The date range row of the details that pick their own range (gone unless a screen shows it). */
    @NonNull
    public final LinearLayout panelDateFilter;

    @NonNull
    public final TextView dateRangeText;

    @NonNull
    public final ImageView filterButton;

    private ActivityMasterReportDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout headerView, @NonNull LinearLayout summaryView, @NonNull PanelTableViewBinding panelTableView,
            @NonNull LinearLayout panelDateFilter, @NonNull TextView dateRangeText, @NonNull ImageView filterButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.summaryView = summaryView;
        this.panelTableView = panelTableView;
        this.panelDateFilter = panelDateFilter;
        this.dateRangeText = dateRangeText;
        this.filterButton = filterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMasterReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root unattached, and its XML layout_ attributes are not
        // turned into layout params at inflation.
        return bind(inflater.inflate(R.layout.activity_master_report_detail, null, false));
    }

    @NonNull
    public static ActivityMasterReportDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return, with id still naming the view that was
        // not found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.headerView;
            LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.summaryView;
            LinearLayout summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.panelTableView;
            // Kept as a plain View for now; it is wrapped only in the constructor call below,
            // after every later ID has also been found.
            View panelTableView = ViewBindings.findChildViewById(rootView, id);
            if (panelTableView == null) {
                break missingId;
            }

            id = R.id.panelDateFilter;
            LinearLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }

            id = R.id.dateRangeText;
            TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeText == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            // Unlike ActivityJobWasteDetailBinding, which wraps each section right after finding
            // it, PanelTableViewBinding.bind runs here as the last step before the binding exists.
            // The cast requires a LinearLayout root.
            return new ActivityMasterReportDetailBinding((LinearLayout) rootView, toolbar, headerView, summaryView,
                    PanelTableViewBinding.bind(panelTableView), panelDateFilter, dateRangeText, filterButton);
        }
        // Only the first missing ID in lookup order is reported; later views are never searched
        // once one fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
