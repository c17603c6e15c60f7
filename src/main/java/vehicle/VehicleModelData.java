/*
 * Gson wrapper whose items key holds the list of vehicle models.
 */
package vehicle;

import app.model.VehicleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleModelData {

	@SerializedName("items")
	private ArrayList<VehicleModel> items;

	public ArrayList<VehicleModel> getItems() { return items; }
}
