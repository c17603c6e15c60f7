/*
 * Holds a JSON configuration reply: the usual result, message and typed payload, plus title,
 * update text, exit text and language code. Every getter returns the raw parsed value, so a
 * missing key reads as null.
 */
package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfigResponse<T> {
	
	public static final Companion factory = new Companion(null);

	@Expose
	@SerializedName("RESULT")
	private String result;

	/**
	 * Accepts MSG or MESSAGE, but unlike ApiResponse the result and data keys take only their
	 * upper-case form.
	 */
	@Expose
	@SerializedName(value = "MSG", alternate = { "MESSAGE" })
	private String message;

	@Expose
	@SerializedName("DATA")
	private T data;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("updatetext")
	private String updateText;

	@Expose
	@SerializedName("exittext")
	private String exitText;

	@Expose
	@SerializedName("LNGCODE")
	private String languageCode;

	/**
	 * Has no members of its own; it only backs the static factory field.
	 */
	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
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
