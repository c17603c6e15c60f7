/*
 * Models one detail row with a position and a location text, and builds its columns from the
 * headers passed in through the Companion.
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
public class BatteryTemperatureDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	/**
	 * location has no initializer, so getLocation can return null, while lat and lng fall back to
	 * 0.0.
	 */
	@SerializedName("location")
	private String location;

	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public String getLocation() { return location; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
