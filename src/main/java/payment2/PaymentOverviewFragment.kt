/*
 * Payment overview report built on BaseReportFragment: it supplies the table and list adapters,
 * title items, names and ids, and fetches through the shared view model with the invoice-for,
 * admin, reseller and company values plus the base date range. onRefresh either loads at once with
 * the invoice-for value read from preferences or opens the filter dialog. The dialog's
 * onFilterApplied callback stores all four values and reloads. Tapping a row opens a dialog
 * listing that row's objectList, only when the list has entries.
 */
package payment2

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.adapter.PaymentListAdapter
import app.adapter.PaymentTableAdapter
import app.adapter.ReceiverNamesAdapter
import app.filter.FilterDialog3
import app.report.detail.BaseReportFragment
import app.ui.BaseActivity
import app.util2.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.PaymentHistoryItem

/**
 * Payment overview report. The four filter fields below are what loadData sends, so they must
 * be set before any fetch.
 */
class PaymentOverviewFragment : BaseReportFragment<PaymentHistoryItem>(), FilterDialog3.FilterListener {

    /**
     * Filled from preferences on a direct refresh or from the filter dialog; empty until one of
     * those runs.
     */
    private var invoiceForIds = ""
    /**
     * These three stay "0" unless the filter dialog replaces them; a direct refresh leaves them
     * unchanged.
     */
    private var mAdmin = "0"
    private var mReseller = "0"
    private var mCompany = "0"

    override fun openDetail(item: PaymentHistoryItem) {
        showMissingContacts(item)
    }

    fun onItemSelected(item: PaymentHistoryItem?) {}


    private fun showMissingContacts(item: PaymentHistoryItem) {
        // An empty objectList shows no dialog, so tapping such a row has no visible effect.
        if (item.objectList.size > 0) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.vehicle))
            // Not cancelable, so only the OK button, which just dismisses, closes it.
            builder.setCancelable(false)
            val rvList: RecyclerView = view.findViewById(R.id.rvMissingContactList)
            val adapter = ReceiverNamesAdapter()
            rvList.layoutManager = LinearLayoutManager(requireActivity())
            rvList.adapter = adapter
            adapter.setList(item.objectList)
            builder.setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which ->
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }




    override fun loadData() {
        super.loadData()

        // Dates go as epoch milliseconds from the base calFrom and calTo; the filter values follow
        // in the order invoice-for, admin, reseller, company.
        mBaseReportViewModel.loadPaymentOverview(invoiceForIds,mAdmin,mReseller,mCompany,calFrom.timeInMillis,calTo.timeInMillis)
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return PaymentHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): PaymentTableAdapter {
        return PaymentTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun createDataSource(): PaymentListAdapter {
        return PaymentListAdapter(requireActivity())
    }

    override fun getReportName(): String {
        return requireActivity().getString(R.string.payment)
    }

    override fun getScreenTitle(): String {
        return requireActivity().getString(R.string.payment)
    }

    override fun getCategory(): String {
        return "Overview"
    }

    override fun getMasterLabel(): String {
        return requireActivity().getString(R.string.entity_name)
    }

    override fun getTypeId(): String {
        return "2818"
    }

    override fun getReportId(): String {
        // Same value as getTypeId.
        return "2818"
    }

    override fun getReportKey(): String {
        return "payment_overview"
    }

    override fun onRefresh() {
        // Direct path: hides the filter menu item and fetches right away with the stored
        // invoice-for value.
        if (AppUtils.shouldLoadDirectly()) {
            invoiceForIds=preferences.getInvoiceFor()
            val item = filterItem
            item?.setVisible(false)
            loadData()
        }
        else {
            // No fetch on this path; data arrives only once the dialog calls onFilterApplied.
            filterDialog?.show();
        }

        // Set again on every refresh; each header cell's text gets the theme font colour. Nothing
        // is set while tableAdapter is null.
        tableAdapter?.setColumnBinder { position, tvHeader, tvValue, tableRow ->
            tvHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorThemeFont
                )
            )
        }


    }

    override fun onFilterApplied(invoiceForIds: String, mAdmin: String, mReseller: String, mCompany: String) {
        this.invoiceForIds=invoiceForIds
        this.mAdmin=mAdmin
        this.mReseller=mReseller
        this.mCompany=mCompany
        // Rebuilds the options menu for the new filter state before the reload starts.
        requireActivity().invalidateOptionsMenu()
        tabLabel = "Filter"
        loadData()
        logEvent("report_filter", getReportKey())

    }

    override fun getShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_payment_overview_shimmer_item, 5)
    }

    /**
     * The host activity must be a BaseActivity or the cast throws ClassCastException; this
     * fragment is passed as the dialog's FilterListener.
     */
    override fun createPresenter(): FilterDialog3 {
        val activity = requireActivity()
        return FilterDialog3(
            activity as BaseActivity<*>,
            this, 0
        )
    }
}
