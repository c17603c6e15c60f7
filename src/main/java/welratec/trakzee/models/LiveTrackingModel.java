/*
 * Holds one vehicle's live state on the map: its identity, position, heading, status text and
 * expiry and suspension flags. Gson fills it from the vehicle list JSON. The six-argument
 * constructor and the setters let code build or update one by hand, and getPosition turns the
 * stored coordinates into a map LatLng.
 */
package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveTrackingModel implements Serializable {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNumber")
	private String vehicleNumber;
	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("angle")
	private int angle;
	/**
	 * LiveTrackingItems compares this by exact string equality with FilterStatus names when it
	 * counts vehicles, so case and spacing must match.
	 */
	@SerializedName("vehicleStatus")
	private String vehicleStatus;
	@SerializedName("isExpire")
	private boolean isExpire;
	@SerializedName("expireDate")
	private String expireDate;
	@SerializedName("isVehicleSuspend")
	private boolean isVehicleSuspend;
	@SerializedName("insertedTime")
	private String insertedTime;
	@SerializedName("vehicleType")
	private String vehicleType;

	public LiveTrackingModel() {
	}

	/**
	 * Sets only identity, status and expiry fields. Lat, lon and angle stay 0 until their setters
	 * run, so getPosition gives 0,0 for such an object.
	 */
	public LiveTrackingModel(int vehicleId, String vehicleNumber, boolean isExpire, String expireDate, boolean isVehicleSuspend, String vehicleStatus) {
		this.vehicleId = vehicleId;
		this.vehicleNumber = vehicleNumber;
		this.isExpire = isExpire;
		this.expireDate = expireDate;
		this.isVehicleSuspend = isVehicleSuspend;
		this.vehicleStatus = vehicleStatus;
	}

	public int getVehicleId() { return vehicleId; }
	public void setVehicleId(int vehicleId) { this.vehicleId = vehicleId; }
	public String getVehicleNumber() { return vehicleNumber; }
	public void setVehicleNumber(String vehicleNumber) { this.vehicleNumber = vehicleNumber; }
	public double getLat() { return lat; }
	public void setLat(double lat) { this.lat = lat; }
	public double getLon() { return lon; }
	public void setLon(double lon) { this.lon = lon; }
	public int getAngle() { return angle; }
	public void setAngle(int angle) { this.angle = angle; }
	public String getVehicleStatus() { return vehicleStatus; }
	public void setVehicleStatus(String vehicleStatus) { this.vehicleStatus = vehicleStatus; }
	public boolean isExpire() { return isExpire; }
	public void setExpire(boolean isExpire) { this.isExpire = isExpire; }
	public String getExpireDate() { return expireDate; }
	public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
	public boolean isVehicleSuspend() { return isVehicleSuspend; }
	public void setVehicleSuspend(boolean isVehicleSuspend) { this.isVehicleSuspend = isVehicleSuspend; }
	public void setInsertedTime(String insertedTime) { this.insertedTime = insertedTime; }
	public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
	/**
	 * Makes a new LatLng on each call. LatLng keeps latitude within -90 to 90 and wraps longitude,
	 * so a lon of 190 gives -170.
	 */
	public LatLng getPosition() { return new LatLng(lat, lon); }
}
