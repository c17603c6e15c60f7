/*
 * A detail row with a point's coordinates, location text and point type, plus a list of geofence
 * coordinates, read through ReportItem.RowValues. The companion builds column titles from the
 * headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

@JsonAdapter(ReportItem.RowValues.class)
public class RaldeViaDetailItem extends ReportItem {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("location")
	private String location;
	@SerializedName("pointType")
	private String pointType;
	/**
	 * Starts as an empty list, so callers can loop over it without a null check unless the data
	 * sets it to null.
	 */
	@SerializedName("geofencePoint")
	private ArrayList<GeofencePoint> geofencePoint = new ArrayList<>();

	public double getLat() { return lat; }
	public double getLon() { return lon; }
	public String getLocation() { return location; }
	public String getPointType() { return pointType; }
	public ArrayList<GeofencePoint> getGeofencePoint() { return geofencePoint; }

	/**
	 * Serializable so the list can go through Java serialisation. Since there is no no-arg
	 * constructor, Gson builds instances without calling this constructor.
	 */
	public static class GeofencePoint implements Serializable {

		@SerializedName("lat")
		private double lat;
		@SerializedName("lon")
		private double lon;

		public GeofencePoint(double lat, double lon) {
			this.lat = lat;
			this.lon = lon;
		}

		public double getLat() { return lat; }
		public double getLon() { return lon; }
	}
}
