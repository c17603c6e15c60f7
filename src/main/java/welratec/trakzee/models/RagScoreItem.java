/*
 * A driver score report row, read through ReportItem.RowValues: the total score, occurrence counts
 * with their violation scores for harsh acceleration, braking and cornering, and the overspeeding
 * figures. It also carries a filter title, a filter value and a check flag. These three are the
 * only fields with setters, so they are the only ones that change after parsing. The companion
 * builds column titles from the headers.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class RagScoreItem extends ReportItem {
	public static final Companion Companion = new Companion();

	/**
	 * Declared before the fields. Java places no order on members, so this changes nothing at
	 * runtime.
	 */
	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}

	@SerializedName("filterTitle")
	private String filterTitle;
	@SerializedName("filterValue")
	private String filterValue;
	@SerializedName("isCheck")
	private boolean isCheck;
	@SerializedName("driverName")
	private String driverName;
	@SerializedName("totalScore")
	private double totalScore;
	/**
	 * Each category pairs an int count with a double score. The score that goes with
	 * harshBreakOccurrences is named decelerationViolationScore, so match keys by name, not by
	 * pattern.
	 */
	@SerializedName("harshAccelOccurrences")
	private int harshAccelOccurrences;
	@SerializedName("harshAccelViolationScore")
	private double harshAccelViolationScore;
	@SerializedName("harshBreakOccurrences")
	private int harshBreakOccurrences;
	@SerializedName("decelerationViolationScore")
	private double decelerationViolationScore;
	@SerializedName("harshCorneringOccurrences")
	private int harshCorneringOccurrences;
	@SerializedName("harshCorneringViolationScore")
	private double harshCorneringViolationScore;
	/**
	 * Overspeeding has three parts: the peak speed as a double, a duration as text and a count as
	 * an int.
	 */
	@SerializedName("highestSpeed")
	private double highestSpeed;
	@SerializedName("overSpeedingTime")
	private String overSpeedingTime;
	@SerializedName("overspeed")
	private int overspeed;
	@SerializedName("overSpeedingViolationScore")
	private double overSpeedingViolationScore;

	public String getFilterTitle() { return filterTitle; }
	public void setFilterTitle(String filterTitle) { this.filterTitle = filterTitle; }
	public String getFilterValue() { return filterValue; }
	public void setFilterValue(String filterValue) { this.filterValue = filterValue; }
	public boolean isCheck() { return isCheck; }
	public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
	public String getDriverName() { return driverName; }
	public double getTotalScore() { return totalScore; }
	public int getHarshAccelOccurrences() { return harshAccelOccurrences; }
	public double getHarshAccelViolationScore() { return harshAccelViolationScore; }
	public int getHarshBreakOccurrences() { return harshBreakOccurrences; }
	public double getDecelerationViolationScore() { return decelerationViolationScore; }
	public int getHarshCorneringOccurrences() { return harshCorneringOccurrences; }
	public double getHarshCorneringViolationScore() { return harshCorneringViolationScore; }
	public double getHighestSpeed() { return highestSpeed; }
	public String getOverSpeedingTime() { return overSpeedingTime; }
	public int getOverspeed() { return overspeed; }
	public double getOverSpeedingViolationScore() { return overSpeedingViolationScore; }
}
