/*
 * Binds the master report screen: a toolbar, a date-filter panel, a date-range text, a date
 * button, an embedded table panel and a progress bar. bind checks five children by id and throws
 * on the first missing one. It wraps the table panel's view in its own PanelTableViewBinding. The
 * progress bar is looked up separately, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentMasterReportMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout panelDateFilter;

    @NonNull
    public final TextView dateRangeText;

    @NonNull
    public final ImageView dateButton;

    /**
     * A nested binding, built in bind from the child with id panelTableView.
     */
    @NonNull
    public final PanelTableViewBinding panelTableView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentMasterReportMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout panelDateFilter, @NonNull TextView dateRangeText, @NonNull ImageView dateButton, @NonNull PanelTableViewBinding panelTableView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.panelDateFilter = panelDateFilter;
        this.dateRangeText = dateRangeText;
        this.dateButton = dateButton;
        this.panelTableView = panelTableView;
        // Looked up with the root's own findViewById after the other fields are set. It is not
        // among bind's checked ids, so bind never reports it missing.
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_master_report_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMasterReportMainBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup so the shared exception after the block names the
        // view that failed. If dateRangeText is missing, dateButton and panelTableView are never
        // looked up.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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
            id = R.id.dateButton;
            ImageView dateButton = ViewBindings.findChildViewById(rootView, id);
            if (dateButton == null) {
                break missingId;
            }
            id = R.id.panelTableView;
            // Typed as View here because it is handed to PanelTableViewBinding.bind rather than
            // stored directly.
            View panelTableView = ViewBindings.findChildViewById(rootView, id);
            if (panelTableView == null) {
                break missingId;
            }
            // PanelTableViewBinding.bind runs only after all five lookups have succeeded.
            return new FragmentMasterReportMainBinding((LinearLayout) rootView, toolbar, panelDateFilter, dateRangeText, dateButton, PanelTableViewBinding.bind(panelTableView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
