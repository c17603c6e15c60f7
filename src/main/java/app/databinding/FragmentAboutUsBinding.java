/*
 * Binds the fragment_about_us layout, a tree of row containers, text views and two divider views,
 * to typed fields. inflate creates the tree and passes it to bind, and bind can also wrap an
 * existing root. bind finds eleven required children by id in alphabetical id order and throws a
 * NullPointerException naming the first absent one. It wraps no included layouts, so every field
 * is a direct view reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentAboutUsBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the supplied view to LinearLayout, so any other root type
     * throws a ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found below the root, not rootView itself. ViewBindings.findChildViewById
     * searches the root's children and their descendants, so the root never matches.
     */
    @NonNull
    public final LinearLayout aboutUsContainer;

    /**
     * Typed as plain View, so any view type with this id passes the lookup. The same holds for
     * footerDivider.
     */
    @NonNull
    public final View contactDivider;

    @NonNull
    public final TextView contactTitle;

    /**
     * Each row container and its TextView are separate lookups, and both are required. Removing a
     * row's container from the layout fails bind even if its text view remains.
     */
    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayout mobileRow;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMobileNo;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWebsite;

    @NonNull
    public final LinearLayout websiteRow;

    /**
     * Parameters follow the same alphabetical order as the fields and the lookups in bind.
     */
    private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUsContainer, @NonNull View contactDivider, @NonNull TextView contactTitle, @NonNull LinearLayout emailRow, @NonNull View footerDivider, @NonNull LinearLayout mobileRow, @NonNull TextView tvEmail, @NonNull TextView tvMobileNo, @NonNull TextView tvVersion, @NonNull TextView tvWebsite, @NonNull LinearLayout websiteRow) {
        this.rootView = rootView;
        this.aboutUsContainer = aboutUsContainer;
        this.contactDivider = contactDivider;
        this.contactTitle = contactTitle;
        this.emailRow = emailRow;
        this.footerDivider = footerDivider;
        this.mobileRow = mobileRow;
        this.tvEmail = tvEmail;
        this.tvMobileNo = tvMobileNo;
        this.tvVersion = tvVersion;
        this.tvWebsite = tvWebsite;
        this.websiteRow = websiteRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. parent is only used for layout params, and a
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the exception can name the first one that
        // failed.
        int id;
        missingId: {
            // Lookups run in alphabetical id order and stop at the first absent view, leaving id
            // set to that view's id.
            id = R.id.aboutUsContainer;
            LinearLayout aboutUsContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsContainer == null) {
                break missingId;
            }

            id = R.id.contactDivider;
            View contactDivider = ViewBindings.findChildViewById(rootView, id);
            if (contactDivider == null) {
                break missingId;
            }

            id = R.id.contactTitle;
            TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactTitle == null) {
                break missingId;
            }

            id = R.id.emailRow;
            LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            id = R.id.footerDivider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            id = R.id.mobileRow;
            LinearLayout mobileRow = ViewBindings.findChildViewById(rootView, id);
            if (mobileRow == null) {
                break missingId;
            }

            // Example: if tvEmail is missing, the six lookups before it succeed and the exception
            // names tvEmail. tvMobileNo and later views are never checked, so each failing call
            // reports only one missing id.
            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvMobileNo;
            TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvWebsite;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            id = R.id.websiteRow;
            LinearLayout websiteRow = ViewBindings.findChildViewById(rootView, id);
            if (websiteRow == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeeded. The root cast is the last point where
            // bind can fail.
            return new FragmentAboutUsBinding((LinearLayout) rootView, aboutUsContainer, contactDivider, contactTitle, emailRow, footerDivider, mobileRow, tvEmail, tvMobileNo, tvVersion, tvWebsite, websiteRow);
        }
        // Only reached through a break. The resource name makes the message readable instead of
        // showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
