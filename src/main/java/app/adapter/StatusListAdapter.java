package app.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import welratec.trakzee.models.StatusItem;

/**
 * Statuses with their counts, one chosen at a time: a tapped row becomes the chosen one before the
 * click listener hears of it. A status is known by its position in the list.
 */
public final class StatusListAdapter extends FilterableAdapter<StatusItem, LayFilterBinding> {

    public StatusListAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setLabelProvider(StatusItem::getStatus);
        setOnItemClickListener((position, item) -> Unit.INSTANCE);
    }

    @Override
    public void setOnItemClickListener(Function2<Integer, StatusItem, Unit> onItemClick) {
        super.setOnItemClickListener((position, item) -> {
            setSelectedStatusIds(String.valueOf(getAllItems().indexOf(item)));
            return onItemClick.invoke(position, item);
        });
    }

    public void addItems(List<StatusItem> items) {
        setItems(items);
    }

    public ArrayList<StatusItem> getItems() {
        return getAllItems();
    }

    /** The chosen status's position, -1 while none is chosen. */
    public int getSelectedStatus() {
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).isSelected()) return i;
        }
        return -1;
    }

    /** The chosen statuses' positions, comma separated ("" for none). */
    public String getSelectedStatusIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).isSelected()) ids.add(String.valueOf(i));
        }
        return String.join(",", ids);
    }

    public void setSelectedStatusIds(String ids) {
        List<String> chosen = Arrays.asList(ids.split(","));
        for (int i = 0; i < getAllItems().size(); i++) {
            getAllItems().get(i).setSelected(chosen.contains(String.valueOf(i)));
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(LayFilterBinding binding, StatusItem item, int position) {
        binding.tvName.setText(item.getStatus() + " (" + item.getStatusCount() + ")");
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isSelected());
        binding.checkBox.setClickable(false);
    }
}
