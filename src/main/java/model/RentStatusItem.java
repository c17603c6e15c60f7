package model;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

/**
 * A row of the rent status report, and the answer holding its rows; the map screen reads its name
 * and position.
 */
public class RentStatusItem extends ReportItem {

	@SerializedName("items")
	private ArrayList<RentStatusItem> items;
	@SerializedName("branchName")
	private String branchName;
	@SerializedName("vehicleNumber")
	private String vehicleNumber;
	@SerializedName("displayName")
	private String displayName;
	@SerializedName("rentStatus")
	private String rentStatus;
	@SerializedName("latitude")
	private double latitude;
	@SerializedName("longitude")
	private double longitude;
	@SerializedName("ignition")
	private String ignition;
	@SerializedName("power")
	private String power;
	@SerializedName("gps")
	private String gps;
	@SerializedName("status")
	private String status;
	@SerializedName("vehicleType")
	private String vehicleType;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("location")
	private String location;
	@SerializedName("dataReceivedTime")
	private String dataReceivedTime;

	public ArrayList<RentStatusItem> getItems() { return items; }
	public String getBranchName() { return branchName; }
	public String getVehicleNumber() { return vehicleNumber; }
	public String getDisplayName() { return displayName; }
	public String getRentStatus() { return rentStatus; }
	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }
	public String getIgnition() { return ignition; }
	public String getPower() { return power; }
	public String getGps() { return gps; }
	public String getStatus() { return status; }
	public String getVehicleType() { return vehicleType; }

	/**
	 * The table's fifteen columns. The first commit places branch, object and rent status first
	 * (its sort), ignition, power and GPS at 7 to 9, the vehicle icon at 12 and the map pin at 14;
	 * the others are this model's remaining fields.
	 */
	public static ArrayList<TitleItem> getTitleItems(Context context) {
		ArrayList<TitleItem> titles = new ArrayList<>();
		int[] captions = {R.string.branch, R.string.vehicle_no, R.string.rent_status, R.string.object_name,
				R.string.customer, R.string.location, R.string.last_data, R.string.ignition, R.string.power,
				R.string.gps, R.string.latitude, R.string.longitude, R.string.vehicle, R.string.status, R.string.map};
		String[] keys = {"branchName", "vehicleNumber", "rentStatus", "displayName", "customerName", "location",
				"dataReceivedTime", "ignition", "power", "gps", "latitude", "longitude", "vehicleType", "status", null};
		for (int i = 0; i < captions.length; i++) {
			titles.add(new TitleItem(context.getString(captions[i]), 120, i < 3, 0, keys[i]));
		}
		return titles;
	}
}
