/*
 * An RPM summary row holding a vehicle's numeric id and its name, read through
 * ReportItem.RowValues. A companion supplies column titles.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(ReportItem.RowValues.class)
public class RPMSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	/**
	 * A primitive int, so a row without this key reads as 0.
	 */
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicle")
	private String vehicle;

	public int getVehicleId() { return vehicleId; }
	public String getVehicle() { return vehicle; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
