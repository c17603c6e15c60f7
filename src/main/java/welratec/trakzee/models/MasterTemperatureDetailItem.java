package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MasterTemperatureDetailItem implements Serializable {

	@SerializedName("date")
	private String date;
	@SerializedName("entityId")
	private String entityId;
	@SerializedName("portId")
	private int portId;

	public String getDate() { return date; }
	public String getEntityId() { return entityId; }
	public int getPortId() { return portId; }
}
