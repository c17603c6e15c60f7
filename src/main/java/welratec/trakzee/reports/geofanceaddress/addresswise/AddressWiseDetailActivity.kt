/*
 * Shows the address-wise detail report for one address type chosen on a summary screen. onRefresh
 * reads that summary row and the date range from the launching intent into the shared base fields.
 * refreshData then asks the view model for rows using pageSize, calFrom, calTo and filterLabel.
 * The table is a plain ReportTable with no filterable data source, and tapping a row does nothing.
 */
package welratec.trakzee.reports.geofanceaddress.addresswise

import androidx.core.content.ContextCompat
import app.report.detail.BaseReportDetailActivity
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.databinding.ActivityBaseReportDetailBinding
import table.ReportTable
import title.TitleItem
import app.ui.FilterableAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.AddressWiseDetailItem
import welratec.trakzee.models.AddressWiseItem

class AddressWiseDetailActivity : BaseReportDetailActivity<AddressWiseDetailItem>() {
    /**
     * Both the report name and the title come from toDateText, which onRefresh fills with the
     * address type.
     */
    override fun getReportName() = toDateText

    override fun getScreenTitle(): String = getString(R.string.address_wise_detail)

    override fun getCategory(): String = "Detail"

    override fun getMasterLabel(): String = getString(R.string.master_object)

    override fun getReportKey(): String = "address_wise_details"

    override fun getReportId(): String = "1249"

    override fun getTypeId(): String = "1230"

    override fun buildTitleItems(headers: List<Header>) = AddressWiseDetailItem.getTitleItems(this, headers)

    override fun getReportTitle(): String = toDateText

    override fun createDataSource(): FilterableAdapter<AddressWiseDetailItem, *>? = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<AddressWiseDetailItem>(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    override fun refreshData() {
        mBaseReportViewModel.getAddressWiseDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRefresh() {
        val data: AddressWiseItem? =
            intent.getSerializableExtra("addresswisesummeryData") as AddressWiseItem?

        if (data != null) {
            // pageSize carries the address type id here, so refreshData passes it to
            // getAddressWiseDetail as the first argument.
            this.pageSize = data.addressTypeId
            this.toDateText = data.addressType
            // Keep only the part before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                // For example, "a/b/c" yields "a". A label without "/" gives an empty toLabel
                // rather than the whole label.
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().get(0)
            } else {
                ""
            }
            // If these extras are missing, both bounds fall back to 0 and datePosition falls back
            // to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
         }
        (binding as ActivityBaseReportDetailBinding).panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorThemeFont
            )
        )
    }

    override fun openDetail(item: AddressWiseDetailItem?) {}
}
