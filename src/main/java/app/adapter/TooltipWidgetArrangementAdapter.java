/*
 * Shows the tooltip's widget categories as a reorderable list. A touch on a row's handle passes
 * that row's view holder to the listener's startDrag. Each drag step then arrives in onItemMove,
 * which swaps the two items' index values and their places in the view model's tooltip widget
 * rights list. It also swaps their places in both the full and the filtered item lists, then marks
 * the view model loaded.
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
import app.viewmodel.TooltipViewModel;
import welratec.trakzee.models.TooltipWidgetRightsItem;

/**
 * The tooltip's widget categories in their order; a row's handle starts a drag, and a move swaps
 * the two categories' places (their index and their place in the view model's list, the order the
 * save sends).
 */
public final class TooltipWidgetArrangementAdapter extends FilterableAdapter<TooltipWidgetRightsItem, LayWidgetArrangementItemBinding>
        implements ItemMoveListener {
    private final WidgetArrangementClickListener listener;
    private final TooltipViewModel viewModel;

    public TooltipWidgetArrangementAdapter(Context context, WidgetArrangementClickListener listener, TooltipViewModel viewModel) {
        super(LayWidgetArrangementItemBinding::inflate);
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemMove(int from, int to) {
        // from and to are adapter positions, so getItem reads the two rows being exchanged as they
        // are shown.
        TooltipWidgetRightsItem moved = getItem(from);
        TooltipWidgetRightsItem other = getItem(to);
        int index = moved.getIndex();
        moved.setIndex(other.getIndex());
        other.setIndex(index);
        // Places in the view model's list are found with indexOf rather than taken from from and
        // to, as that list's order need not match the adapter's.
        Collections.swap(viewModel.getTooltipWidgetRights(), viewModel.getTooltipWidgetRights().indexOf(moved),
                viewModel.getTooltipWidgetRights().indexOf(other));
        // The full and the filtered lists are swapped at the same two positions.
        Collections.swap(getAllItems(), from, to);
        Collections.swap(getFilteredItems(), from, to);
        // Marked after every move, as TooltipWidgetEditAdapter does after every tick.
        viewModel.setLoaded(true);
        notifyItemMoved(from, to);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(LayWidgetArrangementItemBinding binding, TooltipWidgetRightsItem item, int position) {
        binding.tvWidgetName.setText(item.getCategoryName());
        binding.ivDrag.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The row's parent is cast to RecyclerView to look up this row's view holder,
                // which the listener needs to begin the drag.
                listener.startDrag(((androidx.recyclerview.widget.RecyclerView) binding.getRoot().getParent()).getChildViewHolder(binding.getRoot()));
            }
            // Returning false leaves the touch unconsumed, so the view still gets its usual
            // handling.
            return false;
        });
    }
}
