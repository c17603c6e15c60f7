/*
 * Builds a table entirely in code: a HorizontalScrollView wraps one vertical LinearLayout holding
 * a title row above a RecyclerView, so titles and rows scroll sideways together while rows scroll
 * vertically. A TableAdapter supplies the counts, widths and text, and FixTableLayout hands it
 * prebuilt views to fill. setAdapter stores that adapter, installs an inner RowAdapter and calls
 * notifyDataChanged, which rebuilds the title row and tells RowAdapter to rebind. The title row
 * and RowAdapter share the adapter field and the column widths, which keeps each title over its
 * column. Call setVerticalHeaderTextColor before rows are created, because the colour is read only
 * then.
 */
package com.welratec.report.overview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Table with a title row above its rows and a vertical header (the first cell) on each row. The
 * cells are filled by a {@link TableAdapter}; the whole table scrolls sideways under one scroller.
 */
public class FixTableLayout extends LinearLayout {

    /** What the table shows; rows and columns are counted from 0, the vertical header apart. */
    public interface TableAdapter {
        int getColumnCount();

        int getRowCount();

        String getCornerText();

        int getColumnWidth(int column);

        void bindTitle(int column, TextView textView, ImageView imageView, View container);

        void bindRow(int row, TextView verticalHeader, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews, View rowView);
    }

    /**
     * Holds the corner cell, then one title cell per column; notifyDataChanged empties and refills
     * it each time.
     */
    private final LinearLayout titleRow;
    private final RecyclerView recyclerView;
    /**
     * Read by the title row builder and by RowAdapter; while it is null the table shows an empty
     * title row and no rows.
     */
    private TableAdapter adapter;
    /**
     * Copied into a vertical header only when a row holder is created, so a change after rows
     * exist reaches only holders made later.
     */
    private int verticalHeaderTextColor = Color.BLACK;

    public FixTableLayout(Context context) {
        this(context, null);
    }

    public FixTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.addView(titleRow);
        // WRAP_CONTENT width makes the list as wide as its rows, so it scrolls sideways under the
        // one scroller along with the title row.
        content.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.addView(content);
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVerticalHeaderTextColor(int color) {
        verticalHeaderTextColor = color;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Installs a fresh RowAdapter over the new table adapter, then builds the title row at once.
     */
    public void setAdapter(TableAdapter tableAdapter) {
        adapter = tableAdapter;
        recyclerView.setAdapter(new RowAdapter());
        notifyDataChanged();
    }

    /** Rebuilds the title row and rebinds every row. */
    public void notifyDataChanged() {
        // The title row is cleared before the null check, so passing through with a null adapter
        // leaves the title row empty.
        titleRow.removeAllViews();
        if (adapter == null) return;
        TextView corner = cellText(getContext());
        corner.setText(adapter.getCornerText());
        // The corner is dp(80) wide, the same as each row's vertical header, so the first column
        // starts at the same x in the title row and in every row.
        titleRow.addView(corner, new LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int column = 0; column < adapter.getColumnCount(); column++) {
            LinearLayout cell = cell(getContext());
            adapter.bindTitle(column, (TextView) cell.getChildAt(0), (ImageView) cell.getChildAt(1), cell);
            // getColumnWidth is used as a pixel width; onCreateViewHolder uses the same value for
            // that column's row cells, which keeps each title above its cells.
            titleRow.addView(cell, new LayoutParams(adapter.getColumnWidth(column), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Only reached with a non-null table adapter, and that is set only by setAdapter, which
        // installs RowAdapter first, so getAdapter returns a RowAdapter here.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Scales by screen density and truncates toward zero: dp(80) is 160 pixels at density 2.0 and
     * 106 at density 1.33 (106.4 cut down).
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static TextView cellText(Context context) {
        TextView textView = new TextView(context);
        // These padding values are raw pixels; they do not go through dp.
        textView.setPadding(8, 12, 8, 12);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * The text view is child 0 and the image view child 1, the order that the casts in
     * notifyDataChanged and onCreateViewHolder depend on; the image starts GONE and shows only if
     * bindTitle or bindRow makes it visible.
     */
    private static LinearLayout cell(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.addView(cellText(context));
        ImageView imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        cell.addView(imageView);
        return cell;
    }

    /**
     * textViews and imageViews hold one entry per column in column order, so bindRow can index
     * them by column without any view lookups.
     */
    private static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView verticalHeader;
        final ArrayList<TextView> textViews = new ArrayList<>();
        final ArrayList<ImageView> imageViews = new ArrayList<>();

        RowHolder(LinearLayout row, TextView verticalHeader) {
            super(row);
            this.verticalHeader = verticalHeader;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView verticalHeader = cellText(parent.getContext());
            // Header colour is fixed here, when the holder is made; rebinding does not reapply it.
            verticalHeader.setTextColor(verticalHeaderTextColor);
            row.addView(verticalHeader, new LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
            RowHolder holder = new RowHolder(row, verticalHeader);
            // Cells are made once per holder from the column count at this moment;
            // onBindViewHolder does not add or remove cells.
            for (int column = 0; column < adapter.getColumnCount(); column++) {
                LinearLayout cell = cell(parent.getContext());
                holder.textViews.add((TextView) cell.getChildAt(0));
                holder.imageViews.add((ImageView) cell.getChildAt(1));
                row.addView(cell, new LayoutParams(adapter.getColumnWidth(column), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // position is the row index, 0 for the first row under the title row.
            adapter.bindRow(position, holder.verticalHeader, holder.textViews, holder.imageViews, holder.itemView);
        }

        @Override
        public int getItemCount() {
            // Zero rows while no table adapter is set.
            return adapter == null ? 0 : adapter.getRowCount();
        }
    }
}
