/*
 * Binds layout R.layout.lay_tooltip_immobilize, whose twenty child views come in four parallel
 * sets of five: a CardView, an image, a title text, a value text and a checkbox. The sets are
 * named Immobilize, Door, Boot and Buzzer, with checkboxes cbFirstPortStatus through
 * cbFourPortStatus. inflate creates the view tree and passes its root to bind. bind looks up all
 * twenty views in set order and throws on the first missing one; otherwise the private constructor
 * stores them in final public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

/**
 * Built only through bind. A binding keeps references to the views it found and does not follow
 * later changes to the tree.
 */
public final class ImmobilizeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card fields are typed CardView, so the views with these IDs must be CardView instances,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView cardImmobilize;

    @NonNull
    public final AppCompatImageView ivImmobilize;

    @NonNull
    public final AppCompatTextView tvImmobilizeTitle;

    @NonNull
    public final AppCompatTextView tvImmobilizeValue;

    /**
     * The checkbox fields expose the live widgets, so checked state set through them shows
     * directly. This class attaches no listeners, so any reaction to a user toggling a box must be
     * added by the caller.
     */
    @NonNull
    public final AppCompatCheckBox cbFirstPortStatus;

    @NonNull
    public final CardView cardDoor;

    @NonNull
    public final AppCompatImageView ivDoor;

    @NonNull
    public final AppCompatTextView tvDoorTitle;

    @NonNull
    public final AppCompatTextView tvDoorValue;

    @NonNull
    public final AppCompatCheckBox cbSecondPortStatus;

    @NonNull
    public final CardView cardBoot;

    @NonNull
    public final AppCompatImageView ivBoot;

    @NonNull
    public final AppCompatTextView tvBootTitle;

    @NonNull
    public final AppCompatTextView tvBootValue;

    @NonNull
    public final AppCompatCheckBox cbThirdPortStatus;

    @NonNull
    public final CardView cardBuzzer;

    @NonNull
    public final AppCompatImageView ivBuzzer;

    @NonNull
    public final AppCompatTextView tvBuzzerTitle;

    @NonNull
    public final AppCompatTextView tvBuzzerValue;

    @NonNull
    public final AppCompatCheckBox cbFourPortStatus;

    /**
     * Stores its arguments in the order bind passes them. Many parameters share a type, so a
     * reordered call would still compile but could wire tvDoorTitle into tvDoorValue, or one
     * checkbox into another's field.
     */
    private ImmobilizeInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardImmobilize, @NonNull AppCompatImageView ivImmobilize, @NonNull AppCompatTextView tvImmobilizeTitle, @NonNull AppCompatTextView tvImmobilizeValue, @NonNull AppCompatCheckBox cbFirstPortStatus, @NonNull CardView cardDoor, @NonNull AppCompatImageView ivDoor, @NonNull AppCompatTextView tvDoorTitle, @NonNull AppCompatTextView tvDoorValue, @NonNull AppCompatCheckBox cbSecondPortStatus, @NonNull CardView cardBoot, @NonNull AppCompatImageView ivBoot, @NonNull AppCompatTextView tvBootTitle, @NonNull AppCompatTextView tvBootValue, @NonNull AppCompatCheckBox cbThirdPortStatus, @NonNull CardView cardBuzzer, @NonNull AppCompatImageView ivBuzzer, @NonNull AppCompatTextView tvBuzzerTitle, @NonNull AppCompatTextView tvBuzzerValue, @NonNull AppCompatCheckBox cbFourPortStatus) {
        this.rootView = rootView;
        this.cardImmobilize = cardImmobilize;
        this.ivImmobilize = ivImmobilize;
        this.tvImmobilizeTitle = tvImmobilizeTitle;
        this.tvImmobilizeValue = tvImmobilizeValue;
        this.cbFirstPortStatus = cbFirstPortStatus;
        this.cardDoor = cardDoor;
        this.ivDoor = ivDoor;
        this.tvDoorTitle = tvDoorTitle;
        this.tvDoorValue = tvDoorValue;
        this.cbSecondPortStatus = cbSecondPortStatus;
        this.cardBoot = cardBoot;
        this.ivBoot = ivBoot;
        this.tvBootTitle = tvBootTitle;
        this.tvBootValue = tvBootValue;
        this.cbThirdPortStatus = cbThirdPortStatus;
        this.cardBuzzer = cardBuzzer;
        this.ivBuzzer = ivBuzzer;
        this.tvBuzzerTitle = tvBuzzerTitle;
        this.tvBuzzerValue = tvBuzzerValue;
        this.cbFourPortStatus = cbFourPortStatus;
    }

    /**
     * Returns the LinearLayout given to bind, which is the layout's top view on the inflate paths.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container, and the caller must
     * attach it.
     */
    @NonNull
    public static ImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach branch calls
     * parent.addView.
     */
    @NonNull
    public static ImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view and returning parent, so bind receives
        // the layout's own root. A non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.lay_tooltip_immobilize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws here even though the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all twenty IDs, not only one from inflate. The
     * root must be a LinearLayout.
     */
    @NonNull
    public static ImmobilizeInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw path can read the last ID tried.
        int id;
        // A failed lookup breaks past the return to the throw below. For example, if
        // cbSecondPortStatus is missing, id holds R.id.cbSecondPortStatus when the break runs, so
        // the message names that ID and the nine views already found are discarded.
        missingId: {
            id = R.id.cardImmobilize;
            // findChildViewById returns null when no descendant of rootView carries the ID; a
            // found view is cast to the declared type.
            CardView cardImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (cardImmobilize == null) {
                break missingId;
            }

            id = R.id.ivImmobilize;
            AppCompatImageView ivImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (ivImmobilize == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeTitle;
            AppCompatTextView tvImmobilizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeTitle == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeValue;
            AppCompatTextView tvImmobilizeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeValue == null) {
                break missingId;
            }

            id = R.id.cbFirstPortStatus;
            AppCompatCheckBox cbFirstPortStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbFirstPortStatus == null) {
                break missingId;
            }

            id = R.id.cardDoor;
            CardView cardDoor = ViewBindings.findChildViewById(rootView, id);
            if (cardDoor == null) {
                break missingId;
            }

            id = R.id.ivDoor;
            AppCompatImageView ivDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivDoor == null) {
                break missingId;
            }

            id = R.id.tvDoorTitle;
            AppCompatTextView tvDoorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorTitle == null) {
                break missingId;
            }

            id = R.id.tvDoorValue;
            AppCompatTextView tvDoorValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorValue == null) {
                break missingId;
            }

            id = R.id.cbSecondPortStatus;
            AppCompatCheckBox cbSecondPortStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbSecondPortStatus == null) {
                break missingId;
            }

            id = R.id.cardBoot;
            CardView cardBoot = ViewBindings.findChildViewById(rootView, id);
            if (cardBoot == null) {
                break missingId;
            }

            id = R.id.ivBoot;
            AppCompatImageView ivBoot = ViewBindings.findChildViewById(rootView, id);
            if (ivBoot == null) {
                break missingId;
            }

            id = R.id.tvBootTitle;
            AppCompatTextView tvBootTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBootTitle == null) {
                break missingId;
            }

            id = R.id.tvBootValue;
            AppCompatTextView tvBootValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBootValue == null) {
                break missingId;
            }

            id = R.id.cbThirdPortStatus;
            AppCompatCheckBox cbThirdPortStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbThirdPortStatus == null) {
                break missingId;
            }

            id = R.id.cardBuzzer;
            CardView cardBuzzer = ViewBindings.findChildViewById(rootView, id);
            if (cardBuzzer == null) {
                break missingId;
            }

            id = R.id.ivBuzzer;
            AppCompatImageView ivBuzzer = ViewBindings.findChildViewById(rootView, id);
            if (ivBuzzer == null) {
                break missingId;
            }

            id = R.id.tvBuzzerTitle;
            AppCompatTextView tvBuzzerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuzzerTitle == null) {
                break missingId;
            }

            id = R.id.tvBuzzerValue;
            AppCompatTextView tvBuzzerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBuzzerValue == null) {
                break missingId;
            }

            id = R.id.cbFourPortStatus;
            AppCompatCheckBox cbFourPortStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbFourPortStatus == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ImmobilizeInfoBinding((LinearLayout) rootView, cardImmobilize, ivImmobilize, tvImmobilizeTitle, tvImmobilizeValue, cbFirstPortStatus, cardDoor, ivDoor, tvDoorTitle, tvDoorValue, cbSecondPortStatus, cardBoot, ivBoot, tvBootTitle, tvBootValue, cbThirdPortStatus, cardBuzzer, ivBuzzer, tvBuzzerTitle, tvBuzzerValue, cbFourPortStatus);
        }
        // Converts the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that does not match this binding. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
