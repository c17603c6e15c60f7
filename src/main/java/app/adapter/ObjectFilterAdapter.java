package app.adapter;

import android.content.Context;

import com.fleet.express.R;

import java.util.Arrays;

import app.ui.CardAdapter;
import welratec.trakzee.models.DurationItem;

/**
 * The vehicle cost filter's periods, weekly and monthly, one of them checked (monthly at first);
 * its selected id is the period id the report sends.
 */
public final class ObjectFilterAdapter extends CardAdapter<DurationItem> {

    private String selectedId;

    public ObjectFilterAdapter(Context context) {
        super();
        setItems(Arrays.asList(
                new DurationItem(context.getString(R.string.weekly_id), context.getString(R.string.weekly)),
                new DurationItem(context.getString(R.string.monthly_id), context.getString(R.string.monthly))));
        selectedId = context.getString(R.string.monthly_id);
    }

    /** Checks the period of this id ("" checks none). */
    public void setSelectedIds(String ids) {
        selectedId = ids;
        notifyDataSetChanged();
    }

    @Override
    protected boolean isChecked(DurationItem item) {
        return item.getId().equals(selectedId);
    }

    /** One period at a time: checking one unchecks the other. */
    @Override
    protected void setChecked(DurationItem item, boolean checked) {
        if (checked) selectedId = item.getId();
        else if (isChecked(item)) selectedId = "";
    }

    @Override
    protected String getId(DurationItem item) {
        return item.getId();
    }

    @Override
    protected void onSelectionChanged() {
        notifyDataSetChanged();
    }
}
