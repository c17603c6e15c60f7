/*
 * Binds lay_tpms_wheel_item and exposes four FrameLayout panels named first to fourth tyre, plus a
 * divider typed as a plain View. Inflation ends in bind. bind finds the five views in order below
 * the LinearLayout root and throws, naming the first absent one, if any is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class TpmsWheelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout panelFirstTyre;

    @NonNull
    public final FrameLayout panelSecondTyre;

    @NonNull
    public final FrameLayout panelThirdTyre;

    @NonNull
    public final FrameLayout panelFourthTyre;

    /**
     * Typed as a plain View, so any view class under the divider id passes the lookup. The panels
     * are different: they must be FrameLayouts or subclasses, because each lookup result is cast
     * to FrameLayout.
     */
    @NonNull
    public final View divider;

    /**
     * Private; every instance comes from bind, which has already found all five views non-null.
     */
    private TpmsWheelItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout panelFirstTyre, @NonNull FrameLayout panelSecondTyre, @NonNull FrameLayout panelThirdTyre, @NonNull FrameLayout panelFourthTyre, @NonNull View divider) {
        this.rootView = rootView;
        this.panelFirstTyre = panelFirstTyre;
        this.panelSecondTyre = panelSecondTyre;
        this.panelThirdTyre = panelThirdTyre;
        this.panelFourthTyre = panelFourthTyre;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TpmsWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML get no parent to turn into layout
        // params, and the root stays unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TpmsWheelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment is the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_tpms_wheel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TpmsWheelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The panels are checked first to fourth and then the divider. If a layout drops
            // panelThirdTyre, two lookups succeed, id is set to R.id.panelThirdTyre, and the break
            // leads to an exception naming it.
            id = R.id.panelFirstTyre;
            FrameLayout panelFirstTyre = ViewBindings.findChildViewById(rootView, id);
            if (panelFirstTyre == null) {
                break missingId;
            }

            id = R.id.panelSecondTyre;
            FrameLayout panelSecondTyre = ViewBindings.findChildViewById(rootView, id);
            if (panelSecondTyre == null) {
                break missingId;
            }

            id = R.id.panelThirdTyre;
            FrameLayout panelThirdTyre = ViewBindings.findChildViewById(rootView, id);
            if (panelThirdTyre == null) {
                break missingId;
            }

            id = R.id.panelFourthTyre;
            FrameLayout panelFourthTyre = ViewBindings.findChildViewById(rootView, id);
            if (panelFourthTyre == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new TpmsWheelItemBinding((LinearLayout) rootView, panelFirstTyre, panelSecondTyre, panelThirdTyre, panelFourthTyre, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
