/*
 * Envelope for report replies whose DATA is a list of raw Gson objects. It also has a loaded flag,
 * which the factory's failure instance sets so callers can tell a finished but failed load from
 * one still pending.
 */
package app.network;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportResponse {

	@SerializedName(value = "RESULT")
	private String result;

	@SerializedName(value = "DATA")
	private ArrayList<JsonObject> items;

	/**
	 * False on a new instance; createFailure sets it to true.
	 */
	private boolean loaded;

	public static final Factory factory = new Factory(null);

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The result "FAIL" makes isSuccess false, and items stays null.
		 */
		public final ReportResponse createFailure() {
			ReportResponse reportResponse = new ReportResponse();
			reportResponse.setLoaded(true);
			reportResponse.setResult("FAIL");
			return reportResponse;
		}
	}

	public ReportResponse() {
	}

	public final ArrayList<JsonObject> getItems() {
		return this.items;
	}

	public final String getResult() {
		return this.result;
	}

	public final boolean isLoaded() {
		return this.loaded;
	}

	/**
	 * Unlike ApiResponse, "1" does not count here: only "SUCCESS" in any letter case passes, and a
	 * null result gives false.
	 */
	public final boolean isSuccess() {
		return StringsKt.equals(this.result, "SUCCESS", true);
	}

	public final void setLoaded(boolean z) {
		this.loaded = z;
	}

	public final void setResult(String str) {
		this.result = str;
	}
}
