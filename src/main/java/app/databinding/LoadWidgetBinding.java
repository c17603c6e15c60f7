/*
 * Binds the lay_tooltip_load layout: a LinearLayout with the ivLoad image view, label and type
 * texts, a tvLoadNoPortAttached text, a groupPortDetail container, and label, value and unit text
 * triples for capacity, current and difference. inflate creates the view tree and hands it to
 * bind. bind checks all fourteen child ids in declaration order and only then builds the binding,
 * so every public field is non-null once construction succeeds. The fields are final, and the
 * binding keeps no state beyond these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LoadWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLoad;

    @NonNull
    public final AppCompatTextView tvLoadLabel;

    @NonNull
    public final AppCompatTextView tvLoadType;

    @NonNull
    public final AppCompatTextView tvLoadNoPortAttached;

    /**
     * Held as a plain LinearLayout rather than a nested binding, so bind checks only that the
     * container exists and wraps none of its contents.
     */
    @NonNull
    public final LinearLayout groupPortDetail;

    /**
     * Capacity, current and difference each get a separate label, value and unit field, so each of
     * the nine texts can be reached on its own without walking the layout.
     */
    @NonNull
    public final AppCompatTextView tvCapacityLabel;

    @NonNull
    public final AppCompatTextView tvCapacityValue;

    @NonNull
    public final AppCompatTextView tvCapacityUnit;

    @NonNull
    public final AppCompatTextView tvCurrentLabel;

    @NonNull
    public final AppCompatTextView tvCurrentValue;

    @NonNull
    public final AppCompatTextView tvCurrentUnit;

    @NonNull
    public final AppCompatTextView tvDifferenceLabel;

    @NonNull
    public final AppCompatTextView tvDifferenceValue;

    @NonNull
    public final AppCompatTextView tvDifferenceUnit;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The fourteen
     * views arrive in the same order as the field declarations.
     */
    private LoadWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLoad, @NonNull AppCompatTextView tvLoadLabel, @NonNull AppCompatTextView tvLoadType, @NonNull AppCompatTextView tvLoadNoPortAttached, @NonNull LinearLayout groupPortDetail, @NonNull AppCompatTextView tvCapacityLabel, @NonNull AppCompatTextView tvCapacityValue, @NonNull AppCompatTextView tvCapacityUnit, @NonNull AppCompatTextView tvCurrentLabel, @NonNull AppCompatTextView tvCurrentValue, @NonNull AppCompatTextView tvCurrentUnit, @NonNull AppCompatTextView tvDifferenceLabel, @NonNull AppCompatTextView tvDifferenceValue, @NonNull AppCompatTextView tvDifferenceUnit) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
        this.tvLoadLabel = tvLoadLabel;
        this.tvLoadType = tvLoadType;
        this.tvLoadNoPortAttached = tvLoadNoPortAttached;
        this.groupPortDetail = groupPortDetail;
        this.tvCapacityLabel = tvCapacityLabel;
        this.tvCapacityValue = tvCapacityValue;
        this.tvCapacityUnit = tvCapacityUnit;
        this.tvCurrentLabel = tvCurrentLabel;
        this.tvCurrentValue = tvCurrentValue;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvDifferenceLabel = tvDifferenceLabel;
        this.tvDifferenceValue = tvDifferenceValue;
        this.tvDifferenceUnit = tvDifferenceUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is lay_tooltip_load, and inflate is always called with attachToRoot
        // false. The attach decision is left to the addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_tooltip_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before the lookup, so a break leaves id equal to the view that
        // was not found. With ivLoad through tvCapacityUnit present and tvCurrentLabel absent, the
        // exception names tvCurrentLabel and the later ids are never checked.
        missingId: {
            id = R.id.ivLoad;
            AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.tvLoadLabel;
            AppCompatTextView tvLoadLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadLabel == null) {
                break missingId;
            }

            id = R.id.tvLoadType;
            AppCompatTextView tvLoadType = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadType == null) {
                break missingId;
            }

            id = R.id.tvLoadNoPortAttached;
            AppCompatTextView tvLoadNoPortAttached = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadNoPortAttached == null) {
                break missingId;
            }

            id = R.id.groupPortDetail;
            // ViewBindings.findChildViewById returns its result as the assigned type. A view with
            // this id but of another class therefore fails with ClassCastException at the
            // assignment, rather than taking the break path.
            LinearLayout groupPortDetail = ViewBindings.findChildViewById(rootView, id);
            if (groupPortDetail == null) {
                break missingId;
            }

            id = R.id.tvCapacityLabel;
            AppCompatTextView tvCapacityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacityLabel == null) {
                break missingId;
            }

            id = R.id.tvCapacityValue;
            AppCompatTextView tvCapacityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacityValue == null) {
                break missingId;
            }

            id = R.id.tvCapacityUnit;
            AppCompatTextView tvCapacityUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacityUnit == null) {
                break missingId;
            }

            id = R.id.tvCurrentLabel;
            AppCompatTextView tvCurrentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLabel == null) {
                break missingId;
            }

            id = R.id.tvCurrentValue;
            AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = R.id.tvCurrentUnit;
            AppCompatTextView tvCurrentUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentUnit == null) {
                break missingId;
            }

            id = R.id.tvDifferenceLabel;
            AppCompatTextView tvDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceLabel == null) {
                break missingId;
            }

            id = R.id.tvDifferenceValue;
            AppCompatTextView tvDifferenceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceValue == null) {
                break missingId;
            }

            id = R.id.tvDifferenceUnit;
            AppCompatTextView tvDifferenceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceUnit == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root cast assumes the layout's
            // top element is a LinearLayout.
            return new LoadWidgetBinding((LinearLayout) rootView, ivLoad, tvLoadLabel, tvLoadType, tvLoadNoPortAttached, groupPortDetail, tvCapacityLabel, tvCapacityValue, tvCapacityUnit, tvCurrentLabel, tvCurrentValue, tvCurrentUnit, tvDifferenceLabel, tvDifferenceValue, tvDifferenceUnit);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name for the
        // message, and it is called only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
