/*
 * Wraps the lay_tooltip_tanker_door layout and gives callers typed handles to a title text view
 * and three door text views. Both inflate overloads build the view tree and end in bind, and bind
 * can also wrap a root that was inflated elsewhere. bind looks up the four views in a fixed order.
 * It returns a binding only when all four are found; otherwise it throws and names the first view
 * it could not find.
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

public final class TankerDoorWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTankerTitle;

    @NonNull
    public final AppCompatTextView tvDoor1;

    @NonNull
    public final AppCompatTextView tvDoor2;

    @NonNull
    public final AppCompatTextView tvDoor3;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the four
     * views is null.
     */
    private TankerDoorWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTankerTitle, @NonNull AppCompatTextView tvDoor1, @NonNull AppCompatTextView tvDoor2, @NonNull AppCompatTextView tvDoor3) {
        this.rootView = rootView;
        this.tvTankerTitle = tvTankerTitle;
        this.tvDoor1 = tvDoor1;
        this.tvDoor2 = tvDoor2;
        this.tvDoor3 = tvDoor3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view. The addView below attaches it only on request, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_tooltip_tanker_door, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TankerDoorWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed. For example, if only tvDoor2 is absent, the first two lookups pass, id becomes
        // R.id.tvDoor2, and the message ends in a resource name whose entry part is tvDoor2.
        missingId: {
            id = R.id.tvTankerTitle;
            AppCompatTextView tvTankerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTankerTitle == null) {
                break missingId;
            }

            id = R.id.tvDoor1;
            AppCompatTextView tvDoor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDoor1 == null) {
                break missingId;
            }

            id = R.id.tvDoor2;
            AppCompatTextView tvDoor2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDoor2 == null) {
                break missingId;
            }

            id = R.id.tvDoor3;
            AppCompatTextView tvDoor3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDoor3 == null) {
                break missingId;
            }

            return new TankerDoorWidgetBinding((LinearLayout) rootView, tvTankerTitle, tvDoor1, tvDoor2, tvDoor3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
