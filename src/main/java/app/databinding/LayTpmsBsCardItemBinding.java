/*
 * Binds one card of the TPMS list: an axle name text above a nested RecyclerView of wheels, inside
 * a LinearLayout root. bind finds both views, axle name first, and throws for the first missing
 * one. Each card's rvWheels is its own list, so a caller needs to give every card its own adapter
 * and layout manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayTpmsBsCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAxleName;

    @NonNull
    public final RecyclerView rvWheels;

    private LayTpmsBsCardItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAxleName, @NonNull RecyclerView rvWheels) {
        this.rootView = rootView;
        this.tvAxleName = tvAxleName;
        this.rvWheels = rvWheels;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTpmsBsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Inside a RecyclerView, the three-argument form with the list
        // as parent is what gives the card the list's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTpmsBsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attachToParent stays false when a RecyclerView
        // adapter creates the holder's view, because the list attaches its item views itself.
        // Passing true there would add the view twice.
        View root = inflater.inflate(R.layout.lay_tpms_bs_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTpmsBsCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the labeled break carries the failing ID to the throw
        // after the block.
        missingId: {
            id = R.id.tvAxleName;
            AppCompatTextView tvAxleName = ViewBindings.findChildViewById(rootView, id);
            if (tvAxleName == null) {
                break missingId;
            }

            id = R.id.rvWheels;
            // rvWheels is found by searching the card's subtree, so it may sit at any depth under
            // the root.
            RecyclerView rvWheels = ViewBindings.findChildViewById(rootView, id);
            if (rvWheels == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayTpmsBsCardItemBinding((LinearLayout) rootView, tvAxleName, rvWheels);
        }
        // The resource name of the missing ID is placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
