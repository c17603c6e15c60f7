/*
 * Binds the activity_tpms layout, whose CoordinatorLayout root holds a back image, a RecyclerView
 * and two included layouts. The included layouts are wrapped in their own binding classes,
 * NoDataBinding and LayTpmsBottomSheetBinding. bind finds each child by ID, hands the included
 * ones to their classes' bind, and only then constructs the instance. The inflate overloads are
 * thin entry points into that same path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityTpmsBinding implements ViewBinding {
    /**
     * This root is a CoordinatorLayout, and getRoot returns that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvTpms;

    /**
     * Nested binding for an included layout; its own views are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final NoDataBinding layNoData;

    @NonNull
    public final LayTpmsBottomSheetBinding layBottomSheet;

    private ActivityTpmsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvTpms, @NonNull NoDataBinding layNoData, @NonNull LayTpmsBottomSheetBinding layBottomSheet) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvTpms = rvTpms;
        this.layNoData = layNoData;
        this.layBottomSheet = layBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTpmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTpmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tpms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTpmsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvTpms;
            RecyclerView rvTpms = ViewBindings.findChildViewById(rootView, id);
            if (rvTpms == null) {
                break missingId;
            }

            id = R.id.layNoData;
            // An included layout is found as a plain View by the include's ID, then passed to the
            // nested class's bind.
            View layNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (layNoDataView == null) {
                break missingId;
            }
            // This runs before layBottomSheet is searched, so anything this nested bind throws
            // stops binding before the bottom sheet is looked up.
            NoDataBinding layNoData = NoDataBinding.bind(layNoDataView);

            id = R.id.layBottomSheet;
            View layBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (layBottomSheetView == null) {
                break missingId;
            }
            LayTpmsBottomSheetBinding layBottomSheet = LayTpmsBottomSheetBinding.bind(layBottomSheetView);

            // The cast fails with ClassCastException if the supplied root is not a
            // CoordinatorLayout.
            return new ActivityTpmsBinding((CoordinatorLayout) rootView, ivBack, rvTpms, layNoData, layBottomSheet);
        }
        // For a missing rvTpms, id is R.id.rvTpms and the message ends with that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
