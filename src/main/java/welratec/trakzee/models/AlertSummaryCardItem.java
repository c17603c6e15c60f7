package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSummaryCardItem implements Serializable {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("alertTypeId")
	private int alertTypeId;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getAlertTypeId() { return alertTypeId; }
}
