/*
 * Binds fragment_humidity_sensor to typed fields: inflate builds the layout against the parent and
 * adds it only when asked, and the constructor finds each view once by id. The caller gets the
 * text and edit fields, the checkbox, a LinearLayout group, the add button and a BaseRecyclerView
 * for the list.
 */
package databinding;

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
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

/** A humidity sensor calibration: its port, factor, the voltage-range switch and the ranges. */
public final class FragmentHumiditySensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView tvConnectedType;

    @NonNull
    public final ReportDetailEditText etMultiplicationFactor;

    @NonNull
    public final ReportDetailCheckBox cbVoltageUnit;

    @NonNull
    public final LinearLayout groupTemperatureList;

    @NonNull
    public final Button btnAddVoltage;

    @NonNull
    public final BaseRecyclerView rvVoltage;

    private FragmentHumiditySensorBinding(@NonNull LinearLayout rootView) {
        // Each lookup relies on the id being present with the declared type; a missing id leaves
        // the field null.
        this.rootView = rootView;
        this.tvConnectedType = rootView.findViewById(R.id.tvConnectedType);
        this.etMultiplicationFactor = rootView.findViewById(R.id.etMultiplicationFactor);
        this.cbVoltageUnit = rootView.findViewById(R.id.cbVoltageUnit);
        this.groupTemperatureList = rootView.findViewById(R.id.groupTemperatureList);
        this.btnAddVoltage = rootView.findViewById(R.id.btnAddVoltage);
        this.rvVoltage = rootView.findViewById(R.id.rvVoltage);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHumiditySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_humidity_sensor, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout.
        return new FragmentHumiditySensorBinding((LinearLayout) root);
    }
}
