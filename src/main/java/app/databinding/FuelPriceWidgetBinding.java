/*
 * Wraps the inflated fuel price widget layout, whose root is a CardView, and holds a typed
 * reference to each of its sixteen child views. One of those references, usageProgressPanel, is a
 * nested UsageProgressPanelBinding rather than a view. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing root to bind. Both inflate methods end in
 * bind, which resolves every id, throws if any is absent and only then runs the private
 * constructor. The fields are final, so an instance keeps pointing at the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.fleet.express.R;
import com.github.mikephil.charting.charts.LineChart;

import me.relex.circleindicator.CircleIndicator3;

import welratec.trakzee.widget.DashboardLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every view field has
 * already passed a null check.
 */
public final class FuelPriceWidgetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers receive the CardView type rather than a
     * plain View.
     */
    private final CardView root;

    public final AppCompatTextView dateFilterButton;

    public final AppCompatTextView stateFilterButton;

    public final ConstraintLayout contentLayout;

    public final LineChart fuelChart;

    public final Group chartGroup;

    public final Group viewpagerGroup;

    public final HorizontalScrollView horizontalScroll;

    /**
     * Holds the binding built from the panelUsageProgress view, not the view itself, so the
     * panel's inner views are reached through this object.
     */
    public final UsageProgressPanelBinding usageProgressPanel;

    public final DashboardLabelTextView graphXLabel;

    public final DashboardLabelTextView graphYLabel;

    public final AppCompatTextView noDataText;

    public final DashboardLabelTextView titleLabel;

    public final View divider;

    public final AppCompatImageView tileSide;

    public final ViewPager2 fuelPricePager;

    public final CircleIndicator3 pagerIndicator;

    private FuelPriceWidgetBinding(CardView root, AppCompatTextView dateFilterButton,
            AppCompatTextView stateFilterButton, ConstraintLayout contentLayout, LineChart fuelChart,
            Group chartGroup, Group viewpagerGroup, HorizontalScrollView horizontalScroll,
            UsageProgressPanelBinding usageProgressPanel, DashboardLabelTextView graphXLabel,
            DashboardLabelTextView graphYLabel, AppCompatTextView noDataText,
            DashboardLabelTextView titleLabel, View divider, AppCompatImageView tileSide,
            ViewPager2 fuelPricePager, CircleIndicator3 pagerIndicator) {
        this.root = root;
        this.dateFilterButton = dateFilterButton;
        this.stateFilterButton = stateFilterButton;
        this.contentLayout = contentLayout;
        this.fuelChart = fuelChart;
        this.chartGroup = chartGroup;
        this.viewpagerGroup = viewpagerGroup;
        this.horizontalScroll = horizontalScroll;
        this.usageProgressPanel = usageProgressPanel;
        this.graphXLabel = graphXLabel;
        this.graphYLabel = graphYLabel;
        this.noDataText = noDataText;
        this.titleLabel = titleLabel;
        this.divider = divider;
        this.tileSide = tileSide;
        this.fuelPricePager = fuelPricePager;
        this.pagerIndicator = pagerIndicator;
    }

    /**
     * Narrows the ViewBinding return type to CardView, matching the cast made in bind.
     */
    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the inflater has no container to build layout params from, and the
     * root's layout_ attributes take effect only once it is added somewhere.
     */
    public static FuelPriceWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FuelPriceWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so inflate returns the new root rather than the parent,
        // and bind needs that root; attachment, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.lay_widget_fuel_price, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return FuelPriceWidgetBinding.bind(root);
    }

    public static FuelPriceWidgetBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the first missing
        // view's id. The block can only be left by break, since its last statement returns.
        missingId: {
            // Lookups follow the alphabetical order of the id names, so when several views are
            // missing only the first in that order is reported, and restoring it may expose the
            // next.
            id = R.id.btnDateFilter;
            AppCompatTextView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterButton == null) {
                break missingId;
            }

            id = R.id.btnStateFilter;
            AppCompatTextView stateFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (stateFilterButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fuelLineChart;
            LineChart fuelChart = ViewBindings.findChildViewById(rootView, id);
            if (fuelChart == null) {
                break missingId;
            }

            id = R.id.groupChart;
            Group chartGroup = ViewBindings.findChildViewById(rootView, id);
            if (chartGroup == null) {
                break missingId;
            }

            id = R.id.groupViewpager;
            Group viewpagerGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerGroup == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.panelUsageProgress;
            View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
            if (panelUsageProgress == null) {
                break missingId;
            }
            // Presence of the panel is checked above; its inner views are then resolved by
            // UsageProgressPanelBinding.bind, not here.
            UsageProgressPanelBinding usageProgressPanel = UsageProgressPanelBinding.bind(panelUsageProgress);

            id = R.id.tvGraphXLabel;
            DashboardLabelTextView graphXLabel = ViewBindings.findChildViewById(rootView, id);
            if (graphXLabel == null) {
                break missingId;
            }

            id = R.id.tvGraphYLabel;
            DashboardLabelTextView graphYLabel = ViewBindings.findChildViewById(rootView, id);
            if (graphYLabel == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DashboardLabelTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Field names differ from id names: R.id.view becomes divider and
            // R.id.constraintLayout2 becomes contentLayout. The error message therefore names the
            // id, not the field.
            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.viewTileSide;
            AppCompatImageView tileSide = ViewBindings.findChildViewById(rootView, id);
            if (tileSide == null) {
                break missingId;
            }

            id = R.id.viewpagerFuelPrice;
            ViewPager2 fuelPricePager = ViewBindings.findChildViewById(rootView, id);
            if (fuelPricePager == null) {
                break missingId;
            }

            id = R.id.viewpagerIndicator;
            CircleIndicator3 pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass, so a root that is not a CardView fails
            // with ClassCastException rather than the missing-view message.
            return new FuelPriceWidgetBinding((CardView) rootView, dateFilterButton,
                    stateFilterButton, contentLayout, fuelChart, chartGroup, viewpagerGroup,
                    horizontalScroll, usageProgressPanel, graphXLabel, graphYLabel, noDataText,
                    titleLabel, divider, tileSide, fuelPricePager, pagerIndicator);
        }
        // getResourceName returns the full package:type/entry form, so a missing tvNoData yields a
        // message ending in :id/tvNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
