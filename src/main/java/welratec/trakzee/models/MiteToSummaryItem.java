/*
 * Holds one row of the MiteTo summary report, which Gson reads through ReportItem.RowValues. The
 * pid, object name and object type are kept as typed fields, and Companion builds the columns from
 * the server headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

@JsonAdapter(ReportItem.RowValues.class)
public class MiteToSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Columns come only from the headers passed in, through TitleItem.of, so the table follows
         * the columns the server lists.
         */
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	@SerializedName("pid")
	private String pid;
	@SerializedName("objectName")
	private String objectName;
	@SerializedName("objectType")
	private String objectType;

	public String getPid() { return pid; }
	public String getObjectName() { return objectName; }
	public String getObjectType() { return objectType; }
}
