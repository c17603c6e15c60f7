package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AcMisusedDetailItem implements Serializable {

	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;

	public double getLat() { return lat; }
	public double getLng() { return lng; }
	public LatLng getPosition() { return new LatLng(lat, lng); }
}
