/*
 * Binds fragment_obd_graph: inflate builds the layout against the parent and attaches it only on
 * request, and the constructor finds the title, a scatter chart, a line chart and an info text
 * once each by id. Both charts are bound together; this binding does not choose which one is
 * shown.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import welratec.trakzee.widget.chart.EngineTemperatureLineChart;
import welratec.trakzee.widget.chart.EngineTemperatureScatterChart;

/** One graph page of an OBD detail: its title, a scatter or a line chart, and the no-data text. */
public final class FragmentObdGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EngineTemperatureScatterChart scatterChart;

    @NonNull
    public final EngineTemperatureLineChart lineChart;

    @NonNull
    public final AppCompatTextView chartInfoView;

    private FragmentObdGraphBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        // Both chart lookups rely on their ids being present; a missing one leaves that field
        // null.
        this.scatterChart = rootView.findViewById(R.id.scatterChart);
        this.lineChart = rootView.findViewById(R.id.lineChart);
        this.chartInfoView = rootView.findViewById(R.id.chartInfoView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObdGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params without attaching it; attaching happens
        // next, and only when asked.
        View root = inflater.inflate(R.layout.fragment_obd_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout.
        return new FragmentObdGraphBinding((LinearLayout) root);
    }
}
