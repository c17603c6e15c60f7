/*
 * Binds the lay_announcement_item layout, a LinearLayout root with an announcement TextView and a
 * mark-as-read Button. Every inflation path ends in bind. bind requires both children,
 * tvAnnouncement first and btnMarkAsRead second, before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayAnnouncementItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnnouncement;

    /**
     * Public and final, so the reference cannot be replaced; this class sets no listener or text
     * on it.
     */
    @NonNull
    public final Button btnMarkAsRead;

    private LayAnnouncementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnnouncement, @NonNull Button btnMarkAsRead) {
        this.rootView = rootView;
        this.tvAnnouncement = tvAnnouncement;
        this.btnMarkAsRead = btnMarkAsRead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment happens only through the addView call below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_announcement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnnouncementItemBinding bind(@NonNull View rootView) {
        int id;
        // If tvAnnouncement is absent, the block exits before btnMarkAsRead is searched and the
        // error names tvAnnouncement; the constructor runs only when both exist.
        missingId: {
            id = R.id.tvAnnouncement;
            TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.btnMarkAsRead;
            Button btnMarkAsRead = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkAsRead == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayAnnouncementItemBinding((LinearLayout) rootView, tvAnnouncement, btnMarkAsRead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
