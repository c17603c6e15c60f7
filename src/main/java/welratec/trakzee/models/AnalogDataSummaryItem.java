package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnalogDataSummaryItem implements Serializable {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("aiPortId")
	private int aiPortId;
	@SerializedName("aiPortNo")
	private String aiPortNo;
	@SerializedName("currentVal")
	private String currentVal;
	@SerializedName("image")
	private int image;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getAiPortId() { return aiPortId; }
	public String getAiPortNo() { return aiPortNo; }
	public String getCurrentVal() { return currentVal; }
	public int getImage() { return image; }
}
