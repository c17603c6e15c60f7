package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DalleTraItem implements Serializable {

	@SerializedName("vehicleId")
	private String vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;

	public String getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
}
