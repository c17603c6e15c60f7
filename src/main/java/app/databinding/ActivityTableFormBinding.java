/*
 * Binds the activity_table_form layout, whose LinearLayout root holds a toolbar and a LinearLayout
 * form container. inflate builds the view tree and then calls bind, which finds both children by
 * ID and returns an instance only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityTableFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout formContainer;

    private ActivityTableFormBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout formContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.formContainer = formContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachment is done separately, so the
        // same path works with or without a container.
        View root = inflater.inflate(R.layout.activity_table_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. If toolbar is absent,
        // formContainer is never searched and the error names toolbar.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.formContainer;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Binding a view of another type
            // throws ClassCastException here rather than a missing-ID error.
            return new ActivityTableFormBinding((LinearLayout) rootView, toolbar, formContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
