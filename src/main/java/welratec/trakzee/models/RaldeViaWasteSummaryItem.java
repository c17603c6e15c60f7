/*
 * A Serializable summary row with an entity id and a job name as text, read through
 * ReportItem.RowValues. Its companion builds column titles from the headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class RaldeViaWasteSummaryItem extends ReportItem implements Serializable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	/**
	 * Both fields are strings with getters only, set solely from the incoming data.
	 */
	@SerializedName("entityID")
	private String entityID;
	@SerializedName("jobName")
	private String jobName;

	public String getEntityID() { return entityID; }
	public String getJobName() { return jobName; }
}
