/*
 * Binds the panel_table_view layout, whose FrameLayout root holds one required FixTableLayout
 * child. The inflate overloads pass the new root to bind, which looks the child up by id and
 * throws if it is missing, so the fixTableLayout field is never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

public final class PanelTableViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FixTableLayout fixTableLayout;

    private PanelTableViewBinding(@NonNull FrameLayout rootView, @NonNull FixTableLayout fixTableLayout) {
        this.rootView = rootView;
        this.fixTableLayout = fixTableLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelTableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root instead of parent, while a non-null parent
        // still gives layout parameters; addView attaches it afterwards.
        View root = inflater.inflate(R.layout.panel_table_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelTableViewBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the root's children and their descendants; a null result
        // breaks to the throw below, and a view of another type under that id fails the assignment
        // with ClassCastException.
        missingId: {
            id = R.id.fixTableLayout;
            FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixTableLayout == null) {
                break missingId;
            }

            return new PanelTableViewBinding((FrameLayout) rootView, fixTableLayout);
        }
        // getResourceName yields the package:type/entry name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
