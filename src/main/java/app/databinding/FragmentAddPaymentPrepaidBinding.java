/*
 * Binds the prepaid payment layout to eleven typed view fields plus its LinearLayout root. inflate
 * turns the layout resource into a view tree, optionally adds it to the caller's parent, and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and constructs
 * the binding only when every one is found; otherwise it throws, naming the first absent ID. All
 * fields are final and set once by the private constructor, so the binding only holds references
 * into the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The prepaid recharge form: for whom, payment method, objects, duration, payer and bill. */
public final class FragmentAddPaymentPrepaidBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it so callers can display or attach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView adminView;

    @NonNull
    public final ReportDetailTextView resellerView;

    @NonNull
    public final ReportDetailTextView companyView;

    @NonNull
    public final ReportDetailTextView vehicleView;

    @NonNull
    public final ReportDetailTextView vehicleCountView;

    @NonNull
    public final ReportDetailTextView durationView;

    @NonNull
    public final ReportDetailEditText nameInput;

    @NonNull
    public final ReportDetailEditText emailInput;

    @NonNull
    public final ReportDetailEditText mobileInput;

    @NonNull
    public final ReportDetailTextView billAmountView;

    @NonNull
    public final Button submitButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentAddPaymentPrepaidBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView adminView, @NonNull ReportDetailTextView resellerView, @NonNull ReportDetailTextView companyView, @NonNull ReportDetailTextView vehicleView, @NonNull ReportDetailTextView vehicleCountView, @NonNull ReportDetailTextView durationView, @NonNull ReportDetailEditText nameInput, @NonNull ReportDetailEditText emailInput, @NonNull ReportDetailEditText mobileInput, @NonNull ReportDetailTextView billAmountView, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.adminView = adminView;
        this.resellerView = resellerView;
        this.companyView = companyView;
        this.vehicleView = vehicleView;
        this.vehicleCountView = vehicleCountView;
        this.durationView = durationView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.billAmountView = billAmountView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with a null parent and attachToParent false, so
        // the returned root is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. The parent, if any, still
        // supplies layout params during inflation. With true, the inflater would return the
        // parent, so attaching is done separately and bind receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_add_payment_prepaid, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView, so callers
        // that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentPrepaidBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each successful lookup falls through to the next, and any null
        // breaks out to the error path below with id still set to the ID that failed. In this
        // order, a layout lacking both durationView and submitButton reports durationView, because
        // it is checked first.
        missingId: {
            id = R.id.adminView;
            ReportDetailTextView adminView = ViewBindings.findChildViewById(rootView, id);
            if (adminView == null) {
                break missingId;
            }

            id = R.id.resellerView;
            ReportDetailTextView resellerView = ViewBindings.findChildViewById(rootView, id);
            if (resellerView == null) {
                break missingId;
            }

            id = R.id.companyView;
            ReportDetailTextView companyView = ViewBindings.findChildViewById(rootView, id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.vehicleView;
            ReportDetailTextView vehicleView = ViewBindings.findChildViewById(rootView, id);
            if (vehicleView == null) {
                break missingId;
            }

            id = R.id.vehicleCountView;
            ReportDetailTextView vehicleCountView = ViewBindings.findChildViewById(rootView, id);
            if (vehicleCountView == null) {
                break missingId;
            }

            id = R.id.durationView;
            ReportDetailTextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }

            id = R.id.nameInput;
            ReportDetailEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.emailInput;
            ReportDetailEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            ReportDetailEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.billAmountView;
            ReportDetailTextView billAmountView = ViewBindings.findChildViewById(rootView, id);
            if (billAmountView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast of rootView to LinearLayout
            // throws ClassCastException if the given root is another view type.
            return new FragmentAddPaymentPrepaidBinding((LinearLayout) rootView, adminView, resellerView, companyView, vehicleView, vehicleCountView, durationView, nameInput, emailInput, mobileInput, billAmountView, submitButton);
        }
        // The message carries the resource name of the failing ID rather than its number, so the
        // missing view can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
