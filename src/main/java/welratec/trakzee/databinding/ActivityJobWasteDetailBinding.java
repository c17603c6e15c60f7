/*
 * Binds the job waste detail screen, whose CoordinatorLayout root holds two ImageViews, a
 * ViewPager2 and three sections that have bindings of their own. Each section is found as a plain
 * View and wrapped at once by its binding: LayoutJobMapOptionsBinding, PanelJobWasteDetailsBinding
 * and PanelJobVehicleToolbarBinding. Both inflate overloads end in bind, so every instance has
 * passed all six outer lookups. Callers reach a section's inner views through its nested binding
 * field, not by ID on this root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fleet.express.R;

public final class ActivityJobWasteDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView btnBackDetail;

    @NonNull
    public final ImageView btnPlayback;

    @NonNull
    public final LayoutJobMapOptionsBinding layoutMapOptions;

    @NonNull
    public final PanelJobWasteDetailsBinding panelJobDetails;

    @NonNull
    public final PanelJobVehicleToolbarBinding panelVehicleToolbar;

    @NonNull
    public final ViewPager2 viewpagerCheckpoints;

    private ActivityJobWasteDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBackDetail, @NonNull ImageView btnPlayback, @NonNull LayoutJobMapOptionsBinding layoutMapOptions, @NonNull PanelJobWasteDetailsBinding panelJobDetails, @NonNull PanelJobVehicleToolbarBinding panelVehicleToolbar, @NonNull ViewPager2 viewpagerCheckpoints) {
        this.rootView = rootView;
        this.btnBackDetail = btnBackDetail;
        this.btnPlayback = btnPlayback;
        this.layoutMapOptions = layoutMapOptions;
        this.panelJobDetails = panelJobDetails;
        this.panelVehicleToolbar = panelVehicleToolbar;
        this.viewpagerCheckpoints = viewpagerCheckpoints;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobWasteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent-less form: the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobWasteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so it can build layout params for the root
        // from its XML layout_ attributes. Attaching is left to the explicit addView below, so the
        // returned view is always the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_job_waste_detail, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobWasteDetailBinding bind(@NonNull View rootView) {
        int id;
        // IDs are tried in alphabetical order; a break leaves id set to the view that was not
        // found, and the code after the block reports it by name.
        missingId: {
            id = R.id.btnBackDetail;
            ImageView btnBackDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnBackDetail == null) {
                break missingId;
            }

            id = R.id.btnPlayback;
            ImageView btnPlayback = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayback == null) {
                break missingId;
            }

            id = R.id.layoutMapOptions;
            // The section is looked up as a plain View because its own binding, not this class,
            // knows the views inside it.
            View layoutMapOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutMapOptions == null) {
                break missingId;
            }
            // Wrapping happens before the next ID is tried. If btnPathOptions is missing inside
            // this section, LayoutJobMapOptionsBinding.bind throws its own NullPointerException
            // naming that inner ID before panelJobDetails is ever searched.
            LayoutJobMapOptionsBinding binding_layoutMapOptions = LayoutJobMapOptionsBinding.bind(layoutMapOptions);

            id = R.id.panelJobDetails;
            View panelJobDetails = ViewBindings.findChildViewById(rootView, id);
            if (panelJobDetails == null) {
                break missingId;
            }
            PanelJobWasteDetailsBinding binding_panelJobDetails = PanelJobWasteDetailsBinding.bind(panelJobDetails);

            id = R.id.panelVehicleToolbar;
            View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (panelVehicleToolbar == null) {
                break missingId;
            }
            // PanelJobVehicleToolbarBinding.bind in turn requires all ten of its views inside this
            // section. A missing one is reported by its inner ID, not as panelVehicleToolbar.
            PanelJobVehicleToolbarBinding binding_panelVehicleToolbar = PanelJobVehicleToolbarBinding.bind(panelVehicleToolbar);

            id = R.id.viewpagerCheckpoints;
            ViewPager2 viewpagerCheckpoints = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerCheckpoints == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout.
            return new ActivityJobWasteDetailBinding((CoordinatorLayout) rootView, btnBackDetail, btnPlayback, binding_layoutMapOptions, binding_panelJobDetails, binding_panelVehicleToolbar, viewpagerCheckpoints);
        }
        // Reached only through a break; the resource name of the ID that failed becomes part of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
