/*
 * Holder for the data block of GenericResponse, carrying a vehicle info string and typed rows
 * under data_rows.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public final class VehicleDataResponse<T> {

	@SerializedName(value = "vehicle_info")
	private String vehicleInfo = "";

	@SerializedName(value = "data_rows")
	private T dataRows;

	public final T getDataRows() {
		return this.dataRows;
	}
}
