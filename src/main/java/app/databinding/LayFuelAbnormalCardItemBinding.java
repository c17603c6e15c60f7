/*
 * Binds a LinearLayout list item that has two text views, one for a value and one for a vehicle
 * number. Only the three-argument inflate is offered: it inflates against an optional parent, adds
 * the view to that parent if asked, and then calls bind. bind must find both children by ID before
 * it builds the binding. Otherwise it throws, naming the ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayFuelAbnormalCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvVehicleNo;

    /**
     * Each field is assigned once, from views that bind has already found.
     */
    private LayFuelAbnormalCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull TextView tvVehicleNo) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFuelAbnormalCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, which leaves the choice to
        // attachToParent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_fuel_abnormal_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFuelAbnormalCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the written order and stop at the first miss. If tvValue and
        // tvVehicleNo are both absent, id stays R.id.tvValue and the message names that view.
        missingId: {
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new LayFuelAbnormalCardItemBinding((LinearLayout) rootView, tvValue, tvVehicleNo);
        }
        // Reached only through a break, so id names the view that was missing, and the failure
        // surfaces as a NullPointerException with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
