/*
 * Binds dialog_humidity_voltage: a title, three edit fields for the range's ends and humidity, and
 * cancel and save buttons. Both inflate overloads lead to the three-argument one, which builds the
 * layout, optionally adds it to a parent, and passes the root to the constructor for the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** One voltage range and its humidity, with cancel and save. */
public final class DialogHumidityVoltageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etVoltageFrom;

    @NonNull
    public final EditText etVoltageTo;

    @NonNull
    public final EditText etHumidity;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    private DialogHumidityVoltageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.etVoltageFrom = rootView.findViewById(R.id.etVoltageFrom);
        this.etVoltageTo = rootView.findViewById(R.id.etVoltageTo);
        this.etHumidity = rootView.findViewById(R.id.etHumidity);
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
        this.btnSave = rootView.findViewById(R.id.btnSave);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHumidityVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHumidityVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root's layout_ attributes become
        // layout params; the view is then added by hand only when asked.
        View root = inflater.inflate(R.layout.dialog_humidity_voltage, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new DialogHumidityVoltageBinding((LinearLayout) root);
    }
}
