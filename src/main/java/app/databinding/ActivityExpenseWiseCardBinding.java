/*
 * Binds the expense-wise card screen (a toolbar, three cost text views and two lists) to fields.
 * inflate creates the views and bind wraps the root, while the constructor itself resolves each
 * child with findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

public final class ActivityExpenseWiseCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTotalExpense;

    @NonNull
    public final TextView tvUnavoidableCost;

    @NonNull
    public final TextView tvAvoidableCost;

    @NonNull
    public final RecyclerView rvUnavoidable;

    @NonNull
    public final RecyclerView rvAvoidable;

    /**
     * Lookups run here rather than in bind, and nothing checks their results, so a field holds
     * whatever findViewById returns for its ID, null included.
     */
    private ActivityExpenseWiseCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvTotalExpense = rootView.findViewById(R.id.tvTotalExpense);
        this.tvUnavoidableCost = rootView.findViewById(R.id.tvUnavoidableCost);
        this.tvAvoidableCost = rootView.findViewById(R.id.tvAvoidableCost);
        this.rvUnavoidable = rootView.findViewById(R.id.rvUnavoidable);
        this.rvAvoidable = rootView.findViewById(R.id.rvAvoidable);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpenseWiseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpenseWiseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is returned; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_expense_wise_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpenseWiseCardBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a LinearLayout; no other
        // check happens before construction.
        return new ActivityExpenseWiseCardBinding((LinearLayout) rootView);
    }
}
