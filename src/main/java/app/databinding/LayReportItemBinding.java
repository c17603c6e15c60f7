/*
 * Wraps lay_report_item, whose root view is itself the only TextView, so the same object serves as
 * both the root and tvReportName.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

public final class LayReportItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvReportName;

    private LayReportItemBinding(@NonNull TextView rootView, @NonNull TextView tvReportName) {
        this.rootView = rootView;
        this.tvReportName = tvReportName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.lay_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayReportItemBinding bind(@NonNull View rootView) {
        // No ID lookup is done, so bind cannot fail on a missing child. It casts the root to
        // TextView for both fields and throws ClassCastException if the root is any other kind of
        // view.
        return new LayReportItemBinding((TextView) rootView, (TextView) rootView);
    }
}
