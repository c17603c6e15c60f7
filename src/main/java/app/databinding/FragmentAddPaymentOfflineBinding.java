/*
 * Binds the fragment_add_payment_offline form to typed fields: one nested toolbar binding, text
 * and edit rows, and a submit button. inflate builds the view tree and hands it to bind, which can
 * also be called on an existing root. bind resolves seventeen required children in the same order
 * as the fields, not in id order, and wraps only the toolbar in a nested binding. It throws a
 * NullPointerException naming the first missing id. The ReportDetailTextView and
 * ReportDetailEditText fields come from an external component package, and this class only locates
 * them and sets no content.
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

/** The offline payment form: for whom, payment method and its bank or cheque details, objects, duration, payer and bill. */
public final class FragmentAddPaymentOfflineBinding implements ViewBinding {
    /**
     * Root of the form. bind casts the supplied view to LinearLayout, so a different root type
     * ends in a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the view with id layoutToolbar, not toolbarLayout as in the filter
     * bindings, so the layout must use this id.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    /**
     * tvAdmin, tvReseller and tvCompany are three separate required lookups. All three must exist
     * in the layout for bind to succeed.
     */
    @NonNull
    public final ReportDetailTextView tvAdmin;

    @NonNull
    public final ReportDetailTextView tvReseller;

    @NonNull
    public final ReportDetailTextView tvCompany;

    @NonNull
    public final ReportDetailTextView tvPaymentMethod;

    /**
     * etReferenceNo, etBankName, etChequeNo and tvChequeDate are each required by bind. The layout
     * must contain every one of them whichever payment method is chosen.
     */
    @NonNull
    public final ReportDetailEditText etReferenceNo;

    @NonNull
    public final ReportDetailEditText etBankName;

    @NonNull
    public final ReportDetailEditText etChequeNo;

    @NonNull
    public final ReportDetailTextView tvChequeDate;

    @NonNull
    public final ReportDetailTextView tvVehicle;

    @NonNull
    public final ReportDetailTextView tvDuration;

    @NonNull
    public final ReportDetailEditText etName;

    @NonNull
    public final ReportDetailEditText etEmail;

    @NonNull
    public final ReportDetailEditText etMobile;

    @NonNull
    public final ReportDetailEditText etAdditionalInfo;

    @NonNull
    public final ReportDetailTextView tvBillAmount;

    /**
     * The lookup is generic, so a view with this id that is not a Button fails at the assignment
     * in bind with a ClassCastException.
     */
    @NonNull
    public final Button btnSubmit;

    /**
     * Parameters follow the field order, which is also the lookup order in bind.
     */
    private FragmentAddPaymentOfflineBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding layoutToolbar, @NonNull ReportDetailTextView tvAdmin, @NonNull ReportDetailTextView tvReseller, @NonNull ReportDetailTextView tvCompany, @NonNull ReportDetailTextView tvPaymentMethod, @NonNull ReportDetailEditText etReferenceNo, @NonNull ReportDetailEditText etBankName, @NonNull ReportDetailEditText etChequeNo, @NonNull ReportDetailTextView tvChequeDate, @NonNull ReportDetailTextView tvVehicle, @NonNull ReportDetailTextView tvDuration, @NonNull ReportDetailEditText etName, @NonNull ReportDetailEditText etEmail, @NonNull ReportDetailEditText etMobile, @NonNull ReportDetailEditText etAdditionalInfo, @NonNull ReportDetailTextView tvBillAmount, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.tvAdmin = tvAdmin;
        this.tvReseller = tvReseller;
        this.tvCompany = tvCompany;
        this.tvPaymentMethod = tvPaymentMethod;
        this.etReferenceNo = etReferenceNo;
        this.etBankName = etBankName;
        this.etChequeNo = etChequeNo;
        this.tvChequeDate = tvChequeDate;
        this.tvVehicle = tvVehicle;
        this.tvDuration = tvDuration;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etAdditionalInfo = etAdditionalInfo;
        this.tvBillAmount = tvBillAmount;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false: detached, with no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater attaching, so parent only provides layout params. A true
        // attachToParent needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_add_payment_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentOfflineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups follow the field order rather than id order. The toolbar binding is created
            // immediately after its view is found, before the remaining sixteen lookups.
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.tvAdmin;
            ReportDetailTextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin == null) {
                break missingId;
            }

            id = R.id.tvReseller;
            ReportDetailTextView tvReseller = ViewBindings.findChildViewById(rootView, id);
            if (tvReseller == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            ReportDetailTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            ReportDetailTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            // From here the bank and cheque inputs are looked up one after another. A gap in any
            // of them stops bind before the object and payer rows are reached.
            id = R.id.etReferenceNo;
            ReportDetailEditText etReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (etReferenceNo == null) {
                break missingId;
            }

            id = R.id.etBankName;
            ReportDetailEditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.etChequeNo;
            ReportDetailEditText etChequeNo = ViewBindings.findChildViewById(rootView, id);
            if (etChequeNo == null) {
                break missingId;
            }

            id = R.id.tvChequeDate;
            ReportDetailTextView tvChequeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeDate == null) {
                break missingId;
            }

            id = R.id.tvVehicle;
            ReportDetailTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicle == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            ReportDetailTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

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

            id = R.id.etMobile;
            ReportDetailEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etAdditionalInfo;
            ReportDetailEditText etAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (etAdditionalInfo == null) {
                break missingId;
            }

            // tvBillAmount and btnSubmit are the last two lookups, so they are checked only after
            // every earlier view resolved.
            id = R.id.tvBillAmount;
            ReportDetailTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups succeed. The root cast is the final point
            // where bind can fail.
            return new FragmentAddPaymentOfflineBinding((LinearLayout) rootView, binding_layoutToolbar, tvAdmin, tvReseller, tvCompany, tvPaymentMethod, etReferenceNo, etBankName, etChequeNo, tvChequeDate, tvVehicle, tvDuration, etName, etEmail, etMobile, etAdditionalInfo, tvBillAmount, btnSubmit);
        }
        // Example: if etChequeNo is absent, the seven lookups before it succeed and the message
        // names etChequeNo. Later views such as tvBillAmount are never checked, so each failing
        // call reports a single missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
