/*
 * Models one summary row with a vehicle id and number, and supplies its table columns from a fixed
 * list rather than from server headers. The Companion's getTitleItems needs the Context only to
 * read the caption resource.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class AlvaTecSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }

	public static final class Companion {
		/** The fuel event summary has fixed columns. */
		public ArrayList<TitleItem> getTitleItems(Context context) {
			ArrayList<TitleItem> items = new ArrayList<>();
			items.add(new TitleItem(context.getString(R.string.object), 120, true, 0, "vehicleNo"));
			return items;
		}
	}
}
