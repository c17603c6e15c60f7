package welratec.trakzee.vor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleUtilizationItem implements Serializable {

	@SerializedName("dataList")
	private ArrayList<VehicleUtilizationItem> dataList;
	@SerializedName("companyName")
	private String companyName;
	@SerializedName("branchName")
	private String branchName;
	@SerializedName("vehicleModel")
	private String vehicleModel;
	@SerializedName("totalVehicles")
	private int totalVehicles;
	@SerializedName("utilizedVehicles")
	private int utilizedVehicles;
	@SerializedName("workingHours")
	private String workingHours;
	@SerializedName("idleHours")
	private String idleHours;
	@SerializedName("utilization")
	private double utilization;
	@SerializedName("distance")
	private double distance;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("groupId")
	private int groupId;
	@SerializedName("groupName")
	private String groupName;
	@SerializedName("utilizationType")
	private int utilizationType;
	@SerializedName("summaryLabel")
	private String summaryLabel;

	public ArrayList<VehicleUtilizationItem> getDataList() { return dataList; }
	public String getCompanyName() { return companyName; }
	public String getBranchName() { return branchName; }
	public String getVehicleModel() { return vehicleModel; }
	public int getTotalVehicles() { return totalVehicles; }
	public int getUtilizedVehicles() { return utilizedVehicles; }
	public String getWorkingHours() { return workingHours; }
	public String getIdleHours() { return idleHours; }
	public double getUtilization() { return utilization; }
	public double getDistance() { return distance; }
	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getGroupId() { return groupId; }
	public String getGroupName() { return groupName; }
	public int getUtilizationType() { return utilizationType; }
	public String getSummaryLabel() { return summaryLabel; }
}
