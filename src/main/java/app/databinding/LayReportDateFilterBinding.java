/*
 * Binds lay_report_date_filter, a LinearLayout root containing a RecyclerView and an AppCompat
 * Toolbar. bind checks that both are present, recyclerView first, and packs them together with the
 * root. The holder only exposes the views; it sets no adapter, layout manager or menu.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayReportDateFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private LayReportDateFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayReportDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayReportDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout itself. The explicit addView
        // afterwards attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_report_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayReportDateFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If recyclerView is absent, toolbar is never looked up, so the message names
            // recyclerView even when both are missing.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The result is cast to the androidx.appcompat Toolbar. A view of another class under
            // this ID therefore throws ClassCastException, not the missing-ID exception.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayReportDateFilterBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // Builds the message from the ID of whichever lookup failed, recyclerView or toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
