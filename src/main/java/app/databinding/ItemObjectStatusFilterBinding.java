/*
 * Binds layout R.layout.item_object_status_filter: a plain View statusCircle and two TextViews,
 * statusName and countText, under a LinearLayout root. inflate builds the tree and hands its root
 * to bind. bind finds the three views in order and either returns a binding holding them or
 * throws, naming the first ID it could not find.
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

public final class ItemObjectStatusFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so a view of any class carrying this ID is accepted. The TextView
     * fields, by contrast, need a TextView or a subclass.
     */
    @NonNull
    public final View statusCircle;

    @NonNull
    public final TextView statusName;

    @NonNull
    public final TextView countText;

    private ItemObjectStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull View statusCircle, @NonNull TextView statusName, @NonNull TextView countText) {
        this.rootView = rootView;
        this.statusCircle = statusCircle;
        this.statusName = statusName;
        this.countText = countText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObjectStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the root takes its layout parameters from that parent even if
     * attachToParent is false. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ItemObjectStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and returning parent, so bind gets this layout's
        // root.
        View root = inflater.inflate(R.layout.item_object_status_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObjectStatusFilterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw. If countText is missing, id equals
        // R.id.countText at the break, so the message names it and statusCircle and statusName are
        // discarded.
        missingId: {
            id = R.id.statusCircle;
            View statusCircle = ViewBindings.findChildViewById(rootView, id);
            if (statusCircle == null) {
                break missingId;
            }

            id = R.id.statusName;
            TextView statusName = ViewBindings.findChildViewById(rootView, id);
            if (statusName == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new ItemObjectStatusFilterBinding((LinearLayout) rootView, statusCircle, statusName, countText);
        }
        // Builds the message from the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
