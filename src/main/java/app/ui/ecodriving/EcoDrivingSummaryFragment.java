/*
 * Shows the eco-driving summary report on top of BaseReportFragment. The fragment supplies the
 * report keys, titles, shimmer placeholder, table and row adapters, and sends its four filter
 * strings (company, branch, driver, rating) with the date range to the view model's
 * loadEcoDrivingSummary. The filter dialog is built once and cached in presenter, so the driver
 * list fetched on each refresh can be pushed into that same dialog. When the dialog calls apply,
 * the fields are replaced, the tab label becomes "Filter" and the data is reloaded. A row opens
 * either the detail or the violation screen, and each gets the same date range and date position
 * plus the row item.
 */
package app.ui.ecodriving;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RatingTableAdapter;

import dialog.LoadingDialog;

import app.filter.EcoDrivingFilterDialog;

import network.ApiObserver;
import app.network.ApiResponse;

import app.report.detail.BaseReportFragment;

import title.TitleItem;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.DriverItem;
import welratec.trakzee.models.EcoDrivingSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.ecodriving.EcoDrivingDetailActivity;
import welratec.trakzee.reports.ecodriving.EcoDrivingViolationActivityNew;

public final class EcoDrivingSummaryFragment extends BaseReportFragment<EcoDrivingSummaryItem.EcoDrivingSummary> implements EcoDrivingFilterDialog.OnEcoFilterApplyListener, EcoDrivingSummaryListener {
    /**
     * Set only by createPresenter; if the driver response arrives while this is still null, the
     * drivers are dropped.
     */
    private EcoDrivingFilterDialog presenter;

    /**
     * These four stay empty strings until apply replaces them, and loadData passes them to the
     * view model unchanged.
     */
    private String rating = "";
    private String companyIds = "";
    private String branchIds = "";
    private String driverIds = "";

    // Fetches the driver list shown in the filter dialog.
    private void loadDriverData() {
        // With no network the fetch is skipped, and the dialog keeps whatever drivers it already
        // had.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext()) == false) {
            return;
        }

        // The request runs on the io scheduler, and the callback runs on the Android main thread,
        // where the dialog can be touched.
        getMobileService().getDriverList(getPreferences().getUserId(), null, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<DriverItem>>(this) {
            @Override
            public void onSuccess(ApiResponse<DriverItem> response) {
                // A null response or null data at any level ends the callback without changing the
                // dialog.
                if (response != null) {
                    DriverItem data = response.getData();
                    if (data != null) {
                        // The field is read when the response arrives, not when the request
                        // starts, so a dialog created in the meantime still gets the drivers.
                        EcoDrivingFilterDialog presenter1 = EcoDrivingSummaryFragment.this.presenter;
                        if (presenter1 != null) {
                            presenter1.addDrivers(data.getDriverData());
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getReportKey() {
        return "driver_rating_summary";
    }

    @Override
    public String getReportId() {
        return "2812";
    }

    @Override
    public String getTypeId() {
        return "2811";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.eco_driving);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.eco_driving)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The base load runs first; the filters then go in the order company, branch, driver,
        // rating, followed by the date range and the current tab label.
        getMBaseReportViewModel().loadEcoDrivingSummary(companyIds, branchIds, driverIds, rating, getCalFrom(), getCalTo(), getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_driver_rating_summary_card_shimmer_item, 5);
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.eco_driving);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.eco_driving)");
        return string;
    }

    @Override
    public void openDetail(EcoDrivingSummaryItem.EcoDrivingSummary item) {
        Intent intent = new Intent(getActivity(), EcoDrivingDetailActivity.class);
        // Dates are sent as epoch milliseconds taken from the calendars; the item goes in as an
        // extra, so it must be Parcelable or Serializable.
        intent.putExtra("from", getCalFrom().getTimeInMillis());
        intent.putExtra("to", getCalTo().getTimeInMillis());
        intent.putExtra("datePosition", getDatePosition());
        intent.putExtra("ecoDrivingSummary", item);
        startActivity(intent);
    }

    @Override
    public void openViolations(EcoDrivingSummaryItem.EcoDrivingSummary item) {
        // A null item throws NullPointerException here, before any Intent is built.
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent = new Intent(getActivity(), EcoDrivingViolationActivityNew.class);
        intent.putExtra("ecoDrivingSummary", item);
        intent.putExtra("datePosition", getDatePosition());
        intent.putExtra("from", getCalFrom().getTimeInMillis());
        intent.putExtra("to", getCalTo().getTimeInMillis());
        startActivity(intent);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        EcoDrivingSummaryItem.EcoDrivingSummary.Companion companion = EcoDrivingSummaryItem.EcoDrivingSummary.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The model companion turns the server headers into column titles, using the activity as
        // its context.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.driver);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.driver)");
        return string;
    }

    @Override
    public RatingTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // Unlike a plain ReportTable, this adapter is also given the fragment itself as its last
        // argument.
        return new RatingTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public ViolationAdapter createDataSource() {
        return new ViolationAdapter(this);
    }

    @Override
    public LoadingDialog createPresenter() {
        EcoDrivingFilterDialog storedPresenter = presenter;
        // Returning the cached dialog means repeated calls share one instance, so drivers added by
        // loadDriverData land in the dialog that gets shown.
        if (storedPresenter != null) return storedPresenter;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        EcoDrivingFilterDialog newPresenter = new EcoDrivingFilterDialog(requireActivity, this);
        presenter = newPresenter;
        // This check always passes, because the object was just constructed.
        Intrinsics.checkNotNull(newPresenter);
        return newPresenter;
    }

    @Override
    public void apply(String companyIds1, String branchIds1, String driverIds1, String rating1) {
        Intrinsics.checkNotNullParameter(companyIds1, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds1, "branchIds");
        Intrinsics.checkNotNullParameter(driverIds1, "driverIds");
        Intrinsics.checkNotNullParameter(rating1, "rating");
        // The fields must be stored before loadData, because loadData reads them to build the
        // request.
        companyIds = companyIds1;
        branchIds = branchIds1;
        driverIds = driverIds1;
        rating = rating1;
        // The options menu is rebuilt after a filter is applied.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    // Loads at once when auto-load is on, otherwise asks for a filter first.
    @Override
    public void onRefresh() {
        // Drivers are fetched on every refresh, whichever branch runs below.
        loadDriverData();
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            // If the base returns no dialog, nothing is shown and nothing is loaded.
            if (dialog != null) dialog.show();
        }
    }

    @Override
    public ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> toArrayList(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A response of the eco summary type yields its summary list; anything else goes to the
        // base conversion, and null data throws at the check above.
        EcoDrivingSummaryItem summary = (data instanceof EcoDrivingSummaryItem) ? (EcoDrivingSummaryItem) data : null;
        if (summary != null) {
            return summary.getEcoSummary();
        }
        return super.toArrayList(data);
    }
}
