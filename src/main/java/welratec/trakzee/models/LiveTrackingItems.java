package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class LiveTrackingItems {

	@SerializedName("vehicleList")
	private ArrayList<LiveTrackingModel> vehicleList = new ArrayList<>();

	public ArrayList<LiveTrackingModel> getVehicleList() { return vehicleList; }
}
