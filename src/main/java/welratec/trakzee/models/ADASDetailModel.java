/*
 * A Gson model for a list of ADAS event rows. Gson reads each row with the ReportItem.RowValues
 * adapter named on the row class. A row adds a vehicle number and image and video paths, and its
 * column titles come from the report headers.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public class ADASDetailModel {
	/**
	 * Starts as an empty list, so a response without this key still yields a list.
	 */
	@SerializedName("adasEventDetail")
	private ArrayList<AdasEventDetail> adasEventDetail = new ArrayList<>();

	public ArrayList<AdasEventDetail> getAdasEventDetail() { return adasEventDetail; }

	@JsonAdapter(ReportItem.RowValues.class)
	public static class AdasEventDetail extends ReportItem {
		/**
		 * The titles are built from the headers alone.
		 */
		public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}


		@SerializedName("vehicleNumber")
		private String vehicleNumber;
		@SerializedName("imagePath")
		private String imagePath;
		@SerializedName("videoPath")
		private String videoPath;

		public String getVehicleNumber() { return vehicleNumber; }
		public String getImagePath() { return imagePath; }
		public String getVideoPath() { return videoPath; }
	}
}
