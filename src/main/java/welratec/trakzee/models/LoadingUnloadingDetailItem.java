/*
 * Holds one loading or unloading event row with its coordinates, event name, start time and
 * location text. Gson reads it through ReportItem.RowValues, and Companion maps the server headers
 * to title items.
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
public class LoadingUnloadingDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("event")
	private String event;
	@SerializedName("eventStart")
	private String eventStart;
	@SerializedName("location")
	private String location;

	public double getLat() { return lat; }
	public double getLon() { return lon; }
	public String getEvent() { return event; }
	public String getEventStart() { return eventStart; }
	public String getLocation() { return location; }

	public static final class Companion {
		/**
		 * The column set depends only on the headers passed in, so the table shows whatever
		 * columns the server lists.
		 */
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
