package app.model;

import com.google.gson.annotations.SerializedName;

public class VehicleExpiryInfo {

	@SerializedName("isHidden")
	private boolean isHidden;
	@SerializedName("sortOrder")
	private int sortOrder;
	@SerializedName("status")
	private int status;
	@SerializedName("isSuspended")
	private boolean isSuspended;
	@SerializedName("remainingDays")
	private int remainingDays;
	@SerializedName("expiryDate")
	private String expiryDate;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNumber")
	private String vehicleNumber;

	public boolean isHidden() { return isHidden; }
	public int getSortOrder() { return sortOrder; }
	public int getStatus() { return status; }
	public boolean isSuspended() { return isSuspended; }
	public int getRemainingDays() { return remainingDays; }
	public String getExpiryDate() { return expiryDate; }
	public int getVehicleId() { return vehicleId; }
	public String getVehicleNumber() { return vehicleNumber; }
}
