/*
 * Holds one object's row in the temperature summary: its entity and object ids, object name,
 * temperature and distance units and a port id. Gson reads it through ReportItem.RowValues, and
 * Companion turns the server headers into columns.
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
public class MasterTemperatureSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	@SerializedName("entityId")
	private String entityId;
	@SerializedName("objectId")
	private String objectId;
	@SerializedName("objectName")
	private String objectName;
	/**
	 * Each row carries its own temperature and distance unit text rather than sharing one unit for
	 * the whole report.
	 */
	@SerializedName("temperatureUnit")
	private String temperatureUnit;
	@SerializedName("distanceUnit")
	private String distanceUnit;
	@SerializedName("portId")
	private int portId;

	public String getEntityId() { return entityId; }
	public String getObjectId() { return objectId; }
	public String getObjectName() { return objectName; }
	public String getTemperatureUnit() { return temperatureUnit; }
	public String getDistanceUnit() { return distanceUnit; }
	public int getPortId() { return portId; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
