/*
 * Gives typed access to a LinearLayout root holding a ReportDetailEditText, a
 * ReportDetailCheckBox, a LinearLayout group, a Button and a BaseRecyclerView. Like the RPM
 * calibration binding, it has no bind method. inflate creates the tree, and the private
 * constructor fills each field by findViewById on the root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.overview.widget.BaseRecyclerView;

/** A temperature sensor calibration: factor, the voltage-range switch and the ranges. */
public final class FragmentTemperatureSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText multiplicationFactorInput;

    @NonNull
    public final ReportDetailCheckBox unitCheckBox;

    @NonNull
    public final LinearLayout groupTemperatureList;

    @NonNull
    public final Button addButton;

    @NonNull
    public final BaseRecyclerView voltageList;

    /**
     * Each lookup searches the whole tree under the root, so these views may sit at any depth. The
     * assignment order is free because no lookup uses another's result.
     */
    private FragmentTemperatureSensorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.multiplicationFactorInput = rootView.findViewById(R.id.multiplicationFactorInput);
        this.unitCheckBox = rootView.findViewById(R.id.unitCheckBox);
        this.groupTemperatureList = rootView.findViewById(R.id.groupTemperatureList);
        this.addButton = rootView.findViewById(R.id.addButton);
        this.voltageList = rootView.findViewById(R.id.voltageList);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent, when present, only turns the root's XML layout_
        // attributes into layout params.
        View root = inflater.inflate(R.layout.fragment_temperature_sensor, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        // The cast requires the fragment layout's root to be a LinearLayout.
        return new FragmentTemperatureSensorBinding((LinearLayout) root);
    }
}
