/*
 * Models one per-vehicle row of the acknowledgement history, read through ReportItem.RowValues,
 * with the vehicle's id and number; vehicleNo has no initializer, so it starts null until
 * something sets it.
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
public class AcknowledgementHistoryItem extends ReportItem {
	/**
	 * Callers build the columns through this shared instance, as
	 * AcknowledgementHistoryItem.Companion.getTitleItems(context, headers).
	 */
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
