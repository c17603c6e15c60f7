package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MaintenanceHistoryItem implements Serializable {

	@SerializedName("branchId")
	private String branchId;
	@SerializedName("companyName")
	private String companyName;

	public String getBranchId() { return branchId; }
	public String getCompanyName() { return companyName; }
}
