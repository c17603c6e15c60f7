/*
 * Holds one lock or unlock event row with its coordinates, location text and duration. Gson reads
 * it through ReportItem.RowValues, and Companion builds the columns from the server headers.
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
public class LockUnlockDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("location")
	private String location;
	@SerializedName("duration")
	private String duration;

	public double getLat() { return lat; }
	public double getLon() { return lon; }
	public String getLocation() { return location; }
	public String getDuration() { return duration; }
	/**
	 * Builds a fresh LatLng from lat and lon on each call, so the result always reflects the
	 * current field values.
	 */
	public LatLng getPosition() { return new LatLng(lat, lon); }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
