/*
 * Binds the expense detail form, whose eighteen child views are report detail components: ten
 * ReportDetailTextView, seven ReportDetailEditText and one ReportDetailRadioButton. inflate builds
 * the tree and passes its root to bind. bind looks up every child in field order, stops at the
 * first one not found and throws naming it, and otherwise hands all of them to the private
 * constructor. The binding only holds references; reading or filling the form happens through the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ActivityExpenseDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are final and set once in the constructor, so one binding always refers to the same
     * views; a fresh inflate yields a new binding.
     */
    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailTextView rdTvBranch;

    @NonNull
    public final ReportDetailTextView rdTvObject;

    /**
     * This is the only radio button component. Its lookup in bind is typed as
     * ReportDetailRadioButton, so a view with this ID but of another class fails with
     * ClassCastException.
     */
    @NonNull
    public final ReportDetailRadioButton rdRbCategory;

    @NonNull
    public final ReportDetailTextView rdTvExpenseType;

    @NonNull
    public final ReportDetailTextView rdTvExpenseSubType;

    @NonNull
    public final ReportDetailTextView rdTvDate;

    @NonNull
    public final ReportDetailTextView rdTvToDate;

    /**
     * This is the first of the edit text components. The edit texts are interleaved with the text
     * views rather than grouped, in the same order used by bind and the constructor.
     */
    @NonNull
    public final ReportDetailEditText rdEtAmount;

    @NonNull
    public final ReportDetailEditText rdEtFilledLiter;

    @NonNull
    public final ReportDetailTextView rdTvFuelSource;

    @NonNull
    public final ReportDetailTextView rdTvFuelType;

    @NonNull
    public final ReportDetailEditText rdEtOdometer;

    @NonNull
    public final ReportDetailEditText rdEtEngineHour;

    @NonNull
    public final ReportDetailEditText rdEtLocationAddress;

    @NonNull
    public final ReportDetailEditText rdEtReferenceNumber;

    @NonNull
    public final ReportDetailEditText rdEtDescription;

    /**
     * Declared last and looked up last, so a missing attachment view is reported only when all
     * seventeen others exist.
     */
    @NonNull
    public final ReportDetailTextView rdTvAttachment;

    /**
     * Takes all eighteen views by position. Most parameters share one of two types, so swapping
     * arguments in bind's call compiles silently and binds a field to the wrong view.
     */
    private ActivityExpenseDetailBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvBranch, @NonNull ReportDetailTextView rdTvObject, @NonNull ReportDetailRadioButton rdRbCategory, @NonNull ReportDetailTextView rdTvExpenseType, @NonNull ReportDetailTextView rdTvExpenseSubType, @NonNull ReportDetailTextView rdTvDate, @NonNull ReportDetailTextView rdTvToDate, @NonNull ReportDetailEditText rdEtAmount, @NonNull ReportDetailEditText rdEtFilledLiter, @NonNull ReportDetailTextView rdTvFuelSource, @NonNull ReportDetailTextView rdTvFuelType, @NonNull ReportDetailEditText rdEtOdometer, @NonNull ReportDetailEditText rdEtEngineHour, @NonNull ReportDetailEditText rdEtLocationAddress, @NonNull ReportDetailEditText rdEtReferenceNumber, @NonNull ReportDetailEditText rdEtDescription, @NonNull ReportDetailTextView rdTvAttachment) {
        this.rootView = rootView;
        this.rdTvCompany = rdTvCompany;
        this.rdTvBranch = rdTvBranch;
        this.rdTvObject = rdTvObject;
        this.rdRbCategory = rdRbCategory;
        this.rdTvExpenseType = rdTvExpenseType;
        this.rdTvExpenseSubType = rdTvExpenseSubType;
        this.rdTvDate = rdTvDate;
        this.rdTvToDate = rdTvToDate;
        this.rdEtAmount = rdEtAmount;
        this.rdEtFilledLiter = rdEtFilledLiter;
        this.rdTvFuelSource = rdTvFuelSource;
        this.rdTvFuelType = rdTvFuelType;
        this.rdEtOdometer = rdEtOdometer;
        this.rdEtEngineHour = rdEtEngineHour;
        this.rdEtLocationAddress = rdEtLocationAddress;
        this.rdEtReferenceNumber = rdEtReferenceNumber;
        this.rdEtDescription = rdEtDescription;
        this.rdTvAttachment = rdTvAttachment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the layout root for bind; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_expense_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpenseDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each block assigns id, looks the view up and breaks on null. After a break, id
        // identifies the first missing view, and the lookups after it never run.
        missingId: {
            id = R.id.rdTvCompany;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view found with the right ID but a different class throws
            // ClassCastException instead of being reported missing.
            ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rdTvCompany == null) {
                break missingId;
            }

            id = R.id.rdTvBranch;
            ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, id);
            if (rdTvBranch == null) {
                break missingId;
            }

            id = R.id.rdTvObject;
            ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
            if (rdTvObject == null) {
                break missingId;
            }

            id = R.id.rdRbCategory;
            ReportDetailRadioButton rdRbCategory = ViewBindings.findChildViewById(rootView, id);
            if (rdRbCategory == null) {
                break missingId;
            }

            id = R.id.rdTvExpenseType;
            ReportDetailTextView rdTvExpenseType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvExpenseType == null) {
                break missingId;
            }

            id = R.id.rdTvExpenseSubType;
            ReportDetailTextView rdTvExpenseSubType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvExpenseSubType == null) {
                break missingId;
            }

            id = R.id.rdTvDate;
            ReportDetailTextView rdTvDate = ViewBindings.findChildViewById(rootView, id);
            if (rdTvDate == null) {
                break missingId;
            }

            id = R.id.rdTvToDate;
            ReportDetailTextView rdTvToDate = ViewBindings.findChildViewById(rootView, id);
            if (rdTvToDate == null) {
                break missingId;
            }

            // From here the lookups alternate between edit text and text view components. The
            // variable's declared type decides the cast, so it must match the field type.
            id = R.id.rdEtAmount;
            ReportDetailEditText rdEtAmount = ViewBindings.findChildViewById(rootView, id);
            if (rdEtAmount == null) {
                break missingId;
            }

            id = R.id.rdEtFilledLiter;
            ReportDetailEditText rdEtFilledLiter = ViewBindings.findChildViewById(rootView, id);
            if (rdEtFilledLiter == null) {
                break missingId;
            }

            id = R.id.rdTvFuelSource;
            ReportDetailTextView rdTvFuelSource = ViewBindings.findChildViewById(rootView, id);
            if (rdTvFuelSource == null) {
                break missingId;
            }

            id = R.id.rdTvFuelType;
            ReportDetailTextView rdTvFuelType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvFuelType == null) {
                break missingId;
            }

            id = R.id.rdEtOdometer;
            ReportDetailEditText rdEtOdometer = ViewBindings.findChildViewById(rootView, id);
            if (rdEtOdometer == null) {
                break missingId;
            }

            id = R.id.rdEtEngineHour;
            ReportDetailEditText rdEtEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (rdEtEngineHour == null) {
                break missingId;
            }

            id = R.id.rdEtLocationAddress;
            ReportDetailEditText rdEtLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (rdEtLocationAddress == null) {
                break missingId;
            }

            id = R.id.rdEtReferenceNumber;
            ReportDetailEditText rdEtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (rdEtReferenceNumber == null) {
                break missingId;
            }

            id = R.id.rdEtDescription;
            ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDescription == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all eighteen views were
            // found.
            id = R.id.rdTvAttachment;
            ReportDetailTextView rdTvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAttachment == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityExpenseDetailBinding((LinearLayout) rootView, rdTvCompany, rdTvBranch, rdTvObject, rdRbCategory, rdTvExpenseType, rdTvExpenseSubType, rdTvDate, rdTvToDate, rdEtAmount, rdEtFilledLiter, rdTvFuelSource, rdTvFuelType, rdEtOdometer, rdEtEngineHour, rdEtLocationAddress, rdEtReferenceNumber, rdEtDescription, rdTvAttachment);
        }
        // For example, with every view present except rdEtOdometer, id holds R.id.rdEtOdometer.
        // The twelve earlier lookups succeeded, the five after it were skipped, and the message
        // carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
