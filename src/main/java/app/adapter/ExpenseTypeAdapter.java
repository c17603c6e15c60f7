/*
 * Plugs default items into the single-choice base by id and name and forwards each choice to an
 * optional listener.
 */
package app.adapter;

import android.content.Context;

import welratec.trakzee.models.DefaultItem;

/** The expense types of the checked category, one of them checked. */
public final class ExpenseTypeAdapter extends SingleChoiceAdapter<DefaultItem> {

    public interface OnExpenseTypeSelectedListener {
        void onExpenseTypeSelected(boolean isChecked, int position, int id);
    }

    private OnExpenseTypeSelectedListener listener;

    public ExpenseTypeAdapter(Context context) {
        setLabelProvider(DefaultItem::getName);
    }

    public void setListener(OnExpenseTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int idOf(DefaultItem item) {
        return item.getId();
    }

    @Override
    protected void onChosen(DefaultItem item, boolean checked) {
        // The real id goes out even when unchecked, and the arguments come as position then id.
        // The position is taken from the full list, so a search does not shift it.
        if (listener != null) listener.onExpenseTypeSelected(checked, getAllItems().indexOf(item), item.getId());
    }
}
