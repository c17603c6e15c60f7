package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlvaTecDetailItem implements Serializable {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;
	@SerializedName("location")
	private String location;

	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public String getLocation() { return location; }
}
