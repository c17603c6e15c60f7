/*
 * Holds one object detail row with an alert count and a job authenticity text. Gson reads it
 * through ReportItem.RowValues, and Companion turns the server headers into columns through
 * TitleItem.of.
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
public class ObjectDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();

	/**
	 * Alerts is an int count, so a missing value reads as 0.
	 */
	@SerializedName("alerts")
	private int alerts;
	@SerializedName("jobAuthenticity")
	private String jobAuthenticity;

	public int getAlerts() { return alerts; }
	public String getJobAuthenticity() { return jobAuthenticity; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
