/*
 * Binds the TPMS bottom sheet layout. Its LinearLayout root also serves as the bottomSheet field,
 * and inside it sit a handle view and a RecyclerView of cards. bind looks up only the handle and
 * the list, since the sheet is the root itself. It throws if either is missing. Callers give
 * rvTpmsCards its layout manager and adapter through the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayTpmsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, set from the root in bind rather than found by ID.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final View viewHandle;

    @NonNull
    public final RecyclerView rvTpmsCards;

    private LayTpmsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull View viewHandle, @NonNull RecyclerView rvTpmsCards) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.viewHandle = viewHandle;
        this.rvTpmsCards = rvTpmsCards;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTpmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the sheet with no parent, leaving it detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTpmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params, then added below when requested. With
        // attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.lay_tpms_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTpmsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken as the sheet without an ID lookup, because findChildViewById
            // searches only beneath the root and would never return the root itself. The cast also
            // makes a non-LinearLayout root throw ClassCastException before any lookup runs.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            id = R.id.viewHandle;
            View viewHandle = ViewBindings.findChildViewById(rootView, id);
            // A missing handle breaks out before the list is looked up, so the message names
            // viewHandle.
            if (viewHandle == null) {
                break missingId;
            }

            id = R.id.rvTpmsCards;
            RecyclerView rvTpmsCards = ViewBindings.findChildViewById(rootView, id);
            if (rvTpmsCards == null) {
                break missingId;
            }

            return new LayTpmsBottomSheetBinding((LinearLayout) rootView, bottomSheet, viewHandle, rvTpmsCards);
        }
        // The message is built from the resource name of whichever ID failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
