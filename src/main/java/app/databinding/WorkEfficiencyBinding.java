/*
 * Binds the lay_tooltip_work_efficiency layout: two text views for a value and its unit, and a
 * ProgressBar, under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in that order and either builds the binding or throws, naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class WorkEfficiencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvEfficiencyValue;

    @NonNull
    public final AppCompatTextView tvEfficiencyUnit;

    /**
     * A plain ProgressBar; if the view bind finds under this id is of another class, the
     * assignment there throws a ClassCastException.
     */
    @NonNull
    public final ProgressBar progressEfficiency;

    private WorkEfficiencyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvEfficiencyValue, @NonNull AppCompatTextView tvEfficiencyUnit, @NonNull ProgressBar progressEfficiency) {
        this.rootView = rootView;
        this.tvEfficiencyValue = tvEfficiencyValue;
        this.tvEfficiencyUnit = tvEfficiencyUnit;
        this.progressEfficiency = progressEfficiency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout parameters while inflating; the root joins it through addView
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static WorkEfficiencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_work_efficiency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkEfficiencyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvEfficiencyValue;
            AppCompatTextView tvEfficiencyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEfficiencyValue == null) {
                break missingId;
            }

            id = R.id.tvEfficiencyUnit;
            AppCompatTextView tvEfficiencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvEfficiencyUnit == null) {
                break missingId;
            }

            id = R.id.progressEfficiency;
            ProgressBar progressEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (progressEfficiency == null) {
                break missingId;
            }

            return new WorkEfficiencyBinding((LinearLayout) rootView, tvEfficiencyValue, tvEfficiencyUnit, progressEfficiency);
        }
        // For example, if both text views are found but progressEfficiency is not, id is
        // R.id.progressEfficiency, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
