/*
 * Binds the lay_alert_map_detail layout, a LinearLayout root holding a detail icon and five
 * TextViews for event time, location, extra info, sub info and comment. Either inflate overload
 * inflates the layout and passes it to bind, and a caller that already has the view can call bind
 * directly. bind looks up the six children in a fixed order. It returns a fully populated binding
 * or throws for the first child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayAlertMapDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDetailIcon;

    @NonNull
    public final TextView tvEventTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvExtraInfo;

    @NonNull
    public final TextView tvSubInfo;

    @NonNull
    public final TextView tvComment;

    private LayAlertMapDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetailIcon, @NonNull TextView tvEventTime, @NonNull TextView tvLocation, @NonNull TextView tvExtraInfo, @NonNull TextView tvSubInfo, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.ivDetailIcon = ivDetailIcon;
        this.tvEventTime = tvEventTime;
        this.tvLocation = tvLocation;
        this.tvExtraInfo = tvExtraInfo;
        this.tvSubInfo = tvSubInfo;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAlertMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so where the returned root goes is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAlertMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater. Attaching is handled by the check below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_alert_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAlertMapDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on break it identifies the view that failed. If
        // the icon and tvEventTime resolve but tvLocation does not, the message names tvLocation
        // and the last three lookups are skipped.
        missingId: {
            id = R.id.ivDetailIcon;
            ImageView ivDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailIcon == null) {
                break missingId;
            }

            id = R.id.tvEventTime;
            TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvExtraInfo;
            TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraInfo == null) {
                break missingId;
            }

            id = R.id.tvSubInfo;
            TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSubInfo == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            return new LayAlertMapDetailBinding((LinearLayout) rootView, ivDetailIcon, tvEventTime, tvLocation, tvExtraInfo, tvSubInfo, tvComment);
        }
        // getResourceName turns the integer ID into its package-qualified resource name, which
        // reads better in a crash report than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
