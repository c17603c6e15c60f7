/*
 * Binds the full-screen filter dialog layout: an apply button, a LinearLayout container and three
 * switches. inflate loads R.layout.dialog_full_screen_filter and passes the root to bind. bind
 * finds the five children in order and throws with the resource name of the first one it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class DialogFullScreenFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    /**
     * Looked up as a LinearLayout, so the view with ID layoutItems must be one.
     */
    @NonNull
    public final LinearLayout layoutItems;

    @NonNull
    public final SwitchCompat swCluster;

    @NonNull
    public final SwitchCompat swLabel;

    @NonNull
    public final SwitchCompat swTodayPath;

    /**
     * Private, and reached only from bind after all five lookups succeed.
     */
    private DialogFullScreenFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull LinearLayout layoutItems, @NonNull SwitchCompat swCluster, @NonNull SwitchCompat swLabel, @NonNull SwitchCompat swTodayPath) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.layoutItems = layoutItems;
        this.swCluster = swCluster;
        this.swLabel = swLabel;
        this.swTodayPath = swTodayPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullScreenFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullScreenFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view to parent only when asked, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_full_screen_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullScreenFilterBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so the throw after the block can name it.
        int id;
        // Breaking out on the first null skips the remaining lookups. With btnApply missing, the
        // switches are never searched.
        missingId: {
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.layoutItems;
            LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.swCluster;
            SwitchCompat swCluster = ViewBindings.findChildViewById(rootView, id);
            if (swCluster == null) {
                break missingId;
            }

            id = R.id.swLabel;
            SwitchCompat swLabel = ViewBindings.findChildViewById(rootView, id);
            if (swLabel == null) {
                break missingId;
            }

            id = R.id.swTodayPath;
            SwitchCompat swTodayPath = ViewBindings.findChildViewById(rootView, id);
            if (swTodayPath == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogFullScreenFilterBinding((LinearLayout) rootView, btnApply, layoutItems, swCluster, swLabel, swTodayPath);
        }
        // Gives the resource name of the missing view for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
