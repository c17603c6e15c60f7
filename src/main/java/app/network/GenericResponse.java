/*
 * JSON envelope whose result is a number and whose data is wrapped in a VehicleDataResponse
 * holder.
 */
package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GenericResponse<T> {

	/**
	 * When the object is built through the no-argument constructor, an absent key leaves message
	 * empty and data as an empty holder rather than null.
	 */
	@Expose
	@SerializedName("message")
	private String message = "";

	@Expose
	@SerializedName("result")
	private int result;

	@Expose
	@SerializedName("data")
	private VehicleDataResponse<T> data = new VehicleDataResponse<>();

	public final VehicleDataResponse<T> getData() {
		return this.data;
	}

	public final String getMessage() {
		return this.message;
	}

	/**
	 * Only the value 1 counts as success; 0 or any other number is a failure.
	 */
	public final boolean isSuccess() {
		return this.result == 1;
	}
}
