package app.network;

import o7.a_2;
import o7.c_2;

public final class GenericResponse<T> {

	@a_2
	@c_2("message")
	private String message = "";

	@a_2
	@c_2("result")
	private int result;

	@a_2
	@c_2("data")
	private VehicleDataResponse<T> data = new VehicleDataResponse<>();

	public final VehicleDataResponse<T> getData() {
		return this.data;
	}

	public final String getMessage() {
		return this.message;
	}

	public final boolean isSuccess() {
		return this.result == 1;
	}
}
