/*
 * Binds the two text views tvFuelName and tvFuelPrice of layout
 * R.layout.lay_tooltip_fuel_price_page to final fields. inflate builds the view tree and passes
 * its root to bind, which checks both IDs in order and throws naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FuelPricePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvFuelName;

    @NonNull
    public final AppCompatTextView tvFuelPrice;

    private FuelPricePageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvFuelName, @NonNull AppCompatTextView tvFuelPrice) {
        this.rootView = rootView;
        this.tvFuelName = tvFuelName;
        this.tvFuelPrice = tvFuelPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuelPricePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FuelPricePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the branch below, so bind receives the layout's own
        // root rather than parent.
        View root = inflater.inflate(R.layout.lay_tooltip_fuel_price_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuelPricePageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw. If only tvFuelPrice is missing, id already
        // equals R.id.tvFuelPrice, so the message names that ID and the tvFuelName found first is
        // discarded.
        missingId: {
            id = R.id.tvFuelName;
            AppCompatTextView tvFuelName = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelName == null) {
                break missingId;
            }

            id = R.id.tvFuelPrice;
            AppCompatTextView tvFuelPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelPrice == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FuelPricePageBinding((LinearLayout) rootView, tvFuelName, tvFuelPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
