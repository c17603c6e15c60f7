/*
 * Models one alert detail row, read through ReportItem.RowValues, with a location text, a point,
 * the event start time as a string, and a comment. Its columns come from the headers through
 * TitleItem.of.
 */
package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class AlertDetailCardItem extends ReportItem {

	@SerializedName("location")
	private String location;
	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	@SerializedName("eventStartDateTime")
	private String eventStartDateTime;
	@SerializedName("comment")
	private String comment;

	public String getLocation() { return location; }
	/**
	 * lat and lng can be changed after parsing, and getPosition reflects the new values because it
	 * reads them on each call.
	 */
	public void setLocation(String location) { this.location = location; }
	public double getLat() { return lat; }
	public void setLat(double lat) { this.lat = lat; }
	public double getLng() { return lng; }
	public void setLng(double lng) { this.lng = lng; }
	public String getEventStartDateTime() { return eventStartDateTime; }
	public String getComment() { return comment; }
	public LatLng getPosition() { return new LatLng(lat, lng); }

	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) { return TitleItem.of(headers); }
}
