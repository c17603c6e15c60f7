package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RentStatusItem implements Serializable {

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
}
