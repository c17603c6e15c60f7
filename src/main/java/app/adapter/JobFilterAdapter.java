package app.adapter;

import android.content.Context;

import model.FilterItem;

/**
 * The jobs of the job filter: check boxes as in the driver filter, under the names the job filter
 * calls.
 */
public final class JobFilterAdapter extends DriverAdapter {

    public JobFilterAdapter(Context context) {
        super(context);
    }

    public void setOnSelectionChangeListener(Runnable listener) {
        setOnDataChangedListener(listener::run);
    }

    public void addItem(int position, FilterItem item) {
        insertItem(position, item);
    }

    public void refreshSelection() {
        restoreSelection();
    }
}
