/*
 * Models one summary row per vehicle and port, with the port's current value and an image number.
 * Its columns are built from the headers passed in, not from a fixed list.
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
public class AnalogDataSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("aiPortId")
	private int aiPortId;
	@SerializedName("aiPortNo")
	private String aiPortNo;
	/**
	 * currentVal is kept as a String, so no numeric parsing or unit handling happens in this
	 * class.
	 */
	@SerializedName("currentVal")
	private String currentVal;
	@SerializedName("image")
	private int image;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getAiPortId() { return aiPortId; }
	public String getAiPortNo() { return aiPortNo; }
	public String getCurrentVal() { return currentVal; }
	public int getImage() { return image; }

	public static final class Companion {
		/**
		 * context is not used; the columns depend only on headers.
		 */
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
