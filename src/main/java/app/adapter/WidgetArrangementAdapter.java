/*
 * Lists the ticked dashboard widgets for reordering. A touch on a row's drag handle passes that
 * row's view holder to the listener to start a drag. Each move then swaps the two widgets' index
 * values and their places in the full and filtered lists before animating the move.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import java.util.Collections;

import app.databinding.LayWidgetArrangementItemBinding;
import app.helper.ItemMoveListener;
import app.helper.WidgetArrangementClickListener;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.WidgetArrangementItem;

/**
 * The ticked widgets in their order; a row's handle starts a drag, and a move swaps the two widgets'
 * places (their index), which is what the save sends.
 */
public final class WidgetArrangementAdapter extends FilterableAdapter<WidgetArrangementItem, LayWidgetArrangementItemBinding> implements ItemMoveListener {

    private final WidgetArrangementClickListener listener;

    public WidgetArrangementAdapter(Context context, WidgetArrangementClickListener listener) {
        super(LayWidgetArrangementItemBinding::inflate);
        this.listener = listener;
    }

    @Override
    public void onItemMove(int from, int to) {
        WidgetArrangementItem moved = getItem(from);
        WidgetArrangementItem other = getItem(to);
        // Kept as an Integer, so a null index is swapped as it is, without unboxing.
        Integer index = moved.getIndex();
        moved.setIndex(other.getIndex());
        other.setIndex(index);
        // Both lists are swapped at the same two adapter positions.
        Collections.swap(getAllItems(), from, to);
        Collections.swap(getFilteredItems(), from, to);
        notifyItemMoved(from, to);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(LayWidgetArrangementItemBinding binding, WidgetArrangementItem item, int position) {
        binding.tvWidgetName.setText(item.getWidgetName());
        binding.ivDrag.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The row's parent is cast to RecyclerView to find this row's view holder for the
                // drag.
                listener.startDrag(((androidx.recyclerview.widget.RecyclerView) binding.getRoot().getParent()).getChildViewHolder(binding.getRoot()));
            }
            // Returning false leaves the touch unconsumed for the view's usual handling.
            return false;
        });
    }
}
