package app.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import welratec.trakzee.models.JobDetailItem;

/** A waste job's vehicles in its job row: each vehicle's type and status; a tap opens the vehicle's run of the job. */
public final class VehicleAdapter extends FilterableAdapter<JobDetailItem.VehicleDetail, LayFilterBinding> {

    public VehicleAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setVehicles(List<JobDetailItem.VehicleDetail> vehicles) {
        setItems(vehicles);
    }

    public void setOnVehicleClickListener(Function2<Integer, JobDetailItem.VehicleDetail, Unit> listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public void bindItem(LayFilterBinding binding, JobDetailItem.VehicleDetail item, int position) {
        binding.tvName.setText(item.getVehicleType() + " (" + item.getVehicleStatus() + ")");
        binding.checkBox.setVisibility(View.GONE);
    }
}
