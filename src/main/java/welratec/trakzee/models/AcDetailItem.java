package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AcDetailItem {

	@SerializedName("startLat")
	private double startLat;
	@SerializedName("startLng")
	private double startLng;
	@SerializedName("endLat")
	private double endLat;
	@SerializedName("endLng")
	private double endLng;

	public double getStartLat() { return startLat; }
	public double getStartLng() { return startLng; }
	public double getEndLat() { return endLat; }
	public double getEndLng() { return endLng; }
}
