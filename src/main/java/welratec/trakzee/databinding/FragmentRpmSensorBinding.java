/*
 * Gives typed access to three ReportDetailEditText inputs in a LinearLayout root. Instances come
 * only from inflate, which passes the new tree to the private constructor for findViewById
 * lookups.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

/** An RPM sensor calibration: factor, from and to. */
public final class FragmentRpmSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText rpmFactorInput;

    @NonNull
    public final ReportDetailEditText rpmFromInput;

    @NonNull
    public final ReportDetailEditText rpmToInput;

    /**
     * Fields are filled by findViewById on the root, which searches the root and its whole
     * subtree. No separate bind step exists to run these lookups on a view inflated elsewhere.
     */
    private FragmentRpmSensorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.rpmFactorInput = rootView.findViewById(R.id.rpmFactorInput);
        this.rpmFromInput = rootView.findViewById(R.id.rpmFromInput);
        this.rpmToInput = rootView.findViewById(R.id.rpmToInput);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRpmSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_rpm_sensor, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new FragmentRpmSensorBinding((LinearLayout) root);
    }
}
