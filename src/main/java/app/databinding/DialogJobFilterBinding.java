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

public final class DialogJobFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    @NonNull
    public final ToolbarBinding bottomSheet;

    private DialogJobFilterBinding(@NonNull LinearLayout rootView, @NonNull LayEmptyViewBinding emptyLayout, @NonNull RadioGroup rgFilter, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbJob, @NonNull RecyclerView rvRecyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding bottomSheet) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rgFilter = rgFilter;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbJob = rbJob;
        this.rvRecyclerView = rvRecyclerView;
        this.searchView = searchView;
        this.bottomSheet = bottomSheet;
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
        View root = inflater.inflate(R.layout.dialog_job_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJobFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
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

            id = R.id.bottomSheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(bottomSheet);

            return new DialogJobFilterBinding((LinearLayout) rootView, binding_loadingLayout, rgFilter, rbBranch, rbCompany, rbJob, rvRecyclerView, searchView, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
