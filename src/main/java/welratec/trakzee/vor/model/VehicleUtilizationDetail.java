package welratec.trakzee.vor.model;

import reportitem.ReportItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleUtilizationDetail extends ReportItem {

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
	@SerializedName("utilizationPercent")
	private double utilizationPercent;
	@SerializedName("distance")
	private double distance;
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
}
