/*
 * Wraps an ADAS summary response: Gson fills adasEventSummary from the "adasEventSummary" array
 * and reads each element through ReportItem.RowValues, as that element type's JsonAdapter directs.
 * When the key is absent, the list keeps its empty initializer, because Gson builds this class
 * through its implicit no-argument constructor.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public class ADASSummaryModel {
	@SerializedName("adasEventSummary")
	private ArrayList<AdasEventSummary> adasEventSummary = new ArrayList<>();

	public ArrayList<AdasEventSummary> getAdasEventSummary() { return adasEventSummary; }

	/** One ADAS event of the period: its name, and the pid its detail is asked by. */
	@JsonAdapter(ReportItem.RowValues.class)
	public static class AdasEventSummary extends ReportItem {
		/**
		 * Callers build the columns through this one shared instance, as
		 * AdasEventSummary.Companion.getTitleItems(context, headers).
		 */
		public static final Companion Companion = new Companion();

		public static final class Companion {
			public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
				return TitleItem.of(headers);
			}
		}

		@SerializedName("pId")
		private String pId = "";
		@SerializedName("adasEvent")
		private String adasEvent = "";

		public String getPId() { return pId; }
		public String getAdasEvent() { return adasEvent; }
	}
}
