/*
 * Binds the lay_expense_detail_card_item layout, a LinearLayout root with the text views tvAmount
 * and tvBill. The inflate overloads load the layout and delegate to bind. bind checks tvAmount and
 * then tvBill, and throws at once on the first one that is missing.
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

public final class LayExpenseDetailCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBill;

    private LayExpenseDetailCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvBill) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvBill = tvBill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayExpenseDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayExpenseDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root itself. The manual addView that
        // follows requires a non-null parent.
        View root = inflater.inflate(R.layout.lay_expense_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayExpenseDetailCardItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        // Checked first, so if tvAmount and tvBill are both absent the exception names tvAmount
        // and tvBill is never looked up.
        if (tvAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBill;
        TextView tvBill = ViewBindings.findChildViewById(rootView, id);
        if (tvBill == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Both views are non-null here; only the cast of the root to LinearLayout can still fail.
        return new LayExpenseDetailCardItemBinding((LinearLayout) rootView, tvAmount, tvBill);
    }
}
