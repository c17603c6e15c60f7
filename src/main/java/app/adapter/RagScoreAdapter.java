package app.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.RagScoreItem;

/** The RAG score filter's tab: what the score is to consider, several checked at a time, told by their values. */
public final class RagScoreAdapter extends FilterableAdapter<RagScoreItem, LayFilterBinding> {

    /** Told when the user checks or unchecks an item. */
    public interface SelectionListener {
    }

    private SelectionListener selectionListener;

    public RagScoreAdapter() {
        super(LayFilterBinding::inflate);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** The checked items' values, comma-joined; "" when none is checked. */
    public String getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (RagScoreItem item : getAllItems()) {
            if (item.isCheck()) ids.add(item.getFilterValue());
        }
        return String.join(",", ids);
    }

    /** Checks exactly the items whose values are among these comma-joined ids. */
    public void setSelectedIds(String ids) {
        List<String> checked = Arrays.asList(ids.split(","));
        for (RagScoreItem item : getAllItems()) {
            item.setCheck(checked.contains(item.getFilterValue()));
        }
        notifyDataSetChanged();
    }

    /** Drops the search, showing every item again. */
    public void clearFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, RagScoreItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getFilterTitle());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> item.setCheck(checked));
        binding.getRoot().setOnClickListener(view -> binding.checkBox.toggle());
    }
}
