/*
 * Binds a LinearLayout card item for an alert entry that shows an event time and a location. Both
 * inflate overloads create the view and then call bind. bind looks up the two text views in order
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException that
 * names the first one missing.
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

public final class LayObjectAlertDetailCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEventTime;

    @NonNull
    public final TextView tvLocation;

    /**
     * The two TextView parameters have the same type, so their order here decides which field gets
     * the event time view and which gets the location view.
     */
    private LayObjectAlertDetailCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEventTime, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvEventTime = tvEventTime;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayObjectAlertDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the root comes back detached and has no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayObjectAlertDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout parameters; the explicit addView attaches the view
        // when attachToParent is true and needs parent to be non-null.
        View root = inflater.inflate(R.layout.lay_object_alert_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayObjectAlertDetailCardItemBinding bind(@NonNull View rootView) {
        int id;
        // tvEventTime is checked before tvLocation. If both are absent, the message names
        // tvEventTime, and tvLocation is not looked up.
        missingId: {
            id = R.id.tvEventTime;
            TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Both children were found; the cast still requires a LinearLayout root.
            return new LayObjectAlertDetailCardItemBinding((LinearLayout) rootView, tvEventTime, tvLocation);
        }
        // The last ID tried is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
