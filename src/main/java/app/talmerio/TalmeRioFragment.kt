/*
 * Shows the object expiry summary, read from the local Room database instead of a network call,
 * which is why loadData is empty. onRefresh styles the cells, hides the date filter, shows loading
 * and replaces the previous LiveData observer. Each emission goes through applyExpiryItems, which
 * drops hidden items, orders the rest by sortOrder, fills the table, reapplies the current sort
 * column and ends loading. A choice in the status dialog reaches onStatusSelected, which rebuilds
 * the rows from AppConfig.getExpiredVehicles rather than from the database list. No data source or
 * detail screen is provided.
 */
package app.talmerio

import app.filter.StatusFilterDialog
import app.model.VehicleExpiryInfo
import table.ReportTable
import app.report.detail.BaseReportFragment
import title.TitleItem
import dialog.LoadingDialog
import app.util2.AppConfig
import app.ui.FilterableAdapter
import welratec.trakzee.roomdatabase.AppDatabase
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import welratec.trakzee.models.Header

class TalmeRioFragment : BaseReportFragment<VehicleExpiryInfo>(), StatusFilterDialog.StatusSelectionListener {

    /**
     * Rows now shown: applyExpiryItems replaces the list, and onStatusSelected empties and refills
     * the same list.
     */
    private var expiryItems: ArrayList<VehicleExpiryInfo> = arrayListOf()

    /**
     * Kept so the next refresh can detach the earlier observer; otherwise each refresh would add
     * another observer, and setData would run once per observer on every change.
     */
    private var expiryLiveData: LiveData<*>? = null

    override fun getScreenTitle(): String? {
        return requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
    }

    override fun getCategory(): String? {
        return "Overview"
    }

    override fun getReportKey(): String {
        return "object_expiry_summary"
    }

    override fun getReportName(): String {
        return requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
    }

    override fun getMasterLabel(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getReportId(): String {
        return "0000"
    }

    override fun getTypeId(): String {
        return "0000"
    }

    override fun createDataSource(): FilterableAdapter<VehicleExpiryInfo, *>? {
        return null
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem>? {
        return VehicleExpiryInfo.getTitleItems(requireActivity())
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<VehicleExpiryInfo> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun createPresenter(): LoadingDialog {
        return StatusFilterDialog(requireActivity(), this)
    }

    override fun loadData() {
        // Data arrives via the LiveData observer registered in onRefresh().
    }

    override fun openDetail(item: VehicleExpiryInfo) {
    }

    override fun onRefresh() {
        // Every cell gets the theme font colour whatever its value.
        tableAdapter?.setColumnBinder { _, view, _, _ ->
            view.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.colorThemeFont)
            )
        }
        // The date filter is hidden because the query below reads all items with no date range.
        dateFilterVisible = false
        updateDateFilterVisibility()
        // Loading stays on until the first LiveData emission reaches applyExpiryItems.
        setLoading(true)
        expiryLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = (AppDatabase.Companion).getDatabase(requireActivity().application).getTalmeRioDao().getAllItems()
        expiryLiveData = liveData
        // Bound to viewLifecycleOwner, so delivery stops when the fragment's view is destroyed.
        liveData.observe(viewLifecycleOwner) { apiList ->
            applyExpiryItems(apiList)
        }
    }

    override fun onStatusSelected(statusFilter: Int) {
        expiryItems.clear()
        tableAdapter?.clearData()
        // -1 selects every item, sorted with ExpiryItemComparator. Example: status 2 keeps only
        // items whose status is 2.
        if (statusFilter == -1) {
            expiryItems.addAll(AppConfig.getExpiredVehicles().values)
            expiryItems.sortWith(ExpiryItemComparator())
        } else {
            // map is used only for its side effect; matching items keep the map's iteration order
            // and are not sorted.
            AppConfig.getExpiredVehicles().values.map {
                if (it.status == statusFilter) {
                    expiryItems.add(it)
                }
            }
        }
        tableAdapter?.setData(expiryItems)
        logEvent("report_filter", getReportKey())
    }

    /**
     * Keeps the non-hidden items, sorts them and shows them in the table
     * with the current sort column applied.
     */
    private fun applyExpiryItems(apiList: List<VehicleExpiryInfo>?) {
        // Example: with three items where one is hidden, the two visible items remain.
        expiryItems = apiList?.filter { !it.isHidden } as ArrayList<VehicleExpiryInfo>
        if (expiryItems.size > 1) {
            expiryItems.sortWith(
                Comparator { o1, o2 -> compareValues(o1.sortOrder, o2.sortOrder) }
            )
        }
        tableAdapter?.setData(expiryItems)
        // Reapplies the user's current sort column on top of the sortOrder order; -1 is passed
        // when getColumnIndex gives null.
        tableAdapter?.sortColumn(
            tableAdapter?.getColumnIndex(sortOrder.sortKey) ?: -1,
            sortOrder.isAscending
        )
        setLoading(false)
    }

    /**
     * Orders items ascending by sortOrder; used when every status is shown.
     */
    class ExpiryItemComparator : Comparator<VehicleExpiryInfo?> {
        override fun compare(item1: VehicleExpiryInfo?, item2: VehicleExpiryInfo?): Int {
            return compareValues(item1!!.sortOrder, item2!!.sortOrder)
        }
    }

}
