/*
 * Binds the two text views of the lay_tooltip_widget_row layout, a label and a value, under a
 * LinearLayout root. inflate builds the tree and bind looks up tvRowLabel, then tvRowValue,
 * returning the binding or throwing with the name of the first one missing.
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

public final class WidgetRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvRowLabel;

    @NonNull
    public final AppCompatTextView tvRowValue;

    private WidgetRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvRowLabel, @NonNull AppCompatTextView tvRowValue) {
        this.rootView = rootView;
        this.tvRowLabel = tvRowLabel;
        this.tvRowValue = tvRowValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and then parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static WidgetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_widget_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvRowLabel;
            AppCompatTextView tvRowLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRowLabel == null) {
                break missingId;
            }

            id = R.id.tvRowValue;
            AppCompatTextView tvRowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRowValue == null) {
                break missingId;
            }

            return new WidgetRowBinding((LinearLayout) rootView, tvRowLabel, tvRowValue);
        }
        // If tvRowLabel is found but tvRowValue is not, id still holds R.id.tvRowValue when the
        // block is left, so that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
