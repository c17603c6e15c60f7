/*
 * Binds the fragment_add_reminder layout to seventeen typed view fields under a LinearLayout root.
 * Creation runs one way: inflate builds the tree from the layout resource and optionally adds it
 * to a parent, then bind looks up every required child by ID in declaration order. Only when all
 * are found does bind call the private constructor, which stores each reference once in a final
 * field; the first absent ID instead aborts with an exception naming it. Callers then read the
 * public fields and getRoot without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Holds direct references to the form's views so code can read and set them without repeated
 * lookups. Because the constructor is private, instances exist only through inflate or bind.
 */
public final class FragmentAddReminderBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the supplied root to LinearLayout, so only a layout
     * whose root has that type can be bound.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the root like every other field, so this ScrollView is a distinct descendant and
     * not the LinearLayout root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ReportDetailTextView adminField;

    @NonNull
    public final ReportDetailTextView resellerField;

    @NonNull
    public final ReportDetailTextView companyField;

    @NonNull
    public final ReportDetailTextView reminderTypeField;

    @NonNull
    public final ReportDetailTextView basedOnField;

    @NonNull
    public final ReportDetailEditText repeatEveryMonthField;

    @NonNull
    public final ReportDetailEditText notifyBeforeDaysField;

    @NonNull
    public final ReportDetailEditText repeatEveryDistanceField;

    @NonNull
    public final ReportDetailEditText notifyBeforeDistanceField;

    @NonNull
    public final ReportDetailEditText repeatEveryHourField;

    @NonNull
    public final ReportDetailEditText notifyBeforeEngineHourField;

    @NonNull
    public final ReportDetailTextView vehicleField;

    @NonNull
    public final ReportDetailCheckBox actionCheckBox;

    @NonNull
    public final ReportDetailTextView smsField;

    @NonNull
    public final ReportDetailTextView emailField;

    @NonNull
    public final ReportDetailTextView userField;

    /**
     * Takes every view already resolved by bind. Each argument is non-null because bind exits
     * before this call if any lookup returned null.
     */
    private FragmentAddReminderBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull ReportDetailTextView adminField, @NonNull ReportDetailTextView resellerField, @NonNull ReportDetailTextView companyField, @NonNull ReportDetailTextView reminderTypeField, @NonNull ReportDetailTextView basedOnField, @NonNull ReportDetailEditText repeatEveryMonthField, @NonNull ReportDetailEditText notifyBeforeDaysField, @NonNull ReportDetailEditText repeatEveryDistanceField, @NonNull ReportDetailEditText notifyBeforeDistanceField, @NonNull ReportDetailEditText repeatEveryHourField, @NonNull ReportDetailEditText notifyBeforeEngineHourField, @NonNull ReportDetailTextView vehicleField, @NonNull ReportDetailCheckBox actionCheckBox, @NonNull ReportDetailTextView smsField, @NonNull ReportDetailTextView emailField, @NonNull ReportDetailTextView userField) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.adminField = adminField;
        this.resellerField = resellerField;
        this.companyField = companyField;
        this.reminderTypeField = reminderTypeField;
        this.basedOnField = basedOnField;
        this.repeatEveryMonthField = repeatEveryMonthField;
        this.notifyBeforeDaysField = notifyBeforeDaysField;
        this.repeatEveryDistanceField = repeatEveryDistanceField;
        this.notifyBeforeDistanceField = notifyBeforeDistanceField;
        this.repeatEveryHourField = repeatEveryHourField;
        this.notifyBeforeEngineHourField = notifyBeforeEngineHourField;
        this.vehicleField = vehicleField;
        this.actionCheckBox = actionCheckBox;
        this.smsField = smsField;
        this.emailField = emailField;
        this.userField = userField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach, so the returned root
        // belongs to no view group until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false, because with true the inflater would return
        // the parent instead of the new root, and bind would then search and cast the wrong view.
        // The parent, when given, still lends its layout params.
        View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing, the exception comes after the
        // root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAddReminderBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id at the failing ID. Views
        // are checked in field order from scrollView to userField, so the reported ID is the
        // earliest absent one; for example, if only smsField and userField are missing, smsField
        // is named.
        missingId: {
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.adminField;
            ReportDetailTextView adminField = ViewBindings.findChildViewById(rootView, id);
            if (adminField == null) {
                break missingId;
            }

            id = R.id.resellerField;
            ReportDetailTextView resellerField = ViewBindings.findChildViewById(rootView, id);
            if (resellerField == null) {
                break missingId;
            }

            id = R.id.companyField;
            ReportDetailTextView companyField = ViewBindings.findChildViewById(rootView, id);
            if (companyField == null) {
                break missingId;
            }

            id = R.id.reminderTypeField;
            ReportDetailTextView reminderTypeField = ViewBindings.findChildViewById(rootView, id);
            if (reminderTypeField == null) {
                break missingId;
            }

            id = R.id.basedOnField;
            ReportDetailTextView basedOnField = ViewBindings.findChildViewById(rootView, id);
            if (basedOnField == null) {
                break missingId;
            }

            id = R.id.repeatEveryMonthField;
            ReportDetailEditText repeatEveryMonthField = ViewBindings.findChildViewById(rootView, id);
            if (repeatEveryMonthField == null) {
                break missingId;
            }

            id = R.id.notifyBeforeDaysField;
            ReportDetailEditText notifyBeforeDaysField = ViewBindings.findChildViewById(rootView, id);
            if (notifyBeforeDaysField == null) {
                break missingId;
            }

            id = R.id.repeatEveryDistanceField;
            ReportDetailEditText repeatEveryDistanceField = ViewBindings.findChildViewById(rootView, id);
            if (repeatEveryDistanceField == null) {
                break missingId;
            }

            id = R.id.notifyBeforeDistanceField;
            ReportDetailEditText notifyBeforeDistanceField = ViewBindings.findChildViewById(rootView, id);
            if (notifyBeforeDistanceField == null) {
                break missingId;
            }

            id = R.id.repeatEveryHourField;
            ReportDetailEditText repeatEveryHourField = ViewBindings.findChildViewById(rootView, id);
            if (repeatEveryHourField == null) {
                break missingId;
            }

            id = R.id.notifyBeforeEngineHourField;
            ReportDetailEditText notifyBeforeEngineHourField = ViewBindings.findChildViewById(rootView, id);
            if (notifyBeforeEngineHourField == null) {
                break missingId;
            }

            id = R.id.vehicleField;
            ReportDetailTextView vehicleField = ViewBindings.findChildViewById(rootView, id);
            if (vehicleField == null) {
                break missingId;
            }

            // The check box uses the same lookup as the text fields. findChildViewById is generic,
            // so the declared type fixes the cast, and a view of another type under this ID throws
            // ClassCastException rather than breaking.
            id = R.id.actionCheckBox;
            ReportDetailCheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (actionCheckBox == null) {
                break missingId;
            }

            id = R.id.smsField;
            ReportDetailTextView smsField = ViewBindings.findChildViewById(rootView, id);
            if (smsField == null) {
                break missingId;
            }

            id = R.id.emailField;
            ReportDetailTextView emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.userField;
            ReportDetailTextView userField = ViewBindings.findChildViewById(rootView, id);
            if (userField == null) {
                break missingId;
            }

            // All seventeen lookups passed; the LinearLayout cast is the last step in this call
            // that can fail.
            return new FragmentAddReminderBinding((LinearLayout) rootView, scrollView, adminField, resellerField, companyField, reminderTypeField, basedOnField, repeatEveryMonthField, notifyBeforeDaysField, repeatEveryDistanceField, notifyBeforeDistanceField, repeatEveryHourField, notifyBeforeEngineHourField, vehicleField, actionCheckBox, smsField, emailField, userField);
        }
        // getResourceName gives the package-qualified name of the failing ID for the message; for
        // an ID unknown to these resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
