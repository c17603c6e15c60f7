/*
 * A full-screen filter dialog that lets the user pick an invoice type and then, depending on the
 * stored user level, an admin, a reseller and a company, each from a single-choice list shown in
 * one shared RecyclerView. A RadioGroup chooses which of four adapters is attached, and opening
 * the admin, reseller or company tab asks the shared PaymentViewModel to load that list. The
 * reseller load uses the admin id picked earlier, and the company load uses the reseller id, so
 * choices are expected in that order. Selection callbacks keep working ids in fields, and the
 * search box filters whichever adapter is attached. Applying checks the visible selectors, records
 * the choices as pending values and hands them to FilterListener, while cancelling rolls the
 * invoice type back to the last applied one.
 */
package app.filter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AdminAdapter;
import app.adapter.CompanyAdapter;
import app.adapter.InvoiceAdapter;
import app.adapter.ResellerAdapter;

import com.fleet.express.R;

import app.databinding.FilterDialogBinding4;

import dialog.LoadingDialog;

import java.util.ArrayList;

import payment.PaymentViewModel;

import result.FilterResult;

import app.ui.BaseActivity;
import app.ui.FilterableAdapter;

import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SpinnerItem;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

/**
 * Acts as the listener for the radio group and for all four adapters, so every tab switch and
 * selection change lands in this one object and updates its shared id fields.
 */
