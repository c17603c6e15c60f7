/*
 * Shows a full dialog where the user picks companies, branches and vehicle models; a radio group
 * swaps one RecyclerView among three adapters. Company items come from the application's cached
 * list or, when that is empty, from ReportViewModel. Branches are fetched for the selected company
 * ids, and models are fetched on every show and on each switch to the model tab. Text in the
 * search view filters whichever adapter is active. Apply checks that each selection is non-empty
 * and that the network is up, passes the three id strings to the FilterApplyListener, and takes a
 * new snapshot of the company list. Cancel or back restores that snapshot and the last applied
 * branch and model ids.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.adapter.BranchFilterAdapter;
import app.adapter.CompanyFilterAdapter;
import app.adapter.VehicleModelFilterAdapter;
import app.dashboard.FilterViewModel;
import app.databinding.FilterDialogBinding;
import app.model.VehicleModel;
import app.network.ApiManager;
import app.network.ApiResponse;
import app.network.MobileService;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.NetworkUtils;
import vehicle.VehicleModelData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.BranchItem;
import welratec.trakzee.models.FilterItems;
import welratec.trakzee.models.VehicleData;

/**
 * The dialog is itself the listener for the radio group, the search text and the selection
 * callbacks of all three adapters, so every UI event goes through its methods.
 */
