/*
 * Models one trip row with a trip number and start and end values held as longs, and builds its
 * columns from the headers passed in.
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
public class BaseLocationTripDetailItem extends ReportItem {

	@SerializedName("tripNo")
	private int tripNo;
	@SerializedName("fromMillis")
	private long fromMillis;
	@SerializedName("toMillis")
	private long toMillis;

	public int getTripNo() { return tripNo; }
	/**
	 * tripNo is the only field with a setter, so it can be replaced after the row is read.
	 */
	public void setTripNo(int tripNo) { this.tripNo = tripNo; }
	public long getFromMillis() { return fromMillis; }
	public long getToMillis() { return toMillis; }
	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) { return TitleItem.of(headers); }
}
