/*
 * A Gson model for one alert-status table row. The class-level @JsonAdapter sends deserialization
 * through ReportItem.RowValues instead of Gson's default field mapping. The field annotations name
 * the JSON keys. The static Companion lets callers write AlertStatusItem.Companion.getTitleItems,
 * just as they would for a Kotlin companion object.
 */
package alertstatus;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;
import welratec.trakzee.models.Header;

@JsonAdapter(ReportItem.RowValues.class)
public class AlertStatusItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("alertKey")
	private String alertKey;
	@SerializedName("reasonId")
	private int reasonId;
	@SerializedName("reason")
	private String reason;
	@SerializedName("comment")
	private String comment;
	@SerializedName("statusData")
	private String statusData;

	public int getAlertId() { return alertId; }
	public String getAlertKey() { return alertKey; }
	public int getReasonId() { return reasonId; }
	public String getReason() { return reason; }
	public String getComment() { return comment; }
	public String getStatusData() { return statusData; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			// The column titles are built from the headers alone.
			return TitleItem.of(headers);
		}
	}
}
