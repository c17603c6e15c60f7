package app.adapter;

import android.content.Context;

import welratec.trakzee.models.DefaultItem;

/** The sub-types of the checked expense type, one of them checked. */
public final class ExpenseSubTypeAdapter extends SingleChoiceAdapter<DefaultItem> {

    public ExpenseSubTypeAdapter(Context context) {
        setLabelProvider(DefaultItem::getName);
    }

    @Override
    protected int idOf(DefaultItem item) {
        return item.getId();
    }

    @Override
    protected void onChosen(DefaultItem item, boolean checked) {
    }
}
