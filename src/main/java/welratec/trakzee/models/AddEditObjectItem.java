package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddEditObjectItem implements Serializable {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("companyId")
	private int companyId;

	public int getVehicleId() { return vehicleId; }
	public int getCompanyId() { return companyId; }
}
