/*
 * Binds the lay_analog_port layout, whose root is a ConstraintLayout holding a port icon, a port
 * number TextView and a port value TextView. Inflation always goes through bind, which fetches
 * portIcon, portNo and portValue in that order. It builds the binding once all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayAnalogPortBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without further casting, and bind requires
     * the root view to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView portIcon;

    @NonNull
    public final TextView portNo;

    @NonNull
    public final TextView portValue;

    private LayAnalogPortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView portIcon, @NonNull TextView portNo, @NonNull TextView portValue) {
        this.rootView = rootView;
        this.portIcon = portIcon;
        this.portNo = portNo;
        this.portValue = portValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters for parent;
        // it is added only if attachToParent is true.
        View root = inflater.inflate(R.layout.lay_analog_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogPortBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to its ID. For instance, if
        // portIcon exists but portNo does not, portValue is skipped and the exception names
        // portNo.
        missingId: {
            id = R.id.portIcon;
            ImageView portIcon = ViewBindings.findChildViewById(rootView, id);
            if (portIcon == null) {
                break missingId;
            }

            id = R.id.portNo;
            TextView portNo = ViewBindings.findChildViewById(rootView, id);
            if (portNo == null) {
                break missingId;
            }

            id = R.id.portValue;
            TextView portValue = ViewBindings.findChildViewById(rootView, id);
            if (portValue == null) {
                break missingId;
            }

            return new LayAnalogPortBinding((ConstraintLayout) rootView, portIcon, portNo, portValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
