/*
 * Wraps a voltage detail response: max and min as floats, and the reportGraphData rows, each read
 * through ReportItem.RowValues. Each row holds rpm, a voltage read under "battery_voltage", and
 * its time both as text and as the long timeMilli.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public class AlternateVoltageDetailModel {

	@SerializedName("max")
	private float max;
	@SerializedName("min")
	private float min;
	/**
	 * This list has no initializer, so an absent key leaves it null.
	 */
	@SerializedName("reportGraphData")
	private ArrayList<ReportGraphData> reportGraphData;

	public float getMax() { return max; }
	public float getMin() { return min; }
	public ArrayList<ReportGraphData> getReportGraphData() { return reportGraphData; }

	@JsonAdapter(ReportItem.RowValues.class)
	public static class ReportGraphData extends ReportItem {

		/** The columns last built, which the exports write. */
		public static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

		/**
		 * Replaces the static alTitleItem on every call, so it holds the columns of the most
		 * recent call for every instance and every caller.
		 */
		public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			alTitleItem = TitleItem.of(headers);
			return alTitleItem;
		}

		@SerializedName("rpm")
		private int rpm;
		@SerializedName("battery_voltage")
		private float voltage;
		@SerializedName("time")
		private String time;
		@SerializedName("timeMilli")
		private long timeMilli;

		public int getRpm() { return rpm; }
		public float getVoltage() { return voltage; }
		public String getTime() { return time; }
		public long getTimeMilli() { return timeMilli; }
	}
}
