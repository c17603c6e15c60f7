/*
 * Models one row of a reminder status report: the reminder, vehicle and object it concerns, its
 * status and last acknowledgement, and three flags with distance and hour values. Gson converts
 * rows through ReportItem.RowValues. The table's columns come from the headers handed to
 * Companion.getTitleItems rather than from a fixed list.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class ReminderStatusReportItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("reminderId")
	private int reminderId;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("considerLatLong")
	private int considerLatLong;
	@SerializedName("objectName")
	private String objectName;
	@SerializedName("status")
	private String status;
	@SerializedName("lastAcknowledgeDate")
	private String lastAcknowledgeDate;
	@SerializedName("isDistance")
	private boolean isDistance;
	@SerializedName("isHour")
	private boolean isHour;
	@SerializedName("isDate")
	private boolean isDate;
	@SerializedName("distance")
	private String distance;
	@SerializedName("hour")
	private String hour;

	public int getReminderId() { return reminderId; }
	public int getVehicleId() { return vehicleId; }
	public int getConsiderLatLong() { return considerLatLong; }
	public String getObjectName() { return objectName; }
	public String getStatus() { return status; }
	public String getLastAcknowledgeDate() { return lastAcknowledgeDate; }
	public boolean isDistance() { return isDistance; }
	public boolean isHour() { return isHour; }
	public boolean isDate() { return isDate; }
	public String getDistance() { return distance; }
	/**
	 * distance and hour are the only fields with setters, so they are the two values a caller can
	 * replace after parsing.
	 */
	public void setDistance(String distance) { this.distance = distance; }
	public String getHour() { return hour; }
	public void setHour(String hour) { this.hour = hour; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
