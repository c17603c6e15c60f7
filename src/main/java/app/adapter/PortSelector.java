package app.adapter;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.CalmeBexSummaryItem;

/** The job filter's temperature port tab: the ports as check boxes, every one checked at first. */
public final class PortSelector extends FilterableAdapter<CalmeBexSummaryItem, LayFilterBinding> {

    /** Hears when a port is checked or unchecked. */
    public interface PortSelectorListener {
        default void onPortsChanged() {
        }
    }

    private PortSelectorListener listener;

    public PortSelector() {
        super(LayFilterBinding::inflate);
    }

    public void setListener(PortSelectorListener listener) {
        this.listener = listener;
    }

    /** The checked ports' values joined by commas; "" when none is checked. */
    public String getSelectedId() {
        StringBuilder values = new StringBuilder();
        for (CalmeBexSummaryItem item : getAllItems()) {
            if (item.isCheck()) values.append(values.length() > 0 ? "," : "").append(item.getTemperaturePortValue());
        }
        return values.toString();
    }

    /** Drops the search, showing every port again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, CalmeBexSummaryItem item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getTemperaturePortTitle());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.onPortsChanged();
        });
        binding.getRoot().setOnClickListener(view -> binding.checkBox.toggle());
    }
}
