package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.AdasEventFilterModel;

/**
 * The ADAS events of the ADAS filter, each row a check box. Its listener hears when the checked
 * count changes.
 */
public final class AdasEventFilterAdapter extends FilterableAdapter<AdasEventFilterModel, LayFilterBinding> {

    public interface AdasEventFilterListener {
        void updateAdasLabel();
    }

    private AdasEventFilterListener listener;

    public AdasEventFilterAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setListener(AdasEventFilterListener listener) {
        this.listener = listener;
    }

    public ArrayList<AdasEventFilterModel> getItems() {
        return getAllItems();
    }

    /** The checked event ids joined by commas; "" when none is checked. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (AdasEventFilterModel event : getAllItems()) {
            if (event.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(event.getAdasEventId());
        }
        return ids.toString();
    }

    public int getSelectedCount() {
        int count = 0;
        for (AdasEventFilterModel event : getAllItems()) {
            if (event.isCheck()) count++;
        }
        return count;
    }

    /** Position of the first checked event among those shown, or 0. */
    public int getSingleItemPosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).isCheck()) return i;
        }
        return 0;
    }

    public void clearSelection() {
        for (AdasEventFilterModel event : getAllItems()) event.setCheck(false);
        notifyDataSetChanged();
    }

    /** Drops the search, showing every event again. */
    public void prepare() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, AdasEventFilterModel item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getAdasEvent());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.updateAdasLabel();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
