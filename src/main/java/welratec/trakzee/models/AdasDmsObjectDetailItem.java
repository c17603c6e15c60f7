package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AdasDmsObjectDetailItem {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;

	public double getLat() { return lat; }
	public double getLon() { return lon; }
}
