/*
 * Loads and shows an EV parameter summary table for a date range, filtered by vehicles, chosen
 * parameters and data intervals. The filter dialog built in createPresenter reports back through
 * onApply. onApply stores the chosen ids as comma-joined strings, reloads through loadData and
 * rebuilds the column titles from the chosen parameters. onRefresh reopens that dialog and colours
 * the table's title text with the theme font colour. Until a filter is applied the id strings are
 * empty and buildTitleItems adds no parameter columns, because it reads selectedParameters.
 */
package app.report.evparameter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import app.filter.OverviewFilterDialog;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.EVParameterSummaryItem;
import welratec.trakzee.models.Header;

public final class EvParameterSummaryFragment extends BaseReportFragment<EVParameterSummaryItem> implements OverviewFilterDialog.OnApplyListener {
    /**
     * These filter ids are kept between onApply and loadData; each starts empty, so a load before
     * any filter sends empty strings.
     */
    private String vehicleIds = "";
    private String parameterIds = "";
    private String dataIntervalIds = "";
    /**
     * Holds the parameters last chosen in the filter; buildTitleItems and onApply turn them into
     * column titles, so the columns follow this list.
     */
    private ArrayList<DefaultItem> selectedParameters = new ArrayList<>();

    @Override
    public void openDetail(EVParameterSummaryItem item) {
    }

    @Override
    public app.ui.FilterableAdapter<EVParameterSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.ev_parameter_status);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.ev_parameter_status);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Mask 32 leaves the sixth argument at its default value
        getMBaseReportViewModel().loadEvParameterSummary(getCalFrom(), getCalTo(), vehicleIds, parameterIds, dataIntervalIds);
    }

    @Override
    public String getTypeId() {
        // Type id and report id return the same value; keep them in step if either changes.
        return "3463";
    }

    @Override
    public String getReportId() {
        return "3463";
    }

    @Override
    public kotlin.Pair<Integer, Integer> getShimmerLayout() {
        return new kotlin.Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public String getReportKey() {
        return "ev_parameter_summary";
    }

    @Override
    public OverviewFilterDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // Passes this fragment as the listener, so the dialog's apply action lands in onApply.
        return new OverviewFilterDialog(activity, this, 0, 4, null);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_date_time);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        EVParameterSummaryItem.Companion companion = EVParameterSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers, selectedParameters);
    }

    @Override
    public ReportTable<EVParameterSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onRefresh() {
        // The filter dialog may not exist yet, so it is shown only when present.
        LoadingDialog loadingDialog = getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ReportTable<EVParameterSummaryItem> table = getTableAdapter();
        if (table != null) {
            // Colours the title cells with the theme font colour
            final class TitleColorBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
                TitleColorBinder() {
                    // The arity of 4 matches the four arguments that invoke receives from the
                    // table.
                    super(4);
                }

                public final void bind(int position, TextView textView, ImageView imageView, View view) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeFont));
                }

                @Override
                public Object invoke(Object position, Object textView, Object imageView, Object view) {
                    // Unboxes the position and casts the views, so a call with other types fails
                    // with ClassCastException; returning Unit satisfies the Function4 contract.
                    bind(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) view);
                    return kotlin.Unit.INSTANCE;
                }
            }

            // A new binder is set on every refresh, and only when a table has already been built.
            table.setColumnBinder(new TitleColorBinder());
        }
    }

    @Override
    public void onApply(String companyIds, String branchIds, String vehicleIds, ArrayList<DefaultItem> parameters, String dataIntervalIds) {
        this.vehicleIds = vehicleIds;
        // Collects each parameter's id; for ids 5 and 9 the join below gives "5,9", and an empty
        // selection gives an empty string.
        ArrayList<Object> ids = new ArrayList<>(parameters.size());
        for (DefaultItem parameter : parameters) {
            ids.add(parameter.getId());
        }
        String join = TextUtils.join(",", ids);
        this.parameterIds = join;
        this.dataIntervalIds = dataIntervalIds;
        // Keeps the caller's list itself, not a copy, and this is the list the next
        // buildTitleItems reads.
        selectedParameters = parameters;
        requireActivity().invalidateOptionsMenu();
        // Reloads with the new ids, which must be stored above first because loadData reads them
        // from the fields.
        loadData();
        ReportTable<EVParameterSummaryItem> table = getTableAdapter();
        if (table != null) {
            EVParameterSummaryItem.Companion companion = EVParameterSummaryItem.Companion;
            FragmentActivity activity = requireActivity();
            // Only headers marked showable feed the rebuilt titles, so hidden columns stay out
            // when the parameter set changes.
            Iterable headers = getHeaders();
            ArrayList list = new ArrayList();
            for (Object element : headers) {
                if (((Header) element).getShowable()) {
                    list.add(element);
                }
            }
            table.updateTitleItems(companion.getTitleItems(activity, list, parameters));
        }
        // The event is logged after the reload has started and is tagged with this report's key.
        logEvent("report_filter", getReportKey());
    }
}
