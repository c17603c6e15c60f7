/*
 * Binds the panel_no_data layout, whose FrameLayout root holds one required TextView,
 * progressView. Each inflate path hands the new root to bind, which finds that child and throws if
 * it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class PanelNoDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView progressView;

    private PanelNoDataBinding(@NonNull FrameLayout rootView, @NonNull TextView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root rather than parent, and a non-null parent
        // still supplies layout parameters; addView below does the attaching.
        View root = inflater.inflate(R.layout.panel_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelNoDataBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw after this block, so the binding is built only when
        // progressView is present; the root must be a FrameLayout for the cast.
        missingId: {
            id = R.id.progressView;
            TextView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            return new PanelNoDataBinding((FrameLayout) rootView, progressView);
        }
        // The resource name gives the full package:type/entry form, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
