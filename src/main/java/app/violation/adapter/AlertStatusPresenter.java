package app.violation.adapter;

import alertstatus.AlertStatusItem;
import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;

/**
 * Cards of the alert status report: the alert and its reason; a tap on the reason hands the alert
 * to the listener, which opens its reason and comment sheet.
 */
public final class AlertStatusPresenter extends FilterableAdapter<AlertStatusItem, LayEfficiencyCardItemBinding> {

    public interface AlertStatusPresenterListener {
        void onAlertStatusSelected(AlertStatusItem alertStatusItem);
    }

    private final AlertStatusPresenterListener listener;

    public AlertStatusPresenter(AlertStatusPresenterListener listener) {
        super(LayEfficiencyCardItemBinding::inflate);
        this.listener = listener;
        setLabelProvider(AlertStatusItem::getAlertKey);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, AlertStatusItem item, int position) {
        binding.tvTitle.setText(item.getAlertKey());
        binding.tvValue.setText(item.getReason());
        binding.tvValue.setOnClickListener(v -> listener.onAlertStatusSelected(item));
    }
}
