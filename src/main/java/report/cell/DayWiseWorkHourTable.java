/*
 * Binds a day-wise work hour report table. Each day column's text is replaced with the "not
 * available" string when the item's value for that day is "--" or "inactive" in any letter case.
 * Day N is matched to the title keyed "day_N" and to position N-1 of the item's day list. Cells
 * whose value passes neither test are not touched by this binder.
 */
package report.cell;

import kotlin.text.StringsKt;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Calendar;

import app.util2.AppPrefs;
import table.ReportTable;
import title.TitleItem;

import kotlin.Unit;

import welratec.trakzee.models.DayWiseWorkHourItem;

public final class DayWiseWorkHourTable extends ReportTable<DayWiseWorkHourItem> {
    private final AppPrefs cellStyle;
    private final Context hostContext;

    public DayWiseWorkHourTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        cellStyle = AppPrefs.Companion.getInstance(fixTableLayout.getContext());
        hostContext = fixTableLayout.getContext();
        // Largest number of days any month can have, so every day column is checked whatever
        // the current month is.
        int dayCount = Calendar.getInstance().getMaximum(Calendar.DAY_OF_MONTH);

        setRowBinder((index, textViews, imageViews) -> {
            DayWiseWorkHourItem item = getItem(index);

            // Marks each "day_N" column as not available when that day's value is empty or inactive
            for (int i = 1; i <= dayCount; i++) {
                // Every title is scanned rather than stopping at the first match, so several
                // columns sharing one key are all updated.
                for (int indexMap = 0; indexMap < titles.size(); indexMap++) {
                    if (("day_" + i).equals(titles.get(indexMap).getKey())) {
                        TextView textView = textViews.get(indexMap);
                        // Only j = i - 1 passes the check below, so day 1 reads element 0. A day
                        // beyond the end of the list, e.g. day 31 with a 30-element list, leaves
                        // its cell unchanged.
                        for (int j = 0; j < item.getDayWiseWorkHour().size(); j++) {
                            String s = item.getDayWiseWorkHour().get(j);
                            if (i == (j + 1)) {
                                // The true argument makes the comparison ignore case, so
                                // "Inactive" and "INACTIVE" also match; "--" must match exactly.
                                if ("--".equals(s) || StringsKt.equals(s, "inactive", true)) {
                                    textView.setText(hostContext.getString(R.string.na));
                                }
                            }
                        }
                    }
                }
            }

            return Unit.INSTANCE;
        });
    }
}
