/*
 * A POI detail report row carrying a latitude and longitude as doubles, read through
 * ReportItem.RowValues. Its companion gives column titles from the headers.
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
public class POIDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();


	/**
	 * If never set, these stay 0.0, which is a valid point, so a missing value cannot be told
	 * apart from a real zero.
	 */
	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;

	public double getLat() { return lat; }
	public double getLon() { return lon; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
