/*
 * Holds one vehicle's row in the loading and unloading summary, with the vehicle and pId kept as
 * typed fields. Gson reads it through ReportItem.RowValues, and Companion builds the columns from
 * the server headers through TitleItem.of.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class LoadingUnloadingSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("pId")
	private String pId;

	public String getVehicle() { return vehicle; }
	public String getPId() { return pId; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
