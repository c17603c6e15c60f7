package adapters;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;

import kotlin.Unit;

import welratec.trakzee.models.DefaultItem;

/**
 * The rows of an item picker: one check box row per item, the item of the selected id ticked. A tap
 * selects the row's item and tells the click listener.
 */
public class PickerAdapter extends FilterableAdapter<DefaultItem, LayFilterBinding> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private int selectedId;

    public PickerAdapter() {
        super(LayFilterBinding::inflate);
    }

    public final void setOnItemClickListener(ItemClickListener listener) {
        setOnItemClickListener((position, item) -> {
            setSelectedId(item.getId());
            listener.onItemClick(position);
            return Unit.INSTANCE;
        });
    }

    public final void setItems(List<DefaultItem> items, int selectedId) {
        this.selectedId = selectedId;
        setItems(items);
    }

    /** A copy of all items, so a caller may change it and set it again. */
    public final ArrayList<DefaultItem> getItems() {
        return new ArrayList<>(getAllItems());
    }

    public final int getSelectedId() {
        return selectedId;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /** The name of the selected item, or "" when no item has the selected id. */
    public final String getSelectedName() {
        for (DefaultItem item : getAllItems()) {
            if (item.getId() == selectedId) {
                return item.getName();
            }
        }
        return "";
    }

    @Override
    public void bindItem(LayFilterBinding binding, DefaultItem item, int position) {
        binding.tvName.setText(item.getName());
        binding.checkBox.setChecked(item.getId() == selectedId);
        binding.checkBox.setClickable(false);
    }
}