public final class FilterDialog3 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener,
        AdminAdapter.SelectionListener, ResellerAdapter.SelectionListener, CompanyAdapter.SelectionListener, InvoiceAdapter.SelectionListener {

    private final BaseActivity<?> baseActivity;
    private final FilterListener listener;
    /**
     * Backing lists handed to the adapters. invoiceItems is filled once in the constructor, and
     * the other three are refilled from view-model results.
     */
    private ArrayList<SpinnerItem> invoiceItems = new ArrayList<>(), adminItems = new ArrayList<>(), resellerItems = new ArrayList<>(), companyItems = new ArrayList<>();
    private final FilterDialogBinding4 binding;
    private PaymentViewModel viewModel;
    private final int mode;
    private InvoiceAdapter invoiceAdapter;
    private AdminAdapter adminAdapter;
    private ResellerAdapter resellerAdapter;
    private CompanyAdapter companyAdapter;
    /**
     * Each flag is set the first time its tab registers a LiveData observer. Later visits to the
     * tab only request a reload and return, instead of adding another observer that would handle
     * every result a second time.
     */
    private boolean adminObserved, resellerObserved, companyObserved;
    /**
     * Each id has a working value, set by the selection callbacks, and a pending value, set only
     * when a filter is applied. "0" is the starting value and stands for no choice, which the
     * reseller and company tabs check before loading.
     */
    private String pendingInvoiceFor = "0", invoiceFor = "0",
            pendingCompanyId = "0", companyId = "0",
            pendingResellerId = "0", resellerId = "0",
            pendingAdminId = "0", adminId = "0";

    public FilterDialog3(BaseActivity<?> baseActivity,
                         FilterListener listener,
                         int mode) {
        super(baseActivity, false, mode);

        this.baseActivity = baseActivity;
        this.listener = listener;
        this.mode = mode;

        // Inflating and setting the content here means the views exist as soon as the constructor
        // runs, so the listeners below can be attached straight away.
        binding = FilterDialogBinding4.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        binding.toolbarLayout.toolbar.setTitle(baseActivity.getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Returning false leaves the menu click unconsumed. applyFilter alone decides whether the
        // dialog closes, depending on its validation and network checks.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        // The toolbar's navigation button takes the same cancel path as the back key.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> {
            cancelFilter();
        });

        binding.radioGroup.setOnCheckedChangeListener(this);

        // The ViewModel is scoped to the activity, so the dialog observes the same
        // PaymentViewModel instance, and the same LiveData, as anything else that uses the
        // activity as owner.
        viewModel = new ViewModelProvider(baseActivity).get(PaymentViewModel.class);
        // Level 3 users get only the reseller and company types, and every other level also gets
        // admin. The ids "1", "2" and "3" are the values applyFilter later maps to type names.
        if (new AppPrefs(baseActivity).getUserLevel() == 3) {
            invoiceItems.add(new SpinnerItem("2", baseActivity.getString(R.string.reseller)));
            invoiceItems.add(new SpinnerItem("3", baseActivity.getString(R.string.company)));
        } else {
            invoiceItems.add(new SpinnerItem("1", baseActivity.getString(R.string.admin)));
            invoiceItems.add(new SpinnerItem("2", baseActivity.getString(R.string.reseller)));
            invoiceItems.add(new SpinnerItem("3", baseActivity.getString(R.string.company)));
        }

        // One RecyclerView is reused for all four lists; onCheckedChanged swaps the attached
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        invoiceAdapter = new InvoiceAdapter(baseActivity);
        invoiceAdapter.setSingleChoice(true);
        invoiceAdapter.setSelectionListener(this);
        invoiceAdapter.setItems(invoiceItems);
        // Integer.parseInt runs on the starting "0" here, and it would throw NumberFormatException
        // if these id fields ever held non-numeric text.
        invoiceAdapter.setSelectedId(Integer.parseInt(invoiceFor));
        invoiceAdapter.setLabelProvider(new FilterableAdapter.LabelProvider<SpinnerItem>() {
            @Override
            public String apply(SpinnerItem item) {
                return item.getSpinnerText();
            }
        });

        // The admin, reseller and company adapters are set up the same way as the invoice adapter,
        // but their lists stay empty until a load result arrives.
        adminAdapter = new AdminAdapter(baseActivity);
        adminAdapter.setSingleChoice(true);
        adminAdapter.setSelectionListener(this);
        adminAdapter.setItems(adminItems);
        adminAdapter.setSelectedId(Integer.parseInt(adminId));
        adminAdapter.setLabelProvider(new FilterableAdapter.LabelProvider<SpinnerItem>() {
            @Override
            public String apply(SpinnerItem item) {
                return item.getSpinnerText();
            }
        });

        resellerAdapter = new ResellerAdapter(baseActivity);
        resellerAdapter.setSingleChoice(true);
        resellerAdapter.setSelectionListener(this);
        resellerAdapter.setItems(resellerItems);
        resellerAdapter.setSelectedId(Integer.parseInt(resellerId));
        resellerAdapter.setLabelProvider(new FilterableAdapter.LabelProvider<SpinnerItem>() {
            @Override
            public String apply(SpinnerItem item) {
                return item.getSpinnerText();
            }
        });

        companyAdapter = new CompanyAdapter(baseActivity);
        companyAdapter.setSingleChoice(true);
        companyAdapter.setSelectionListener(this);
        companyAdapter.setItems(companyItems);
        companyAdapter.setSelectedId(Integer.parseInt(companyId));
        companyAdapter.setLabelProvider(new FilterableAdapter.LabelProvider<SpinnerItem>() {
            @Override
            public String apply(SpinnerItem item) {
                return item.getSpinnerText();
            }
        });

        // Admins are requested up front, before the admin tab is ever opened. This is what lets
        // the preselection below put the first admin id into adminId, which the reseller tab then
        // uses even if the admin tab is never visited.
        viewModel.loadAdmins();
        baseActivity.showProgress(true);
        viewModel.getAdminData().observe(baseActivity, t -> {
            if (t instanceof FilterResult.Success) {
                baseActivity.showProgress(false);
                // Each element of the result list is cast to AdminItem, and entries with a null id
                // or a null name are skipped. This observer appends to adminItems without clearing
                // it first.
                for (int i = 0; i < ((ArrayList) ((FilterResult.Success) t).getData()).size(); i++) {
                    String id = ((AdminItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getAdminId();
                    if (id != null) {
                        String name = ((AdminItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getAdminName();
                        if (name != null) {
                            adminItems.add(new SpinnerItem(id, name));
                        }
                    }
                }
                // Below admin level the first admin is preselected
                if (adminItems.size() > 0) {
                    if (new AppPrefs(baseActivity).getUserLevel() != 1) {
                        adminId = adminItems.get(0).getSpinnerId();
                    }
                }
            } else if (t instanceof FilterResult.Error) {
                baseActivity.showProgress(false);
            } else if (t instanceof FilterResult.Loading) {
                baseActivity.showProgress(true);
            }
        });
        // Checking this button goes through the listener set earlier, so it comes last, once every
        // adapter and observer is in place.
        binding.allRadioButton.setChecked(true);
    }

    /**
     * Reads each adapter's selection, using "" for any adapter that has no items. It then requires
     * an invoice type other than "0" and a choice in every visible selector. Example: a level 1
     * user picks type "2" while the reseller list is empty. resellerContainer is visible and
     * resellerId is "", so the select-reseller message shows and nothing is applied.
     */
    private void applyFilter() {
        String adminId = adminAdapter.getAllItems().isEmpty() ? "" : adminAdapter.getSelectedId();
        String invoiceFor = invoiceAdapter.getAllItems().isEmpty() ? "" : invoiceAdapter.getSelectedId();
        String resellerId = resellerAdapter.getAllItems().isEmpty() ? "" : resellerAdapter.getSelectedId();
        String companyId = companyAdapter.getAllItems().isEmpty() ? "" : companyAdapter.getSelectedId();
        if (!invoiceFor.equals("0") && !invoiceFor.equals("")) {
            if (binding.adminContainer.getVisibility() == View.VISIBLE) {
                if (adminId.equals("")) {
                    AppUtils.Companion.showMessage(baseActivity, getContext().getString(R.string.payment_filter_select_admin));
                    return;
                }
            }
            if (binding.resellerContainer.getVisibility() == View.VISIBLE) {
                if (resellerId.equals("")) {
                    AppUtils.Companion.showMessage(baseActivity, getContext().getString(R.string.payment_filter_select_reseller));
                    return;
                }
            }
            if (binding.companyContainer.getVisibility() == View.VISIBLE) {
                if (companyId.equals("")) {
                    AppUtils.Companion.showMessage(baseActivity, getContext().getString(R.string.payment_filter_select_company));
                    return;
                }
            }

            // Choices are committed only when a network is available. A non-empty id overwrites
            // its pending value, while an empty one keeps the previously applied id.
            if (NetworkUtils.INSTANCE.isNetworkAvailable(baseActivity)) {
                setLoading(false);

                if (!adminId.equals("")) {
                    this.pendingAdminId = adminId;
                }
                if (!resellerId.equals("")) {
                    this.pendingResellerId = resellerId;
                }
                if (!companyId.equals("")) {
                    this.pendingCompanyId = companyId;
                }

                String type = "";
                this.pendingInvoiceFor = invoiceFor;
                // Maps the type id to the name passed to the listener. Only "1", "2" and "3"
                // produce a name; any other value leaves type as "".
                switch (invoiceFor) {
                    case "1":
                        type = "admin";
                        break;
                    case "2":
                        type = "reseller";
                        break;
                    case "3":
                        type = "company";
                        break;
                }
                // listener may be null, in which case the choices are still stored as pending but
                // nobody is notified.
                if (listener != null) {
                    listener.onFilterApplied(type, pendingAdminId, pendingResellerId, pendingCompanyId);
                }

                AppUtils.Companion.hideKeyboard(baseActivity, binding.searchView);
                // The isShowing guard skips dismissing a dialog that is not on screen.
                if (isShowing()) {
                    dismiss();
                }
            } else{
                Toast.makeText(baseActivity, getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils.Companion.showMessage(baseActivity, getContext().getString(R.string.payment_filter_select_invoice_message));
        }
    }

    /**
     * After closing, the query is cleared without submitting and focus is dropped, so the dialog
     * does not reopen with old search text in the box.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(baseActivity, binding.searchView);
    }

    /**
     * Publishes through the inherited getFilterState whether there are pending changes and the
     * selection is non-empty. It then restores the invoice adapter and invoiceFor to the last
     * applied type, so an invoice type that was picked but never applied is dropped.
     */
    private void cancelFilter() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        // pendingInvoiceFor holds either "0" or a type id such as "2", so parseInt gives 0 or that
        // number.
        invoiceAdapter.setSelectedId(Integer.parseInt(pendingInvoiceFor));
        invoiceFor = pendingInvoiceFor;
        AppUtils.Companion.hideKeyboard(baseActivity, binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs the base back handling first and then the same cancel path as the toolbar button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelFilter();
    }

    /**
     * Resets the search UI, attaches the adapter for the checked tab and scrolls to its selected
     * row when exactly one row is selected. The admin, reseller and company tabs also request
     * fresh data on every visit. Each registers its observer only once, guarded by its flag, so
     * later visits return after the request and the existing observer refreshes the list.
     */
    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.emptyLayout.emptyView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbInvoiceFor) {
            invoiceAdapter.resetFilter();
            binding.recyclerView.setAdapter(invoiceAdapter);
            if (invoiceAdapter.getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(invoiceAdapter.getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbAdmin) {
            adminAdapter.resetFilter();
            binding.recyclerView.setAdapter(adminAdapter);
            if (adminAdapter.getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(adminAdapter.getSelectedPosition());
            }
            // Admins are requested again on every visit to this tab, so the list reflects the
            // latest server data.
            viewModel.loadAdmins();
            baseActivity.showProgress(true);
            if (adminObserved) {
                return;
            }
            adminObserved = true;
            viewModel.getAdminData().observe(baseActivity, t -> {
                if (t instanceof FilterResult.Success) {
                    baseActivity.showProgress(false);
                    // The list is cleared before refilling, so repeated loads replace it rather
                    // than add duplicates.
                    adminItems.clear();
                    for (int i = 0; i < ((ArrayList) ((FilterResult.Success) t).getData()).size(); i++) {
                        String id = ((AdminItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getAdminId();
                        if (id != null) {
                            String name = ((AdminItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getAdminName();
                            if (name != null) {
                                adminItems.add(new SpinnerItem(id, name));
                            }
                        }
                    }
                    // setItems receives the same list object again so the adapter picks up its new
                    // contents.
                    adminAdapter.setItems(adminItems);
                } else if (t instanceof FilterResult.Error) {
                    baseActivity.showProgress(false);
                    Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + ((FilterResult.Error) t).getMessage());
                } else if (t instanceof FilterResult.Loading) {
                    baseActivity.showProgress(true);
                }
            });
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbReseller) {
            resellerAdapter.resetFilter();
            binding.recyclerView.setAdapter(resellerAdapter);
            if (resellerAdapter.getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(resellerAdapter.getSelectedPosition());
            }
            // With no admin chosen there is nothing to load resellers for, so the list is emptied
            // and no request is made. Example: a level 1 user opening this tab before picking an
            // admin sees an empty list, because only other levels get the first admin preselected
            // in the constructor.
            if (adminId.equals("0")) {
                resellerItems.clear();
                resellerAdapter.setItems(resellerItems);
                return;
            }
            // The request uses the working adminId rather than the applied one, so an admin that
            // was just picked takes effect here.
            viewModel.loadResellers(adminId);
            baseActivity.showProgress(true);
            if (resellerObserved) {
                return;
            }
            resellerObserved = true;
            viewModel.getResellerData().observe(baseActivity, t -> {
                if (t instanceof FilterResult.Success) {
                    baseActivity.showProgress(false);
                    resellerItems.clear();
                    for (int i = 0; i < ((ArrayList) ((FilterResult.Success) t).getData()).size(); i++) {
                        String id = ((ResellerItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getResellerId();
                        if (id != null) {
                            String name = ((ResellerItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getResellerName();
                            if (name != null) {
                                resellerItems.add(new SpinnerItem(id, name, false));
                            }
                        }
                    }
                    resellerAdapter.setItems(resellerItems);
                } else if (t instanceof FilterResult.Error) {
                    baseActivity.showProgress(false);
                    Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + ((FilterResult.Error) t).getMessage());
                } else if (t instanceof FilterResult.Loading) {
                    baseActivity.showProgress(true);
                }
            });
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            companyAdapter.resetFilter();
            binding.recyclerView.setAdapter(companyAdapter);
            if (companyAdapter.getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(companyAdapter.getSelectedPosition());
            }
            // With no reseller chosen, the company list is emptied and nothing is requested,
            // except for level 3 users, whose companies are requested with resellerId still "0".
            if (resellerId.equals("0")) {
                if (new AppPrefs(baseActivity).getUserLevel() != 3) {
                    companyItems.clear();
                    companyAdapter.setItems(companyItems);
                    return;
                }
            }
            viewModel.loadCompanies(resellerId);
            baseActivity.showProgress(true);
            if (companyObserved) {
                return;
            }
            companyObserved = true;
            viewModel.getCompanyData().observe(baseActivity, t -> {
                // Progress is hidden for every result, and a Loading result then shows it again in
                // its own branch.
                baseActivity.showProgress(false);
                if (t instanceof FilterResult.Success) {
                    baseActivity.showProgress(false);
                    companyItems.clear();
                    // Unlike the admin and reseller lists, company entries are added without
                    // checking id or name for null.
                    for (int i = 0; i < ((ArrayList) ((FilterResult.Success) t).getData()).size(); i++) {
                        String id = ((CompanyDataItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getCompanyId();
                        String name = ((CompanyDataItem) ((ArrayList) ((FilterResult.Success) t).getData()).get(i)).getCompanyName();
                        companyItems.add(new SpinnerItem(id, name));
                    }
                    companyAdapter.setItems(companyItems);
                } else if (t instanceof FilterResult.Error) {
                    baseActivity.showProgress(false);
                    Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + ((FilterResult.Error) t).getMessage());
                } else if (t instanceof FilterResult.Loading) {
                    baseActivity.showProgress(true);
                }
            });
        }
    }

    // Shows the selectors that the chosen invoice type needs for the user's level
    @Override
    public void onInvoiceTypeChanged() {
        // The visible selectors depend on the level. At level 1, type 1 shows admin, type 2 shows
        // admin and reseller, and type 3 shows all three. At level 2, admin is hidden and reseller
        // is shown for types 2 and 3. At level 3, only company is shown, and only for type 3.
        invoiceFor = invoiceAdapter.getSelectedId();
        switch (new AppPrefs(baseActivity).getUserLevel()) {
            case 1:
                switch (invoiceFor) {
                    case "1":
                        binding.adminContainer.setVisibility(View.VISIBLE);
                        binding.resellerContainer.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.adminContainer.setVisibility(View.VISIBLE);
                        binding.resellerContainer.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.adminContainer.setVisibility(View.VISIBLE);
                        binding.resellerContainer.setVisibility(View.VISIBLE);
                        binding.companyContainer.setVisibility(View.VISIBLE);
                        // The returns for type 3 skip the last line of the method, while each
                        // break falls through to it and hides the company container. Example:
                        // level 2 with type 2 reaches the break, so companyContainer ends up GONE.
                        return;
                    // Any other type id, or any other level, leaves every container's visibility
                    // unchanged.
                    default:
                        return;
                }
                break;
            case 2:
                switch (invoiceFor) {
                    case "1":
                        binding.adminContainer.setVisibility(View.GONE);
                        binding.resellerContainer.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.adminContainer.setVisibility(View.GONE);
                        binding.resellerContainer.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.adminContainer.setVisibility(View.GONE);
                        binding.resellerContainer.setVisibility(View.VISIBLE);
                        binding.companyContainer.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                break;
            case 3:
                if (invoiceFor.equals("2")) {
                    binding.adminContainer.setVisibility(View.GONE);
                    binding.resellerContainer.setVisibility(View.GONE);
                } else if (invoiceFor.equals("3")) {
                    binding.adminContainer.setVisibility(View.GONE);
                    binding.resellerContainer.setVisibility(View.GONE);
                    binding.companyContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        binding.companyContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdminSelectionChanged(boolean checked, int index, int selectedCount) {
        // The selection callbacks only store working ids. Nothing reaches the listener until
        // applyFilter commits them.
        adminId = adminAdapter.getSelectedId();
    }

    @Override
    public void onResellerSelectionChanged(boolean checked, int index, int selectedCount) {
        // The next company load reads this working resellerId as its parameter.
        resellerId = resellerAdapter.getSelectedId();
    }

    @Override
    public void onCompanySelectionChanged(boolean checked, int index, int selectedCount) {
        companyId = companyAdapter.getSelectedId();
    }

    public BaseActivity<?> getBaseActivity() {
        return baseActivity;
    }

    /**
     * Sends the search text to whichever adapter matches the checked radio button. If another id
     * is checked, nothing is filtered.
     */
    private final class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String text) {
            AppUtils.Companion.hideKeyboard(baseActivity, binding.searchView);
            // Submitting only hides the keyboard. Filtering already happens as the text changes,
            // and returning true marks the submit as handled.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbInvoiceFor:
                    invoiceAdapter.getFilter().filter(text, new FilterCompleteListener());
                    break;
                case R.id.rbAdmin:
                    adminAdapter.getFilter().filter(text, new FilterCompleteListener());
                    break;
                case R.id.rbReseller:
                    resellerAdapter.getFilter().filter(text, new FilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    companyAdapter.getFilter().filter(text, new FilterCompleteListener());
                    break;
            }
            return true;
        }

    }

    /**
     * Shows the empty view when a filter pass leaves zero rows and hides it otherwise.
     * onCheckedChanged makes it INVISIBLE again on each tab switch.
     */
    private final class FilterCompleteListener implements android.widget.Filter.FilterListener {

        @Override
        public void onFilterComplete(int count) {
            binding.emptyLayout.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives the applied type name ("admin", "reseller" or "company") and the pending ids. An id
     * that was never chosen or applied is still "0".
     */
    public interface FilterListener {
        void onFilterApplied(String type, String adminId, String resellerId, String companyId);
    }
}
