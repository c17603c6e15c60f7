/*
 * Holds a chart's y-axis label and its list of battery points.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChartBatteryUsage {

	@SerializedName("yLabel")
	private String yLabel;
	@SerializedName("batteryPercentage")
	private ArrayList<ChartBatteryValue> batteryPercentage;

	public String getYLabel() { return yLabel; }
	public ArrayList<ChartBatteryValue> getBatteryPercentage() { return batteryPercentage; }
	/**
	 * Replaces the whole list reference; the old list is not copied or cleared.
	 */
	public void setBatteryPercentage(ArrayList<ChartBatteryValue> batteryPercentage) { this.batteryPercentage = batteryPercentage; }
}
