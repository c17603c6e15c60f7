/*
 * Lets the user pick alert types, one company and one branch, switching a single RecyclerView
 * between three adapters through a radio group while the search box filters whichever adapter is
 * showing. Apply checks each choice and the network, stores company and branch as both the filter
 * and the saved value, notifies the listener, then snapshots every type's checked state into
 * selectedTypes. Back or the navigation icon instead restores company and branch from the filter
 * values and rebuilds the type list from that snapshot, dropping unapplied edits.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AlertTypeAdapter;
import app.databinding.DialogAlertFilterBinding;
import dialog.LoadingDialog;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

import welratec.trakzee.models.AlertTypeBean;

public final class AlertTypeFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, AlertTypeAdapter.OnTypeChangeListener {
    /**
     * Called only on a valid apply; when null, onApply stops after validation, saving nothing and
     * leaving the dialog open.
     */
    private final SelectionListener listener;

    // Copy of the alert types as they were last applied
    private ArrayList<AlertTypeBean> selectedTypes;
    /**
     * The list last handed to typeAdapter; onApply copies its items' checked state into
     * selectedTypes.
     */
    private ArrayList<AlertTypeBean> allTypes;

    private final DialogAlertFilterBinding binding;

    private AlertTypeAdapter typeAdapter;

    public AlertTypeFilterDialog(FragmentActivity context, SelectionListener listener) {
        super(context);
        this.listener = listener;
        this.selectedTypes = new ArrayList<AlertTypeBean>();
        this.allTypes = new ArrayList<AlertTypeBean>();
        this.binding = DialogAlertFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initSearchView(binding.searchView);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item acts; false is returned for every item.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                onApply();
            }
            return false;
        });

        // The navigation icon discards unapplied edits through applyAndDismiss.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> applyAndDismiss());

        //setup radio group check listener
        binding.radioGroup.setOnCheckedChangeListener(this);

        this.allTypes = new ArrayList<AlertTypeBean>();
        this.selectedTypes = new ArrayList<AlertTypeBean>();
        this.typeAdapter = new AlertTypeAdapter(getHostActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.recyclerView.setAdapter(this.typeAdapter);
        this.typeAdapter.setItems(this.allTypes);
        this.typeAdapter.setLabelProvider(new TypeNameFormatter());
        this.typeAdapter.setOnTypeChangeListener(this);

        //set up search
        binding.searchView.setOnQueryTextListener(new QueryTextListener());

        loadData();
        // Checking rbType runs onCheckedChanged, which binds typeAdapter and clears the search.
        binding.rbType.setChecked(true);
        // The callback refreshes all three tab counts; it returns Unit.INSTANCE because it is a
        // Kotlin function type.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the given list and refills selectedTypes with fresh copies, so later toggles on the
     * shown items leave the snapshot untouched; for example, three types with one checked yield
     * three copies, one checked. A null type name throws NullPointerException from requireNonNull.
     */
    public final void setAlertTypes(ArrayList<AlertTypeBean> alAlertType) {
        this.selectedTypes.clear();
        this.typeAdapter.clearItems();
        this.allTypes = alAlertType;
        this.typeAdapter.setItems(alAlertType);
        Iterator<AlertTypeBean> iterator = alAlertType.iterator();
        while (iterator.hasNext()) {

            AlertTypeBean ob = iterator.next();
            this.selectedTypes.add(new AlertTypeBean(ob.getAlertId(), Objects.requireNonNull(ob.getTypeName()), ob.isCheck()));
        }
        this.typeAdapter.notifyDataSetChanged();
        this.updateLabels();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling to restore the last applied selection.
        this.applyAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears text typed for another tab so the newly shown list starts unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();

        AppUtils.Companion.hideKeyboard(getContext(), binding.getRoot());
        binding.emptyState.getRoot().setVisibility(View.INVISIBLE);
        if (group != null && group.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // When getCount reports 1, the list scrolls to getSelectedPosition so that entry is in
            // view.
            if (getCompanyAdapter().getCount() == 1) {
                binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
        } else if (group != null && group.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else {
            // Also covers a null group; resetting items to allTypes undoes any narrowing left by
            // an earlier search.
            binding.recyclerView.setAdapter(this.typeAdapter);
            this.typeAdapter.setItems(allTypes);
            this.typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        super.show();
        // Clears the query each time the dialog opens, then refreshes the tab counts.
        binding.searchView.setQuery("", true);
        this.updateLabels();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.getRoot());
    }

    /**
     * Checks run in order (type, company, branch, network); the first failure shows its message
     * and keeps the dialog open, and an empty id string means nothing is selected.
     */
    private final void onApply() {

        String strType = typeAdapter.getSelectedIds();

        String strCompany = getCompanyAdapter().getSelectedId();
        String strBranch = getBranchAdapter().getSelectedId();

        if ("".equals(strType)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_alert_type));
            return;
        } else if ("".equals(strCompany)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
            return;
        } else if ("".equals(strBranch)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        } else if (!NetworkUtils.INSTANCE.isNetworkAvailable(this.getContext())) {

            Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {

            this.setCompanyFilter(strCompany);

            this.setBranchFilter(strBranch);

            this.setSavedCompany(strCompany);

            this.setSavedBranch(strBranch);

            // The branch argument is getSelectedValue, while company and types are passed as id
            // strings.
            listener.onSelected(strType, strCompany, getBranchAdapter().getSelectedValue());

            AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.getRoot());
            if (isShowing()) {
                dismiss();
            }

            // The snapshot is taken only after a successful apply, so it becomes the state that
            // closing without applying restores.
            this.selectedTypes.clear();
            Iterator<AlertTypeBean> iterator = this.allTypes.iterator();

            while (iterator.hasNext()) {
                AlertTypeBean element = iterator.next();

                this.selectedTypes.add(new AlertTypeBean(element.getAlertId(), Objects.requireNonNull(element.getTypeName()), element.isCheck()));
            }
        }
    }

    // Restores the last applied selection and closes the dialog
    private final void applyAndDismiss() {
        // The filter values hold the last applied company and branch, so copying them back undoes
        // unapplied picks.
        this.setSavedCompany(this.getCompanyFilter());
        this.setSavedBranch(this.getBranchFilter());
        // setAlertTypes clears selectedTypes before reading its argument, so passing selectedTypes
        // itself would empty it; the copy also keeps the shown items apart from the snapshot.
        ArrayList<AlertTypeBean> aSelectedTypes = new ArrayList<AlertTypeBean>();
        Iterator<AlertTypeBean> iterator = this.selectedTypes.iterator();
        while (iterator.hasNext()) {
            AlertTypeBean ob = iterator.next();
            aSelectedTypes.add(new AlertTypeBean(ob.getAlertId(), Objects.requireNonNull(ob.getTypeName()), ob.isCheck()));
        }

        this.setAlertTypes(aSelectedTypes);

        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.getRoot());
        if (isShowing()) {
            dismiss();
        }
    }

    @SuppressLint({"SetTextI18n"})
    private final void updateLabels() {
        // The type label shows how many types are checked, while the company and branch labels
        // show those adapters' getCount.
        binding.rbType.setText(getContext().getString(R.string.type) + " ( " + typeAdapter.getSelectedCount() + " )");
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    public interface SelectionListener {
        /**
         * Receives the alert type ids, the company id and the branch value built in onApply.
         */
        void onSelected(String alertTypeIds, String companyIds, String branchValue);
    }

    /**
     * Supplies the text typeAdapter shows for each type; String.valueOf turns a null name into
     * "null" instead of throwing.
     */
    public static final class TypeNameFormatter implements FilterableAdapter.LabelProvider<AlertTypeBean> {
        TypeNameFormatter() {
        }

        @Override
        public String apply(AlertTypeBean item) {
            return String.valueOf(item.getTypeName());
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void updateTypeLabel() {
        // Called by typeAdapter through OnTypeChangeListener and refreshes only the type count,
        // leaving the company and branch labels unchanged.
        binding.rbType.setText(getHostActivity().getString(R.string.type) + " ( " + typeAdapter.getSelectedCount() + " )");
    }


    private final class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            // Filters the adapter of the checked tab; with no tab checked it returns true without
            // filtering.
            int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
            Filter filter;
            if (checkedRadioButtonId == R.id.rbBranch) {
                filter = getBranchAdapter().getFilter();
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                filter = getCompanyAdapter().getFilter();
            } else if (checkedRadioButtonId == R.id.rbType) {
                filter = typeAdapter.getFilter();
            } else {
                return true;
            }
            // The empty state is updated once the filter finishes.
            filter.filter(query, new FilterCompleteListener());
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Filtering already ran as the text changed, so submitting only hides the keyboard.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.getRoot());
            return true;
        }
    }

    // Shows the empty state when the filter finds nothing
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // GONE here, whereas onCheckedChanged uses INVISIBLE, so after a search the hidden
            // empty state no longer takes up layout space.
            binding.emptyState.getRoot().setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
