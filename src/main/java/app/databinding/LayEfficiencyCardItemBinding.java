/*
 * Binds the lay_efficiency_card_item layout, a LinearLayout root with tvValue and tvTitle text
 * views. The inflate overloads load the layout and pass the root to bind. bind resolves the two
 * views by ID, tvValue first and then tvTitle, and fails with a NullPointerException on the first
 * absent one.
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

public final class LayEfficiencyCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final, so the reference is fixed once bind has resolved it and is never null.
     */
    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvTitle;

    private LayEfficiencyCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayEfficiencyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayEfficiencyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_efficiency_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayEfficiencyCardItemBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent only tvValue is reported, since it is looked up first and
        // the break happens there.
        missingId: {
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a LinearLayout or the
            // cast throws.
            return new LayEfficiencyCardItemBinding((LinearLayout) rootView, tvValue, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
