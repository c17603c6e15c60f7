/*
 * Binds the KYC verification layout, whose FrameLayout root holds three parallel proof groups
 * (address, identity and vehicle), each with an image, an attachment text and header, text and
 * number views. It also holds a fullscreen container with its own image and close button, a
 * progress bar, a remark text and a submit button. Either inflate overload inflates the layout and
 * passes its root to bind. bind checks 21 views in a fixed order and throws on the first one
 * missing. Instances come only from bind, so every public field is non-null once a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.FormTextView;

public final class ActivityKycverificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button KYCBtnSubmit;

    @NonNull
    public final AppCompatImageView ivAddressProof;

    /**
     * Declared and bound as a Button, not an image view, so button methods apply to it.
     */
    @NonNull
    public final Button ivCloseFullscreen;

    @NonNull
    public final AppCompatImageView ivFullscreen;

    /**
     * A FrameLayout like the root, but it is found among the root's children and is never the root
     * itself.
     */
    @NonNull
    public final FrameLayout ivFullscreenContainer;

    @NonNull
    public final AppCompatImageView ivIdentityProof;

    @NonNull
    public final AppCompatImageView ivVehicleProof;

    /**
     * The three attachment fields share one type with the proof texts; the binding treats them
     * alike and sets no content on any of them.
     */
    @NonNull
    public final FormTextView kycIvAddressProofAttachment;

    @NonNull
    public final FormTextView kycIvIdentityProofAttachment;

    @NonNull
    public final FormTextView kycIvVehicleProofAttachment;

    /**
     * The binding only holds this ProgressBar; showing or hiding it is up to the caller.
     */
    @NonNull
    public final ProgressBar pbImageLoader;

    @NonNull
    public final FormTextView proofAddress;

    @NonNull
    public final FormTextView proofAddressHeader;

    @NonNull
    public final FormTextView proofAddressNo;

    @NonNull
    public final FormTextView proofIdentity;

    @NonNull
    public final FormTextView proofIdentityHeader;

    @NonNull
    public final FormTextView proofIdentityNo;

    @NonNull
    public final FormTextView proofVehicle;

    @NonNull
    public final FormTextView proofVehicleHeader;

    @NonNull
    public final FormTextView proofVehicleNo;

    /**
     * Last field and last lookup in bind, so it is reported as missing only when every earlier
     * view exists.
     */
    @NonNull
    public final FormTextView tvRemark;

    /**
     * Takes the views in the same order that bind finds them. The constructor is private, so the
     * only path to an instance goes through bind's null checks.
     */
    private ActivityKycverificationBinding(@NonNull FrameLayout rootView, @NonNull Button KYCBtnSubmit, @NonNull AppCompatImageView ivAddressProof, @NonNull Button ivCloseFullscreen, @NonNull AppCompatImageView ivFullscreen, @NonNull FrameLayout ivFullscreenContainer, @NonNull AppCompatImageView ivIdentityProof, @NonNull AppCompatImageView ivVehicleProof, @NonNull FormTextView kycIvAddressProofAttachment, @NonNull FormTextView kycIvIdentityProofAttachment, @NonNull FormTextView kycIvVehicleProofAttachment, @NonNull ProgressBar pbImageLoader, @NonNull FormTextView proofAddress, @NonNull FormTextView proofAddressHeader, @NonNull FormTextView proofAddressNo, @NonNull FormTextView proofIdentity, @NonNull FormTextView proofIdentityHeader, @NonNull FormTextView proofIdentityNo, @NonNull FormTextView proofVehicle, @NonNull FormTextView proofVehicleHeader, @NonNull FormTextView proofVehicleNo, @NonNull FormTextView tvRemark) {
        this.rootView = rootView;
        this.KYCBtnSubmit = KYCBtnSubmit;
        this.ivAddressProof = ivAddressProof;
        this.ivCloseFullscreen = ivCloseFullscreen;
        this.ivFullscreen = ivFullscreen;
        this.ivFullscreenContainer = ivFullscreenContainer;
        this.ivIdentityProof = ivIdentityProof;
        this.ivVehicleProof = ivVehicleProof;
        this.kycIvAddressProofAttachment = kycIvAddressProofAttachment;
        this.kycIvIdentityProofAttachment = kycIvIdentityProofAttachment;
        this.kycIvVehicleProofAttachment = kycIvVehicleProofAttachment;
        this.pbImageLoader = pbImageLoader;
        this.proofAddress = proofAddress;
        this.proofAddressHeader = proofAddressHeader;
        this.proofAddressNo = proofAddressNo;
        this.proofIdentity = proofIdentity;
        this.proofIdentityHeader = proofIdentityHeader;
        this.proofIdentityNo = proofIdentityNo;
        this.proofVehicle = proofVehicle;
        this.proofVehicleHeader = proofVehicleHeader;
        this.proofVehicleNo = proofVehicleNo;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKycverificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKycverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout parameters here. Passing true instead would
        // return the parent, which bind would then try to cast to FrameLayout.
        View root = inflater.inflate(R.layout.activity_kycverification, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKycverificationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error
        // below. At that point id still holds the ID that was just searched for.
        missingId: {
            // The submit button is looked up first. If it is absent, the exception names
            // KYCBtnSubmit even when later views are missing too.
            id = R.id.KYCBtnSubmit;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when nothing matches.
            Button KYCBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (KYCBtnSubmit == null) {
                break missingId;
            }

            id = R.id.ivAddressProof;
            AppCompatImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressProof == null) {
                break missingId;
            }

            // The lookup result is cast to the declared type. A different widget class under this
            // ID fails with ClassCastException before the null check is reached.
            id = R.id.ivCloseFullscreen;
            Button ivCloseFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseFullscreen == null) {
                break missingId;
            }

            id = R.id.ivFullscreen;
            AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.ivFullscreenContainer;
            FrameLayout ivFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreenContainer == null) {
                break missingId;
            }

            // The image views are checked in address, identity, vehicle order, interleaved with
            // the fullscreen views by name rather than by group.
            id = R.id.ivIdentityProof;
            AppCompatImageView ivIdentityProof = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityProof == null) {
                break missingId;
            }

            id = R.id.ivVehicleProof;
            AppCompatImageView ivVehicleProof = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleProof == null) {
                break missingId;
            }

            // All three attachment views come after the seven image and fullscreen views, again in
            // address, identity, vehicle order.
            id = R.id.kycIvAddressProofAttachment;
            FormTextView kycIvAddressProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (kycIvAddressProofAttachment == null) {
                break missingId;
            }

            id = R.id.kycIvIdentityProofAttachment;
            FormTextView kycIvIdentityProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (kycIvIdentityProofAttachment == null) {
                break missingId;
            }

            id = R.id.kycIvVehicleProofAttachment;
            FormTextView kycIvVehicleProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (kycIvVehicleProofAttachment == null) {
                break missingId;
            }

            id = R.id.pbImageLoader;
            ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbImageLoader == null) {
                break missingId;
            }

            // Each proof group is checked as text, header, then number, and the groups run
            // address, identity, vehicle. For example, a missing proofIdentityHeader is reported
            // only if all address views exist.
            id = R.id.proofAddress;
            FormTextView proofAddress = ViewBindings.findChildViewById(rootView, id);
            if (proofAddress == null) {
                break missingId;
            }

            id = R.id.proofAddressHeader;
            FormTextView proofAddressHeader = ViewBindings.findChildViewById(rootView, id);
            if (proofAddressHeader == null) {
                break missingId;
            }

            id = R.id.proofAddressNo;
            FormTextView proofAddressNo = ViewBindings.findChildViewById(rootView, id);
            if (proofAddressNo == null) {
                break missingId;
            }

            id = R.id.proofIdentity;
            FormTextView proofIdentity = ViewBindings.findChildViewById(rootView, id);
            if (proofIdentity == null) {
                break missingId;
            }

            id = R.id.proofIdentityHeader;
            FormTextView proofIdentityHeader = ViewBindings.findChildViewById(rootView, id);
            if (proofIdentityHeader == null) {
                break missingId;
            }

            id = R.id.proofIdentityNo;
            FormTextView proofIdentityNo = ViewBindings.findChildViewById(rootView, id);
            if (proofIdentityNo == null) {
                break missingId;
            }

            id = R.id.proofVehicle;
            FormTextView proofVehicle = ViewBindings.findChildViewById(rootView, id);
            if (proofVehicle == null) {
                break missingId;
            }

            id = R.id.proofVehicleHeader;
            FormTextView proofVehicleHeader = ViewBindings.findChildViewById(rootView, id);
            if (proofVehicleHeader == null) {
                break missingId;
            }

            id = R.id.proofVehicleNo;
            FormTextView proofVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (proofVehicleNo == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            FormTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Reaching this return means all 21 lookups succeeded. The cast requires the layout's
            // root to be a FrameLayout.
            return new ActivityKycverificationBinding((FrameLayout) rootView, KYCBtnSubmit, ivAddressProof, ivCloseFullscreen, ivFullscreen, ivFullscreenContainer, ivIdentityProof, ivVehicleProof, kycIvAddressProofAttachment, kycIvIdentityProofAttachment, kycIvVehicleProofAttachment, pbImageLoader, proofAddress, proofAddressHeader, proofAddressNo, proofIdentity, proofIdentityHeader, proofIdentityNo, proofVehicle, proofVehicleHeader, proofVehicleNo, tvRemark);
        }
        // getResourceName converts the numeric ID of the failed lookup into a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
