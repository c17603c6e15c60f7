/*
 * Holds one row of the waste job summary report, which Gson reads through ReportItem.RowValues.
 * The job name, entity id and the town, zone and ward names are kept as typed fields, and
 * Companion builds the columns from the server headers.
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
public class JobSummaryWasteItem extends ReportItem implements Serializable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	@SerializedName("jobName")
	private String jobName;
	@SerializedName("entityId")
	private String entityId;
	@SerializedName("townName")
	private String townName;
	@SerializedName("zoneName")
	private String zoneName;
	@SerializedName("wardName")
	private String wardName;

	public String getJobName() { return jobName; }
	public String getEntityId() { return entityId; }
	public String getTownName() { return townName; }
	public String getZoneName() { return zoneName; }
	public String getWardName() { return wardName; }
}
