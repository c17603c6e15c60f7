package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import app.util2.FilterStatus;

public class LiveTrackingItems {

	@SerializedName("vehicleList")
	private ArrayList<LiveTrackingModel> vehicleList = new ArrayList<>();

	public ArrayList<LiveTrackingModel> getVehicleList() { return vehicleList; }

	/** How many of the listed vehicles have the status, as text; ALL counts them all. */
	public String getVehicleCountByStatus(FilterStatus status) {
		int count = 0;
		for (LiveTrackingModel model : vehicleList) {
			if (status == FilterStatus.ALL || status.getStatusName().equals(model.getVehicleStatus())) count++;
		}
		return String.valueOf(count);
	}
}
