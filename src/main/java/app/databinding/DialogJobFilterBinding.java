/*
 * Binds the job filter dialog layout: an empty view, a radio group with seven buttons, a list, a
 * search box, an included toolbar and a no-data view. inflate loads R.layout.dialog_job_filter and
 * passes the root to bind. bind finds twelve IDs in order and hands them to the constructor. The
 * constructor also sets two alias fields, so one view or binding can be reached under two names. A
 * missing ID ends bind with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class DialogJobFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included layout under ID emptyLayout.
     */
    @NonNull
    public final LayEmptyViewBinding emptyLayout;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbJob;

    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Nested binding for the included toolbar under ID bottomSheet. layToolbar refers to this same
     * object.
     */
    @NonNull
    public final ToolbarBinding bottomSheet;

    /** The job filters by town, zone, ward and status name the same list, toolbar and group so. */
    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Not passed in; the constructor assigns it the bottomSheet binding, so both fields are the
     * same instance.
     */
    @NonNull
    public final ToolbarBinding layToolbar;

    @NonNull
    public final RadioButton rbTown;

    @NonNull
    public final RadioButton rbZone;

    @NonNull
    public final RadioButton rbWard;

    @NonNull
    public final RadioButton rbStatus;

    /**
     * Bound from the view with ID layNoData. Its binding is created only in the constructor call,
     * after every other lookup has passed.
     */
    @NonNull
    public final NoDataBinding layNoData;

    /**
     * Takes fourteen arguments but fills sixteen fields; recyclerView and layToolbar are derived
     * from rvRecyclerView and bottomSheet.
     */
    private DialogJobFilterBinding(@NonNull LinearLayout rootView, @NonNull LayEmptyViewBinding emptyLayout, @NonNull RadioGroup rgFilter, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbJob, @NonNull RecyclerView rvRecyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding bottomSheet, @NonNull RadioButton rbTown, @NonNull RadioButton rbZone, @NonNull RadioButton rbWard, @NonNull RadioButton rbStatus, @NonNull NoDataBinding layNoData) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rgFilter = rgFilter;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbJob = rbJob;
        this.rvRecyclerView = rvRecyclerView;
        this.searchView = searchView;
        this.bottomSheet = bottomSheet;
        // The same list view as rvRecyclerView, cast to BaseRecyclerView. The view under ID
        // rvRecyclerView must therefore be that type, or construction throws a ClassCastException.
        this.recyclerView = (BaseRecyclerView) rvRecyclerView;
        this.layToolbar = bottomSheet;
        this.rbTown = rbTown;
        this.rbZone = rbZone;
        this.rbWard = rbWard;
        this.rbStatus = rbStatus;
        this.layNoData = layNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to parent only on request. attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_job_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJobFilterBinding bind(@NonNull View rootView) {
        // Holds the ID in progress, so a break leaves it naming the missing view.
        int id;
        // Any null lookup breaks to the throw below. The constructor runs only when all twelve IDs
        // are found.
        missingId: {
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Bound as soon as the empty layout is found. A later missing ID discards this binding
            // with the throw.
            LayEmptyViewBinding binding_loadingLayout = LayEmptyViewBinding.bind(emptyLayout);

            id = R.id.rgFilter;
            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgFilter == null) {
                break missingId;
            }

            id = R.id.rbBranch;
            RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbJob;
            RadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
            if (rbJob == null) {
                break missingId;
            }

            id = R.id.rvRecyclerView;
            RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The lookup order puts bottomSheet after searchView. If both were absent, searchView
            // would be the one reported.
            id = R.id.bottomSheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // This one binding later fills both bottomSheet and layToolbar.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(bottomSheet);

            id = R.id.rbTown;
            RadioButton rbTown = ViewBindings.findChildViewById(rootView, id);
            if (rbTown == null) {
                break missingId;
            }

            id = R.id.rbZone;
            RadioButton rbZone = ViewBindings.findChildViewById(rootView, id);
            if (rbZone == null) {
                break missingId;
            }

            id = R.id.rbWard;
            RadioButton rbWard = ViewBindings.findChildViewById(rootView, id);
            if (rbWard == null) {
                break missingId;
            }

            id = R.id.rbStatus;
            RadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbStatus == null) {
                break missingId;
            }

            // Checked here like the others, but bound in the constructor call below rather than
            // right away.
            id = R.id.layNoData;
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }

            // Casts the root to LinearLayout and binds the no-data view inline, after all the
            // checks have passed.
            return new DialogJobFilterBinding((LinearLayout) rootView, binding_loadingLayout, rgFilter, rbBranch, rbCompany, rbJob, rvRecyclerView, searchView, binding_toolbarLayout,
                    rbTown, rbZone, rbWard, rbStatus, NoDataBinding.bind(layNoData));
        }
        // Resolves the failing ID, for example the name ending in "id/rbWard", for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
