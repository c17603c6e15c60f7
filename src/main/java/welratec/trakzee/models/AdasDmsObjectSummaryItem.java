/*
 * Models one per-vehicle ADAS/DMS object summary row, read through ReportItem.RowValues, with the
 * vehicle id, the vehicle number and entityId. A caller can overwrite any of the three through the
 * setters after parsing, and the columns come from TitleItem.of through Companion.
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
public class AdasDmsObjectSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	@SerializedName("vehicleID")
	private int vehicleID;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("entityId")
	private String entityId;

	public int getVehicleID() { return vehicleID; }
	public void setVehicleID(int vehicleID) { this.vehicleID = vehicleID; }
	public String getVehicleNo() { return vehicleNo; }
	public void setVehicleNo(String vehicleNo) { this.vehicleNo = vehicleNo; }
	public String getEntityId() { return entityId; }
	public void setEntityId(String entityId) { this.entityId = entityId; }
}
