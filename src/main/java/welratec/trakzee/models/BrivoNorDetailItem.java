/*
 * Models one geofence visit row: geofence number, driver, arrival and departure places and times,
 * duration, and travel distance with its unit. Columns are built from the headers passed in
 * through the Companion.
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
public class BrivoNorDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("geofenceNo")
	private String geofenceNo;
	/**
	 * This key is snake_case, unlike the camelCase keys around it, and the getter keeps the same
	 * underscore.
	 */
	@SerializedName("driver_name")
	private String driver_name;
	@SerializedName("arrivalLocation")
	private String arrivalLocation;
	@SerializedName("departLocation")
	private String departLocation;
	@SerializedName("arrivalTime")
	private String arrivalTime;
	@SerializedName("departureTime")
	private String departureTime;
	/**
	 * Each time comes twice, as the string above and as this long; nothing in this class keeps the
	 * two in step.
	 */
	@SerializedName("arrivalTimeMillies")
	private long arrivalTimeMillies;
	@SerializedName("departureTimeMillies")
	private long departureTimeMillies;
	/**
	 * duration and travelDistance are stored as given, and neither is computed from the times
	 * here. travelDistance is meant to be read together with distanceUnit.
	 */
	@SerializedName("duration")
	private String duration;
	@SerializedName("travelDistance")
	private String travelDistance;
	@SerializedName("distanceUnit")
	private String distanceUnit;

	public String getGeofenceNo() { return geofenceNo; }
	/**
	 * This is the only setter, so geofenceNo can be relabelled after the row is read.
	 */
	public void setGeofenceNo(String geofenceNo) { this.geofenceNo = geofenceNo; }
	public String getDriver_name() { return driver_name; }
	public String getArrivalLocation() { return arrivalLocation; }
	public String getDepartLocation() { return departLocation; }
	public String getArrivalTime() { return arrivalTime; }
	public String getDepartureTime() { return departureTime; }
	public long getArrivalTimeMillies() { return arrivalTimeMillies; }
	public long getDepartureTimeMillies() { return departureTimeMillies; }
	public String getDuration() { return duration; }
	public String getTravelDistance() { return travelDistance; }
	public String getDistanceUnit() { return distanceUnit; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
