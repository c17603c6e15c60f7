/*
 * Binds lay_stoppage_map_detail, a LinearLayout root with one ImageView, ivIcon, and six
 * TextViews: title, number, date/time, location, a duration label and the duration. Callers
 * inflate it or bind an existing view. bind walks the seven IDs in that fixed order and stops at
 * the first missing one; otherwise it returns a holder whose final fields stay pointed at those
 * views. The holder fills in no text or image.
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

public final class LayStoppageMapDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvDurationLabel;

    @NonNull
    public final TextView tvDuration;

    private LayStoppageMapDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvNumber, @NonNull TextView tvDateTime, @NonNull TextView tvLocation, @NonNull TextView tvDurationLabel, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvNumber = tvNumber;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
        this.tvDurationLabel = tvDurationLabel;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayStoppageMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayStoppageMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the LinearLayout that bind casts. The
        // explicit addView then attaches it when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_stoppage_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayStoppageMapDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivIcon is checked first and must be an ImageView. A view of another class under this
            // ID throws ClassCastException at the assignment, not the missing-ID exception.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // tvDurationLabel and tvDuration are separate views looked up by separate IDs, so a
            // layout with only one of them still fails bind.
            id = R.id.tvDurationLabel;
            TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // Seven views of two types go in lookup order. The six TextViews share a type, so
            // swapping any two of them here compiles but binds the wrong views.
            return new LayStoppageMapDetailBinding((LinearLayout) rootView, ivIcon, tvTitle, tvNumber, tvDateTime, tvLocation, tvDurationLabel, tvDuration);
        }
        // With seven lookups, the break can come from any of them, and id holds the last ID tried.
        // For example, it is R.id.tvLocation when the first four resolve and the fifth does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
