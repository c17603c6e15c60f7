/*
 * Wraps the driver_adas_filter layout in typed fields: a toolbar include and an empty-view
 * include, each in its own binding, plus a radio group, two radio buttons, a recycler view and a
 * search view. Here the private constructor does the lookups itself with findViewById, so bind
 * only casts the root and constructs. No ID is checked for absence and no missing-view message is
 * built.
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

public final class DriverAdasFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final LayEmptyViewBinding emptyLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton companyRadio;

    @NonNull
    public final RadioButton adasRadio;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    private DriverAdasFilterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the whole subtree including the root itself, and the result goes
        // straight into ToolbarBinding.bind.
        this.toolbarLayout = ToolbarBinding.bind(rootView.findViewById(R.id.toolbarLayout));
        this.emptyLayout = LayEmptyViewBinding.bind(rootView.findViewById(R.id.emptyLayout));
        this.radioGroup = rootView.findViewById(R.id.radioGroup);
        this.companyRadio = rootView.findViewById(R.id.rbCompany);
        // Filled from the view with ID rbADASEvent.
        this.adasRadio = rootView.findViewById(R.id.rbADASEvent);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.searchView = rootView.findViewById(R.id.searchView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverAdasFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with the root's layout_ attributes left unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverAdasFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand returns the root, not the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.driver_adas_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverAdasFilterBinding bind(@NonNull View rootView) {
        // Requires a LinearLayout root, else ClassCastException.
        return new DriverAdasFilterBinding((LinearLayout) rootView);
    }
}
