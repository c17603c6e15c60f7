/*
 * Models one detail row with a point and a location text. Unlike the rows beside it, it has no
 * JsonAdapter annotation here, and its columns are fixed rather than taken from headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class AlvaTecDetailItem extends ReportItem {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	@SerializedName("location")
	private String location;

	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public String getLocation() { return location; }

	/** The fuel event detail has fixed columns: the location and the map icon. */
	public static ArrayList<TitleItem> getTitleItems(Context context) {
		// Builds a new list on each call, so a caller may change it without affecting later
		// results; the labels are read from string resources through the given context.
		ArrayList<TitleItem> items = new ArrayList<>();
		items.add(new TitleItem(context.getString(R.string.location), 160, true, 0, "location"));
		items.add(new TitleItem(context.getString(R.string.map), 80, false, 0, "map"));
		return items;
	}
}
