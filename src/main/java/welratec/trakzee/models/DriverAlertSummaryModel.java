/*
 * A driver alert summary row: the driver's id and name, an alarm category id and a company id.
 * Reading goes through the RowValues adapter named by @JsonAdapter, and the column list is
 * whatever TitleItem.of makes of the headers passed to Companion.getTitleItems.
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
public final class DriverAlertSummaryModel extends ReportItem {
    public static final Companion Companion = new Companion();

    /**
     * Java gives these int ids 0 until set, so an id never read shows as 0, not null.
     */
    @SerializedName("driverId")
    private int driverId;

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("alarmCategoryId")
    private int alarmCategoryId;

    @SerializedName("companyId")
    private int companyId;

    public int getDriverId() {
        return driverId;
    }

    public String getDriver() {
        return driver;
    }

    public int getAlarmCategoryId() {
        return alarmCategoryId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
