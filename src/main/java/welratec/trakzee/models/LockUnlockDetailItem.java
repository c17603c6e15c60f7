package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LockUnlockDetailItem implements Serializable {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("location")
	private String location;
	@SerializedName("duration")
	private String duration;

	public double getLat() { return lat; }
	public double getLon() { return lon; }
	public String getLocation() { return location; }
	public String getDuration() { return duration; }
	public LatLng getPosition() { return new LatLng(lat, lon); }
}
