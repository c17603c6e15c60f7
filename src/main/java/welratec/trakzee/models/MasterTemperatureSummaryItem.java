package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MasterTemperatureSummaryItem implements Serializable {

	@SerializedName("entityId")
	private String entityId;
	@SerializedName("objectId")
	private String objectId;
	@SerializedName("objectName")
	private String objectName;
	@SerializedName("temperatureUnit")
	private String temperatureUnit;
	@SerializedName("distanceUnit")
	private String distanceUnit;
	@SerializedName("portId")
	private int portId;

	public String getEntityId() { return entityId; }
	public String getObjectId() { return objectId; }
	public String getObjectName() { return objectName; }
	public String getTemperatureUnit() { return temperatureUnit; }
	public String getDistanceUnit() { return distanceUnit; }
	public int getPortId() { return portId; }
}
