package app.network;

import java.util.ArrayList;

import cd.h_2;
import n7.o_2;
import o7.c_2;
import uc.g_2;

public final class ReportResponse {

	@c_2(value = "RESULT")
	private String result;

	@c_2(value = "DATA")
	private ArrayList<o_2> items;

	private boolean loaded;

	public static final Factory factory = new Factory(null);

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(g_2 marker) {
			this();
		}

		public final ReportResponse createFailure() {
			ReportResponse reportResponse = new ReportResponse();
			reportResponse.setLoaded(true);
			reportResponse.setResult("FAIL");
			return reportResponse;
		}
	}

	public ReportResponse() {
	}

	public final ArrayList<o_2> getItems() {
		return this.items;
	}

	public final String getResult() {
		return this.result;
	}

	public final boolean isLoaded() {
		return this.loaded;
	}

	public final boolean isSuccess() {
		return h_2.p(this.result, "SUCCESS", true);
	}

	public final void setLoaded(boolean z) {
		this.loaded = z;
	}

	public final void setResult(String str) {
		this.result = str;
	}
}
