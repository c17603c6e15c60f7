/*
 * Shows a filter with a company tab and a device-type tab that share one RecyclerView and one
 * SearchView; the device types are fetched from the server while the dialog is built. Both
 * adapters are single-choice, and the radio group picks which one the list shows and the search
 * text filters. Apply requires a company and a device type; with a network it stores both ids as
 * the committed pair and passes them to the optional two-argument callback. Cancelling through
 * back or navigation puts the committed ids back into the adapters, so choices made since the last
 * apply are lost.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.adapter.DeviceTypeAdapter;
import app.databinding.DialogFilterDeviceBinding;
import app.network.ApiManager;
import app.network.ApiResponse;
import app.network.MobileService;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import dialog.LoadingDialog;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.DeviceTypeItem;

public final class DeviceFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener {
    private final DialogFilterDeviceBinding binding;
    /**
     * Supplies the base URL, user id and project id for the device-type request.
     */
    private AppPrefs apiHelper;
    /**
     * Spinner shown while the device types load.
     */
    private KProgressHUD progressHud;
    /**
     * Device types from the last successful response. The list is cleared and refilled in place,
     * then passed to the adapter.
     */
    private ArrayList<DeviceTypeItem> deviceTypes;
    private DeviceTypeAdapter deviceTypeAdapter;
    /**
     * Optional callback that receives (companyId, deviceTypeId) on apply. It is skipped when null.
     */
    private Function2<? super String, ? super String, Unit> onDeviceSelectedCallback;
    /**
     * Last applied ids, kept as numeric strings because saveSelection and the load response parse
     * them with Integer.parseInt. They start as "0" and "-1".
     */
    private String companyId;
    private String deviceTypeId;

    public DeviceFilterDialog(FragmentActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.apiHelper = new AppPrefs(context);
        deviceTypes = new ArrayList<>();
        this.companyId = "0";
        this.deviceTypeId = "-1";
        DialogFilterDeviceBinding b = DialogFilterDeviceBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(context))");
        this.binding = b;
        setContentView(binding.getRoot());
        final SearchView searchView = binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        binding.layToolbar.toolbar.setTitle(getMContext().getString(R.string.filter));
        binding.layToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.layToolbar.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(DeviceFilterDialog.this, item));
        binding.layToolbar.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(DeviceFilterDialog.this, view));
        // The spinner has no dimming and is not cancellable, so the user cannot dismiss it during
        // the request.
        KProgressHUD hud = KProgressHUD.create(getMContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.0f);
        Intrinsics.checkNotNullExpressionValue(hud, "create(mContext)\n       …      .setDimAmount(0.0f)");
        this.progressHud = hud;
        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMContext());
        binding.rvFilterName.setLayoutManager(linearLayoutManager);
        // Both adapters allow a single choice, matching the one id per tab that applyFilter reads.
        getCompanyAdapter().setSingleChoice(true);
        deviceTypeAdapter = new DeviceTypeAdapter(getMContext());
        deviceTypeAdapter.setSingleChoice(true);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        deviceTypeAdapter.setLabelProvider(new DeviceModelNamer());
        loadData();
        // Checking rbCompany after the listener is set runs onCheckedChanged, which shows the
        // company list.
        binding.rbCompany.setChecked(true);
        // Device types load last, so the adapter already has its label provider when the data
        // arrives.
        loadDeviceTypes();
    }

    /**
     * Only the apply item triggers applyFilter. Returning false leaves the click not consumed.
     */
    private static final boolean handleMenuItem(DeviceFilterDialog this$0, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (item.getItemId() == R.id.menu_apply) {
            this$0.applyFilter();
        }
        return false;
    }

    private static final void handleNavigationClick(DeviceFilterDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.saveSelection();
    }

    /**
     * Checks company first, then device type, and shows a message for the first empty id. With
     * both set and a network present, it commits the ids, calls the callback if one is set, and
     * closes. Without a network it shows a short toast and keeps the dialog open with nothing
     * committed.
     */
    private final void applyFilter() {
        if (Intrinsics.areEqual(getCompanyAdapter().getSelectedId(), "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            companion.showMessage(context, string);
            return;
        } else if (!Intrinsics.areEqual(deviceTypeAdapter.getSelectedId(), "")) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            if (networkUtils.isNetworkAvailable(context2)) {
                this.companyId = getCompanyAdapter().getSelectedId();
                this.deviceTypeId = deviceTypeAdapter.getSelectedId();
                Function2<? super String, ? super String, Unit> function2 = this.onDeviceSelectedCallback;
                if (function2 != null) {
                    // A null callback does not stop the commit or the close, unlike a missing
                    // network.
                    function2.invoke(companyId, deviceTypeId);
                }
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), 0).show();
            }
            return;
        } else {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string2 = getContext().getString(R.string.please_select_device_type);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…lease_select_device_type)");
            companion2.showMessage(context3, string2);
            return;
        }
    }

    /**
     * Cancel path: reselects the committed ids in both adapters. With the initial values this
     * parses "0" and "-1".
     */
    private final void saveSelection() {
        getCompanyAdapter().setSelectedId(Integer.parseInt(companyId));
        deviceTypeAdapter.setSelectedId(
                Integer.parseInt(deviceTypeId)
        );
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Shows the spinner and, when a network is available, requests the device models for the
     * current user on an io thread, with results delivered on the main thread. Without a network
     * the spinner is dismissed at once and no message is shown.
     */
    private final void loadDeviceTypes() {
        progressHud.show();
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        if (networkUtils.isNetworkAvailable(context)) {
            ApiManager.Companion companion = ApiManager.factory;
            companion.getClient(apiHelper.getBaseUrl(), apiHelper.getUserId(), apiHelper.getSelectedProjectId())
                    .create(MobileService.class)
                    .getGPSDeviceModel(apiHelper.getUserId(), "0", "0")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ApiResponse<ArrayList<DeviceTypeItem>>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                }

                @Override
                public void onNext(ApiResponse<ArrayList<DeviceTypeItem>> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Every response hides the spinner, including unsuccessful ones, which leave
                    // the list unchanged.
                    progressHud.dismiss();
                    if (response.isSuccess()) {
                        ArrayList<DeviceTypeItem> it = response.getData();
                        if (it != null) {
                            // The list is refilled in place and the committed device-type id is
                            // reselected, so a reload keeps the applied choice marked.
                            deviceTypes.clear();
                            deviceTypes.addAll(it);
                            deviceTypeAdapter.setData(deviceTypes);
                            deviceTypeAdapter.setSelectedId(Integer.parseInt(deviceTypeId));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    progressHud.dismiss();
                    // Any request failure shows a generic server warning.
                    showWarning(getContext().getString(R.string.oops_something_wrong_server));
                }
            });
            return;
        }
        progressHud.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Exposes the inflated view binding to callers.
     */
    public final DialogFilterDeviceBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RecyclerView rVSelectCompany;
        int position;
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.layNoData.noDataView.setVisibility(View.INVISIBLE);
        boolean isCompanySelected = group != null && group.getCheckedRadioButtonId() == R.id.rbCompany;
        if (isCompanySelected) {
            getCompanyAdapter().resetSearch();
            binding.rvFilterName.setAdapter(getCompanyAdapter());
            if (getCompanyAdapter().getSelectedCount() != 1) {
                return;
            }
            rVSelectCompany = binding.rvFilterName;
            position = getCompanyAdapter().getSelectedPosition();
        } else {
            boolean isAdModeSelected = group != null && group.getCheckedRadioButtonId() == R.id.rbDeviceType;
            if (!isAdModeSelected) {
                return;
            }
            deviceTypeAdapter.resetSearch();
            binding.rvFilterName.setAdapter(deviceTypeAdapter);
            if (deviceTypeAdapter.getSelectedCount() != 1) {
                return;
            }
            rVSelectCompany = binding.rvFilterName;
            position = deviceTypeAdapter.getSelectedPosition();
        }
        // Scroll to the only selected entry
        rVSelectCompany.scrollToPosition(position);
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        /**
         * Filters only the company or device-type adapter. With any other tab checked, the text is
         * ignored.
         */
        @Override
        public boolean onQueryTextChange(String newText) {
            Intrinsics.checkNotNullParameter(newText, "query");
            int checkedRadioButtonId = binding.rgGrpFilter.getCheckedRadioButtonId();
            if (checkedRadioButtonId != R.id.rbCompany) {
                if (checkedRadioButtonId == R.id.rbDeviceType) {
                    deviceTypeAdapter.getFilter().filter(newText, new EmptyStateFilterListener());
                }
            } else {
                getCompanyAdapter().getFilter().filter(newText, new EmptyStateFilterListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return true;
        }
    }

    private final class EmptyStateFilterListener implements Filter.FilterListener {
        public EmptyStateFilterListener() {
        }

        /**
         * Zero matching rows shows the no-data view. Any other count hides it with GONE.
         */
        @Override
        public void onFilterComplete(int count) {
            binding.layNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
