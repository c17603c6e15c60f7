/*
 * Models one row of the AC misuse detail report, read through ReportItem.RowValues, with a single
 * point; its columns are built from the response headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class AcMisusedDetailItem extends ReportItem {

    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

	@SerializedName("lat")
	private double lat;
	@SerializedName("lng")
	private double lng;

	public double getLat() { return lat; }
	public double getLng() { return lng; }
	/**
	 * Builds a new LatLng from lat and lng on every call, so no map value is cached here.
	 */
	public LatLng getPosition() { return new LatLng(lat, lng); }
}
