/*
 * Binds the DTC error detail layout, exposing its toolbar and two lists as fields. inflate creates
 * the views and passes the root to bind. bind looks up each required child and either builds the
 * binding or throws, naming the first view it could not find.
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

public final class ActivityDtcErrorDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvSymptoms;

    @NonNull
    public final RecyclerView rvCauses;

    private ActivityDtcErrorDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvSymptoms, @NonNull RecyclerView rvCauses) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvSymptoms = rvSymptoms;
        this.rvCauses = rvCauses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dtc_error_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDtcErrorDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so a break out of this block leaves id
        // naming the missing view. Views are checked in the order toolbar, rvSymptoms, rvCauses,
        // and the ones after a missing view are never looked up.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rvSymptoms;
            RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (rvSymptoms == null) {
                break missingId;
            }

            id = R.id.rvCauses;
            RecyclerView rvCauses = ViewBindings.findChildViewById(rootView, id);
            if (rvCauses == null) {
                break missingId;
            }

            return new ActivityDtcErrorDetailBinding((LinearLayout) rootView, toolbar, rvSymptoms, rvCauses);
        }
        // For example, if toolbar is found but rvSymptoms is not, id still holds R.id.rvSymptoms,
        // and the message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
