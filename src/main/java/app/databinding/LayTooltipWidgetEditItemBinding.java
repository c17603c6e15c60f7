/*
 * Binds the tooltip widget edit item layout: a LinearLayout root with one required checkbox.
 * Callers get the holder from inflate or bind and use cbCategory to read or set the checked state
 * and to attach listeners. bind throws rather than return a holder without the checkbox.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayTooltipWidgetEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbCategory;

    private LayTooltipWidgetEditItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbCategory) {
        this.rootView = rootView;
        this.cbCategory = cbCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTooltipWidgetEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTooltipWidgetEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent for layout params only; it is added to parent below,
        // and only when attachToParent is true. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_tooltip_widget_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTooltipWidgetEditItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, past the return, to the throw that reports the
        // missing checkbox ID.
        missingId: {
            id = R.id.cbCategory;
            AppCompatCheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
            if (cbCategory == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new LayTooltipWidgetEditItemBinding((LinearLayout) rootView, cbCategory);
        }
        // getResourceName supplies a readable ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
