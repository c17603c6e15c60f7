/*
 * A summary row for one object's job, read through ReportItem.RowValues: ids, vehicle and type,
 * speed unit, job close status, a start and end in milliseconds, and an alert value. The companion
 * gives column titles.
 */
package welratec.trakzee.models;

import android.content.Context;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonAdapter(ReportItem.RowValues.class)
public class RaldeViaSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("pId")
	private String pId;
	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("objectId")
	private int objectId;
	@SerializedName("objectType")
	private String objectType;
	@SerializedName("speedUnit")
	private String speedUnit;
	@SerializedName("jobCloseStatus")
	private String jobCloseStatus;
	/**
	 * These are longs because millisecond counts pass the int limit of 2,147,483,647 after about
	 * 24.8 days. Subtracting startMillis from endMillis gives the span in milliseconds.
	 */
	@SerializedName("startMillis")
	private long startMillis;
	@SerializedName("endMillis")
	private long endMillis;
	@SerializedName("alert")
	private int alert;

	/**
	 * The getter is named getPId for the JSON key pId.
	 */
	public String getPId() { return pId; }
	public String getVehicle() { return vehicle; }
	public int getObjectId() { return objectId; }
	public String getObjectType() { return objectType; }
	public String getSpeedUnit() { return speedUnit; }
	public String getJobCloseStatus() { return jobCloseStatus; }
	public long getStartMillis() { return startMillis; }
	public long getEndMillis() { return endMillis; }
	public int getAlert() { return alert; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) { return TitleItem.of(headers); }
	}
}
