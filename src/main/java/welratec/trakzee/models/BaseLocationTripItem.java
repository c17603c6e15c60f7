/*
 * Models one vehicle row with id, name, type and an entity id, and builds its columns from the
 * headers passed in through the Companion.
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
public class BaseLocationTripItem extends ReportItem {
	/**
	 * A single shared Companion instance lets callers write
	 * BaseLocationTripItem.Companion.getTitleItems(...).
	 */
	public static final Companion Companion = new Companion();

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleName")
	private String vehicleName;
	@SerializedName("vehicleType")
	private String vehicleType;
	/**
	 * entityId is a String while vehicleId is an int.
	 */
	@SerializedName("entityId")
	private String entityId;

	public int getVehicleId() { return vehicleId; }
	public String getVehicleName() { return vehicleName; }
	public String getVehicleType() { return vehicleType; }
	public String getEntityId() { return entityId; }

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) { return TitleItem.of(headers); }
	}
}
