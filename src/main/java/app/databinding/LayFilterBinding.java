/*
 * Binds the lay_filter layout, whose root is a RelativeLayout holding a CheckBox, checkBox, and a
 * text view, tvName. The inflate overloads load the layout and pass the root to bind. bind
 * resolves both views by ID and either builds the binding or throws a NullPointerException for the
 * first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CheckBox; the assignment in bind throws ClassCastException if the view with this ID
     * is of some other class.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvName;

    private LayFilterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFilterBinding bind(@NonNull View rootView) {
        int id;
        // The order is checkBox then tvName; the break leaves id at the first one that came back
        // null.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // getRoot returns RelativeLayout, so the root is cast to that type here.
            return new LayFilterBinding((RelativeLayout) rootView, checkBox, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
