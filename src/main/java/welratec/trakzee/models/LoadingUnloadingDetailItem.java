package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LoadingUnloadingDetailItem implements Serializable {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("event")
	private String event;
	@SerializedName("eventStart")
	private String eventStart;
	@SerializedName("location")
	private String location;

	public double getLat() { return lat; }
	public double getLon() { return lon; }
	public String getEvent() { return event; }
	public String getEventStart() { return eventStart; }
	public String getLocation() { return location; }
}
