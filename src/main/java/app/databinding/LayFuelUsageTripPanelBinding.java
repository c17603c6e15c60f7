/*
 * Binds a trip panel whose root and inner content are both LinearLayouts, together with text views
 * for the start and end locations. Instances come only from bind, which takes a view already
 * inflated elsewhere. bind looks up the three children in turn, throws a NullPointerException
 * naming the first one it cannot find, and otherwise wraps them with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayFuelUsageTripPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout nested under the root, separate from rootView, so changes to it reach only
     * that inner group.
     */
    @NonNull
    public final LinearLayout panelContent;

    @NonNull
    public final AppCompatTextView tvStartLocation;

    @NonNull
    public final AppCompatTextView tvEndLocation;

    /**
     * Both location views have the same type, so swapping them in bind's call would still compile;
     * the order of the arguments is what decides which field gets which view.
     */
    private LayFuelUsageTripPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panelContent,
            @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvEndLocation) {
        this.rootView = rootView;
        this.panelContent = panelContent;
        this.tvStartLocation = tvStartLocation;
        this.tvEndLocation = tvEndLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFuelUsageTripPanelBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go panelContent, tvStartLocation, tvEndLocation. If only tvStartLocation is
        // missing, panelContent is found, id becomes R.id.tvStartLocation, the break is taken and
        // tvEndLocation is never looked up.
        missingId: {
            id = R.id.panelContent;
            LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
            if (panelContent == null) {
                break missingId;
            }

            id = R.id.tvStartLocation;
            AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvStartLocation == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEndLocation == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout, the same class as
            // panelContent.
            return new LayFuelUsageTripPanelBinding((LinearLayout) rootView, panelContent, tvStartLocation, tvEndLocation);
        }
        // Builds the message from the ID left by the failed step, so it names exactly one missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
