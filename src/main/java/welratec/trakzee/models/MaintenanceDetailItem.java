package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MaintenanceDetailItem implements Serializable {

	@SerializedName("companyId")
	private int companyId;
	@SerializedName("branchId")
	private int branchId;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("maintenanceId")
	private int maintenanceId;
	@SerializedName("maintenanceTypeId")
	private int maintenanceTypeId;
	@SerializedName("company")
	private String company;
	@SerializedName("branch")
	private String branch;
	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("maintenanceType")
	private String maintenanceType;
	@SerializedName("remark")
	private String remark;
	@SerializedName("maintenanceDateMillies")
	private long maintenanceDateMillies;
	@SerializedName("recoveryDateMillies")
	private long recoveryDateMillies;
	@SerializedName("estimateRecoveryMillies")
	private long estimateRecoveryMillies;
	@SerializedName("isVehicleInMaintenance")
	private boolean isVehicleInMaintenance;

	public int getCompanyId() { return companyId; }
	public int getBranchId() { return branchId; }
	public int getVehicleId() { return vehicleId; }
	public int getMaintenanceId() { return maintenanceId; }
	public int getMaintenanceTypeId() { return maintenanceTypeId; }
	public String getCompany() { return company; }
	public String getBranch() { return branch; }
	public String getVehicle() { return vehicle; }
	public String getMaintenanceType() { return maintenanceType; }
	public String getRemark() { return remark; }
	public long getMaintenanceDateMillies() { return maintenanceDateMillies; }
	public long getRecoveryDateMillies() { return recoveryDateMillies; }
	public long getEstimateRecoveryMillies() { return estimateRecoveryMillies; }
	public boolean isVehicleInMaintenance() { return isVehicleInMaintenance; }
}
