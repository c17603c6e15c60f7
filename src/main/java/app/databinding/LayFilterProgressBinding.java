/*
 * Wraps the progress layout, whose root is a FrameLayout holding one ProgressBar, and gives typed
 * access to both views. Both inflate overloads end in bind, and a view that is already inflated
 * can be passed to bind directly. bind looks up the child by ID and builds the instance only when
 * that child is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayFilterProgressBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so an instance exists only after bind has found the ProgressBar.
     */
    private LayFilterProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFilterProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the view gets no layout parameters from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayFilterProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only for layout
        // parameters; the view is added afterwards, and only when asked. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.lay_filter_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFilterProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path while id still holds the
        // ID that was not found.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayFilterProgressBinding((FrameLayout) rootView, progressBar);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // local variable may share the label's name because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
