/*
 * Tracks per-vehicle state for the live map's filter.
 */
package welratec.trakzee.models;

/** Whether the live map's filter shows a vehicle, with the vehicle's latest status. */
public class FilterLiveTrackingCheck {
	/**
	 * The vehicle id is final, so each entry stays tied to one vehicle while setChecked and
	 * setVehicleStatus update it in place.
	 */
	private final String vehicleId;
	private boolean isChecked;
	/**
	 * The status is a free string taken as given; no set of allowed values is enforced here.
	 */
	private String vehicleStatus;

	public FilterLiveTrackingCheck(String vehicleId, boolean isChecked, String vehicleStatus) {
		this.vehicleId = vehicleId;
		this.isChecked = isChecked;
		this.vehicleStatus = vehicleStatus;
	}

	public String getVehicleId() { return vehicleId; }
	public boolean isChecked() { return isChecked; }
	public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
	public String getVehicleStatus() { return vehicleStatus; }
	public void setVehicleStatus(String vehicleStatus) { this.vehicleStatus = vehicleStatus; }
}
