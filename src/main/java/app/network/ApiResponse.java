/*
 * Generic envelope for JSON replies, holding a result flag, a message and a typed payload.
 * factory.failure gives callers a ready-made failed instance when there is no server reply.
 */
package app.network;

import kotlin.text.StringsKt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse<T> {

	/**
	 * Each key also accepts the spellings listed as alternates, so one class parses replies from
	 * endpoints that differ in letter case.
	 */
	@Expose
	@SerializedName(value = "RESULT", alternate = { "result" })
	private String result;

	@Expose
	@SerializedName(value = "MSG", alternate = { "message", "MESSAGE" })
	private String message;

	@Expose
	@SerializedName(value = "DATA", alternate = { "data" })
	private T data;

	public static final Factory factory;

	public ApiResponse() {
	}

	public final T getData() {
		return this.data;
	}

	/**
	 * Never returns null: a missing message becomes an empty string.
	 */
	public final String getMessage() {
		String str = this.message;
		return str == null ? "" : str;
	}

	public final String getResult() {
		return this.result;
	}

	// The server reports success either as "SUCCESS" or as "1", compared case-insensitively.
	public final boolean isSuccess() {
		// A null result matches neither text, so a reply without RESULT counts as failure; for
		// example "success" passes and "0" fails.
		return StringsKt.equals(this.result, "SUCCESS", true)
				|| StringsKt.equals(this.result, "1", true);
	}

	public final void setResult(String str) {
		this.result = str;
	}

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The result "FAIL" makes isSuccess false, while data stays null and getMessage returns an
		 * empty string.
		 */
		public final <T> ApiResponse<T> failure() {
			ApiResponse<T> apiResponse = new ApiResponse<>();
			apiResponse.setResult("FAIL");
			return apiResponse;
		}
	}

	static {
		factory = new Factory(null);
	}
}
