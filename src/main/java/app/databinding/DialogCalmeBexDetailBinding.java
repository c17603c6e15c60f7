/*
 * Binds the dialog_calme_bex_detail layout: a LinearLayout with a close icon, a checkpoint text,
 * and three rows of three text views each. The rows cover arrival (estimated, actual, difference),
 * departure (estimated, actual, difference) and halt (permissible, actual, difference). inflate
 * creates the tree and hands it to bind, which looks up the eleven ids in field order. The first
 * missing id breaks out of the labeled block and is reported by resource name; otherwise all
 * fields are filled and the instance is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class DialogCalmeBexDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class sets no listeners, so closing the dialog from this icon must be wired up by
     * whoever shows it.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCheckPoint;

    @NonNull
    public final TextView tvEstimatedArrival;

    @NonNull
    public final TextView tvActualArrival;

    /**
     * This is the arrival difference. The departure and halt differences are the separately named
     * tvDifferenceDeparture and tvHaltDifference.
     */
    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvEstimatedDeparture;

    @NonNull
    public final TextView tvActualDeparture;

    @NonNull
    public final TextView tvDifferenceDeparture;

    @NonNull
    public final TextView tvPermissibleHalt;

    @NonNull
    public final TextView tvActualHalt;

    @NonNull
    public final TextView tvHaltDifference;

    private DialogCalmeBexDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCheckPoint, @NonNull TextView tvEstimatedArrival, @NonNull TextView tvActualArrival, @NonNull TextView tvDifference, @NonNull TextView tvEstimatedDeparture, @NonNull TextView tvActualDeparture, @NonNull TextView tvDifferenceDeparture, @NonNull TextView tvPermissibleHalt, @NonNull TextView tvActualHalt, @NonNull TextView tvHaltDifference) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCheckPoint = tvCheckPoint;
        this.tvEstimatedArrival = tvEstimatedArrival;
        this.tvActualArrival = tvActualArrival;
        this.tvDifference = tvDifference;
        this.tvEstimatedDeparture = tvEstimatedDeparture;
        this.tvActualDeparture = tvActualDeparture;
        this.tvDifferenceDeparture = tvDifferenceDeparture;
        this.tvPermissibleHalt = tvPermissibleHalt;
        this.tvActualHalt = tvActualHalt;
        this.tvHaltDifference = tvHaltDifference;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalmeBexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalmeBexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, because attachment is done by hand below.
        View root = inflater.inflate(R.layout.dialog_calme_bex_detail, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalmeBexDetailBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the failure path can name the id that was not found.
        int id;
        // A successful pass returns from inside this block, and each break falls through to the
        // exception below it.
        missingId: {
            id = R.id.ivClose;
            // The generic lookup casts to the assigned type, so a non-ImageView under this id
            // throws ClassCastException rather than breaking out.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvCheckPoint;
            TextView tvCheckPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPoint == null) {
                break missingId;
            }

            id = R.id.tvEstimatedArrival;
            TextView tvEstimatedArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedArrival == null) {
                break missingId;
            }

            id = R.id.tvActualArrival;
            TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvActualArrival == null) {
                break missingId;
            }

            id = R.id.tvDifference;
            TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvDifference == null) {
                break missingId;
            }

            id = R.id.tvEstimatedDeparture;
            TextView tvEstimatedDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedDeparture == null) {
                break missingId;
            }

            id = R.id.tvActualDeparture;
            TextView tvActualDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvActualDeparture == null) {
                break missingId;
            }

            id = R.id.tvDifferenceDeparture;
            TextView tvDifferenceDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceDeparture == null) {
                break missingId;
            }

            id = R.id.tvPermissibleHalt;
            TextView tvPermissibleHalt = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissibleHalt == null) {
                break missingId;
            }

            id = R.id.tvActualHalt;
            TextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
            if (tvActualHalt == null) {
                break missingId;
            }

            id = R.id.tvHaltDifference;
            TextView tvHaltDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvHaltDifference == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Ten of the
            // parameters are TextView, so swapping two of them, for example tvActualHalt and
            // tvHaltDifference, still compiles but puts each value in the other's view. The root
            // cast requires a LinearLayout.
            return new DialogCalmeBexDetailBinding((LinearLayout) rootView, ivClose, tvCheckPoint, tvEstimatedArrival, tvActualArrival, tvDifference, tvEstimatedDeparture, tvActualDeparture, tvDifferenceDeparture, tvPermissibleHalt, tvActualHalt, tvHaltDifference);
        }
        // Turns the failing numeric id into its resource name, so a missing tvPermissibleHalt is
        // reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
