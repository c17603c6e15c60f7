package app.adapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.CardAdapter;

/** A check-box list where one row at most is checked; checking a row unchecks the others. */
abstract class SingleChoiceAdapter<T> extends CardAdapter<T> {
    private static final int NONE = Integer.MIN_VALUE;
    private int selectedId = NONE;

    protected abstract int idOf(T item);

    /** Told after the row of item was checked or unchecked. */
    protected abstract void onChosen(T item, boolean checked);

    public final void clearSelection() {
        selectedId = NONE;
        notifyDataSetChanged();
    }

    public final void addItems(List<? extends T> items) {
        ArrayList<T> all = new ArrayList<>(getAllItems());
        all.addAll(items);
        setItems(all);
    }

    @Override
    protected final boolean isChecked(T item) {
        return idOf(item) == selectedId;
    }

    @Override
    protected final void setChecked(T item, boolean checked) {
        selectedId = checked ? idOf(item) : NONE;
        notifyDataSetChanged();
        onChosen(item, checked);
    }

    @Override
    protected final String getId(T item) {
        return String.valueOf(idOf(item));
    }

    @Override
    protected final void onSelectionChanged() {
    }
}
