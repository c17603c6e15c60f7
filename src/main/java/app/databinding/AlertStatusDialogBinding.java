/*
 * Holds typed references to the seven views of the alert_status_dialog layout, whose root is a
 * CoordinatorLayout. A caller either calls inflate, which builds the tree and passes it to bind,
 * or calls bind on a tree inflated elsewhere. bind looks up every id in a fixed order and throws
 * on the first one it cannot find. As a result, an instance exists only when all seven fields
 * refer to real views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The alert status sheet: the reason picker, a new reason with its comment flag, the comment. */
public final class AlertStatusDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to CoordinatorLayout, so a layout with a
     * different root class fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ReportDetailTextView tvReasonSelector;

    /**
     * Declared as a plain View, and bind passes views[1] without a cast, so any widget class under
     * R.id.layNewReason is accepted.
     */
    @NonNull
    public final View layNewReason;

    @NonNull
    public final AppCompatEditText etReason;

    @NonNull
    public final AppCompatCheckBox cbConsiderComment;

    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final AppCompatButton btnAddNew;

    @NonNull
    public final AppCompatButton btnSubmit;

    private AlertStatusDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull ReportDetailTextView tvReasonSelector,
            @NonNull View layNewReason, @NonNull AppCompatEditText etReason, @NonNull AppCompatCheckBox cbConsiderComment,
            @NonNull AppCompatEditText etComment, @NonNull AppCompatButton btnAddNew, @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.tvReasonSelector = tvReasonSelector;
        this.layNewReason = layNewReason;
        this.etReason = etReason;
        this.cbConsiderComment = cbConsiderComment;
        this.etComment = etComment;
        this.btnAddNew = btnAddNew;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertStatusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be built. Attachment is
        // done by hand below, so calling with attachToParent true and a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.alert_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertStatusDialogBinding bind(@NonNull View rootView) {
        // The position of each id here must match the casts in the constructor call below: index 0
        // is the reason selector, 1 the new-reason container, and so on up to 6 for btnSubmit.
        // Reordering one list without the other hands the wrong view to a field or fails a cast.
        int[] ids = {R.id.tvReasonSelector, R.id.layNewReason, R.id.etReason, R.id.cbConsiderComment, R.id.etComment,
                R.id.btnAddNew, R.id.btnSubmit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent id. For example, if etReason at index 2 is
            // missing, the message names that resource, and cbConsiderComment and the later ids
            // are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Every cast assumes the layout declares the matching widget class. A mismatch surfaces
        // here as ClassCastException, not as the missing-view message.
        return new AlertStatusDialogBinding((CoordinatorLayout) rootView, (ReportDetailTextView) views[0], views[1],
                (AppCompatEditText) views[2], (AppCompatCheckBox) views[3], (AppCompatEditText) views[4],
                (AppCompatButton) views[5], (AppCompatButton) views[6]);
    }
}
