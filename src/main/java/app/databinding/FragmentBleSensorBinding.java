/*
 * Binds a scrollable form with a report-detail edit text and a report-detail radio button under a
 * NestedScrollView root. The only inflate overload takes a parent and an attach flag. It inflates
 * fragment_ble_sensor and passes the root to bind, which finds both children or throws naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class FragmentBleSensorBinding implements ViewBinding {
    private final NestedScrollView root;
    public final ReportDetailEditText rdEtMilivolt;
    public final ReportDetailRadioButton rdRbPostStatus;
    private FragmentBleSensorBinding(@NonNull NestedScrollView root, @NonNull ReportDetailEditText rdEtMilivolt, @NonNull ReportDetailRadioButton rdRbPostStatus) {
        this.root = root;
        this.rdEtMilivolt = rdEtMilivolt;
        this.rdRbPostStatus = rdRbPostStatus;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBleSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // addView then attaches it only when attachToParent is true, so the parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_ble_sensor, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBleSensorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order. If rdEtMilivolt is missing, control breaks with id set to
        // rdEtMilivolt, and rdRbPostStatus is never checked, even if it is also missing.
        missingId: {
            id = R.id.rdEtMilivolt;
            ReportDetailEditText rdEtMilivolt = ViewBindings.findChildViewById(rootView, R.id.rdEtMilivolt);
            if (rdEtMilivolt == null) {
                break missingId;
            }

            id = R.id.rdRbPostStatus;
            ReportDetailRadioButton rdRbPostStatus = ViewBindings.findChildViewById(rootView, R.id.rdRbPostStatus);
            if (rdRbPostStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a NestedScrollView.
            return new FragmentBleSensorBinding((NestedScrollView) rootView, rdEtMilivolt, rdRbPostStatus);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
