/*
 * Models one job row: planned and actual start and end times, their differences, vehicle, object
 * type, driver and an alert count. Three more fields have no JSON key and are filled through
 * setters afterwards. Columns are built from the headers passed in through the Companion.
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
public class CalmeBexSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("pid")
	private String pid;
	@SerializedName("jobName")
	private String jobName;
	@SerializedName("plannedStartTime")
	private String plannedStartTime;
	@SerializedName("plannedEndTime")
	private String plannedEndTime;
	@SerializedName("actualStartTime")
	private String actualStartTime;
	@SerializedName("workEndTime")
	private String workEndTime;
	/**
	 * Both differences are stored as given Strings; nothing in this class computes them from the
	 * times above.
	 */
	@SerializedName("difference")
	private String difference;
	@SerializedName("differenceEndTime")
	private String differenceEndTime;
	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("objectType")
	private String objectType;
	@SerializedName("driver")
	private String driver;
	/**
	 * alerts is an int, so it reads 0 until something sets it.
	 */
	@SerializedName("alerts")
	private int alerts;
	private String temperaturePortTitle;
	private String temperaturePortValue;
	/**
	 * check defaults to false, and setCheck changes only this object.
	 */
	private boolean check;

	public String getPid() { return pid; }
	public String getJobName() { return jobName; }
	public String getPlannedStartTime() { return plannedStartTime; }
	public String getPlannedEndTime() { return plannedEndTime; }
	public String getActualStartTime() { return actualStartTime; }
	public String getWorkEndTime() { return workEndTime; }
	public String getDifference() { return difference; }
	public String getDifferenceEndTime() { return differenceEndTime; }
	public String getVehicle() { return vehicle; }
	public String getObjectType() { return objectType; }
	public String getDriver() { return driver; }
	public int getAlerts() { return alerts; }
	public String getTemperaturePortTitle() { return temperaturePortTitle; }
	public void setTemperaturePortTitle(String temperaturePortTitle) { this.temperaturePortTitle = temperaturePortTitle; }
	public String getTemperaturePortValue() { return temperaturePortValue; }
	public void setTemperaturePortValue(String temperaturePortValue) { this.temperaturePortValue = temperaturePortValue; }
	public boolean isCheck() { return check; }
	public void setCheck(boolean check) { this.check = check; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
