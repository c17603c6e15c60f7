/*
 * Binds the tracking details panel layout to typed fields. The one inflate overload inflates the
 * layout, adds it to the parent on request, and passes the root to bind. bind looks up each
 * required child by id and wraps the no-data child in its own nested binding. It builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayNoDataBinding;
import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class PanelTrackingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor sets this field to rootView, so it is the panel's root itself and not a
     * separate child.
     */
    @NonNull
    public final LinearLayout panelTrackingTooltip;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView layBinHeader;

    /**
     * A nested binding, not a view. bind finds the child view by id and then wraps it with
     * LayNoDataBinding.bind.
     */
    @NonNull
    public final LayNoDataBinding layNoData;

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final RecyclerView rvTrackingList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    private PanelTrackingDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView layBinHeader, @NonNull LayNoDataBinding layNoData, @NonNull RecyclerView rvStatus, @NonNull RecyclerView rvTrackingList, @NonNull SearchView searchView, @NonNull MaterialButtonToggleGroup toggleGroup) {
        this.rootView = rootView;
        this.panelTrackingTooltip = rootView;
        this.appBar = appBar;
        this.layBinHeader = layBinHeader;
        this.layNoData = layNoData;
        this.rvStatus = rvStatus;
        this.rvTrackingList = rvTrackingList;
        this.searchView = searchView;
        this.toggleGroup = toggleGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate form here, so callers always pass a parent argument; attachToParent set to
     * true needs that parent to be non-null.
     */
    @NonNull
    public static PanelTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent supplies only layout params; the root is added
        // afterwards by hand.
        View root = inflater.inflate(R.layout.panel_tracking_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelTrackingDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, and a break leaves id on the first one that failed. The
        // constructor after the block is reached only if none failed.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.layBinHeader;
            TextView layBinHeader = ViewBindings.findChildViewById(rootView, id);
            if (layBinHeader == null) {
                break missingId;
            }

            id = R.id.layNoData;
            // Found as a plain View, because the nested layout is bound through its own class and
            // not cast to one widget type.
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }
            // Runs only after the null check above, so LayNoDataBinding.bind always receives an
            // existing view.
            LayNoDataBinding binding_layNoData = LayNoDataBinding.bind(layNoData);

            id = R.id.rvStatus;
            RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.rvTrackingList;
            RecyclerView rvTrackingList = ViewBindings.findChildViewById(rootView, id);
            if (rvTrackingList == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toggleGroup;
            MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; it also becomes
            // panelTrackingTooltip inside the constructor.
            return new PanelTrackingDetailsBinding((LinearLayout) rootView, appBar, layBinHeader, binding_layNoData, rvStatus, rvTrackingList, searchView, toggleGroup);
        }
        // Turns the failing id into its resource name, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
