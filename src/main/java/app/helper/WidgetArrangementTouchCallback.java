/*
 * Reorders widget rows by vertical drag only and reports each step to an ItemMoveListener; a drag
 * starts only when asked for, since long press is off.
 */
package app.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;


/** Drags a widget row up or down (started from its handle) and moves the widget there. */
public final class WidgetArrangementTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final ItemMoveListener adapter;

    public WidgetArrangementTouchCallback(ItemMoveListener adapter) {
        // Drag directions are up and down; swipe directions are 0, so rows cannot be swiped away.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Only an explicit startDrag call on the helper begins a drag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both rows' adapter positions are passed on; returning true tells the helper the move has
        // been applied.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
