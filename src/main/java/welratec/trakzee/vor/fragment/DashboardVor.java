/*
 * Shows a dashboard with two status counts and four chart pages, and opens the vehicle list for a
 * tapped status. Each resume and each pull to refresh requests the status counts, writes them to
 * two text views and keeps the returned model as the shared dashboardItems. When that request
 * ends, successfully or not, four chart requests run one after another: location-wise,
 * utilization, invoice, then rent. Each is started from the previous one's doFinally and replaces
 * one list in the model. After the last one, the progress is hidden and the selected page is
 * rebound from the filled model.
 */
package welratec.trakzee.vor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidschedulers.AndroidSchedulers;

import base.AutoCompleteItem;
import app.ui.BaseBindingFragment2;

import com.fleet.express.R;

import databinding.FragmentMasterDashboardVorBinding;

import graph.FixTableAdapter;

import java.util.ArrayList;

import app.network.ApiResponse;

import observer.ApiObserver;

import reactive.SquareOverlay;

import schedulers.Schedulers;

import app.util2.DateFormatter;

import welratec.trakzee.models.VorDashboardAndVehicleModel;
import welratec.trakzee.vor.activity.VorVehicleActivity;

public final class DashboardVor
        extends BaseBindingFragment2<FragmentMasterDashboardVorBinding>
        implements View.OnClickListener {

    /**
     * Pager adapter that creates one FixTableAdapter page per title in tabTitleGraph; pages are
     * fetched back through getFragment and cast when a tab is selected.
     */
    private AutoCompleteItem<FixTableAdapter> adViewPagerGraph;
    /**
     * Titles in page order; a page's index is also passed to bindGraph, so reordering this array
     * changes both the title and the index each page receives.
     */
    private String[] tabTitleGraph;
    /**
     * Model shared by all loaders: it is replaced whole by the status response, its four chart
     * lists are then refilled by the chain, and it is read when a page is bound.
     */
    private VorDashboardAndVehicleModel dashboardItems;
    /**
     * Index of the last selected page, starting at 0; it is replayed after the rent request ends
     * so the visible page is rebound with fresh lists.
     */
    private int selectedTab;

    public DashboardVor() {
        super(DashboardVor$a.INSTANCE);
    }

    @Override
    protected String getScreenName() {
        return "vor_dashboard";
    }

    public final void setupView() {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;

        // Start and end are the first and second entries of the list DateFormatter returns for 7;
        // they bound every chart request below.
        setStartCalendar(dateFormatter.getDateRangeCalendar(7).get(0));
        setEndCalendar(dateFormatter.getDateRangeCalendar(7).get(1));

        setTitle(getString(R.string.DASHBOARD));

        // The refresh spinner is stopped right after the reload starts, so loading is shown only
        // through showProgress.
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            loadStatusCounts();
            getBinding().swipeRefreshLayout.setRefreshing(false);
        });

        // An empty model is set first so dashboardItems is not null if a page is selected before
        // any response arrives.
        dashboardItems = new VorDashboardAndVehicleModel();
        tabTitleGraph = new String[]{
                requireActivity().getString(R.string.location_wise_invoice),
                requireActivity().getString(R.string.vehicle_utilization),
                requireActivity().getString(R.string.invoice),
                requireActivity().getString(R.string.rent)
        };

        adViewPagerGraph = new AutoCompleteItem<>(
                getChildFragmentManager(),
                tabTitleGraph,
                FixTableAdapter.class
        );

        getBinding().viewPager.setAdapter(adViewPagerGraph);
        // With four titles, a limit of 4 keeps every page fragment retained when off screen rather
        // than destroyed.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().viewPager.addOnPageChangeListener(pageChangeListener);

        // Both status layouts route to onClick, which picks the vehicle list type from the tapped
        // view.
        getBinding().layoutAvailable.setOnClickListener(this);
        getBinding().layoutOnRent.setOnClickListener(this);
    }

    @Override
    protected void onViewReady(View rootView, Bundle bundle) {
        setupView();
        setTitle(getString(R.string.DASHBOARD));
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectedTab = position;

            // Every page is bound only when the location-wise list has entries. If that list is
            // empty, for example after an unsuccessful location-wise response with no earlier
            // data, the selected page shows its default instead.
            if (dashboardItems.getAlLocationWiseData().size() > 0) {
                ((FixTableAdapter) adViewPagerGraph.getFragment(position))
                        .bindGraph(tabTitleGraph[position], dashboardItems, position);
            } else {
                ((FixTableAdapter) adViewPagerGraph.getFragment(position)).loadDefault();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Third link of the chart chain, started from the utilization request's doFinally; once the
     * invoice request ends, whatever its outcome, it hands on to loadRentData.
     */
    private void loadInvoiceData() {
        if (isNetworkConnected()) {
            // A network error becomes a failure response, so map sees isSuccess false, the invoice
            // list keeps its old entries and doFinally still moves the chain on. No observeOn is
            // used, so map and doFinally run on a background thread.
            getApiService()
                    .getInvoiceData(
                            getUserSession().getUserId(),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getStartDate().getTime()),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getEndDate().getTime())
                    )
                    .onErrorReturn(it -> ApiResponse.factory.failure())
                    .map(response -> {
                        if (response.isSuccess()) {
                            ArrayList list = (ArrayList) response.getData();
                            if (list != null) {
                                // Clearing before addAll replaces the list rather than appending,
                                // so repeated refreshes do not duplicate entries; a null data list
                                // leaves the previous entries in place.
                                dashboardItems.getAlInvoiceData().clear();
                                dashboardItems.getAlInvoiceData().addAll(list);
                            }
                        }
                        return SquareOverlay.toState(response);
                    })
                    .doFinally(this::loadRentData)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            // Posted to the pager because this branch can run from the previous request's
            // doFinally on a background thread; posting moves the progress and toast work onto the
            // main thread.
            getBinding().viewPager.post(() -> {
                hideProgress();
                showToast(getString(R.string.no_internet));
            });
        }
    }

    /**
     * First link of the chart chain, started on the main thread from the status request's
     * onComplete or onError; it always moves on to loadVehicleUtilizationData when its request
     * ends.
     */
    private void loadLocationWiseData() {
        if (isNetworkConnected()) {
            getApiService()
                    .getLocationWiseChart(
                            getUserSession().getUserId(),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getStartDate().getTime()),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getEndDate().getTime())
                    )
                    .onErrorReturn(it -> ApiResponse.factory.failure())
                    .map(response -> {
                        if (response.isSuccess()) {
                            ArrayList list = (ArrayList) response.getData();
                            if (list != null) {
                                dashboardItems.getAlLocationWiseData().clear();
                                dashboardItems.getAlLocationWiseData().addAll(list);
                            }
                        }
                        return SquareOverlay.toState(response);
                    })
                    .doFinally(this::loadVehicleUtilizationData)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            // Offline, the toast is shown directly, since this method is called from the main
            // thread, and the chain stops here.
            showToast(getString(R.string.no_internet));
        }
    }

    /**
     * Last link: when the rent request ends, it hides the progress opened by loadStatusCounts and
     * reruns page selection for the current tab so the chart reads the refreshed lists.
     */
    private void loadRentData() {
        if (isNetworkConnected()) {
            // Any exception thrown while building or subscribing the request is printed and
            // swallowed.
            try {
                getApiService()
                        .getRentData(
                                getUserSession().getUserId(),
                                DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getStartDate().getTime()),
                                DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getEndDate().getTime())
                        )
                        .onErrorReturn(it -> ApiResponse.factory.failure())
                        .map(response -> {
                            if (response.isSuccess()) {
                                ArrayList list = (ArrayList) response.getData();
                                if (list != null) {
                                    dashboardItems.getAlRentData().clear();
                                    dashboardItems.getAlRentData().addAll(list);
                                }
                            }
                            return SquareOverlay.toState(response);
                        })
                        .doFinally(() -> {
                            hideProgress();
                            // Posted so the page rebinding runs on the main thread rather than on
                            // the background thread that ends the request.
                            getBinding().viewPager.post(() ->
                                    pageChangeListener.onPageSelected(selectedTab));
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getBinding().viewPager.post(() -> {
                hideProgress();
                showToast(getString(R.string.no_internet));
            });
        }
    }

    /**
     * Second link, started from the location-wise request's doFinally; it hands on to
     * loadInvoiceData, with the same error and clear-then-fill handling as the other loaders.
     */
    private void loadVehicleUtilizationData() {
        if (isNetworkConnected()) {
            getApiService()
                    .getVehicleUtilization(
                            getUserSession().getUserId(),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getStartDate().getTime()),
                            DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getEndDate().getTime())
                    )
                    .onErrorReturn(it -> ApiResponse.factory.failure())
                    .map(response -> {
                        if (response.isSuccess()) {
                            ArrayList list = (ArrayList) response.getData();
                            if (list != null) {
                                dashboardItems.getAlVehicleUtilizationData().clear();
                                dashboardItems.getAlVehicleUtilizationData().addAll(list);
                            }
                        }
                        return SquareOverlay.toState(response);
                    })
                    .doFinally(this::loadInvoiceData)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            getBinding().viewPager.post(() -> {
                hideProgress();
                showToast(getString(R.string.no_internet));
            });
        }
    }

    // Loads the status counts, then chains location wise, utilization, invoice and rent data.
    private void loadStatusCounts() {
        // Offline, neither the status counts nor any chart request is made.
        if (isNetworkConnected()) {
            // Progress opened here is closed by the rent request's doFinally or by an offline
            // branch of a later loader.
            showProgress();

            // The four literal arguments are sent unchanged on every call. Results are delivered
            // on the main thread, so onNext can set the text views directly.
            getApiService()
                    .getLiveTrackingOnVehicleOnRent(
                            getUserSession().getUserId(),
                            "Open",
                            "2323",
                            "Overview",
                            getUserSession().getUserName(),
                            "0"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<ApiResponse<VorDashboardAndVehicleModel>>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The chart chain starts once the status request has ended, so it
                            // writes into the model that is kept.
                            loadLocationWiseData();
                        }

                        @Override
                        public void onNext(ApiResponse<VorDashboardAndVehicleModel> response) {
                            // Any exception while reading the response or setting the views is
                            // printed and ignored, so onComplete still starts the chart chain.
                            try {
                                // If the data or its status is missing, an empty text is
                                // shown.
                                getBinding().textAvailable.setText(String.valueOf(
                                        response.getData() != null && response.getData().getStatus() != null ?
                                                response.getData().getStatus().getAvailable() : ""
                                ));

                                getBinding().textRent.setText(String.valueOf(
                                        response.getData() != null && response.getData().getStatus() != null ?
                                                response.getData().getStatus().getRent() : ""
                                ));

                                // The model is replaced only when data is present; a response with
                                // no data keeps the previous model and its chart lists.
                                if (response.getData() != null) {
                                    dashboardItems = response.getData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // The chart chain also runs after a failed status request, filling the
                            // model already held.
                            loadLocationWiseData();
                        }
                    });
        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which falls through to type 0.
        Integer id = view != null ? view.getId() : null;

        int type;
        // Type 0 is sent for the available view and for any other view, so only the on-rent layout
        // selects type 1.
        if (id != null && id.equals(R.id.viewAvailable)) {
            type = 0;
        } else if (id != null && id.equals(getBinding().layoutOnRent.getId())) {
            type = 1;
        } else {
            type = 0;
        }

        if (isNetworkConnected()) {
            // The chosen type travels as the vorStatusType extra; offline, no activity is started.
            startActivity(
                    new Intent(getContext(), VorVehicleActivity.class)
                            .putExtra("vorStatusType", type)
            );
        } else {
            showNoInternet();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as dashboardItems and selectedTab across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the whole load, so returning from the vehicle list refreshes both
        // counts and charts.
        loadStatusCounts();
    }
}
