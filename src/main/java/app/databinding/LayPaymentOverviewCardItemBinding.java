/*
 * Binds the lay_payment_overview_card_item layout: a LinearLayout root with two TextViews,
 * tvEntityName and tvAmount. inflate builds the view tree, then bind resolves both children in a
 * fixed order. It packs them into a holder with final fields whose getRoot returns the root.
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

public final class LayPaymentOverviewCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEntityName;

    @NonNull
    public final TextView tvAmount;

    private LayPaymentOverviewCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEntityName, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.tvEntityName = tvEntityName;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPaymentOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPaymentOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only lends LayoutParams. If attachToParent is
        // true with a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.lay_payment_overview_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayPaymentOverviewCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvEntityName;
            TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityName == null) {
                break missingId;
            }

            // id is overwritten before each lookup. If tvEntityName is found but tvAmount is not,
            // the break leaves id at R.id.tvAmount, so the message names tvAmount rather than the
            // first view.
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            return new LayPaymentOverviewCardItemBinding((LinearLayout) rootView, tvEntityName, tvAmount);
        }
        // getResourceName turns the integer ID into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
