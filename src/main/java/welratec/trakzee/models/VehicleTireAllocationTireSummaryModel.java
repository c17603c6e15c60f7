/*
 * A tire allocation summary row read through ReportItem.RowValues. It exposes only the vehicle id
 * and vehicle name, through read-only getters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import reportitem.ReportItem;

@JsonAdapter(ReportItem.RowValues.class)
public class VehicleTireAllocationTireSummaryModel extends ReportItem {

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicle")
    private String vehicle;

    public int getVehicleId() { return vehicleId; }
    public String getVehicle() { return vehicle; }
}
