/*
 * Shows a single-choice filter dialog with five fixed entries, built from string resources, in a
 * searchable list whose adapter is a PlaybackSettingsBinding. Checking the filter radio button
 * attaches and reloads that adapter, and the search box narrows it through the adapter's Filter.
 * The apply menu item checks that a label is selected and that a network is available, then passes
 * the label to the caller's listener and closes. Cancel and back restore savedValue from
 * selectedValue, which holds the last applied label, and then dismiss.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PlaybackSettingsBinding;
import app.databinding.FuelFilterBinding;
import dialog.LoadingDialog;
import model.FilterItem;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import java.util.ArrayList;

public final class FuelFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, PlaybackSettingsBinding.OnSelectionChangedListener {

    public interface OnFuelFilterSelectedListener {
        void onSelected(String selectedValue);
    }

    /**
     * May be null; applySelection checks it before calling.
     */
    private final OnFuelFilterSelectedListener listener;
    private final FuelFilterBinding binding;
    private final ArrayList<FilterItem> filterItems;
    private PlaybackSettingsBinding filterAdapter;
    /**
     * Last label passed to the listener; "0" until the first successful apply.
     */
    private String selectedValue = "0";
    /**
     * Follows the adapter's selection through onSelectionChanged, so it can differ from
     * selectedValue until apply or cancel brings them back into line.
     */
    private String savedValue = "0";

    public FuelFilterDialog(@NonNull FragmentActivity context, OnFuelFilterSelectedListener onSelected) {
        super(context);
        this.listener = onSelected;
        this.binding = FuelFilterBinding.inflate(LayoutInflater.from(context));
        this.filterItems = new ArrayList<>();
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);
        // Registered before filterRadio is checked at the end of the constructor, so that check
        // runs onCheckedChanged and attaches the adapter to the list.
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.searchView.setOnQueryTextListener(new QueryTextListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            // Returning false reports the click as unhandled, so other menu handlers can still see
            // it.
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> cancelAndClose());

        // Single-select mode means the adapter holds at most one selected item, which matches the
        // single String handed to the listener.
        filterAdapter = new PlaybackSettingsBinding(getHostActivity());
        filterAdapter.setMultiSelect(false);
        filterAdapter.setSelectionListener(this);
        filterAdapter.setLabelProvider(new ItemNameMapper());

        String fuelAlgorithm = getHostActivity().getString(R.string.fuel_algorithm);
        filterItems.add(new FilterItem(fuelAlgorithm, 1, 0, 0, null, true));

        String ignitionSummary = getHostActivity().getString(R.string.IGNITION_SUMMARY);
        filterItems.add(new FilterItem(ignitionSummary, 2, 0, 0, null, false));

        String fuelRawData = getHostActivity().getString(R.string.fuel_raw_data);
        filterItems.add(new FilterItem(fuelRawData, 3, 0, 0, null, false));

        String speed = getHostActivity().getString(R.string.speed);
        filterItems.add(new FilterItem(speed, 4, 0, 0, null, false));

        String masterPower = getHostActivity().getString(R.string.master_pwr);
        filterItems.add(new FilterItem(masterPower, 5, 0, 0, null, false));

        // The adapter receives this dialog's own list, so setFilterData called later replaces
        // these five entries.
        setFilterData(filterItems);

        binding.filterRadio.setChecked(true);
    }

    private void applySelection() {
        // An empty adapter short-circuits to "", so an empty list and a missing selection both
        // produce the same please-select message.
        String selectedLabel = filterAdapter.getItems().isEmpty() ? "" : filterAdapter.getSelectedLabel();
        if ("".equals(selectedLabel)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_filter));
            return;
        }

        // When offline, only a toast appears: the dialog stays open and neither stored value
        // changes.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            setLoading(false);
            // Both values take the applied label, so a later cancel keeps it rather than rolling
            // back.
            selectedValue = selectedLabel;
            savedValue = selectedLabel;
            OnFuelFilterSelectedListener listener = this.listener;
            if (listener != null) {
                listener.onSelected(selectedLabel);
            }

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelAndClose() {
        // Feeds the base dialog's filter state with hasPendingChanges and a non-empty selection,
        // evaluated before savedValue is rolled back below.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        // Rollback example: after applying "Speed", the user taps another entry, so savedValue
        // changes; cancelling here sets savedValue back to "Speed".
        savedValue = selectedValue;
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the query after closing fires onQueryTextChange with "", which resets the
        // adapter filter while the filter tab is checked, so the list starts unfiltered next time.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onSelectionChanged() {
        savedValue = filterAdapter.getSelectedLabel();
    }

    public final void setFilterData(@NonNull ArrayList<FilterItem> filterData) {
        filterAdapter.setItems(filterData);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; cancelAndClose then rolls back and dismisses only if
        // the dialog is still showing.
        super.onBackPressed();
        cancelAndClose();
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        // Hides the no-match indicator left over from an earlier search.
        binding.progressLayout.progressView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbFilter) {
            filterAdapter.reload();
            binding.recyclerView.setAdapter(filterAdapter);
            // Scrolls only when exactly one item is selected, so getSelectedPosition points at a
            // real row.
            if (filterAdapter.getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(filterAdapter.getSelectedPosition());
            }
        }
    }

    private final class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String query) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbFilter) {
                // Filtering runs asynchronously; each query gets a new FilterCountListener to
                // report its match count.
                filterAdapter.getFilter().filter(query, new FilterCountListener());
            }
            // Returning true marks the change as consumed, so SearchView shows no suggestions of
            // its own.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            // Submitting only hides the keyboard, because filtering already happened on each
            // change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Receives the row count once a filter pass ends and uses progressView as the empty-result
     * indicator.
     */
    private final class FilterCountListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // Shown only when the filter matched nothing
            binding.progressLayout.progressView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
