/*
 * Gives typed access to the lay_widget_edit_item row, a LinearLayout with a CustomCheckBox and a
 * tvCategoryName text. Callers use inflate for a fresh row or bind for a row already inflated.
 * Both paths end in bind, which looks up cbWidget and then tvCategoryName, and throws a
 * NullPointerException naming the first one that is absent.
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
import com.welratec.report.detail.widget.CustomCheckBox;

public final class LayWidgetEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomCheckBox cbWidget;

    @NonNull
    public final TextView tvCategoryName;

    private LayWidgetEditItemBinding(@NonNull LinearLayout rootView, @NonNull CustomCheckBox cbWidget, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.cbWidget = cbWidget;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayWidgetEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayWidgetEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the row's layout_ attributes
        // resolve against the parent's LayoutParams type without adding the row. The explicit
        // addView that follows is the only attach.
        View root = inflater.inflate(R.layout.lay_widget_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayWidgetEditItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cbWidget;
            CustomCheckBox cbWidget = ViewBindings.findChildViewById(rootView, id);
            if (cbWidget == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new LayWidgetEditItemBinding((LinearLayout) rootView, cbWidget, tvCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
