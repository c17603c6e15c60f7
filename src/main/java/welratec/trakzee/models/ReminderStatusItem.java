package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

/** A reminder status: an option of the reminder filter, and a row (status and its count) of the second reminder status report. */
public class ReminderStatusItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("statusTitle")
	private String statusTitle;
	@SerializedName("statusValue")
	private String statusValue;
	@SerializedName("isCheck")
	private boolean isCheck;

	public String getStatusTitle() { return statusTitle; }
	public void setStatusTitle(String statusTitle) { this.statusTitle = statusTitle; }
	public String getStatusValue() { return statusValue; }
	public void setStatusValue(String statusValue) { this.statusValue = statusValue; }
	public boolean isCheck() { return isCheck; }
	public void setCheck(boolean isCheck) { this.isCheck = isCheck; }

	public static final class Companion {
		/** The report's fixed columns: the status and its value. */
		public ArrayList<TitleItem> getTitleItems(Context context) {
			ArrayList<TitleItem> items = new ArrayList<>();
			items.add(new TitleItem(context.getString(R.string.status), 160, true, 0, "statusTitle"));
			items.add(new TitleItem(context.getString(R.string.count), 120, true, 0, "statusValue"));
			return items;
		}
	}
}
