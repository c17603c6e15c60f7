/*
 * Gives typed access to a dialog with three EditTexts and two Buttons inside a LinearLayout root.
 * There is no bind method. The only way in is inflate, whose result goes straight to the private
 * constructor. The constructor fills each field by findViewById on the root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** One voltage range and its temperature, with cancel and save. */
public final class DialogTemperatureVoltageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText voltageFromInput;

    @NonNull
    public final EditText voltageToInput;

    @NonNull
    public final EditText temperatureInput;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * Each lookup uses the root's findViewById, which searches the root and all its descendants.
     * The order of these assignments does not matter, because no lookup depends on another.
     */
    private DialogTemperatureVoltageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.voltageFromInput = rootView.findViewById(R.id.voltageFromInput);
        this.voltageToInput = rootView.findViewById(R.id.voltageToInput);
        this.temperatureInput = rootView.findViewById(R.id.temperatureInput);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.saveButton = rootView.findViewById(R.id.saveButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemperatureVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned on its own
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemperatureVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent, when given, only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.dialog_temperature_voltage, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        // The cast requires the inflated root to be a LinearLayout.
        return new DialogTemperatureVoltageBinding((LinearLayout) root);
    }
}
