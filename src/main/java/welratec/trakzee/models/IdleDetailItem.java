/*
 * One idle stop in an idle detail report, holding a sequence label, coordinates, start and end
 * times, a duration and location text. The JsonAdapter annotation delegates JSON conversion to
 * ReportItem.RowValues. getPosition turns the stored lat and lng into a Maps LatLng, and the
 * Companion provides the column titles.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public final class IdleDetailItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("idleNo")
    private String idleNo = "";

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("startTime")
    private String startTime = "";

    @SerializedName("endTime")
    private String endTime = "";

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("location")
    private String location = "";

    // Map point built from lat and lng
    public LatLng getPosition() {
        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so lng 190 becomes
        // -170; every call returns a new object.
        return new LatLng(lat, lng);
    }

    public String getIdleNo() {
        return idleNo;
    }

    /**
     * idleNo is a settable String, so callers can assign their own numbering after loading.
     */
    public void setIdleNo(String idleNo) {
        this.idleNo = idleNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getLocation() {
        return location;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
