/*
 * Wraps the lay_widget_arrangement_item layout, a LinearLayout row holding the ivDrag image view
 * and the tvWidgetName text, so callers reach both views through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves each required child by id and either
 * returns a complete binding or throws. The constructor is private and only bind calls it, so no
 * instance exists with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayWidgetArrangementItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final TextView tvWidgetName;

    private LayWidgetArrangementItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrag, @NonNull TextView tvWidgetName) {
        this.rootView = rootView;
        this.ivDrag = ivDrag;
        this.tvWidgetName = tvWidgetName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayWidgetArrangementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayWidgetArrangementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params for
        // the root. Attaching is done below by addView, which means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.lay_widget_arrangement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayWidgetArrangementItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so on a break it names exactly the first missing
        // view. For example, if ivDrag is found but tvWidgetName is not, the exception reports
        // tvWidgetName.
        missingId: {
            id = R.id.ivDrag;
            ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.tvWidgetName;
            TextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetName == null) {
                break missingId;
            }

            return new LayWidgetArrangementItemBinding((LinearLayout) rootView, ivDrag, tvWidgetName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
