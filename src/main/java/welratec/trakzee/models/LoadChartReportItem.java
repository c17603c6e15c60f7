package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** The load chart of one vehicle: its load readings over the chosen period. */
public class LoadChartReportItem {

	@SerializedName("loadData")
	private ArrayList<LoadData> loadData = new ArrayList<>();

	public ArrayList<LoadData> getLoadData() { return loadData; }

	/** One load reading; its columns are the server's headers. */
	@JsonAdapter(ReportItem.RowValues.class)
	public static class LoadData extends ReportItem {
		public static final Companion Companion = new Companion();

		@SerializedName("dateTime")
		private String dateTime = "";

		@SerializedName("load")
		private String load = "";

		public String getDateTime() { return dateTime; }

		public String getLoad() { return load; }

		public static final class Companion {
			public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
				return TitleItem.of(headers);
			}
		}
	}
}
