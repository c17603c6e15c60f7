/*
 * Binds the activity_soc layout: a Toolbar, a RecyclerView, and an included block under the
 * layNoData id, all under a LinearLayout root. bind finds the toolbar and list directly. For the
 * included block, it finds the root view and wraps it with NoDataBinding.bind. Callers therefore
 * reach the included views through the nested layNoData binding. Any id that cannot be found stops
 * bind with a NullPointerException that names it.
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

public final class ActivitySocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvSoc;

    /**
     * This field is a nested binding rather than a View. Views inside the included layout are
     * reached through it, and its root through its own getRoot.
     */
    @NonNull
    public final NoDataBinding layNoData;

    private ActivitySocBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvSoc, @NonNull NoDataBinding layNoData) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvSoc = rvSoc;
        this.layNoData = layNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with a null parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. The addView call below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_soc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rvSoc;
            RecyclerView rvSoc = ViewBindings.findChildViewById(rootView, id);
            if (rvSoc == null) {
                break missingId;
            }

            id = R.id.layNoData;
            // The included layout is found as a plain View so that NoDataBinding.bind can wrap it.
            // NoDataBinding.bind is reached only after toolbar and rvSoc have both been found.
            View layNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (layNoDataView == null) {
                break missingId;
            }
            NoDataBinding layNoData = NoDataBinding.bind(layNoDataView);

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivitySocBinding((LinearLayout) rootView, toolbar, rvSoc, layNoData);
        }
        // Only the three ids checked directly in this method can reach this message, and only the
        // first missing one is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
