package app.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.SpinnerItem;

/**
 * The rows of one tab of the payment filter: spinner items, each a check box, chosen by id ("0"
 * is none). The subclasses tell their own listener of a change.
 */
public abstract class SpinnerChoiceAdapter extends FilterableAdapter<SpinnerItem, LayFilterBinding> {

    private boolean singleChoice;
    private String selectedId = "0";

    protected SpinnerChoiceAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    /** Called once the choice changed. */
    protected abstract void onSelectionChanged(boolean checked, int index, int selectedCount);

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public void setSelectedId(int id) {
        selectedId = String.valueOf(id);
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        return selectedId;
    }

    /** Index of the chosen row among the rows shown, or -1. */
    public int getSelectedPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).getSpinnerId().equals(selectedId)) return i;
        }
        return -1;
    }

    public int getSelectedCount() {
        for (SpinnerItem item : getAllItems()) {
            if (item.getSpinnerId().equals(selectedId)) return 1;
        }
        return 0;
    }

    /** Shows every row again, whatever the search left. */
    public void resetFilter() {
        setItems(new java.util.ArrayList<>(getAllItems()));
    }

    @Override
    public void bindItem(LayFilterBinding binding, SpinnerItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getSpinnerText());
        boolean checked = item.getSpinnerId().equals(selectedId);
        binding.checkBox.setChecked(checked);
        View.OnClickListener select = view -> {
            // A second tap on the chosen row clears it unless one row must stay chosen.
            selectedId = checked && !singleChoice ? "0" : item.getSpinnerId();
            notifyDataSetChanged();
            onSelectionChanged(!selectedId.equals("0"), position, getSelectedCount());
        };
        binding.checkBox.setOnClickListener(select);
        binding.getRoot().setOnClickListener(select);
    }
}
