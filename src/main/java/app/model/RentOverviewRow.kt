package app.model

import android.content.Context
import com.fleet.express.R
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/**
 * A rent agreement of the rent overview report; the report's answer is one of these holding the
 * rows. name is the agreement's file, opened from fileUrl or downloaded from downloadUrl.
 */
class RentOverviewRow : ReportItem() {
    @SerializedName("rows")
    val rows: ArrayList<RentOverviewRow> = ArrayList()
    @SerializedName("vehicleNo")
    val vehicleNo: String = ""
    @SerializedName("id")
    val id: Int = 0
    @SerializedName("customer")
    val customer: String = ""
    @SerializedName("branch")
    val branch: String = ""
    @SerializedName("vehicleType")
    val vehicleType: String = ""
    @SerializedName("totalAmount")
    val totalAmount: Double = 0.0
    @SerializedName("balance")
    val balance: Double = 0.0
    @SerializedName("status")
    val status: String = ""
    @SerializedName("startDate")
    val startDate: String = ""
    @SerializedName("endDate")
    val endDate: String = ""
    @SerializedName("name")
    val name: String = ""
    @SerializedName("fileUrl")
    val fileUrl: String = ""
    @SerializedName("downloadUrl")
    val downloadUrl: String = ""

    companion object {
        /** The table's columns; the last two are the file link and its download icon. */
        fun titles(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.vehicle_no), key = "vehicleNo"),
            TitleItem(context.getString(R.string.rent_id), key = "id"),
            TitleItem(context.getString(R.string.customer), key = "customer"),
            TitleItem(context.getString(R.string.branch), key = "branch"),
            TitleItem(context.getString(R.string.vehicle_type), key = "vehicleType"),
            TitleItem(context.getString(R.string.total_amount), key = "totalAmount"),
            TitleItem(context.getString(R.string.balance), key = "balance"),
            TitleItem(context.getString(R.string.status), key = "status"),
            TitleItem(context.getString(R.string.rent_start), key = "startDate"),
            TitleItem(context.getString(R.string.rent_end), key = "endDate"),
            TitleItem(context.getString(R.string.file), key = "name"),
            TitleItem(context.getString(R.string.download), isSortable = false)
        )
    }
}
