/*
 * Fuel detail row for a job holding a status string, converted through ReportItem.RowValues. Like
 * JobDetailSummaryItem, it declares its Companion before the field, and the Companion builds the
 * column titles with TitleItem.of.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(ReportItem.RowValues.class)
public class JobFuelDetailItem extends ReportItem {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

    @SerializedName("status")
    private String status;

    public String getStatus() { return status; }
}
