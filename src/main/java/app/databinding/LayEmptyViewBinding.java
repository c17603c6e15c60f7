/*
 * Binds the lay_empty_view layout: a FrameLayout root containing a LinearLayout, llEmptyView, and
 * a text view, emptyView. The inflate overloads load the layout and pass its root to bind. bind
 * resolves both views by ID in that order and builds the binding, or throws a NullPointerException
 * naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayEmptyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as LinearLayout; a view with this ID of another class makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final TextView emptyView;

    private LayEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmptyView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.llEmptyView = llEmptyView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. With attachToParent true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.lay_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // The break skips the return and leaves id set to the view that was null. For example, it
        // names emptyView when llEmptyView was found but emptyView was not.
        missingId: {
            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new LayEmptyViewBinding((FrameLayout) rootView, llEmptyView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
