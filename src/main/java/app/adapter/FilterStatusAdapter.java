package app.adapter;

import android.content.Context;

import com.fleet.express.R;

import java.util.Arrays;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;

/**
 * The system log's error filter: one status checked at a time, the first ("All") to begin with.
 * A status's position is what the report filters by.
 */
public final class FilterStatusAdapter extends FilterableAdapter<String, LayFilterBinding> {
    private int selectedPosition;

    public FilterStatusAdapter(Context context) {
        super(LayFilterBinding::inflate);
        setItems(Arrays.asList(context.getResources().getStringArray(R.array.system_log_error_status)));
    }

    public String getSelectedValue() {
        return getAllItems().get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void restoreSelection(String value) {
        selectedPosition = Math.max(0, getAllItems().indexOf(value));
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(LayFilterBinding binding, String item, int position) {
        binding.tvName.setText(item);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(getAllItems().indexOf(item) == selectedPosition);
        binding.checkBox.setClickable(false);
        binding.getRoot().setOnClickListener(view -> restoreSelection(item));
    }
}
