package panel;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Map;

import welratec.trakzee.models.FilterLiveTrackingCheck;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;
import welratec.trakzee.models.DefaultItem;

/**
 * One list of a filter dialog (companies, branches or objects), each row a check box. Its
 * listener hears when the checked count changes.
 */
public final class FilterPanel extends FilterableAdapter<FilterItem, LayFilterBinding> {

    public interface FilterPanelListener {
        void onObjectCountChanged();
    }

    private FilterPanelListener listener;
    private boolean selectAll;
    private int maxSelection;
    private boolean singleChoice;

    public FilterPanel() {
        super(LayFilterBinding::inflate);
        setLabelProvider(FilterItem::getName);
    }

    public void setFilterPanelListener(FilterPanelListener listener) {
        this.listener = listener;
    }

    /** With select-all, a list loaded without saved ids starts with every row checked. */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    /** Loads the rows, checking those whose id is in the comma list (all of them when it is null). */
    public void setItems(List<? extends FilterItem> items, String checkedIds) {
        boolean taken = false;
        for (FilterItem item : items) {
            // A single-choice list keeps only the first of the rows it would check.
            boolean checked = checkedIds == null || ("," + checkedIds + ",").contains("," + item.getId() + ",");
            item.setChecked(checked && !(singleChoice && taken));
            taken |= checked;
        }
        setItems(items);
    }

    /** The checked ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedId() {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) ids.append(ids.length() > 0 ? "," : "").append(item.getId());
        }
        return ids.toString();
    }

    /** The checked rows' values joined by commas; "" when none is checked. */
    public String getSelectedValue() {
        StringBuilder values = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) values.append(values.length() > 0 ? "," : "").append(item.getValue());
        }
        return values.toString();
    }

    /** The checked rows' names joined by commas; "" when none is checked. */
    public String getSelectedNames() {
        StringBuilder names = new StringBuilder();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) names.append(names.length() > 0 ? "," : "").append(item.getName());
        }
        return names.toString();
    }

    public int getCount() {
        int count = 0;
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) count++;
        }
        return count;
    }

    /** Position of the first checked row among those shown, or 0. */
    public int getSelectedPosition() {
        ArrayList<FilterItem> shown = getFilteredItems();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).isChecked()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every row again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (checked && singleChoice) {
                for (FilterItem other : getAllItems()) other.setChecked(false);
                notifyDataSetChanged();
            }
            item.setChecked(checked);
            if (checked && maxSelection > 0 && getCount() > maxSelection) {
                item.setChecked(false);
                button.setChecked(false);
            }
            if (listener != null) listener.onObjectCountChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }

    /**
     * Live tracking: each row takes the check of its vehicle's entry in checks; only the rows of
     * the status ("all" for every one) whose name holds the search text are shown.
     */
    public void applyFilter(Map<Integer, FilterLiveTrackingCheck> checks, String query, String status) {
        String text = query == null ? "" : query.toLowerCase();
        ArrayList<FilterItem> shown = new ArrayList<>();
        for (FilterItem item : getAllItems()) {
            FilterLiveTrackingCheck check = checks.get(item.getId());
            if (check != null) item.setChecked(check.isChecked());
            boolean statusMatches = "all".equalsIgnoreCase(status) || status.equalsIgnoreCase(item.getValue());
            if (statusMatches && item.getName() != null && item.getName().toLowerCase().contains(text)) shown.add(item);
        }
        showItems(shown);
    }

    /**
     * Shows every row again, their checks kept: a row hidden by the last status or search stays
     * chosen, so the live map's next status still finds its vehicles.
     */
    public void refreshSelection() {
        resetFilter();
    }

    /** Keeps whether every row was chosen, so a reload without saved ids checks them all again. */
    public void saveSelection() {
        setSelectAll(getCount() == getAllItems().size());
    }

    /** At most this many items can be checked at once; 0 sets no limit. */
    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public void addItem(FilterItem item) {
        insertItem(getAllItems().size(), item);
    }

    public void insertItem(int position, FilterItem item) {
        ArrayList<FilterItem> items = new ArrayList<>(getAllItems());
        items.add(position, item);
        setItems(items);
    }

    /** The checked items as the id and name pairs a report asks with. */
    public ArrayList<DefaultItem> getSelectedItems() {
        ArrayList<DefaultItem> selected = new ArrayList<>();
        for (FilterItem item : getAllItems()) {
            if (item.isChecked()) selected.add(new DefaultItem(item.getId(), item.getName()));
        }
        return selected;
    }

    /** With single choice, checking a row unchecks the others. */
    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    /** Checks the row with this id alone (none when no row has it). */
    public void setSelectedId(int id) {
        for (FilterItem item : getAllItems()) item.setChecked(item.getId() == id);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return getCount();
    }

    public void resetSearch() {
        resetFilter();
    }
}
