/*
 * Gives typed access to the dialog_option_menu layout: its LinearLayout root and three TextView
 * options, held in final fields so callers skip repeated lookups. Both inflate overloads end in
 * bind, which resolves the children by ID in a fixed order and only then calls the private
 * constructor. A child that cannot be found stops the walk with a NullPointerException naming its
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class DialogOptionMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dashboardOption;

    @NonNull
    public final TextView manageObjectOption;

    @NonNull
    public final TextView offlineDownloadOption;

    private DialogOptionMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardOption, @NonNull TextView manageObjectOption, @NonNull TextView offlineDownloadOption) {
        this.rootView = rootView;
        this.dashboardOption = dashboardOption;
        this.manageObjectOption = manageObjectOption;
        this.offlineDownloadOption = offlineDownloadOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so parent still shapes the layout params yet
        // the root, not the parent, is returned; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_option_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionMenuBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's ID;
        // reaching the return means all three views exist.
        missingId: {
            id = R.id.dashboardOption;
            TextView dashboardOption = ViewBindings.findChildViewById(rootView, id);
            if (dashboardOption == null) {
                break missingId;
            }

            id = R.id.manageObjectOption;
            TextView manageObjectOption = ViewBindings.findChildViewById(rootView, id);
            if (manageObjectOption == null) {
                break missingId;
            }

            id = R.id.offlineDownloadOption;
            TextView offlineDownloadOption = ViewBindings.findChildViewById(rootView, id);
            if (offlineDownloadOption == null) {
                break missingId;
            }

            return new DialogOptionMenuBinding((LinearLayout) rootView, dashboardOption, manageObjectOption, offlineDownloadOption);
        }
        // getResourceName gives the package:type/name form, so a missing manageObjectOption yields
        // a message ending in id/manageObjectOption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
