package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import reportitem.ReportItem;
import title.TitleItem;

/** One temperature reading of a day's detail. */
public class MasterTemperatureDetailSummaryItem extends ReportItem {
	@SerializedName("time")
	private String time;
	@SerializedName("temperature")
	private String temperature;

	public String getTime() { return time; }
	public String getTemperature() { return temperature; }

	/** The screen's fixed columns: the reading's time and its temperature. */
	public static ArrayList<TitleItem> getTitleItems(Context context) {
		return new ArrayList<>(Arrays.asList(
				new TitleItem(context.getString(R.string.time), 120, true, 0, "time"),
				new TitleItem(context.getString(R.string.temperature), 120, true, 0, "temperature")));
	}
}
