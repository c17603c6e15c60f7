package adapters;

import android.content.Context;

import welratec.trakzee.models.DefaultItem;

/** The picker's rows without the add option's dialog: the search matches the item names. */
public final class SimpleAdapter extends PickerAdapter {

    public SimpleAdapter(Context context) {
        setLabelProvider(DefaultItem::getName);
    }
}
