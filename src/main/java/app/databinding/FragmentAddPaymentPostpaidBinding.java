/*
 * Binds the post-paid payment layout to six typed view fields under a LinearLayout root. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by ID and builds the binding only if all six are present;
 * otherwise it throws. The binding keeps no state beyond final view references set once in the
 * private constructor, so callers can get an instance only through inflate or bind.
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

/** The post-paid bill form: payer, bill amount, payment gateway and pay. */
public final class FragmentAddPaymentPostpaidBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot. bind casts the root it is given to
     * LinearLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText etName;

    @NonNull
    public final ReportDetailEditText etEmail;

    @NonNull
    public final ReportDetailEditText etMobileNo;

    @NonNull
    public final ReportDetailTextView tvBillAmount;

    @NonNull
    public final ReportDetailTextView tvPaymentGateway;

    @NonNull
    public final Button btnPay;

    private FragmentAddPaymentPostpaidBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailEditText etName, @NonNull ReportDetailEditText etEmail, @NonNull ReportDetailEditText etMobileNo, @NonNull ReportDetailTextView tvBillAmount, @NonNull ReportDetailTextView tvPaymentGateway, @NonNull Button btnPay) {
        this.rootView = rootView;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etMobileNo = etMobileNo;
        this.tvBillAmount = tvBillAmount;
        this.tvPaymentGateway = tvPaymentGateway;
        this.btnPay = btnPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the layout is inflated without a parent's layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it, while attaching is done below by addView. When attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_add_payment_postpaid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentPostpaidBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is absent the break leaves id
        // holding the first missing one in this order. For example, the message names btnPay if
        // the five views before it are all found.
        missingId: {
            id = R.id.etName;
            ReportDetailEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etEmail;
            ReportDetailEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etMobileNo;
            ReportDetailEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNo == null) {
                break missingId;
            }

            id = R.id.tvBillAmount;
            ReportDetailTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tvPaymentGateway;
            ReportDetailTextView tvPaymentGateway = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentGateway == null) {
                break missingId;
            }

            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            return new FragmentAddPaymentPostpaidBinding((LinearLayout) rootView, etName, etEmail, etMobileNo, tvBillAmount, tvPaymentGateway, btnPay);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // exception ends bind, so no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
