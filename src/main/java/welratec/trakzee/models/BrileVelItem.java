/*
 * Models one vehicle row with id, number, type and spedUnit, read through ReportItem.RowValues.
 * Unlike most rows here, it defines no getTitleItems of its own.
 */
package welratec.trakzee.models;

import reportitem.ReportItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonAdapter(ReportItem.RowValues.class)
public class BrileVelItem extends ReportItem {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("vehicleType")
	private String vehicleType;
	/**
	 * spedUnit is a String; no conversion uses it in this class.
	 */
	@SerializedName("spedUnit")
	private String spedUnit;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public String getVehicleType() { return vehicleType; }
	public String getSpedUnit() { return spedUnit; }
}
