/*
 * Holds the two text views of the condition layout, fetched once from its LinearLayout root when
 * the binding is built. Since the constructor is private, inflate is the only way to get an
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** A schedule command's condition form: what it is for and, for a geofence condition, the geofences. */
public final class FragmentConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView tvConditionFor;

    @NonNull
    public final ReportDetailTextView tvGeofenceArea;

    private FragmentConditionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvConditionFor = rootView.findViewById(R.id.tvConditionFor);
        this.tvGeofenceArea = rootView.findViewById(R.id.tvGeofenceArea);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so parent only supplies the
        // root's layout params. Attaching, when asked for, is done by the explicit addView.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_condition, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentConditionBinding(root);
    }
}
