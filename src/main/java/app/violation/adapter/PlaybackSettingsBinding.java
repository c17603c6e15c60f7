package app.violation.adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LayTpmsCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TPMSItem;

/**
 * Cards of the TPMS report: a vehicle with one line per wheel (position, pressure, temperature);
 * a tap on a wheel hands it to the listener. The search goes by vehicle number.
 */
public final class PlaybackSettingsBinding extends FilterableAdapter<TPMSItem, LayTpmsCardItemBinding> {

    public interface ItemClickListener {
        void onWheelClick(int tpmsAdapterPosition, TPMSItem.Wheels wheelData);
    }

    private final FragmentActivity activity;
    private final ItemClickListener listener;

    public PlaybackSettingsBinding(FragmentActivity activity, ItemClickListener listener) {
        super(LayTpmsCardItemBinding::inflate);
        this.activity = activity;
        this.listener = listener;
        setLabelProvider(TPMSItem::getVehicleNumber);
    }

    @Override
    public void bindItem(LayTpmsCardItemBinding binding, TPMSItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNumber());
        binding.llWheels.removeAllViews();
        for (TPMSItem.TPMSWheel axle : item.getTpmsWheels()) {
            for (TPMSItem.Wheels wheel : axle.getWheels()) {
                TextView line = new TextView(activity);
                line.setText(wheel.getWheelPositionName() + "  " + wheel.getPressure() + " " + wheel.getPressureUnit()
                        + "  " + wheel.getTemperature() + " " + wheel.getTemperatureUnit());
                line.setOnClickListener(view -> listener.onWheelClick(position, wheel));
                binding.llWheels.addView(line);
            }
        }
    }
}
