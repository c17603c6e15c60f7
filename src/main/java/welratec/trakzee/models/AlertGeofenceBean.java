/*
 * Holds one geofence choice read from JSON, an int geofenceDataId and a name, with no setters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AlertGeofenceBean {

	@SerializedName("geofenceDataId")
	private int geofenceDataId;
	@SerializedName("name")
	private String name;

	public int getGeofenceDataId() { return geofenceDataId; }
	public String getName() { return name; }
}
