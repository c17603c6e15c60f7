/*
 * Models a row whose per-day hours come from a list and are mapped to columns by getValue; other
 * keys go to ReportItem.
 */
package welratec.trakzee.models;

import android.content.Context;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonAdapter(ReportItem.RowValues.class)
public class DayWiseWorkHourItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("dayWiseWorkHour")
	private ArrayList<String> dayWiseWorkHour;

	public ArrayList<String> getDayWiseWorkHour() { return dayWiseWorkHour; }

	/** A "day_N" column shows the N-th day's hours. */
	@Override
	public String getValue(String key) {
		if (key != null && key.startsWith("day_") && dayWiseWorkHour != null) {
			// The number after "day_" is 1-based: "day_2" reads index 1, and with three entries
			// "day_5" gives "". A suffix that is not a number makes parseInt throw
			// NumberFormatException.
			int day = Integer.parseInt(key.substring(4));
			return day <= dayWiseWorkHour.size() ? dayWiseWorkHour.get(day - 1) : "";
		}
		return super.getValue(key);
	}

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
