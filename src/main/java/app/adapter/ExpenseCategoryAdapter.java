/*
 * Plugs filter items into the single-choice base, with the item id as its identity and the name as
 * its label. Each choice is forwarded to an optional listener.
 */
package app.adapter;

import android.content.Context;

import model.FilterItem;

/** The expense filter's categories (variable, fix), one of them checked. */
public final class ExpenseCategoryAdapter extends SingleChoiceAdapter<FilterItem> {

    public interface OnCategorySelectedListener {
        void onCategorySelected(boolean isChecked, int id, int position);
    }

    private OnCategorySelectedListener listener;

    public ExpenseCategoryAdapter(Context context) {
        setLabelProvider(FilterItem::getName);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int idOf(FilterItem item) {
        return item.getId();
    }

    @Override
    protected void onChosen(FilterItem item, boolean checked) {
        // An unchecked category reports id 0. The position comes from the full list, not the
        // searched one, e.g. the second category gives 1.
        if (listener != null) listener.onCategorySelected(checked, checked ? item.getId() : 0, getAllItems().indexOf(item));
    }
}
