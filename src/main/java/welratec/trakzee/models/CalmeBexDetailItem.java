/*
 * Models one checkpoint row comparing estimated and actual arrival, departure and halt, with the
 * checkpoint's position and location. Columns are built from the headers passed in through the
 * Companion.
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
public class CalmeBexDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("checkPoint")
	private String checkPoint;
	/**
	 * Arrival, departure and halt each come as an expected value, an actual value and a
	 * difference, all Strings. Nothing here derives the difference from the other two, so a row
	 * can carry values that do not match.
	 */
	@SerializedName("estimatedArrival")
	private String estimatedArrival;
	@SerializedName("actualArrival")
	private String actualArrival;
	@SerializedName("difference")
	private String difference;
	@SerializedName("estimatedDeparture")
	private String estimatedDeparture;
	@SerializedName("actualDeparture")
	private String actualDeparture;
	@SerializedName("differenceDeparture")
	private String differenceDeparture;
	@SerializedName("permissibleHalt")
	private String permissibleHalt;
	@SerializedName("actualHalt")
	private String actualHalt;
	@SerializedName("haltDifference")
	private String haltDifference;
	/**
	 * These are primitive doubles, so a row without coordinates reads as 0.0, 0.0 rather than
	 * null.
	 */
	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	@SerializedName("location")
	private String location;

	/**
	 * All getters are read-only; this class has no setters.
	 */
	public String getCheckPoint() { return checkPoint; }
	public String getEstimatedArrival() { return estimatedArrival; }
	public String getActualArrival() { return actualArrival; }
	public String getDifference() { return difference; }
	public String getEstimatedDeparture() { return estimatedDeparture; }
	public String getActualDeparture() { return actualDeparture; }
	public String getDifferenceDeparture() { return differenceDeparture; }
	public String getPermissibleHalt() { return permissibleHalt; }
	public String getActualHalt() { return actualHalt; }
	public String getHaltDifference() { return haltDifference; }
	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public String getLocation() { return location; }

	public static final class Companion {
		/**
		 * context is ignored; the columns follow headers alone.
		 */
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
