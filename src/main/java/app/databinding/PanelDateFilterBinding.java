/*
 * Binds the panel_date_filter layout by inflating or wrapping its LinearLayout root, finding the
 * one required child tvDateRange, and keeping both in one object. Both inflate overloads end in
 * bind, so every binding created here has a non-null tvDateRange or the call throws.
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

public final class PanelDateFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDateRange;

    private PanelDateFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateRange) {
        this.rootView = rootView;
        this.tvDateRange = tvDateRange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of parent, while a non-null
        // parent still gives it layout parameters; attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.panel_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelDateFilterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, so the return is
        // reached only when tvDateRange exists; the cast there needs a LinearLayout root.
        missingId: {
            id = R.id.tvDateRange;
            TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
            if (tvDateRange == null) {
                break missingId;
            }

            return new PanelDateFilterBinding((LinearLayout) rootView, tvDateRange);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
