/*
 * Holds direct references to the views of the lay_tooltip_evvelin layout so callers can fill them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id, stops at the first one not found and throws, and otherwise hands every view to the
 * private constructor. The object stores only these references and no other state, so its fields
 * stay valid as long as the inflated hierarchy does.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class EvvelinDetailBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot. bind casts the root it is given to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvEvvelinTitle;

    @NonNull
    public final AppCompatTextView tvEvvelinNoData;

    @NonNull
    public final LinearLayout groupEvvelin;

    @NonNull
    public final LinearLayout layoutEvvelin;

    @NonNull
    public final AppCompatImageView ivEvvelin;

    @NonNull
    public final AppCompatTextView tvEvvelinStatus;

    @NonNull
    public final AppCompatTextView tvEvvelinSince;

    @NonNull
    public final AppCompatTextView tvEvvelinUnlocked;

    @NonNull
    public final AppCompatTextView tvEvvelinBattery;

    @NonNull
    public final AppCompatTextView tvEvvelinViolations;

    @NonNull
    public final AppCompatTextView btnEvvelinViolations;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found. Each
     * field is assigned once here and never changed.
     */
    private EvvelinDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvEvvelinTitle, @NonNull AppCompatTextView tvEvvelinNoData, @NonNull LinearLayout groupEvvelin, @NonNull LinearLayout layoutEvvelin, @NonNull AppCompatImageView ivEvvelin, @NonNull AppCompatTextView tvEvvelinStatus, @NonNull AppCompatTextView tvEvvelinSince, @NonNull AppCompatTextView tvEvvelinUnlocked, @NonNull AppCompatTextView tvEvvelinBattery, @NonNull AppCompatTextView tvEvvelinViolations, @NonNull AppCompatTextView btnEvvelinViolations) {
        this.rootView = rootView;
        this.tvEvvelinTitle = tvEvvelinTitle;
        this.tvEvvelinNoData = tvEvvelinNoData;
        this.groupEvvelin = groupEvvelin;
        this.layoutEvvelin = layoutEvvelin;
        this.ivEvvelin = ivEvvelin;
        this.tvEvvelinStatus = tvEvvelinStatus;
        this.tvEvvelinSince = tvEvvelinSince;
        this.tvEvvelinUnlocked = tvEvvelinUnlocked;
        this.tvEvvelinBattery = tvEvvelinBattery;
        this.tvEvvelinViolations = tvEvvelinViolations;
        this.btnEvvelinViolations = btnEvvelinViolations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes get no container to apply to and
     * the root is not attached. The caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static EvvelinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. When it is false, parent may be null.
     */
    @NonNull
    public static EvvelinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting a non-null
        // parent supply its layout params. The root is therefore attached at most once, by the
        // addView below.
        View root = inflater.inflate(R.layout.lay_tooltip_evvelin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven child views under rootView in a fixed order. The first lookup that
     * returns null ends the search, and its id is the one the error reports. For example, if both
     * tvEvvelinSince and tvEvvelinBattery are absent, only tvEvvelinSince is named, since it is
     * checked first.
     */
    @NonNull
    public static EvvelinDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.tvEvvelinTitle;
            AppCompatTextView tvEvvelinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinTitle == null) {
                break missingId;
            }

            id = R.id.tvEvvelinNoData;
            AppCompatTextView tvEvvelinNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinNoData == null) {
                break missingId;
            }

            id = R.id.groupEvvelin;
            LinearLayout groupEvvelin = ViewBindings.findChildViewById(rootView, id);
            if (groupEvvelin == null) {
                break missingId;
            }

            id = R.id.layoutEvvelin;
            LinearLayout layoutEvvelin = ViewBindings.findChildViewById(rootView, id);
            if (layoutEvvelin == null) {
                break missingId;
            }

            id = R.id.ivEvvelin;
            AppCompatImageView ivEvvelin = ViewBindings.findChildViewById(rootView, id);
            if (ivEvvelin == null) {
                break missingId;
            }

            id = R.id.tvEvvelinStatus;
            AppCompatTextView tvEvvelinStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinStatus == null) {
                break missingId;
            }

            id = R.id.tvEvvelinSince;
            AppCompatTextView tvEvvelinSince = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinSince == null) {
                break missingId;
            }

            id = R.id.tvEvvelinUnlocked;
            AppCompatTextView tvEvvelinUnlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinUnlocked == null) {
                break missingId;
            }

            id = R.id.tvEvvelinBattery;
            AppCompatTextView tvEvvelinBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinBattery == null) {
                break missingId;
            }

            id = R.id.tvEvvelinViolations;
            AppCompatTextView tvEvvelinViolations = ViewBindings.findChildViewById(rootView, id);
            if (tvEvvelinViolations == null) {
                break missingId;
            }

            id = R.id.btnEvvelinViolations;
            AppCompatTextView btnEvvelinViolations = ViewBindings.findChildViewById(rootView, id);
            if (btnEvvelinViolations == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout's root is a
            // LinearLayout.
            return new EvvelinDetailBinding((LinearLayout) rootView, tvEvvelinTitle, tvEvvelinNoData, groupEvvelin, layoutEvvelin, ivEvvelin, tvEvvelinStatus, tvEvvelinSince, tvEvvelinUnlocked, tvEvvelinBattery, tvEvvelinViolations, btnEvvelinViolations);
        }
        // Runs only on the break path and turns the numeric id into its resource name, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
