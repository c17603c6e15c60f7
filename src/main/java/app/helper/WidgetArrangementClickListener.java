package app.helper;

import androidx.recyclerview.widget.RecyclerView;

/** A widget arrangement screen: hands a row whose handle was pressed to its drag helper. */
public interface WidgetArrangementClickListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
