/*
 * A status report row for one vehicle: its identity, type, status, last position, receive time,
 * and expiry and suspension flags. Gson reads it through ReportItem.RowValues, and the companion
 * builds the table titles from the report headers.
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
public class ObjectStatusItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleIdPK")
	private String vehicleIdPK;
	@SerializedName("vehicleNumber")
	private String vehicleNumber;
	@SerializedName("vehicleType")
	private String vehicleType;
	@SerializedName("vehicleStatus")
	private String vehicleStatus;
	/**
	 * Coordinates arrive here as strings, unlike the doubles of POIDetailItem, so map code must
	 * parse them before use.
	 */
	@SerializedName("lat")
	private String lat;
	@SerializedName("lon")
	private String lon;
	@SerializedName("dataReceivedTime")
	private String dataReceivedTime;
	@SerializedName("isExpire")
	private boolean isExpire;
	@SerializedName("expireDate")
	private String expireDate;
	@SerializedName("isVehicleSuspend")
	private boolean isVehicleSuspend;

	public String getVehicleIdPK() { return vehicleIdPK; }
	public String getVehicleNumber() { return vehicleNumber; }
	public String getVehicleType() { return vehicleType; }
	public String getVehicleStatus() { return vehicleStatus; }
	public String getLat() { return lat; }
	public String getLon() { return lon; }
	public String getDataReceivedTime() { return dataReceivedTime; }
	public boolean isExpire() { return isExpire; }
	public String getExpireDate() { return expireDate; }
	public boolean isVehicleSuspend() { return isVehicleSuspend; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
