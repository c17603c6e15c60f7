/*
 * Binds the lay_driver_alert_summary_card_item layout, a LinearLayout root with a single text
 * view, tvDriver. Both inflate overloads delegate to bind. bind returns a binding only when
 * tvDriver is found and otherwise throws a NullPointerException carrying its resource name.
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

public final class LayDriverAlertSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDriver;

    private LayDriverAlertSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDriver) {
        this.rootView = rootView;
        this.tvDriver = tvDriver;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDriverAlertSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDriverAlertSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; with true
        // the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.lay_driver_alert_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDriverAlertSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // With one required view the labelled block has a single failure exit: the break on a null
        // tvDriver skips the return and reaches the throw.
        missingId: {
            id = R.id.tvDriver;
            TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvDriver == null) {
                break missingId;
            }

            return new LayDriverAlertSummaryCardItemBinding((LinearLayout) rootView, tvDriver);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
