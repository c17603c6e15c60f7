package app.network;

import o7.a_2;
import o7.c_2;
import uc.g_2;

public final class AppConfigResponse<T> {
	
	public static final Companion factory = new Companion(null);

	@a_2
	@c_2("RESULT")
	private String result;

	@a_2
	@c_2(value = "MSG", alternate = { "MESSAGE" })
	private String message;

	@a_2
	@c_2("DATA")
	private T data;

	@a_2
	@c_2("title")
	private String title;

	@a_2
	@c_2("updatetext")
	private String updateText;

	@a_2
	@c_2("exittext")
	private String exitText;

	@a_2
	@c_2("LNGCODE")
	private String languageCode;

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(g_2 marker) {
			this();
		}
	}

	public AppConfigResponse() {
	}

	public final T getData() {
		return this.data;
	}

	public final String getExitText() {
		return this.exitText;
	}

	public final String getLanguageCode() {
		return this.languageCode;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getResult() {
		return this.result;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getUpdateText() {
		return this.updateText;
	}
}
