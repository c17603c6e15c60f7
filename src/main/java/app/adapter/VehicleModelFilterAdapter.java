/*
 * Fits vehicle models into the shared card adapter. The check state is read from and written to
 * each model's selected flag, the id is given as text, and each selection change goes to an
 * optional listener.
 */
package app.adapter;

import android.content.Context;

import app.model.VehicleModel;
import app.ui.CardAdapter;

/** FilterDialog2's vehicle models, checked by their selected flag. */
public final class VehicleModelFilterAdapter extends CardAdapter<VehicleModel> {

    public interface VehicleModelFilterListener {
        void onModelSelectionChanged();
    }

    private VehicleModelFilterListener listener;

    public VehicleModelFilterAdapter(Context context) {
        super();
    }

    public void setListener(VehicleModelFilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isChecked(VehicleModel item) {
        return item.isSelected();
    }

    @Override
    protected void setChecked(VehicleModel item, boolean checked) {
        item.setSelected(checked);
    }

    @Override
    protected String getId(VehicleModel item) {
        return String.valueOf(item.getId());
    }

    @Override
    protected void onSelectionChanged() {
        // With no listener set, a selection change is not reported anywhere.
        if (listener != null) listener.onModelSelectionChanged();
    }
}
