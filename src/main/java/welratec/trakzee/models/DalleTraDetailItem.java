/*
 * Models one detail row with a toll name and a distance, and builds its columns from the headers
 * passed in through the Companion.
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
public class DalleTraDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("tollName")
	private String tollName;
	/**
	 * distance is a String, so no unit or numeric handling happens in this class.
	 */
	@SerializedName("distance")
	private String distance;

	public String getTollName() { return tollName; }
	public String getDistance() { return distance; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
