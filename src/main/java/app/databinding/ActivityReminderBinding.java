/*
 * Wraps the activity_reminder layout, whose LinearLayout root has no child views bound by id. Both
 * inflate overloads end in bind, which does no lookups and only casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

public final class ActivityReminderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityReminderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderBinding bind(@NonNull View rootView) {
        // No ids are checked here, so this bind never throws the missing-view error. A root that
        // is not a LinearLayout throws ClassCastException instead.
        return new ActivityReminderBinding((LinearLayout) rootView);
    }
}
