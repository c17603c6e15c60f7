package adapter;

import app.databinding.WidgetRowBinding;
import app.ui.FilterableAdapter;
import model.FilterItem;

/** The RAG score detail's rows: each a label (the item's name) and its value, in the order added. */
public final class RagScoreAdapter extends FilterableAdapter<FilterItem, WidgetRowBinding> {

    public RagScoreAdapter() {
        super(WidgetRowBinding::inflate);
    }

    public void addItem(FilterItem item) {
        getAllItems().add(item);
        showItems(getAllItems());
    }

    @Override
    public void bindItem(WidgetRowBinding binding, FilterItem item, int position) {
        binding.tvRowLabel.setText(item.getName());
        binding.tvRowValue.setText(item.getValue());
    }
}
