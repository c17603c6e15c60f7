/*
 * Groups trips by date. Gson maps date and tripData by their field names, while each TripData row
 * goes through ReportItem.RowValues and holds start and end millis, a trip number, a trip date and
 * a list of Path points. Path turns each point into a LatLng when asked.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem
import java.io.Serializable

class TripListItem {

    @SerializedName("date")
    var date: String = ""

    @SerializedName("tripData")
    var tripData: ArrayList<TripData> = arrayListOf()

    @JsonAdapter(ReportItem.RowValues::class)
    class TripData : ReportItem() {

        @SerializedName("startMillis")
        var startMillis: Long = 0

        @SerializedName("endMillis")
        var endMillis: Long = 0

        @SerializedName("tripNo")
        var tripNo: Int = 0

        @SerializedName("tripDate")
        var tripDate: String = ""

        @SerializedName("path")
        var path: ArrayList<Path> = arrayListOf()

        companion object {
            fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
        }
    }

    class Path : Serializable {

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lon")
        var lon: Double = 0.0

        /**
         * Has no backing field, so Gson does not serialize it. Each read builds a new LatLng,
         * whose constructor clamps latitude to ±90 and wraps longitude, so lon 190 becomes -170.
         */
        val position: LatLng
            get() = LatLng(lat, lon)
    }
}
