/*
 * Models one per-vehicle alternator voltage summary row, read through ReportItem.RowValues, with
 * the vehicle id, objectNumber and a redirectScreenId string; the columns are built from the
 * headers through the shared Companion.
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
public class AlternatorVoltageSummaryModel extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("objectNumber")
	private String objectNumber;
	/**
	 * Kept as a String, so any comparison against a screen id must compare text.
	 */
	@SerializedName("redirectScreenId")
	private String redirectScreenId;

	public int getVehicleId() { return vehicleId; }
	public String getObjectNumber() { return objectNumber; }
	public String getRedirectScreenId() { return redirectScreenId; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
