/*
 * Binds lay_startup_screen: a LinearLayout root holding three RadioButtons, rbDashboard,
 * rbLiveTracking and rbObjectStatus, plus a MyRadioGroup, rgStartupScreen. bind resolves the
 * buttons first and the group last, each by its own ID, and builds the holder only when all four
 * exist. The holder sets no checked state or listener; which button is selected is left to the
 * layout and callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.MyRadioGroup;

public final class LayStartupScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbDashboard;

    @NonNull
    public final RadioButton rbLiveTracking;

    @NonNull
    public final RadioButton rbObjectStatus;

    /**
     * The group is held separately from the buttons, so callers reach the group and each button
     * directly rather than searching the group's children.
     */
    @NonNull
    public final MyRadioGroup rgStartupScreen;

    private LayStartupScreenBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDashboard, @NonNull RadioButton rbLiveTracking, @NonNull RadioButton rbObjectStatus, @NonNull MyRadioGroup rgStartupScreen) {
        this.rootView = rootView;
        this.rbDashboard = rbDashboard;
        this.rbLiveTracking = rbLiveTracking;
        this.rbObjectStatus = rbObjectStatus;
        this.rgStartupScreen = rgStartupScreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the LinearLayout that bind casts;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_startup_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayStartupScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The buttons are looked up from the root rather than from rgStartupScreen, so they
            // are found wherever they sit below the root.
            id = R.id.rbDashboard;
            RadioButton rbDashboard = ViewBindings.findChildViewById(rootView, id);
            if (rbDashboard == null) {
                break missingId;
            }

            id = R.id.rbLiveTracking;
            RadioButton rbLiveTracking = ViewBindings.findChildViewById(rootView, id);
            if (rbLiveTracking == null) {
                break missingId;
            }

            id = R.id.rbObjectStatus;
            RadioButton rbObjectStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbObjectStatus == null) {
                break missingId;
            }

            // The group is looked up last, so a layout missing both a button and the group reports
            // the button.
            id = R.id.rgStartupScreen;
            MyRadioGroup rgStartupScreen = ViewBindings.findChildViewById(rootView, id);
            if (rgStartupScreen == null) {
                break missingId;
            }

            // The three RadioButtons share a type, so swapping any two of them in this argument
            // list would compile but bind the wrong buttons.
            return new LayStartupScreenBinding((LinearLayout) rootView, rbDashboard, rbLiveTracking, rbObjectStatus, rgStartupScreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