public final class FilterDialog2 extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher, CompanyFilterAdapter.CompanyFilterListener, BranchFilterAdapter.BranchFilterListener,
        VehicleModelFilterAdapter.VehicleModelFilterListener {

    private final FilterDialogBinding binding;
    private FragmentActivity activity;
    private FilterViewModel viewModel;
    private FilterApplyListener integration;
    // True until a filter has been applied from this dialog
    private boolean unchanged;
    private ArrayList<FilterItems> companyItems;
    /**
     * Holds a copy of companyItems made of new FilterItems and VehicleData objects, built in
     * setFilterItems. cancelSelection restores it, so later changes to the shown items' fields do
     * not reach it.
     */
    private ArrayList<FilterItems> savedCompanyItems;

    private CompanyFilterAdapter companyAdapter;
    private ArrayList<BranchItem> branchItems;
    private BranchFilterAdapter branchAdapter;
    private ArrayList<VehicleModel> modelItems;
    private VehicleModelFilterAdapter modelAdapter;
    private AppPrefs session;
    /**
     * These hold the branch and model ids as of the last apply. cancelSelection copies them back
     * into the selected fields, which discards any picks made since then.
     */
    private String pendingBranchIds = "";
    private String pendingModelIds = "";
    /**
     * Updated on every branch selection change and read as a comma-separated list by loadBranches,
     * which uses it to mark branches as selected again after a reload. An empty string skips that
     * marking.
     */
    private String selectedBranchIds = "";
    private String selectedModelIds = "";
    /**
     * Shown while a branch or model request runs and dismissed by its response or error. It cannot
     * be cancelled by the user and does not dim the screen.
     */
    private KProgressHUD progressHud;
    public FilterDialog2(FragmentActivity baseActivity, int themeResId) {
        super(baseActivity, themeResId);
        this.companyItems = new ArrayList<>();
        this.savedCompanyItems = new ArrayList<>();
        this.branchItems = new ArrayList<>();
        this.modelItems = new ArrayList<>();
        unchanged = true;
        this.activity = baseActivity;
        // The binding is inflated from the dialog's context before setContentView, because every
        // later step reaches views through it.
        binding = FilterDialogBinding.inflate(LayoutInflater.from(getContext()));
        setCancelable(false);
        setContentView(binding.getRoot());
        // Scoped to the activity, so the cancel flag set in cancelSelection is seen by whatever
        // else obtains FilterViewModel from the same activity.
        this.viewModel = new ViewModelProvider(activity).get(FilterViewModel.class);
        companyItems = new ArrayList<>();
        this.progressHud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.0f);

        binding.radioGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        companyAdapter = new CompanyFilterAdapter(activity);
        branchAdapter = new BranchFilterAdapter(activity);
        modelAdapter = new VehicleModelFilterAdapter(activity);
        this.session = new AppPrefs(activity);
        EditText editText = binding.searchView.findViewById(R.id.search_src_text);
        ImageView searchClose = binding.searchView.findViewById(R.id.search_close_btn);
        // Converts 17dp to pixels for the search text's left padding; at a display density of 2.0
        // this gives 34px.
        int marginPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 17, activity.getResources().getDisplayMetrics());
        editText.setPadding(marginPx, 0, 0, 0);
        binding.searchView.setOnQueryTextListener(new QueryTextListener());
        // The lambdas below capture this local and pass it to static helpers.
        FilterDialog2 dialog = this;
        searchClose.setOnClickListener(view -> clearSearch(dialog, view));
        if (companyAdapter != null) {
            companyAdapter.setListener(this);
        }
        if (branchAdapter != null) {
            branchAdapter.setListener(this);
        }
        if (modelAdapter != null) {
            modelAdapter.setListener(this);
        }
        if (companyAdapter != null) {
            companyAdapter.setLabelProvider(new CompanyNameExtractor());
        }

        if (branchAdapter != null) {
            branchAdapter.setLabelProvider(new BranchNameExtractor());
        }

        if (modelAdapter != null) {
            modelAdapter.setLabelProvider(new VehicleModelNameExtractor());
        }
        binding.toolbarLayout.toolbar.setTitle(activity.getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> onApplyMenuItem(dialog, item));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onNavigateBack(dialog, view));

        // The application's list is copied because setFilterItems sorts the list it receives in
        // place and keeps it as companyItems.
        setFilterItems(new ArrayList<>(VTSApplication.getInstance().getFilterItems()));
        if (companyItems.isEmpty()) {
            // The request runs only when no company items were cached. Its callback replaces the
            // company list and must return Unit because it is a Kotlin function type.
            new ViewModelProvider(activity).get(app.report.detail.ReportViewModel.class).loadFilterItems(items -> {
                setFilterItems(items);
                // setFilterItems empties the model list that show() may have loaded already.
                loadModels();
                return kotlin.Unit.INSTANCE;
            });
        }
        // Set after all adapters and listeners exist, since checking it can fire onCheckedChanged,
        // which uses them.
        binding.companyButton.setChecked(true);
    }

    /**
     * Only the apply item triggers applySelection. Every click returns false, including a click on
     * apply.
     */
    private static final boolean onApplyMenuItem(FilterDialog2 dialog, MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applySelection();
        }
        return false;
    }
    private static final void onNavigateBack(FilterDialog2 dialog, View view) {
        dialog.cancelSelection();
    }

    /**
     * The static accessors below read private state and are used by the inner listener classes
     * through FilterDialog2.this.
     */
    public static final FragmentActivity getActivity(FilterDialog2 dialog) {
        return dialog.activity;
    }

    public static final FilterDialogBinding getBinding(FilterDialog2 dialog) {
        return dialog.binding;
    }

    public static final BranchFilterAdapter getBranchAdapter(FilterDialog2 dialog) {
        return dialog.branchAdapter;
    }

    public static final CompanyFilterAdapter getCompanyAdapter(FilterDialog2 dialog) {
        return dialog.companyAdapter;
    }

    public static final VehicleModelFilterAdapter getModelAdapter(FilterDialog2 dialog) {
        return dialog.modelAdapter;
    }

    public static final ArrayList<BranchItem> getBranchItems(FilterDialog2 dialog) {
        return dialog.branchItems;
    }
    public static final ArrayList<VehicleModel> getModelItems(FilterDialog2 dialog) {
        return dialog.modelItems;
    }

    public static final String getSelectedBranchIds(FilterDialog2 dialog) {
        return dialog.selectedBranchIds;
    }

    public static final String getSelectedModelIds(FilterDialog2 dialog) {
        return dialog.selectedModelIds;
    }

    public static final KProgressHUD getProgressHud(FilterDialog2 dialog) {
        return dialog.progressHud;
    }

    public static final void refreshCounts(FilterDialog2 dialog) {
        dialog.updateCounts();
    }

    /**
     * Compares names case-insensitively by lowercasing them in the English locale. For example,
     * "alpha" sorts before "Beta"; a plain compareTo would put "Beta" first, because 'B' is less
     * than 'a'.
     */
    private static final int compareCompanyNames(FilterItems a, FilterItems b) {
        String nameA = a.getCompanyName().toLowerCase(Locale.ENGLISH);
        String nameB = b.getCompanyName().toLowerCase(Locale.ENGLISH);
        return nameA.compareTo(nameB);
    }

    // Entries with company id 0 come first
    private static final int compareCompanyIds(FilterItems a, FilterItems b) {
        // The arguments are reversed, so an item with id 0 ranks lower. For a with id 0 and b with
        // id 5, Boolean.compare(false, true) is -1, so a goes first; two items with the same zero
        // status compare as 0.
        return Boolean.compare(b.getCompanyId() == 0, a.getCompanyId() == 0);
    }

    /**
     * Scrolls only when exactly one company is selected, so that single choice is brought into
     * view. The selected position is cast to Integer before use.
     */
    private static final void scrollToSelectedCompany(FilterDialog2 dialog) {
        boolean adapterHasSingleItem =
                dialog.companyAdapter != null && dialog.companyAdapter.getSelectedCount() == 1;

        if (adapterHasSingleItem) {
            dialog.binding.recyclerView.scrollToPosition((Integer) dialog.companyAdapter.getSelectedPosition());
        }
    }

    /**
     * Sends each query change to the filter of the adapter for the checked tab. Each call gets its
     * own FilterCompleteListener.
     */
    private final class QueryTextListener implements SearchView.OnQueryTextListener {
        public QueryTextListener() {}

        @Override
        public boolean onQueryTextChange(String newText) {
            if (getBinding(FilterDialog2.this).radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                CardAdapter adapter = getCompanyAdapter(FilterDialog2.this);
                if (adapter != null) {
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        filter.filter(newText, new FilterCompleteListener());
                    }
                }
            } else if (getBinding(FilterDialog2.this).radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                CardAdapter adapter = getBranchAdapter(FilterDialog2.this);
                if (adapter != null) {
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        filter.filter(newText, new FilterCompleteListener());
                    }
                }
            } else if (getBinding(FilterDialog2.this).radioGroup.getCheckedRadioButtonId() == R.id.rbVehicleModel) {
                CardAdapter adapter = getModelAdapter(FilterDialog2.this);
                if (adapter != null) {
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        filter.filter(newText, new FilterCompleteListener());
                    }
                }
            }

            // Returning true marks the change as handled by this listener.
            return true;
        }



        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already ran on every text
            // change.
            AppUtils.Companion.hideKeyboard(getActivity(FilterDialog2.this), getBinding(FilterDialog2.this).searchView);
            return true;
        }

    }

    // Shows the empty view when the filter leaves no results
    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // A count of 0 means the active filter left no rows, so the no-data view is shown over
            // the list.
            if (count == 0) {
                getBinding(FilterDialog2.this).layoutNoData.noDataView.setVisibility(View.VISIBLE);
            } else {
                getBinding(FilterDialog2.this).layoutNoData.noDataView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Empties the query without submitting it, then puts the full list for the active tab back
     * into its adapter, undoing any filtering.
     */
    private static void clearSearch(FilterDialog2 dialog, View view) {
        dialog.binding.searchView.setQuery("", false);

        if (dialog.binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            if (dialog.companyAdapter != null) {
                dialog.companyAdapter.setItems(dialog.companyItems);
            }
        } else if (dialog.binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            if (dialog.branchAdapter != null) {
                dialog.branchAdapter.setItems(dialog.branchItems);
            }
        } else if (dialog.binding.radioGroup.getCheckedRadioButtonId() == R.id.rbVehicleModel) {
            if (dialog.modelAdapter != null) {
                dialog.modelAdapter.setItems(dialog.modelItems);
            }
        }
    }
    /**
     * Checks company, then branch, then model ids; the first one equal to "" shows its message and
     * stops. The network check runs only after all three are non-empty, and if it fails the dialog
     * stays open with nothing changed.
     */
    private void applySelection() {
        String selectedCompanyIds = companyAdapter != null ? companyAdapter.getSelectedIds() : null;
        // This local shadows the field of the same name, which is why the field is read with this.
        // a few lines below.
        String selectedBranchIds = branchAdapter != null ? branchAdapter.getSelectedIds() : null;
        String selectedModeIds = modelAdapter != null ? modelAdapter.getSelectedIds() : null;

        if (Objects.equals(selectedCompanyIds, "")) {
            AppUtils.Companion.showMessage((Context) this.getContext(), getContext().getString(R.string.please_select_company));
        } else if (Objects.equals(selectedBranchIds, "")) {
            AppUtils.Companion.showMessage((Context) this.getContext(), getContext().getString(R.string.please_select_branch));
        } else if (Objects.equals(selectedModeIds, "")) {
            AppUtils.Companion.showMessage((Context) this.getContext(), getContext().getString(R.string.please_select_vehicle_model));
        } else {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                // Once any filter is applied, cancelSelection no longer reports the dialog as
                // cancelled.
                unchanged = false;
                // Records the currently selected ids as the applied state that a later cancel will
                // return to.
                pendingBranchIds = this.selectedBranchIds;
                pendingModelIds = this.selectedModelIds;
                if (integration != null) {
                    integration.onFilterApplied(Objects.requireNonNull(selectedCompanyIds),
                            Objects.requireNonNull(selectedBranchIds), Objects.requireNonNull(selectedModeIds));
                }

                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

                if (isShowing()) {
                    dismiss();
                }

                // Rebuilds the company list from fresh copies and passes it to setFilterItems.
                // That also takes a new snapshot, so a later cancel returns to this applied state.
                // The copy is made before companyItems is cleared, because the clear would leave
                // nothing to copy.
                ArrayList<FilterItems> companyItemsClone = new ArrayList<>();
                for (FilterItems model : companyItems) {
                    ArrayList<VehicleData> vehicleDataClone = new ArrayList<>();
                    for (VehicleData innerModel : model.getVehicleData()) {
                        vehicleDataClone.add(new VehicleData(
                                innerModel.isVehicle(),
                                innerModel.getVehicleId(),
                                innerModel.getVehicleNo(),
                                innerModel.getStatus()
                        ));
                    }

                    companyItemsClone.add(new FilterItems(
                            model.getCompanyName(),
                            model.getCompanyId(),
                            model.isCompany(),
                            vehicleDataClone
                    ));
                }

                companyItems.clear();
                setFilterItems(companyItemsClone);
                // The labels are refreshed after setFilterItems, because it has cleared the branch
                // and model adapters.
                updateCounts();

            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Tells the view model the filter was cancelled only if nothing has been applied since the
     * dialog was built and AppUtils.shouldLoadDirectly() is false.
     */
    private void cancelSelection() {
        if (viewModel != null) {
            viewModel.setFilterCancelled(unchanged && !AppUtils.Companion.shouldLoadDirectly());
        }

        // Roll back to the snapshot taken when the items were last set
        ArrayList<FilterItems> companyItemsClone = new ArrayList<>();
        for (FilterItems model : savedCompanyItems) {
            ArrayList<VehicleData> vehicleDataClone = new ArrayList<>();
            for (VehicleData innerModel : model.getVehicleData()) {
                vehicleDataClone.add(new VehicleData(
                        innerModel.isVehicle(),
                        innerModel.getVehicleId(),
                        innerModel.getVehicleNo(),
                        innerModel.getStatus()
                ));
            }

            companyItemsClone.add(new FilterItems(
                    model.getCompanyName(),
                    model.getCompanyId(),
                    model.isCompany(),
                    vehicleDataClone
            ));
        }

        // Restores the branch and model ids from the last apply, so the next reload marks those
        // items as selected.
        selectedBranchIds = pendingBranchIds;
        selectedModelIds = pendingModelIds;

        // setFilterItems clears all three adapters, so the branch and model lists stay empty until
        // they are loaded again.
        setFilterItems(companyItemsClone);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Fetches branches for the comma-separated ids of the selected companies. The request runs on
     * the io scheduler and its results arrive on the main thread, where they update the views.
     * Without a network connection it only dismisses the progress indicator.
     */
    private void loadBranches() {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(activity)) {
            if (progressHud != null) {
                progressHud.show();
            }

            MobileService service = ApiManager.factory
                    .getClient(session.getBaseUrl(), session.getUserId(), session.getSelectedProjectId())
                    .create(MobileService.class);
            service.getBranch(session.getUserId(), companyAdapter!=null?companyAdapter.getSelectedIds():null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<ArrayList<BranchItem>>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(ApiResponse<ArrayList<BranchItem>> response) {
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }

                            // branchItems is emptied before the success check, so an unsuccessful
                            // response leaves it empty, and the adapter is not given the empty
                            // list.
                            branchItems.clear();
                            if (!response.isSuccess()) return;

                            ArrayList<BranchItem> data = response.getData();
                            if (data != null) {
                                branchItems.addAll(data);
                                if (selectedBranchIds.length()>0) {
                                    // The limit of -1 keeps trailing empty parts. For "3,7" the
                                    // list is ["3","7"], and a branch is marked selected only if
                                    // its id string appears in it.
                                    List<String> selectedIds = Arrays.asList(selectedBranchIds.split(",", -1));
                                    for (BranchItem branch : branchItems) {
                                        boolean isSelect = selectedIds.contains(branch.getBranchId());
                                        branch.setBranch(isSelect);
                                    }
                                }
                                if (branchAdapter != null) {
                                    branchAdapter.setItems(branchItems);
                                }
                                // Updates the tab labels with the counts from the newly loaded
                                // branch list.
                                refreshCounts(FilterDialog2.this);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // No-op
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On an error only the indicator is dismissed; the branch list and
                            // adapter keep their previous contents.
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }
                    });

        } else {
            if (progressHud != null) {
                progressHud.dismiss();
            }
        }
    }
    /**
     * Fetches the full vehicle model list without parameters, using the same scheduling and
     * progress handling as loadBranches.
     */
    private void loadModels() {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(activity)) {
            if (progressHud != null) {
                progressHud.show();
            }

            MobileService service = ApiManager.factory
                    .getClient(session.getBaseUrl(), session.getUserId(), session.getSelectedProjectId())
                    .create(MobileService.class);

            service.getVehicleModel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<VehicleModelData>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(ApiResponse<VehicleModelData> response) {
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }

                            // The model list is emptied before the success check, so an
                            // unsuccessful response leaves it empty.
                            modelItems.clear();
                            if (!response.isSuccess()) return;

                            VehicleModelData data = response.getData();
                            if (data != null) {
                                modelItems.addAll(data.getItems());
                                if (selectedModelIds.length()>0) {
                                    List<String> selectedIds = Arrays.asList(selectedModelIds.split(",", -1));
                                    for (VehicleModel branch : modelItems) {
                                        // Model ids are numbers, so they are converted to strings
                                        // before matching. For example, id 12 is selected when
                                        // selectedModelIds is "5,12".
                                        boolean isSelect = selectedIds.contains(String.valueOf(branch.getId()));
                                        branch.setSelected(isSelect);
                                    }
                                }
                                if (modelAdapter!= null) {
                                    modelAdapter.setItems(modelItems);
                                }
                                refreshCounts(FilterDialog2.this);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // No-op
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }
                    });

        } else {
            if (progressHud != null) {
                progressHud.dismiss();
            }
        }
    }
    /**
     * Writes each tab label as its name string followed by the adapter's selected count, for
     * example "<company> ( 2 )".
     */
    private void updateCounts() {
        binding.companyButton.setText(activity.getString(R.string.company) + " ( " +( companyAdapter!=null?companyAdapter.getSelectedCount():null) + " )");
        binding.branchButton.setText(activity.getString(R.string.branch) + " ( " +( branchAdapter!=null?branchAdapter.getSelectedCount():null) + " )");
        binding.rbVehicleModel.setText(activity.getString(R.string.master_vehicle_model) + " ( " +( modelAdapter!=null?modelAdapter.getSelectedCount():null) + " )");
    }
    /**
     * Clears all three adapters, sorts the given list in place and keeps that same list as
     * companyItems, so the caller's list is changed. Because Collections.sort is stable, two
     * passes give id-0 entries first and name order within each group. For [Acme(3), Zulu(0),
     * beta(2)], the name pass gives Acme, beta, Zulu and the id pass gives Zulu, Acme, beta.
     */
    public void setFilterItems(ArrayList<FilterItems> testModels) {
        if (companyAdapter != null) {
            companyAdapter.clear();
        }
        if (branchAdapter != null) {
            branchAdapter.clear();
        }
        if (modelAdapter != null) {
            modelAdapter.clear();
        }
        // Sort by name, then move entries with company id 0 to the top
        Collections.sort(testModels, (first, second) -> compareCompanyNames(first, second));
        Collections.sort(testModels, (first, second) -> compareCompanyIds(first, second));

        companyItems = testModels;

        if (companyAdapter != null) {
            companyAdapter.setItems((ArrayList<FilterItems>) companyItems);
        }

        FilterDialog2 dialog = this;
        // Posted so the scroll runs after the RecyclerView has taken in the new items.
        binding.recyclerView.post(() -> scrollToSelectedCompany(dialog));

        // Snapshot used to roll back on cancel
        savedCompanyItems = new ArrayList<>();
        for (FilterItems model : companyItems) {
            ArrayList<VehicleData> vehicleDataClone = new ArrayList<>();
            for (VehicleData innerModel : model.getVehicleData()) {
                vehicleDataClone.add(new VehicleData(
                        innerModel.isVehicle(),
                        innerModel.getVehicleId(),
                        innerModel.getVehicleNo(),
                        innerModel.getStatus()
                ));
            }

            savedCompanyItems.add(new FilterItems(
                    model.getCompanyName(),
                    model.getCompanyId(),
                    model.isCompany(),
                    vehicleDataClone
            ));
        }
    }
    /**
     * Of the TextWatcher callbacks, only onTextChanged does any work.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    // CompanyFilterAdapter.CompanyFilterListener implementation
    @Override
    public void onCompanySelectionChanged(boolean isLastSelectedCompany) {
        // The flag argument is ignored; any company change just refreshes the three labels.
        updateCounts();
    }

    /**
     * Runs the base dismiss first, then resets the search query, its focus and the keyboard, so
     * the next show starts with no filter text.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Receives the three id strings on apply. Without a listener, apply still dismisses the dialog
     * and takes a new snapshot.
     */
    public final void setIntegration(FilterApplyListener integration) {
        this.integration = integration;
    }

    /**
     * Refreshes only the model label and records the ids, which loadModels uses to mark models as
     * selected after a reload and applySelection copies into pendingModelIds.
     */
    @Override
    public void onModelSelectionChanged() {
        binding.rbVehicleModel.setText(activity.getString(R.string.master_vehicle_model) + " ( " +( modelAdapter!=null?modelAdapter.getSelectedCount():null) + " )");
        selectedModelIds = Objects.requireNonNull(modelAdapter!=null?modelAdapter.getSelectedIds():null);
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so the base back handling does not cancel it; the rollback
        // and dismissal are done here instead.
        super.onBackPressed();
        cancelSelection();
        dismiss();
    }

    /**
     * Every tab switch clears the search and hides the no-data view. It then resets the target
     * adapter's filter before attaching it, so the whole list is shown.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layoutNoData.noDataView.setVisibility(android.view.View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            if (companyAdapter != null) {
                companyAdapter.resetFilter();
            }
            binding.recyclerView.setAdapter(companyAdapter);
            updateCounts();
            boolean adapterHasSingleItem =companyAdapter != null && companyAdapter.getSelectedCount() == 1;
            if (adapterHasSingleItem) {
                binding.recyclerView.scrollToPosition((Integer) companyAdapter.getSelectedPosition());
            }
            return;
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            if (branchAdapter != null) {
                branchAdapter.resetFilter();
            }
            binding.recyclerView.setAdapter(branchAdapter);
            // Branches depend on the chosen companies. With no company selected, the branch list
            // is cleared instead of being fetched.
            boolean companySelectionIsEmpty =companyAdapter != null ?  (companyAdapter.getSelectedIds() == null || companyAdapter.getSelectedIds().length() == 0) : true;
            if (companySelectionIsEmpty) {
                if (branchAdapter != null) {
                    branchAdapter.clear();
                }
            } else {
                loadBranches();
            }
            // This check runs right after the request is started, so it sees the branch adapter's
            // contents from before the response arrives.
            boolean adapterHasSingleItem2 = branchAdapter != null && branchAdapter.getSelectedCount() == 1;
            if (adapterHasSingleItem2) {
                binding.recyclerView.scrollToPosition(branchAdapter.getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicleModel) {
            if (modelAdapter != null) {
                modelAdapter.resetFilter();
            }
            binding.recyclerView.setAdapter(modelAdapter);
            // Models are fetched again every time this tab is opened.
            loadModels();
            boolean adapterHasSingleItem3 = modelAdapter != null && modelAdapter.getSelectedCount() == 1;

            if (adapterHasSingleItem3) {
                binding.recyclerView.scrollToPosition(modelAdapter.getSelectedPosition());
            }
        }
    }
    /**
     * Applies the same routing as QueryTextListener.onQueryTextChange. The company filter gets the
     * CharSequence, and the other two get its string form.
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        CardAdapter adapter;
        Filter filter;
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            adapter = companyAdapter;
            if (adapter == null) return;
            filter = adapter.getFilter();
            if (filter == null) return;
            filter.filter(query, new FilterCompleteListener());
        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            adapter = branchAdapter;
            if (adapter == null) return;
            filter = adapter.getFilter();
            if (filter == null) return;
            filter.filter(query.toString(), new FilterCompleteListener());
        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbVehicleModel) {
            adapter = modelAdapter;
            if (adapter == null) return;
            filter = adapter.getFilter();
            if (filter == null) return;
            filter.filter(query.toString(), new FilterCompleteListener());
        }

    }

    @Override
    public void show() {
        // After the base show, labels are refreshed and models are fetched each time. If the
        // branch tab is already checked, branches are reloaded, or cleared when no company is
        // selected.
        super.show();

        updateCounts();
        loadModels();

        if (binding.branchButton.isChecked()) {
            boolean isCompanySelectionEmpty = companyAdapter != null
                    ? (companyAdapter.getSelectedIds() == null || companyAdapter.getSelectedIds().length() == 0)
                    : true;
            if (isCompanySelectionEmpty) {
                if (branchAdapter != null) {
                    branchAdapter.clear();
                }
            } else {
                loadBranches();
            }
        }
    }

    @Override
    public void onBranchSelectionChanged() {
        binding.branchButton.setText(activity.getString(R.string.branch) + " ( " +( branchAdapter!=null?branchAdapter.getSelectedCount():null) + " )");
        selectedBranchIds = Objects.requireNonNull(branchAdapter!=null?branchAdapter.getSelectedIds():null);
    }

    /**
     * Called by applySelection only after all three id strings are non-empty and a network
     * connection is available.
     */
    public interface FilterApplyListener {
        void onFilterApplied(String companyIds, String branchIds, String modelIds);
    }
}
