/*
 * Holds direct references to the registration form in the activity_registration layout: one
 * Button, six FormTextView fields and a MyRadioGroup under a LinearLayout root. Callers get an
 * instance from either inflate overload, or from bind on a tree that already exists. bind checks
 * the eight ids one at a time in a fixed order and stops at the first one that is absent. Because
 * of that, any binding it returns has every field set.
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
import welratec.trakzee.widget.FormTextView;
import welratec.trakzee.widget.MyRadioGroup;

public final class ActivityRegistrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRegisterUser;

    @NonNull
    public final FormTextView edMobileNumber;

    @NonNull
    public final FormTextView edName;

    @NonNull
    public final FormTextView edObjectName;

    @NonNull
    public final FormTextView edPassword;

    @NonNull
    public final FormTextView edRetypePassword;

    @NonNull
    public final FormTextView edUserName;

    @NonNull
    public final MyRadioGroup rdRbProjects;

    /**
     * The constructor is private, so instances come only from bind, after all eight views have
     * been found.
     */
    private ActivityRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegisterUser, @NonNull FormTextView edMobileNumber, @NonNull FormTextView edName, @NonNull FormTextView edObjectName, @NonNull FormTextView edPassword, @NonNull FormTextView edRetypePassword, @NonNull FormTextView edUserName, @NonNull MyRadioGroup rdRbProjects) {
        this.rootView = rootView;
        this.btnRegisterUser = btnRegisterUser;
        this.edMobileNumber = edMobileNumber;
        this.edName = edName;
        this.edObjectName = edObjectName;
        this.edPassword = edPassword;
        this.edRetypePassword = edRetypePassword;
        this.edUserName = edUserName;
        this.rdRbProjects = rdRbProjects;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent. The root therefore gets no layout parameters from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while parent, when given, still
        // supplies layout parameters. The addView call below means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when a lookup returns null the break
        // leaves id naming that view. Example: if edName is absent, btnRegisterUser and
        // edMobileNumber are found, id becomes R.id.edName and the break fires. edObjectName
        // through rdRbProjects are then never checked.
        missingId: {
            id = R.id.btnRegisterUser;
            Button btnRegisterUser = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterUser == null) {
                break missingId;
            }

            id = R.id.edMobileNumber;
            FormTextView edMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edMobileNumber == null) {
                break missingId;
            }

            id = R.id.edName;
            FormTextView edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.edObjectName;
            FormTextView edObjectName = ViewBindings.findChildViewById(rootView, id);
            if (edObjectName == null) {
                break missingId;
            }

            id = R.id.edPassword;
            FormTextView edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.edRetypePassword;
            FormTextView edRetypePassword = ViewBindings.findChildViewById(rootView, id);
            if (edRetypePassword == null) {
                break missingId;
            }

            id = R.id.edUserName;
            FormTextView edUserName = ViewBindings.findChildViewById(rootView, id);
            if (edUserName == null) {
                break missingId;
            }

            id = R.id.rdRbProjects;
            MyRadioGroup rdRbProjects = ViewBindings.findChildViewById(rootView, id);
            if (rdRbProjects == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when all eight views exist.
            return new ActivityRegistrationBinding((LinearLayout) rootView, btnRegisterUser, edMobileNumber, edName, edObjectName, edPassword, edRetypePassword, edUserName, rdRbProjects);
        }
        // Reached only after a break. getResourceName returns the full "package:type/entry" name,
        // so the message reads like "Missing required view with ID: <package>:id/edName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
