/*
 * Holds typed references to the views of the fuel detail card layout: a Toolbar, a LoadingView, a
 * LinearLayout panel, a TextView, a FuelFillDrainBarChart and a RecyclerView, all under a
 * LinearLayout root. inflate builds the view tree from activity_fuel_detail_card and passes it to
 * bind. bind looks up each child by ID in a fixed order and constructs the binding only when all
 * six are found. Every field is final and set once in the private constructor, so a binding always
 * points into the tree it was made from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.LoadingView;
import welratec.trakzee.widget.chart.FuelFillDrainBarChart;

public final class ActivityFuelDetailCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final LinearLayout panelBarChartTravelDetail;

    @NonNull
    public final TextView graphLabel;

    @NonNull
    public final FuelFillDrainBarChart barChart;

    @NonNull
    public final RecyclerView rvFuelList;

    private ActivityFuelDetailCardBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull LoadingView loadingView, @NonNull LinearLayout panelBarChartTravelDetail, @NonNull TextView graphLabel,
            @NonNull FuelFillDrainBarChart barChart, @NonNull RecyclerView rvFuelList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.panelBarChartTravelDetail = panelBarChartTravelDetail;
        this.graphLabel = graphLabel;
        this.barChart = barChart;
        this.rvFuelList = rvFuelList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFuelDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container supplies layout params, so the root's layout_ attributes
        // from the XML are not applied at inflation and the root comes back unattached.
        return bind(inflater.inflate(R.layout.activity_fuel_detail_card, null, false));
    }

    @NonNull
    public static ActivityFuelDetailCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labelled block with break while id still holds the ID
        // just searched. The exception after the block therefore names the first missing view in
        // lookup order; a layout lacking both loadingView and barChart reports loadingView.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.panelBarChartTravelDetail;
            LinearLayout panelBarChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
            if (panelBarChartTravelDetail == null) {
                break missingId;
            }

            id = R.id.graphLabel;
            TextView graphLabel = ViewBindings.findChildViewById(rootView, id);
            if (graphLabel == null) {
                break missingId;
            }

            id = R.id.barChart;
            FuelFillDrainBarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.rvFuelList;
            RecyclerView rvFuelList = ViewBindings.findChildViewById(rootView, id);
            if (rvFuelList == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The cast requires the layout's
            // root element to be a LinearLayout; any other root type throws ClassCastException
            // here.
            return new ActivityFuelDetailCardBinding((LinearLayout) rootView, toolbar, loadingView,
                    panelBarChartTravelDetail, graphLabel, barChart, rvFuelList);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form, so the
        // message shows the view's name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
