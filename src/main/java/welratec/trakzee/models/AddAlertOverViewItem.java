/*
 * Models one alert row of the alert overview, read through ReportItem.RowValues, with the alert's
 * id and name and the sms, email and notification values, all as strings.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class AddAlertOverViewItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("alertName")
	private String alertName;
	@SerializedName("sms")
	private String sms;
	/**
	 * The JSON key is "emailid", while the field and its getter are named email.
	 */
	@SerializedName("emailid")
	private String email;
	@SerializedName("notification")
	private String notification;

	public int getAlertId() { return alertId; }
	public String getAlertName() { return alertName; }
	public String getSms() { return sms; }
	public String getEmail() { return email; }
	public String getNotification() { return notification; }

	public static final class Companion {
		/**
		 * Unlike the report items beside it, this takes only the headers and no Context.
		 */
		public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
