/*
 * Models one row of an AC detail report, read through ReportItem.RowValues, with start and end
 * latitude and longitude kept as doubles beside whatever ReportItem itself holds.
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
public class AcDetailItem extends ReportItem {

    /**
     * The columns come from the response headers through TitleItem.of, so a change in those
     * headers changes the table.
     */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

	@SerializedName("startLat")
	private double startLat;
	@SerializedName("startLng")
	private double startLng;
	@SerializedName("endLat")
	private double endLat;
	@SerializedName("endLng")
	private double endLng;

	public double getStartLat() { return startLat; }
	public double getStartLng() { return startLng; }
	public double getEndLat() { return endLat; }
	public double getEndLng() { return endLng; }
}
