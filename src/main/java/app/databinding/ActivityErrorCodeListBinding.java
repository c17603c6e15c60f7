/*
 * Binds the error code list layout, a toolbar over one list, to typed fields. inflate creates the
 * views, and bind checks that both children exist before wrapping the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityErrorCodeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView errorsRecycler;

    private ActivityErrorCodeListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView errorsRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.errorsRecycler = errorsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_error_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root, so the same checks run whether or not the view was
        // attached to a parent.
        return bind(root);
    }

    @NonNull
    public static ActivityErrorCodeListBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null leaves this block with id set to that view. Exactly one
        // missing view is named even if both are absent, and toolbar is checked first.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.errorsRecycler;
            RecyclerView errorsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (errorsRecycler == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityErrorCodeListBinding((LinearLayout) rootView, toolbar, errorsRecycler);
        }
        // If errorsRecycler is absent, id equals R.id.errorsRecycler, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
