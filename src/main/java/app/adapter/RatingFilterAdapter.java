/*
 * Keeps each rating's check state on its EcoDrivingSummary item and turns it into the report's
 * filter value; getSelectedRating reads every item, not only those shown, and setSelectedRating
 * writes the state back.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Arrays;
import java.util.List;

import app.databinding.LayFilterBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.EcoDrivingSummaryItem;

/**
 * The ratings of the eco-driving filter (rating_title/rating_value), each row a check box.
 */
public final class RatingFilterAdapter extends FilterableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary, LayFilterBinding> {

    public interface RatingAdapterListener {
    }

    private RatingAdapterListener listener;

    public RatingFilterAdapter(Context context) {
        super(LayFilterBinding::inflate);
    }

    public void setListener(RatingAdapterListener listener) {
        this.listener = listener;
    }

    /** "0" while every rating is checked, else the checked values joined by commas. */
    public String getSelectedRating() {
        StringBuilder values = new StringBuilder();
        boolean all = true;
        for (EcoDrivingSummaryItem.EcoDrivingSummary item : getAllItems()) {
            if (item.isCheck()) values.append(values.length() > 0 ? "," : "").append(item.getFilterValue());
            else all = false;
        }
        // E.g. values 1, 2, 3 with 1 and 3 checked give "1,3"; all three checked give "0". With no
        // items, all stays true and "0" comes back.
        return all ? "0" : values.toString();
    }

    /** Checks the ratings of the comma list, all of them for "0". */
    public void setSelectedRating(String rating) {
        // Items missing from the list are unchecked, so the call replaces the whole selection;
        // "1,3" checks values 1 and 3 and clears 2.
        List<String> checked = Arrays.asList(rating.split(","));
        for (EcoDrivingSummaryItem.EcoDrivingSummary item : getAllItems()) {
            item.setCheck("0".equals(rating) || checked.contains(item.getFilterValue()));
        }
        notifyDataSetChanged();
    }

    /** Drops the search, showing every rating again. */
    public void resetFilter() {
        getFilter().filter("");
    }

    @Override
    public void bindItem(LayFilterBinding binding, EcoDrivingSummaryItem.EcoDrivingSummary item, int position) {
        // Detached before restoring the saved state so setChecked can't change the item a recycled
        // row showed before.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.tvName.setText(item.getFilterTitle());
        binding.checkBox.setChecked(item.isCheck());
        // Only the item changes; no redraw follows, as no other row depends on this one.
        binding.checkBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> item.setCheck(checked));
        binding.getRoot().setOnClickListener((View view) -> binding.checkBox.toggle());
    }
}
