/*
 * Shows a list of named date ranges as check rows built in code. It keeps one selected position
 * and reports picks to the Callback. setDateRanges replaces the list and selects a position in one
 * step; the shorter overloads just fill the extra flags with false. A tap on position 0 outside
 * schedule mode does not change the selection, so the check mark stays where it was until
 * selectPosition is called.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util2.DateFormatter;

/**
 * The date-range presets of the report date filter, one checked at a time. Position 0 (custom)
 * asks the host to open the calendar; any other position, and every one of the schedule list,
 * hands its range to the host.
 */
public class DateFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
        void onCustomDateClick();

        void onDateRangeSelected(Calendar fromCalendar, Calendar toCalendar);
    }

    private final Callback callback;
    private List<DateFormatter.DateRange> dateRanges = new ArrayList<>();
    /**
     * Starts at 1, not 0, so the custom entry at position 0 is not the default; setDateRanges
     * overwrites it.
     */
    private int selectedPosition = 1;
    /**
     * Set by setDateRanges; when true, position 0 is treated as an ordinary preset, because the
     * schedule list has no custom entry.
     */
    private boolean isScheduleReport;

    public DateFilterAdapter(Callback callback) {
        this.callback = callback;
    }

    public void setDateRanges(List<DateFormatter.DateRange> ranges, int position, boolean playbackDateRange) {
        setDateRanges(ranges, position, playbackDateRange, false, false, false);
    }

    public void setDateRanges(List<DateFormatter.DateRange> ranges, int position, boolean playbackDateRange, boolean isScheduleReport) {
        setDateRanges(ranges, position, playbackDateRange, isScheduleReport, false, false);
    }

    public void setDateRanges(List<DateFormatter.DateRange> ranges, int position, boolean playbackDateRange, boolean isScheduleReport, boolean hasDashboardDateRange) {
        setDateRanges(ranges, position, playbackDateRange, isScheduleReport, hasDashboardDateRange, false);
    }

    /** The flags say which preset list this is; the list itself carries the ranges. The schedule list has no custom entry. */
    public void setDateRanges(List<DateFormatter.DateRange> ranges, int position, boolean playbackDateRange,
                              boolean isScheduleReport, boolean hasDashboardDateRange, boolean isTireChartDateRange) {
        // The caller's list is stored as is, not copied, so the caller's later changes to it
        // appear after the next notify.
        dateRanges = ranges;
        this.isScheduleReport = isScheduleReport;
        // Also triggers the full refresh that draws the new list. The position is not checked
        // against the list size, so an out-of-range value leaves no row checked.
        selectPosition(position);
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        // A full refresh, because both the old and the new checked rows must redraw and the old
        // position is not kept.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView textView = new CheckedTextView(parent.getContext());
        // These paddings are raw pixels, not dp.
        textView.setPadding(40, 30, 40, 30);
        textView.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateFormatter.DateRange range = dateRanges.get(position);
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(range.getName());
        textView.setChecked(position == selectedPosition);
        // The listener captures this bind's position and range; it is replaced on every bind, so a
        // recycled view acts for its new row.
        textView.setOnClickListener(view -> {
            // Example: in a normal list, tapping row 0 only calls onCustomDateClick; with
            // isScheduleReport true, row 0 is selected and its from and to go to the host like any
            // other row.
            if (position == 0 && !isScheduleReport) {
                callback.onCustomDateClick();
            } else {
                selectPosition(position);
                callback.onDateRangeSelected(range.getFrom(), range.getTo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateRanges.size();
    }
}
