/*
 * Wraps the support contact layout: a profile image, a name, a switch, and three rows (mobile,
 * email, WhatsApp). Each row has a group, a label, a value and a click view. A caller gets the
 * holder from an inflate overload or from bind on an existing root. Every path goes through bind,
 * which looks up all fifteen child views in a fixed order and refuses to build the holder if any
 * one is absent. Once built, the holder only keeps references. It has no state of its own, so
 * callers set texts, listeners and switch state directly on the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LaySupportResellerAndBelowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSupportPersonProfile;

    @NonNull
    public final TextView tvSupportName;

    @NonNull
    public final SwitchCompat switchSupport;

    @NonNull
    public final ConstraintLayout clMobile;

    @NonNull
    public final TextView tvSupportMobile;

    @NonNull
    public final TextView tvSupportMobileValue;

    @NonNull
    public final View viewMobileClick;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final TextView tvSupportEmail;

    @NonNull
    public final TextView tvSupportEmailValue;

    @NonNull
    public final View viewMailClick;

    @NonNull
    public final ConstraintLayout clWhatsApp;

    @NonNull
    public final TextView tvSupportWhatsApp;

    @NonNull
    public final TextView tvSupportWhatsAppValue;

    @NonNull
    public final View viewWhatsAppClick;

    /**
     * Private, so bind is the only way in, and it calls this only after every lookup returned a
     * view. That is why each public field can be marked non-null.
     */
    private LaySupportResellerAndBelowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSupportPersonProfile, @NonNull TextView tvSupportName, @NonNull SwitchCompat switchSupport, @NonNull ConstraintLayout clMobile, @NonNull TextView tvSupportMobile, @NonNull TextView tvSupportMobileValue, @NonNull View viewMobileClick, @NonNull ConstraintLayout clEmail, @NonNull TextView tvSupportEmail, @NonNull TextView tvSupportEmailValue, @NonNull View viewMailClick, @NonNull ConstraintLayout clWhatsApp, @NonNull TextView tvSupportWhatsApp, @NonNull TextView tvSupportWhatsAppValue, @NonNull View viewWhatsAppClick) {
        this.rootView = rootView;
        this.ivSupportPersonProfile = ivSupportPersonProfile;
        this.tvSupportName = tvSupportName;
        this.switchSupport = switchSupport;
        this.clMobile = clMobile;
        this.tvSupportMobile = tvSupportMobile;
        this.tvSupportMobileValue = tvSupportMobileValue;
        this.viewMobileClick = viewMobileClick;
        this.clEmail = clEmail;
        this.tvSupportEmail = tvSupportEmail;
        this.tvSupportEmailValue = tvSupportEmailValue;
        this.viewMailClick = viewMailClick;
        this.clWhatsApp = clWhatsApp;
        this.tvSupportWhatsApp = tvSupportWhatsApp;
        this.tvSupportWhatsAppValue = tvSupportWhatsAppValue;
        this.viewWhatsAppClick = viewWhatsAppClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaySupportResellerAndBelowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates detached with no parent. The caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySupportResellerAndBelowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root's layout params are built for that container. Attaching
        // is left false here and done by hand below. That way the inflater returns the layout's
        // root rather than the parent, and bind receives the LinearLayout it casts. A true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.lay_support_reseller_and_below, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaySupportResellerAndBelowBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID whose lookup
        // just failed.
        int id;
        // Each null check breaks to the shared throw after the block, and only a full pass reaches
        // the return. For example, if both the profile image and the email value view are missing,
        // the first lookup breaks at once. The message names only ivSupportPersonProfile, and the
        // email gap surfaces only after that one is fixed.
        missingId: {
            id = R.id.ivSupportPersonProfile;
            AppCompatImageView ivSupportPersonProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivSupportPersonProfile == null) {
                break missingId;
            }

            id = R.id.tvSupportName;
            TextView tvSupportName = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportName == null) {
                break missingId;
            }

            id = R.id.switchSupport;
            SwitchCompat switchSupport = ViewBindings.findChildViewById(rootView, id);
            if (switchSupport == null) {
                break missingId;
            }

            // findChildViewById calls findViewById on each direct child, which searches that
            // child's whole subtree. So the row groups and the labels inside them are found the
            // same way, however deeply they are nested.
            id = R.id.clMobile;
            ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
            if (clMobile == null) {
                break missingId;
            }

            id = R.id.tvSupportMobile;
            TextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobile == null) {
                break missingId;
            }

            id = R.id.tvSupportMobileValue;
            TextView tvSupportMobileValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobileValue == null) {
                break missingId;
            }

            id = R.id.viewMobileClick;
            View viewMobileClick = ViewBindings.findChildViewById(rootView, id);
            if (viewMobileClick == null) {
                break missingId;
            }

            id = R.id.clEmail;
            ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.tvSupportEmail;
            TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportEmail == null) {
                break missingId;
            }

            id = R.id.tvSupportEmailValue;
            TextView tvSupportEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportEmailValue == null) {
                break missingId;
            }

            id = R.id.viewMailClick;
            View viewMailClick = ViewBindings.findChildViewById(rootView, id);
            if (viewMailClick == null) {
                break missingId;
            }

            id = R.id.clWhatsApp;
            ConstraintLayout clWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (clWhatsApp == null) {
                break missingId;
            }

            id = R.id.tvSupportWhatsApp;
            TextView tvSupportWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportWhatsApp == null) {
                break missingId;
            }

            id = R.id.tvSupportWhatsAppValue;
            TextView tvSupportWhatsAppValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportWhatsAppValue == null) {
                break missingId;
            }

            id = R.id.viewWhatsAppClick;
            View viewWhatsAppClick = ViewBindings.findChildViewById(rootView, id);
            if (viewWhatsAppClick == null) {
                break missingId;
            }

            // The cast is unchecked until here, and a root that is not a LinearLayout throws
            // ClassCastException.
            return new LaySupportResellerAndBelowBinding((LinearLayout) rootView, ivSupportPersonProfile, tvSupportName, switchSupport, clMobile, tvSupportMobile, tvSupportMobileValue, viewMobileClick, clEmail, tvSupportEmail, tvSupportEmailValue, viewMailClick, clWhatsApp, tvSupportWhatsApp, tvSupportWhatsAppValue, viewWhatsAppClick);
        }
        // getResourceName turns the failing numeric ID into its full package:type/entry name for
        // the message. For an ID unknown to these resources it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
