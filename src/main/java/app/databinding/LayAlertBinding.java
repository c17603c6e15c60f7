/*
 * Holds typed references to the lay_alert layout, a LinearLayout root with a title, four
 * SwitchCompat toggles and the LinearLayout containers around them. The toggles cover
 * notification, sound, vibration and custom sound. Callers inflate the layout or hand an existing
 * view to bind. bind searches all eleven required children in one fixed order and only then calls
 * the private constructor, so a returned binding never holds a null view. The first absent child
 * ends the search and is reported by name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Three separate containers relate to custom sound: layoutCustomSound, panelCustomSound and
     * vgCustomSound. Each has its own ID, and all three must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout layoutCustomSound;

    @NonNull
    public final LinearLayout panelCustomSound;

    @NonNull
    public final SwitchCompat switchCustomSound;

    /**
     * The four switches are bound as SwitchCompat, so the layout must declare views of that type
     * under these IDs. The lookup's generic result is assigned without a check, so a view of
     * another type under one of these IDs fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final SwitchCompat switchSound;

    @NonNull
    public final SwitchCompat switchVibrate;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearLayout vgCustomSound;

    @NonNull
    public final LinearLayout vgNotification;

    @NonNull
    public final LinearLayout vgSound;

    @NonNull
    public final LinearLayout vgVibrate;

    /**
     * Only bind calls this constructor, after every lookup has succeeded; the arguments map one to
     * one onto the public fields.
     */
    private LayAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCustomSound, @NonNull LinearLayout panelCustomSound, @NonNull SwitchCompat switchCustomSound, @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchSound, @NonNull SwitchCompat switchVibrate, @NonNull TextView txtTitle, @NonNull LinearLayout vgCustomSound, @NonNull LinearLayout vgNotification, @NonNull LinearLayout vgSound, @NonNull LinearLayout vgVibrate) {
        this.rootView = rootView;
        this.layoutCustomSound = layoutCustomSound;
        this.panelCustomSound = panelCustomSound;
        this.switchCustomSound = switchCustomSound;
        this.switchNotification = switchNotification;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.txtTitle = txtTitle;
        this.vgCustomSound = vgCustomSound;
        this.vgNotification = vgNotification;
        this.vgSound = vgSound;
        this.vgVibrate = vgVibrate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is left detached and without
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so passing true with a null parent
        // fails at parent.addView.
        View root = inflater.inflate(R.layout.lay_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAlertBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup jump straight to the error path below, with id set to
        // the ID just tried. For example, when the first five views exist but switchVibrate is
        // absent, id equals R.id.switchVibrate, and txtTitle and the four vg containers are never
        // searched.
        missingId: {
            id = R.id.layoutCustomSound;
            LinearLayout layoutCustomSound = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomSound == null) {
                break missingId;
            }

            id = R.id.panelCustomSound;
            LinearLayout panelCustomSound = ViewBindings.findChildViewById(rootView, id);
            if (panelCustomSound == null) {
                break missingId;
            }

            id = R.id.switchCustomSound;
            SwitchCompat switchCustomSound = ViewBindings.findChildViewById(rootView, id);
            if (switchCustomSound == null) {
                break missingId;
            }

            id = R.id.switchNotification;
            SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.switchSound;
            SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.switchVibrate;
            SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrate == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.vgCustomSound;
            LinearLayout vgCustomSound = ViewBindings.findChildViewById(rootView, id);
            if (vgCustomSound == null) {
                break missingId;
            }

            id = R.id.vgNotification;
            LinearLayout vgNotification = ViewBindings.findChildViewById(rootView, id);
            if (vgNotification == null) {
                break missingId;
            }

            id = R.id.vgSound;
            LinearLayout vgSound = ViewBindings.findChildViewById(rootView, id);
            if (vgSound == null) {
                break missingId;
            }

            id = R.id.vgVibrate;
            LinearLayout vgVibrate = ViewBindings.findChildViewById(rootView, id);
            if (vgVibrate == null) {
                break missingId;
            }

            return new LayAlertBinding((LinearLayout) rootView, layoutCustomSound, panelCustomSound, switchCustomSound, switchNotification, switchSound, switchVibrate, txtTitle, vgCustomSound, vgNotification, vgSound, vgVibrate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
