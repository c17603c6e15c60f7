/*
 * Binds the eco filter dialog layout, a LinearLayout holding a toolbar, an empty view, a radio
 * group with four buttons, a list and a search box. Unlike the other dialogs, all lookups happen
 * inside the constructor with findViewById, and bind only casts the root and constructs. Because
 * of this there is no labeled missing-ID check and no missing-ID message from this class.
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
import com.fleet.express.R;

public final class DialogEcoFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the view with ID bottomSheet in a nested ToolbarBinding rather than storing the raw
     * view.
     */
    @NonNull
    public final ToolbarBinding bottomSheet;

    @NonNull
    public final LayEmptyViewBinding emptyLayout;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbDriver;

    @NonNull
    public final RadioButton rbRating;

    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Each field is filled by its own findViewById call in order. findViewById also checks the
     * root itself, not only its children.
     */
    private DialogEcoFilterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The nested bindings are created right away from the found child views. Their own bind
        // methods then look up the views inside those children.
        this.bottomSheet = ToolbarBinding.bind(rootView.findViewById(R.id.bottomSheet));
        this.emptyLayout = LayEmptyViewBinding.bind(rootView.findViewById(R.id.emptyLayout));
        this.rgFilter = rootView.findViewById(R.id.rgFilter);
        this.rbCompany = rootView.findViewById(R.id.rbCompany);
        this.rbBranch = rootView.findViewById(R.id.rbBranch);
        this.rbDriver = rootView.findViewById(R.id.rbDriver);
        this.rbRating = rootView.findViewById(R.id.rbRating);
        this.rvRecyclerView = rootView.findViewById(R.id.rvRecyclerView);
        this.searchView = rootView.findViewById(R.id.searchView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEcoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEcoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent only on request. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_eco_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEcoFilterBinding bind(@NonNull View rootView) {
        // The cast requires the inflated or supplied root to be a LinearLayout.
        return new DialogEcoFilterBinding((LinearLayout) rootView);
    }
}
