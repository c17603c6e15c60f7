/*
 * Holds one row of the temperature detail report with its date, entity id and port id. Gson reads
 * it through ReportItem.RowValues, and the static getTitleItems builds the columns from the server
 * headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class MasterTemperatureDetailItem extends ReportItem {

	@SerializedName("date")
	private String date;
	@SerializedName("entityId")
	private String entityId;
	@SerializedName("portId")
	private int portId;

	public String getDate() { return date; }
	public String getEntityId() { return entityId; }
	public int getPortId() { return portId; }

	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
		return TitleItem.of(headers);
	}
}
