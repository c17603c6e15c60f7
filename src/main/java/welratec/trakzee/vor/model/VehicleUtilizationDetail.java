/*
 * Holds one vehicle utilization detail row, parsed by Gson from the JSON keys named in
 * @SerializedName. The same type also serves as the wrapper, whose rows list carries the table.
 * getTitles builds the table's headers: seven columns pair a JSON key with a caption at the same
 * index, and a route column without a key follows them. vehicleId, vehicleType, speedUnit,
 * distance, fromTime and toTime are parsed, but getTitles gives them no column.
 */
package welratec.trakzee.vor.model;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class VehicleUtilizationDetail extends ReportItem {

	/**
	 * Filled only on the wrapper object. It is null when the JSON lacks rows.
	 */
	@SerializedName("rows")
	private ArrayList<VehicleUtilizationDetail> rows;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleName")
	private String vehicleName;
	@SerializedName("vehicleType")
	private String vehicleType;
	@SerializedName("speedUnit")
	private String speedUnit;
	@SerializedName("serialNo")
	private int serialNo;
	@SerializedName("driverName")
	private String driverName;
	@SerializedName("groupName")
	private String groupName;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("startDate")
	private String startDate;
	/**
	 * A double that Gson sets to 0 when the key is absent, so a missing value reads as zero
	 * utilization.
	 */
	@SerializedName("utilizationPercent")
	private double utilizationPercent;
	@SerializedName("distance")
	private double distance;
	/**
	 * fromTime and toTime are parsed as whole numbers into longs. A fractional JSON number here
	 * makes Gson fail the parse.
	 */
	@SerializedName("fromTime")
	private long fromTime;
	@SerializedName("toTime")
	private long toTime;

	public ArrayList<VehicleUtilizationDetail> getRows() { return rows; }
	public int getVehicleId() { return vehicleId; }
	public String getVehicleName() { return vehicleName; }
	public String getVehicleType() { return vehicleType; }
	public String getSpeedUnit() { return speedUnit; }
	public int getSerialNo() { return serialNo; }
	public String getDriverName() { return driverName; }
	public String getGroupName() { return groupName; }
	public String getCustomerName() { return customerName; }
	public String getStartDate() { return startDate; }
	public double getUtilizationPercent() { return utilizationPercent; }
	public double getDistance() { return distance; }
	public long getFromTime() { return fromTime; }
	public long getToTime() { return toTime; }

	/** The detail table's columns, in the order its sort follows, then the route icon's. */
	public static ArrayList<TitleItem> getTitles(Context context) {
		ArrayList<TitleItem> titles = new ArrayList<>();
		// Seven keys against seven captions, matched by index: vehicleName goes with
		// R.string.vehicle, and utilizationPercent with R.string.utilization. Both arrays must
		// change together, because the loop reads captions at each index of keys.
		String[] keys = {"vehicleName", "serialNo", "driverName", "groupName", "customerName", "startDate", "utilizationPercent"};
		int[] captions = {R.string.vehicle, R.string.serial_no, R.string.driver, R.string.branch, R.string.customer, R.string.start_date, R.string.utilization};
		for (int i = 0; i < keys.length; i++) {
			titles.add(new TitleItem(context.getString(captions[i]), 120, true, 0, keys[i]));
		}
		// The eighth column is added after the loop with the three-argument constructor. It has no
		// JSON key and passes false where the keyed columns pass true, so it stays last and
		// outside the key-driven columns.
		titles.add(new TitleItem(context.getString(R.string.route), 120, false));
		return titles;
	}
}
