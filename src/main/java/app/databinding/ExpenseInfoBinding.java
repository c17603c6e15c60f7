/*
 * Binds the lay_tooltip_expense layout: a LinearLayout holding three text views and an
 * AppCompatTextView named btnAddExpense. inflate builds the tree and hands it to bind, which
 * resolves the four ids in order and throws naming the first one that is absent.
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

public final class ExpenseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvExpenseTitle;

    @NonNull
    public final AppCompatTextView tvExpenseLabel;

    @NonNull
    public final AppCompatTextView tvExpenseValue;

    @NonNull
    public final AppCompatTextView btnAddExpense;

    /**
     * Private, so an instance can only be obtained through bind, after every view has been found.
     */
    private ExpenseInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvExpenseTitle, @NonNull AppCompatTextView tvExpenseLabel, @NonNull AppCompatTextView tvExpenseValue, @NonNull AppCompatTextView btnAddExpense) {
        this.rootView = rootView;
        this.tvExpenseTitle = tvExpenseTitle;
        this.tvExpenseLabel = tvExpenseLabel;
        this.tvExpenseValue = tvExpenseValue;
        this.btnAddExpense = btnAddExpense;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ExpenseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run title, label, value, then btnAddExpense. If the label and the button were both
     * missing, the message would name tvExpenseLabel.
     */
    @NonNull
    public static ExpenseInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvExpenseTitle;
            AppCompatTextView tvExpenseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseTitle == null) {
                break missingId;
            }

            id = R.id.tvExpenseLabel;
            AppCompatTextView tvExpenseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseValue;
            AppCompatTextView tvExpenseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseValue == null) {
                break missingId;
            }

            id = R.id.btnAddExpense;
            AppCompatTextView btnAddExpense = ViewBindings.findChildViewById(rootView, id);
            if (btnAddExpense == null) {
                break missingId;
            }

            return new ExpenseInfoBinding((LinearLayout) rootView, tvExpenseTitle, tvExpenseLabel, tvExpenseValue, btnAddExpense);
        }
        // Reached only after a break. getResourceName turns the id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
