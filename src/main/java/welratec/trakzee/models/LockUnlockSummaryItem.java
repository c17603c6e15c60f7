package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LockUnlockSummaryItem implements Serializable {

	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("entityId")
	private String entityId;

	public String getVehicle() { return vehicle; }
	public String getEntityId() { return entityId; }
}
