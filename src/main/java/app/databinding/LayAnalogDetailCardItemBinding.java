/*
 * Wraps the lay_analog_detail_card_item layout, a LinearLayout root with TextViews for an analog
 * value, a date and time, and a location. The two inflate overloads inflate the layout and defer
 * to bind. bind looks up the three views in that order and fails at once on the first one that is
 * absent.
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

public final class LayAnalogDetailCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnalogValue;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvLocation;

    private LayAnalogDetailCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnalogValue, @NonNull TextView tvDateTime, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvAnalogValue = tvAnalogValue;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_analog_detail_card_item, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent at this point throws, since
            // no check guards it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogDetailCardItemBinding bind(@NonNull View rootView) {
        int id;
        // To trace a failure: with tvAnalogValue present and tvDateTime absent, id is
        // R.id.tvDateTime at the break, tvLocation is never looked up, and the thrown message
        // names tvDateTime.
        missingId: {
            id = R.id.tvAnalogValue;
            TextView tvAnalogValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalogValue == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root cast must also succeed,
            // or a ClassCastException is thrown instead of returning the binding.
            return new LayAnalogDetailCardItemBinding((LinearLayout) rootView, tvAnalogValue, tvDateTime, tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
