/*
 * Binds the lay_filter_loading layout, a FrameLayout root with one text view, loadingView.
 * Inflating loads the layout and calls bind. bind returns a binding when loadingView is found and
 * otherwise throws a NullPointerException naming it.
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

public final class LayFilterLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView loadingView;

    private LayFilterLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFilterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayFilterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned View is the layout root. Attaching then happens
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_filter_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFilterLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one required view, so any break out of this block means loadingView was null.
            id = R.id.loadingView;
            TextView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new LayFilterLoadingBinding((FrameLayout) rootView, loadingView);
        }
        // getResourceName turns the numeric id into a name ending in id/loadingView for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
