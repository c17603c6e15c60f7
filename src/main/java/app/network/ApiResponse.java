package app.network;

import cd.h_2;
import o7.a_2;
import o7.c_2;
import uc.g_2;

public final class ApiResponse<T> {

	@a_2
	@c_2(value = "RESULT", alternate = { "result" })
	private String result;

	@a_2
	@c_2(value = "MSG", alternate = { "message", "MESSAGE" })
	private String message;

	@a_2
	@c_2(value = "DATA", alternate = { "data" })
	private T data;

	public static final Factory factory;

	public ApiResponse() {
	}

	public final T getData() {
		return this.data;
	}

	public final String getMessage() {
		String str = this.message;
		return str == null ? "" : str;
	}

	public final String getResult() {
		return this.result;
	}

	// The server reports success either as "SUCCESS" or as "1", compared case-insensitively.
	public final boolean isSuccess() {
		return h_2.p(this.result, "SUCCESS", true)
				|| h_2.p(this.result, "1", true);
	}

	public final void setResult(String str) {
		this.result = str;
	}

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(g_2 marker) {
			this();
		}

		public final <T> ApiResponse<T> createFailure() {
			ApiResponse<T> apiResponse = new ApiResponse<>();
			apiResponse.setResult("FAIL");
			return apiResponse;
		}
	}

	static {
		factory = new Factory(null);
	}
}
