/*
 * Carries the about-us settings that Gson reads under the keys shown; if a key is absent,
 * showAboutUs stays false and the strings stay null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AboutUsItem {

	@SerializedName("showAboutUs")
	private boolean showAboutUs;
	@SerializedName("email")
	private String email;
	@SerializedName("mobileNo")
	private String mobileNo;
	@SerializedName("website")
	private String website;

	public boolean getShowAboutUs() { return showAboutUs; }
	public String getEmail() { return email; }
	public String getMobileNo() { return mobileNo; }
	public String getWebsite() { return website; }
}
