/*
 * Inactive-period row holding from and to coordinates as strings, a point as lat and lng doubles,
 * a sequence label, a duration, a location, and a start date and time. Conversion goes through
 * ReportItem.RowValues. Unlike most rows here the class is not final, and its Companion builds the
 * column titles.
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
public class InactiveDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	/**
	 * The from and to coordinates are Strings while lat and lng are doubles, so the strings must
	 * be parsed before any numeric or LatLng use.
	 */
	@SerializedName("fromLat")
	private String fromLat;
	@SerializedName("fromLon")
	private String fromLon;
	@SerializedName("toLat")
	private String toLat;
	@SerializedName("toLon")
	private String toLon;
	@SerializedName("inactiveNo")
	private String inactiveNo;
	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	/**
	 * The field, key and getter all use the spelling "incativeDuration", so renaming one of them
	 * means renaming the others to match.
	 */
	@SerializedName("incativeDuration")
	private String incativeDuration;
	@SerializedName("location")
	private String location;
	@SerializedName("startDate")
	private String startDate;
	@SerializedName("startTime")
	private String startTime;

	public String getFromLat() { return fromLat; }
	public String getFromLon() { return fromLon; }
	public String getToLat() { return toLat; }
	public String getToLon() { return toLon; }
	public String getInactiveNo() { return inactiveNo; }
	/**
	 * inactiveNo can be set, so callers can renumber rows after loading.
	 */
	public void setInactiveNo(String inactiveNo) { this.inactiveNo = inactiveNo; }
	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public String getIncativeDuration() { return incativeDuration; }
	public String getLocation() { return location; }
	public String getStartDate() { return startDate; }
	public String getStartTime() { return startTime; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
