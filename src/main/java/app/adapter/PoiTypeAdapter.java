package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.POITypeBean;

/**
 * The POI types, each row a check box. Its listener hears when a type is checked or unchecked.
 */
public final class PoiTypeAdapter extends FilterableAdapter<POITypeBean, LayFilterBinding> {

    public interface PoiTypeAdapterListener {
        void onPoiTypeCountChanged();
    }

    private PoiTypeAdapterListener listener;

    public PoiTypeAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setPoiTypeAdapterListener(PoiTypeAdapterListener listener) {
        this.listener = listener;
    }

    public void setPoiTypeItems(List<POITypeBean> items) {
        setItems(items);
    }

    /** The checked POI type ids joined by commas, e.g. "3,7"; "" when none is checked. */
    public String getSelectedPoiTypes() {
        StringBuilder ids = new StringBuilder();
        for (POITypeBean item : getAllItems()) {
            if (item.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(item.getPoiTypeId());
        }
        return ids.toString();
    }

    public int getCheckedPoiTypeCount() {
        int count = 0;
        for (POITypeBean item : getAllItems()) {
            if (item.isCheck()) count++;
        }
        return count;
    }

    /** Position of the first checked type among those shown, or 0. */
    public int getCheckedPoiTypePosition() {
        for (int i = 0; i < getFilteredItems().size(); i++) {
            if (getFilteredItems().get(i).isCheck()) return i;
        }
        return 0;
    }

    /** Drops the search, showing every type again. */
    public void resetPoiTypeFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, POITypeBean item, int position) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getPoiType());
        binding.checkBox.setChecked(item.isCheck());
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            item.setCheck(checked);
            if (listener != null) listener.onPoiTypeCountChanged();
        });
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
