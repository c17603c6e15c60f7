/*
 * Lets the user pick one company, one branch, one object and one data interval from four lists
 * that share a single RecyclerView; a radio group chooses which list is shown, and a search box
 * filters the list on display. The constructor wires the listeners, calls the inherited loadData,
 * and fills the interval list from a fixed set of durations. Apply checks that every list has a
 * selection and that the network is up, writes the picks through base-class setters and passes
 * them to FilterApplyListener. Closing copies the current filters back into the saved picks, which
 * drops any unapplied choice.
 */
package app.jobfilter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.FilterableAdapter;

import java.util.ArrayList;

import app.databinding.FilterDialogBinding;

import app.report.detail.ReportViewModel;

import panel.FilterPanel;

import dialog.LoadingDialog;

import app.util2.AppUtils;

import app.util2.NetworkUtils;

import model.FilterItem;

import welratec.trakzee.models.DefaultItem;

/**
 * The dialog is its own radio-group listener, text watcher and FilterPanel listener, so its
 * callbacks below serve all three roles.
 */
public final class FilterDialog
        extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterPanel.FilterPanelListener {
    private final FilterDialogBinding binding;
    private final FilterApplyListener applyListener;
    private final int mode;
    private ReportViewModel viewModel;
    /**
     * The only list this class owns; the company, branch and object lists come from base-class
     * getters.
     */
    private FilterPanel intervalAdapter;

    public FilterDialog(
            FragmentActivity context,
            FilterApplyListener applyListener,
            int mode
    ) {
        // mask 2: the boolean argument takes the base class default
        super(context, false, mode);

        // Inflated before setContentView and before any use of binding, because every later step
        // reads views from it.
        binding = FilterDialogBinding.inflate(LayoutInflater.from(context));

        this.applyListener = applyListener;
        this.mode = mode;

        // Created before setMaxSelection and the fill loop below, both of which need it.
        intervalAdapter = new FilterPanel();

        setContentView(binding.getRoot());


        SearchView searchView = binding.searchView;
        initSearchView(searchView);

        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Both the object list and the interval list allow one selection, so each getSelectedId
        // returns at most one id.
        getObjectFilter().setMaxSelection(1);
        intervalAdapter.setMaxSelection(1);
        this.viewModel = new ViewModelProvider(getHostActivity())
                .get(ReportViewModel.class);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Registers for onObjectCountChanged, which keeps the object label's count current.
        getObjectFilter().setFilterPanelListener(this);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item does anything; returning false leaves the click marked as not
        // consumed.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> closeAndReset());

        // The checked-change listener is attached above, so checking the company button here runs
        // onCheckedChanged and shows the company list first.
        loadData();
        binding.companyButton.setChecked(true);

        // The callback handed to the base class refreshes the four count labels; invoke returns
        // Unit.INSTANCE because Function0 must return a value.
        setOnLoaded(new Function0() {
            public final void refresh() {
                updateLabels();
            }

            @Override
            public Object invoke() {
                this.refresh();
                return Unit.INSTANCE;
            }
        });

        // Each interval entry becomes a FilterItem that keeps the entry's name and id; for
        // example, id 60 carries the one_minute label.
        for (Object element : createIntervalItems()) {
            DefaultItem item = (DefaultItem) element;
            String name = item.getName();
            int id = item.getId();
            intervalAdapter.addItem(new FilterItem(name, id, 0, 0, null, false));
        }
        // Passes a copy of the items together with "10", the id of the ten-second entry.
        intervalAdapter.setItems(new ArrayList<>(intervalAdapter.getAllItems()), "10");
    }

    // Default-arguments entry point: bit 4 of the mask means mode falls back to 0
    public FilterDialog(FragmentActivity context, FilterApplyListener applyListener, int mode, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 4 or 6, mode becomes 0; with mask 0, the given mode is kept.
        this(context, applyListener, (mask & 4) != 0 ? 0 : mode);
    }

    /**
     * Checks run in the order company, branch, object, interval, and only the first empty id shows
     * a message. For example, company "5" with branch "" shows please_select_branch and applies
     * nothing.
     */
    private final void applyFilter() {
        String company = getCompanyAdapter().getSelectedId();
        String obj = getObjectFilter().getSelectedId();
        String branch = getBranchAdapter().getSelectedId();
        String dataInterval = intervalAdapter.getSelectedId();

        if ("".equals(company)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(branch)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_branch);
            companion.showMessage(context, string);
        } else if ("".equals(obj)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_vehicle);
            companion.showMessage(context, string);
        } else if ("".equals(dataInterval)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context ctx = getContext();
            String string = getContext().getString(R.string.please_select_data_interval);
            companion.showMessage(ctx, string);
        } else if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            FilterApplyListener filterApplyListener = applyListener;
            // With a null listener nothing is stored, but the keyboard is still hidden, the dialog
            // dismissed and the data reloaded.
            if (filterApplyListener != null) {
                setLoading(false);
                // Writes each pick both as the current filter and as the saved selection, so a
                // later closeAndReset restores exactly these values.
                setCompanyFilter(company);
                setBranchFilter(branch);
                setVehicleFilter(obj);
                setSavedCompany(company);
                setSavedBranch(branch);
                setSavedVehicle(obj);

                filterApplyListener.apply(company, branch, obj, dataInterval);
            }
            AppUtils.Companion companion = AppUtils.Companion;
            Context ctx2 = getContext();
            companion.hideKeyboard(ctx2, binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            // Reloads after dismissal so the next opening starts from the stored filters.
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the filter state to true only when there are pending changes and the selection is not
     * empty; any other case posts false.
     */
    private final void closeAndReset() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion companion = AppUtils.Companion;
        Context ctx = getContext();
        companion.hideKeyboard(ctx, binding.searchView);
        // Overwrites the saved picks with the last applied filters, which throws away selections
        // made since the last apply.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        // Guarded because onBackPressed may already have closed the dialog before this runs.
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Builds 17 entries in ascending order, from 10 to 86400. Each id matches the seconds in its
     * label resource, for example 120 for two_minute and 3600 for onehour.
     */
    private final ArrayList<DefaultItem> createIntervalItems() {
        ArrayList<DefaultItem> list = new ArrayList();

        String ten = getHostActivity().getString(R.string.ten_second);
        list.add(new DefaultItem(10, ten, false, null, false, null, 0, null, 0xfc, null));

        String two = getHostActivity().getString(R.string.twenty_second);
        list.add(new DefaultItem(20, two, false, null, false, null, 0, null, 0xfc, null));

        String three = getHostActivity().getString(R.string.thirty_second);
        list.add(new DefaultItem(30, three, false, null, false, null, 0, null, 0xfc, null));

        String four = getHostActivity().getString(R.string.fourty_second);
        list.add(new DefaultItem(40, four, false, null, false, null, 0, null, 0xfc, null));

        String five = getHostActivity().getString(R.string.fifty_second);
        list.add(new DefaultItem(50, five, false, null, false, null, 0, null, 0xfc, null));

        String one = getHostActivity().getString(R.string.one_minute);
        list.add(new DefaultItem(60, one, false, null, false, null, 0, null, 0xfc, null));

        String two0 = getHostActivity().getString(R.string.two_minute);
        list.add(new DefaultItem(120, two0, false, null, false, null, 0, null, 0xfc, null));

        String three0 = getHostActivity().getString(R.string.five_minute);
        list.add(new DefaultItem(300, three0, false, null, false, null, 0, null, 0xfc, null));


        String four0 = getHostActivity().getString(R.string.ten_minute);
        list.add(new DefaultItem(600, four0, false, null, false, null, 0, null, 0xfc, null));

        String five0 = getHostActivity().getString(R.string.fifteen_minute);
        list.add(new DefaultItem(900, five0, false, null, false, null, 0, null, 0xfc, null));

        String one0 = getHostActivity().getString(R.string.thirty_minute);
        list.add(new DefaultItem(1800, one0, false, null, false, null, 0, null, 0xfc, null));
        String two1 = getHostActivity().getString(R.string.onehour);
        list.add(new DefaultItem(3600, two1, false, null, false, null, 0, null, 0xfc, null));
        String three1 = getHostActivity().getString(R.string.twohour);
        list.add(new DefaultItem(7200, three1, false, null, false, null, 0, null, 0xfc, null));
        String four1 = getHostActivity().getString(R.string.fourhour);
        list.add(new DefaultItem(14400, four1, false, null, false, null, 0, null, 0xfc, null));
        String five1 = getHostActivity().getString(R.string.eighthour);
        list.add(new DefaultItem(28800, five1, false, null, false, null, 0, null, 0xfc, null));
        String one1 = getHostActivity().getString(R.string.sixteenhour);
        list.add(new DefaultItem(57600, one1, false, null, false, null, 0, null, 0xfc, null));
        String two2 = getHostActivity().getString(R.string.twentyfourhour);
        list.add(new DefaultItem(86400, two2, false, null, false, null, 0, null, 0xfc, null));
        return list;
    }

    /**
     * Each label is the resource text followed by the list's current count, e.g. " ( 3 )" when the
     * company list holds three items.
     */
    private final void updateLabels() {
        binding.companyButton.setText(
                getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )"
        );
        binding.rbVehicle.setText(
                getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )"
        );
        binding.branchButton.setText(
                getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )"
        );
        binding.rbDataInterval.setText(
                getHostActivity().getString(R.string.data_interval_label) + " ( " + intervalAdapter.getCount() + " )"
        );
    }

    /**
     * Left empty; query changes are handled in onTextChanged and SearchQueryListener.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Only the object label is rebuilt here, in the same format that updateLabels uses.
     */
    @Override
    public void onObjectCountChanged() {
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    /**
     * Clears the query after closing so the next opening does not show a list filtered by stale
     * text.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then closeAndReset restores the saved picks; closeAndReset
        // checks isShowing, so it never dismisses twice.
        super.onBackPressed();
        closeAndReset();
    }

    /**
     * Every switch clears the query, hides the keyboard and hides the no-data view, then resets
     * the chosen adapter's filter before attaching it, so the new list appears complete.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, binding.searchView);
        binding.layoutNoData.noDataView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() != R.id.rbCompany) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                RecyclerView recyclerView = binding.recyclerView;
                getBranchAdapter().resetFilter();
                FilterableAdapter adapter = getBranchAdapter();
                recyclerView.setAdapter(adapter);
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
                // When the list holds exactly one item, it scrolls to the selected position so the
                // selection is in view.
                if (getObjectFilter().getCount() == 1) {
                    binding.recyclerView.scrollToPosition((getObjectFilter().getSelectedPosition()));
                }
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
                intervalAdapter.resetFilter();
                RecyclerView recyclerView = binding.recyclerView;
                FilterPanel adapter = intervalAdapter;
                recyclerView.setAdapter(adapter);
            }
        } else {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            if (getCompanyAdapter().getCount() == 1) {
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
        }

    }

    /**
     * Sends the text to the adapter of the checked tab; any checked id other than company, branch
     * or vehicle goes to the interval list.
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
        } else {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
                getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
            } else {
                intervalAdapter.getFilter().filter(query, new FilterCompleteListener());
            }
        }
    }

    /**
     * Uses the same tab-to-adapter dispatch as onTextChanged, so typing in the SearchView filters
     * the list on display.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextChange(String query) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());

            } else {
                if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                    getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
                } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
                    getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
                } else {
                    intervalAdapter.getFilter().filter(query, new FilterCompleteListener());
                }
            }
            // Returning true marks the change as handled by this listener.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already happens on each
            // change.
            AppUtils.Companion companion = AppUtils.Companion;
            Context ctx = getHostActivity();
            companion.hideKeyboard(ctx, binding.searchView);
            return true;
        }

    }




    /**
     * applyFilter passes the selected ids in this order: company, branch, object (as vehicleId)
     * and interval.
     */
    public interface FilterApplyListener {
        void apply(
                String companyId,
                String branch,
                String vehicleId,
                String interval
        );
    }

    /**
     * Each filter call gets a new instance; it only toggles the no-data view once filtering
     * finishes.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {

        @Override
        public void onFilterComplete(final int count) {

            // A count of 0 shows the no-data view and any other count removes it with GONE, while
            // onCheckedChanged hides it with INVISIBLE.
            binding.layoutNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

}
