/*
 * Models one detail row of time, analog value and location, whose columns are built from the
 * headers passed in.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/**
 * Gson reads this class through ReportItem.RowValues instead of its default reflective adapter.
 */
@JsonAdapter(ReportItem.RowValues.class)
public class AnalogDataDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	/**
	 * All three strings start empty, so the getters give "" rather than null until something sets
	 * them.
	 */
	@SerializedName("dateTime")
	private String dateTime = "";
	@SerializedName("analogValue")
	private String analogValue = "";
	@SerializedName("location")
	private String location = "";

	public String getDateTime() { return dateTime; }
	public String getAnalogValue() { return analogValue; }
	public String getLocation() { return location; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
