/*
 * Binds the lay_cost_item layout, a LinearLayout root with the text views tvCategory and tvValue.
 * The inflate overloads load the layout and delegate to bind. bind checks each child in turn and
 * throws at once on the first missing one, instead of jumping to a shared error path. The outcome
 * is the same as in the labelled-block bindings.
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

public final class LayCostItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvValue;

    private LayCostItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayCostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayCostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. The explicit addView below is the only
        // attach step, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.lay_cost_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayCostItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvCategory;
        TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
        // Thrown before tvValue is looked up, so when both views are absent the message names
        // tvCategory.
        if (tvCategory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvValue;
        TextView tvValue = ViewBindings.findChildViewById(rootView, id);
        if (tvValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new LayCostItemBinding((LinearLayout) rootView, tvCategory, tvValue);
    }
}
