package app.network;

import o7.c_2;

public final class VehicleDataResponse<T> {

	@c_2(value = "vehicle_info")
	private String vehicleInfo = "";

	@c_2(value = "data_rows")
	private T dataRows;

	public final T getDataRows() {
		return this.dataRows;
	}
}
