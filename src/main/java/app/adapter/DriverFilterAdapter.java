package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.DriverItem;

/**
 * The drivers of the eco-driving and ADAS filters, each row a check box. Its listener hears when
 * a driver is checked or unchecked.
 */
public final class DriverFilterAdapter extends FilterableAdapter<DriverItem.Driver, LayFilterBinding> {

    public interface DriverAdapterListener {
        void onDriverSelected();
    }

    private DriverAdapterListener listener;
    private boolean singleSelection;

    public DriverFilterAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setListener(DriverAdapterListener listener) {
        this.listener = listener;
    }

    /** With single selection, checking a driver unchecks the others. */
    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public ArrayList<DriverItem.Driver> getDataList() {
        return getAllItems();
    }

    /** The checked driver ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (DriverItem.Driver driver : getAllItems()) {
            if (driver.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(driver.getDriverId());
        }
        return ids.toString();
    }

    /** Checks the drivers of the comma list, every driver for "0". */
    public void setSelectedId(String ids) {
        List<String> checked = Arrays.asList(ids.split(","));
        for (DriverItem.Driver driver : getAllItems()) {
            driver.setCheck("0".equals(ids) || checked.contains(String.valueOf(driver.getDriverId())));
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        int count = 0;
        for (DriverItem.Driver driver : getAllItems()) {
            if (driver.isCheck()) count++;
        }
        return count;
    }

    /** Position of the first checked driver among those shown, or 0. */
    public int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).isCheck()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every driver again. */
    public void refreshSelection() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, DriverItem.Driver item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getDriverName());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (checked && singleSelection) {
                for (DriverItem.Driver driver : getAllItems()) driver.setCheck(false);
                notifyDataSetChanged();
            }
            item.setCheck(checked);
            if (listener != null) listener.onDriverSelected();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
