package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LoadingUnloadingSummaryItem implements Serializable {

	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("pId")
	private String pId;

	public String getVehicle() { return vehicle; }
	public String getPId() { return pId; }
}
