/*
 * Models one alert summary row, read through ReportItem.RowValues and keyed by vehicle id, vehicle
 * number and alertTypeId; getTitleItems builds the columns from the headers through TitleItem.of.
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
public class AlertSummaryCardItem extends ReportItem {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("alertTypeId")
	private int alertTypeId;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getAlertTypeId() { return alertTypeId; }

	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) { return TitleItem.of(headers); }
}
