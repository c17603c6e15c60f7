/*
 * A report row type that adds no fields to ReportItem, so all its data comes through
 * ReportItem.RowValues. The companion gives column titles from the headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class RPMDetailSummaryItem extends ReportItem {
	public static final Companion Companion = new Companion();

	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
