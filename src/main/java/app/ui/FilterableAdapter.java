/*
 * Keeps two lists: allItems, the full set, and filteredItems, the rows on screen. Every
 * position-based read (getItem, onBindViewHolder, getItemCount) goes through filteredItems, so a
 * position always means a place in the current filtered view. setItems refills both lists. The
 * Filter from getFilter scans allItems and swaps in a new filteredItems. A subclass fills each
 * row's views in bindItem and can narrow the rows itself with showItems.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * List adapter of cards or rows, each inflated as a view binding and filled by bindItem. The search
 * keeps the items whose label (from the label provider, else toString) holds the text, ignoring
 * case.
 */
public abstract class FilterableAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<FilterableAdapter.BindingHolder<VB>> implements Filterable {

    public interface LabelProvider<T> {
        String apply(T item);
    }

    /**
     * Holds the row's binding so bindItem reaches its views directly; the holder's itemView is the
     * binding's root.
     */
    public static final class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Takes the binding class's inflate(LayoutInflater, ViewGroup, boolean), passed as a method
     * reference.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater;
    private final ArrayList<T> allItems = new ArrayList<>();
    /**
     * Replaced rather than changed by setItems, showItems and publishResults, so a list taken
     * earlier from getFilteredItems no longer matches the rows afterwards.
     */
    private ArrayList<T> filteredItems = new ArrayList<>();
    private LabelProvider<T> labelProvider;
    private Function2<Integer, T, Unit> onItemClick;

    public FilterableAdapter(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
        this.inflater = inflater;
    }

    public abstract void bindItem(VB binding, T item, int position);

    public final ArrayList<T> getAllItems() {
        return allItems;
    }

    public final ArrayList<T> getFilteredItems() {
        return filteredItems;
    }

    public final T getItem(int position) {
        return filteredItems.get(position);
    }

    /**
     * Any search in effect is dropped. After setItems every item shows until the filter runs
     * again.
     */
    public void setItems(List<? extends T> items) {
        allItems.clear();
        allItems.addAll(items);
        // A separate copy, so narrowing the rows never removes anything from allItems.
        filteredItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    /** Shows only these of the rows, as a search does. */
    protected final void showItems(List<? extends T> items) {
        // allItems is left as it is, so the next search still scans the full set.
        filteredItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        setItems(new ArrayList<T>());
    }

    public final void setLabelProvider(LabelProvider<T> labelProvider) {
        this.labelProvider = labelProvider;
    }

    protected final LabelProvider<T> getLabelProvider() {
        return labelProvider;
    }

    public void setOnItemClickListener(Function2<Integer, T, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false because RecyclerView attaches the row itself.
        return new BindingHolder<>(inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        T item = filteredItems.get(position);
        bindItem(holder.binding, item, position);
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if (onItemClick != null) {
            // The item is the one captured at bind time; the position is read when the click
            // happens.
            holder.itemView.setOnClickListener(view -> onItemClick.invoke(holder.getBindingAdapterPosition(), item));
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null search becomes "". Every string contains "", so every item with a
                // non-null label passes. Both sides are lower-cased, so "ab" matches "CAB".
                String text = constraint == null ? "" : constraint.toString().toLowerCase();
                ArrayList<T> result = new ArrayList<>();
                for (T item : allItems) {
                    String label = labelProvider != null ? labelProvider.apply(item) : String.valueOf(item);
                    // An item whose provider returns null is never shown while a filter is
                    // applied, even an empty one.
                    if (label != null && label.toLowerCase().contains(text)) result.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the visible rows with the list built in performFiltering; allItems is
                // not touched.
                filteredItems = (ArrayList<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
