package cell;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.WorkHourDetailItem;

/**
 * Work-hour detail table: the columns that show an image show a map pin, and a tap on it goes to
 * the listener with the row.
 */
public final class WorkHourCell extends ReportTable<WorkHourDetailItem> {

    public interface OnItemClickListener {
        void onWorkHourMapClick(WorkHourDetailItem item);
    }

    public WorkHourCell(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems,
                        String cornerText, OnItemClickListener listener) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
        setRowBinder((row, textViews, imageViews) -> {
            for (int column = 0; column < getTitleItems().size(); column++) {
                if (getTitleItems().get(column).getShowImage()) {
                    showIcon(R.drawable.ic_pin, imageViews.get(column), textViews.get(column));
                    imageViews.get(column).setOnClickListener(view -> listener.onWorkHourMapClick(getItem(row)));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
