package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseLocationTripItem implements Serializable {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleName")
	private String vehicleName;
	@SerializedName("vehicleType")
	private String vehicleType;
	@SerializedName("entityId")
	private String entityId;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleName() { return vehicleName; }
	public String getVehicleType() { return vehicleType; }
	public String getEntityId() { return entityId; }
}
