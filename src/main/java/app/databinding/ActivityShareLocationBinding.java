/*
 * Binds the eleven views of the activity_share_location form under its LinearLayout root. There
 * are seven FormTextView fields, an AppCompatImageView, an EditText for the message, a Button and
 * a ProgressBar. The inflate overloads create the tree and call bind. bind looks up every view by
 * id in field order and returns a binding only when all eleven are present. Otherwise it throws a
 * NullPointerException that names the first id it could not resolve. Callers then reach each view
 * through the public final fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.FormTextView;

public final class ActivityShareLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FormTextView txtVehicle;
    @NonNull
    public final FormTextView txtValidity;
    @NonNull
    public final FormTextView txtMinutes;
    @NonNull
    public final FormTextView txtVehicleType;
    @NonNull
    public final FormTextView txtPersonName;
    @NonNull
    public final FormTextView txtMobile;
    @NonNull
    public final AppCompatImageView imgContact;
    @NonNull
    public final FormTextView txtEmail;
    @NonNull
    public final EditText edtMsg;
    @NonNull
    public final Button btnShareLocation;
    @NonNull
    public final ProgressBar pnlLoader;
    /**
     * The constructor is private and takes the views in the same order bind finds them, so bind is
     * the only way to create a binding.
     */
    private ActivityShareLocationBinding(@NonNull LinearLayout rootView, @NonNull FormTextView txtVehicle, @NonNull FormTextView txtValidity, @NonNull FormTextView txtMinutes, @NonNull FormTextView txtVehicleType, @NonNull FormTextView txtPersonName, @NonNull FormTextView txtMobile, @NonNull AppCompatImageView imgContact, @NonNull FormTextView txtEmail, @NonNull EditText edtMsg, @NonNull Button btnShareLocation, @NonNull ProgressBar pnlLoader) {
        this.rootView = rootView;
        this.txtVehicle = txtVehicle;
        this.txtValidity = txtValidity;
        this.txtMinutes = txtMinutes;
        this.txtVehicleType = txtVehicleType;
        this.txtPersonName = txtPersonName;
        this.txtMobile = txtMobile;
        this.imgContact = imgContact;
        this.txtEmail = txtEmail;
        this.edtMsg = edtMsg;
        this.btnShareLocation = btnShareLocation;
        this.pnlLoader = pnlLoader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent, so the root has no container layout parameters and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view, and parent only supplies layout parameters.
        // Because addView is called on parent below, parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_share_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareLocationBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a null result breaks out of this block with id
        // naming the absent view. Example: if only pnlLoader is missing, the first ten lookups
        // succeed, id becomes R.id.pnlLoader and the break fires. The ten views already found are
        // simply dropped, and no binding is created.
        missingId: {
            id = R.id.txtVehicle;
            FormTextView txtVehicle = ViewBindings.findChildViewById(rootView, id);
            if (txtVehicle == null) {
                break missingId;
            }

            id = R.id.txtValidity;
            FormTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
            if (txtValidity == null) {
                break missingId;
            }

            id = R.id.txtMinutes;
            FormTextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
            if (txtMinutes == null) {
                break missingId;
            }

            id = R.id.txtVehicleType;
            FormTextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (txtVehicleType == null) {
                break missingId;
            }

            id = R.id.txtPersonName;
            FormTextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
            if (txtPersonName == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            FormTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            // Unlike its neighbours, this lookup expects an AppCompatImageView, not a
            // FormTextView.
            id = R.id.imgContact;
            AppCompatImageView imgContact = ViewBindings.findChildViewById(rootView, id);
            if (imgContact == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            FormTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.edtMsg;
            EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
            if (edtMsg == null) {
                break missingId;
            }

            id = R.id.btnShareLocation;
            Button btnShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnShareLocation == null) {
                break missingId;
            }

            id = R.id.pnlLoader;
            ProgressBar pnlLoader = ViewBindings.findChildViewById(rootView, id);
            if (pnlLoader == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root throws
            // ClassCastException even after all eleven lookups succeed.
            return new ActivityShareLocationBinding((LinearLayout) rootView, txtVehicle, txtValidity, txtMinutes, txtVehicleType, txtPersonName, txtMobile, imgContact, txtEmail, edtMsg, btnShareLocation, pnlLoader);
        }
        // Runs only after a break. getResourceName turns the stored id into its full
        // "package:id/name" form for the message, so only the first missing view is reported even
        // if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
