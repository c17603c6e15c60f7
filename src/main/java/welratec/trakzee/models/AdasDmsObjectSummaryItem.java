package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdasDmsObjectSummaryItem implements Serializable {

	@SerializedName("vehicleID")
	private int vehicleID;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("entityId")
	private String entityId;

	public int getVehicleID() { return vehicleID; }
	public void setVehicleID(int vehicleID) { this.vehicleID = vehicleID; }
	public String getVehicleNo() { return vehicleNo; }
	public void setVehicleNo(String vehicleNo) { this.vehicleNo = vehicleNo; }
	public String getEntityId() { return entityId; }
	public void setEntityId(String entityId) { this.entityId = entityId; }
}
