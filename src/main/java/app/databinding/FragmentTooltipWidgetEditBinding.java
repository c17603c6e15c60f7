/*
 * Binds the tooltip widget edit layout: an AppCompatTextView arrangeButton and a RecyclerView.
 * inflate creates the tree, and bind resolves both children in that order. The binding is built
 * only when each child is present; otherwise bind throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentTooltipWidgetEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatTextView, so the view under this id must be that class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView arrangeButton;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentTooltipWidgetEditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView arrangeButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.arrangeButton = arrangeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTooltipWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTooltipWidgetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false in every case; a true attachToParent is
        // applied afterwards by addView.
        View root = inflater.inflate(R.layout.fragment_tooltip_widget_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTooltipWidgetEditBinding bind(@NonNull View rootView) {
        int id;
        // If arrangeButton is absent, the block exits at once, so recyclerView is not searched and
        // the message names arrangeButton.
        missingId: {
            id = R.id.arrangeButton;
            AppCompatTextView arrangeButton = ViewBindings.findChildViewById(rootView, id);
            if (arrangeButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTooltipWidgetEditBinding((LinearLayout) rootView, arrangeButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
