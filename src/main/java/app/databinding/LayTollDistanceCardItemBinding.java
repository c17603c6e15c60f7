/*
 * Binds the toll distance card layout: a LinearLayout root holding a distance text and a name
 * text. inflate builds the view tree and passes it to bind. bind finds both views in order,
 * distance first, and either returns a complete holder or throws for the first missing one. The
 * holder only keeps the references, and callers write the displayed text through the two public
 * fields.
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

public final class LayTollDistanceCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    private LayTollDistanceCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDistance, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTollDistanceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent. The caller attaches getRoot() wherever the card
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTollDistanceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params fitted to that container without adding
        // the view yet. The add happens just below, and only when asked.
        View root = inflater.inflate(R.layout.lay_toll_distance_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTollDistanceCardItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found. If tvDistance and tvName are both missing, only tvDistance is reported.
        missingId: {
            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for a layout whose root is not a
            // LinearLayout.
            return new LayTollDistanceCardItemBinding((LinearLayout) rootView, tvDistance, tvName);
        }
        // The resource name of the failing ID becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
