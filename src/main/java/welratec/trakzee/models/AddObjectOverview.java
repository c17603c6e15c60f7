package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import reportitem.ReportItem;

/** A row of the object list (getObjectOverview); a row opens the object in its form. */
@JsonAdapter(ReportItem.RowValues.class)
public class AddObjectOverview extends ReportItem {
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleName")
	private String vehicleName;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleName() { return vehicleName; }
}
