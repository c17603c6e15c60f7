/*
 * Shows the waste-announcement overview report through BaseReportFragment. It uses a
 * WasteTableAdapter, which receives this fragment both as its listener and as its callback.
 * loadData checks the network, requests rows from getAnnouncementWasteOverview with the user level
 * and mode 3, and then turns on the loading state. Tapping a row opens a bottom sheet with the
 * full message and clickable web links instead of opening a URL. The sheet and its binding are
 * rebuilt on each open and released in onDestroyView, while the add-announcement result launcher
 * is unregistered in onDestroy.
 */
package announcement

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReceiverNamesAdapter
import app.adapter.WasteTableAdapter
import app.report.detail.BaseReportFragment
import app.ui.FilterDialog3
import app.ui.FilterDialog3.FilterDialogListener
import app.ui.FilterableAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.fleet.express.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.report.overview.FixTableLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import table.ReportTable
import app.databinding.BottomDialogAnnouncementBinding
import title.TitleItem
import dialog.LoadingDialog
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity

class AnnouncementWasteOverviewFragment : BaseReportFragment<AnnouncementOverViewWasteItem>(),
    FilterDialogListener, WasteTableAdapter.WasteTableListener, WasteTableAdapter.WasteTableCallback {

    /**
     * Set on every showBottomSheet call and cleared in onDestroyView, so it is null whenever no
     * view exists.
     */
    private var sheetBinding: BottomDialogAnnouncementBinding? = null
    /**
     * Replaced on each open. onDestroyView checks isInitialized because the sheet may never have
     * been opened.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private fun showBottomSheet(item: AnnouncementOverViewWasteItem?) {
        context?.let {
            bottomSheetDialog = BottomSheetDialog(
                it, R.style.CustomBottomSheetDialogTheme
            )
        }
        sheetBinding = BottomDialogAnnouncementBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetBinding!!.root)
        // A peek height larger than any content makes the sheet open at its full height, so
        // collapsed and expanded look the same until the user drags.
        bottomSheetDialog.behavior.setPeekHeight(Int.MAX_VALUE)
        bottomSheetDialog.show()
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Once the sheet is dragged, the peek height drops to zero. Collapsing
                        // then hides it fully, and the next branch dismisses it, so a downward
                        // drag closes the sheet rather than leaving a peek.
                        bottomSheetDialog.behavior.setPeekHeight(0)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        })
        // The message is filled in after show. The LinkMovementMethod makes the links tappable,
        // and Linkify marks only web URLs, leaving phone numbers and e-mail addresses as plain
        // text.
        sheetBinding?.let {
            it.tvFullMessage.text = item?.message
            it.tvFullMessage.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(it.tvFullMessage, Linkify.WEB_URLS)
        }
    }

    /**
     * Only RESULT_OK from the add screen reloads the table.
     */
    private val launcher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun getScreenTitle(): String = requireActivity().getString(R.string.drawer_2910)

    override fun getTypeId(): String = "2910"

    override fun getReportId(): String = "2910"

    override fun getReportName(): String = ""

    override fun getReportKey(): String = "announcement_overview"

    fun getFooterText(): String = ""

    override fun getCategory(): String = "Overview"

    override fun createPresenter(): LoadingDialog {
        return FilterDialog3(
            requireActivity(), R.style.FullScreenDialogFilter
        )
    }

    /**
     * The menu is refreshed before the reload, and the event is logged under the report key only.
     */
    override fun onFilterApplied(selectedPriority: String) {
        requireActivity().invalidateOptionsMenu()
        loadData()
        logEvent("report_filter", getReportKey())
    }

    override fun openDetail(item: AnnouncementOverViewWasteItem) {
        showBottomSheet(item)
    }

    // No URL to open for this report
    override fun openAnnouncementUrl(item: AnnouncementOverViewWasteItem?) {}

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AnnouncementOverViewWasteItem.getTitleItems(headers)
    }

    override fun getMasterLabel(): String {
        return requireActivity().getString(R.string.announcement_time)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<AnnouncementOverViewWasteItem> {
        // This fragment is passed twice, once as the WasteTableListener and once as the
        // WasteTableCallback.
        return WasteTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this,
            this
        )
    }

    override fun createDataSource(): FilterableAdapter<AnnouncementOverViewWasteItem, *>? {
        return null
    }

    override fun loadData() {
        super.loadData()
        // setLoading(true) follows the request only on the online path. When offline, the message
        // is shown and the loading state is left unchanged.
        if (isInternetAvailable()) {
            val item = SaveAnnouncementItem()
            item.userLevelId = preferences.userLevel
            // Same request shape as the plain overview: the user level from preferences and mode
            // 3.
            item.mode = 3
            mBaseReportViewModel.getAnnouncementWasteOverview(item)
            setLoading(true)
        } else {
            showNoInternet()
        }
    }

    override fun onDestroy() {
        launcher.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The open sheet is dismissed before the base teardown, so it does not outlive the
        // fragment's view.
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
        super.onDestroyView()
        // The binding is dropped after super so it no longer holds the inflated sheet views.
        sheetBinding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                // The add screen opens only when online; otherwise the no-internet message
                // appears.
                if (isInternetAvailable()) {
                    launcher.launch(
                        Intent(requireActivity(), AddAnnouncementActivity::class.java)
                    )
                } else {
                    showNoInternet()
                }
            }
        }
        // Every item is also passed on to the base handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        loadData()
    }

    override fun showReceiverNames(item: AnnouncementOverViewWasteItem) {
        // An empty receiver list shows nothing. Otherwise the dialog title carries the count, so
        // two names give "<receiver> : 2".
        if (item.receiverNames.size > 0) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle("${getString(R.string.receiver)} : ${item.receiverNames.size}")
            // Only the OK button closes the dialog; tapping outside does not.
            builder.setCancelable(false)

            val rvMissingContactList = view.findViewById<View>(R.id.rvMissingContactList) as RecyclerView
            val adapter = ReceiverNamesAdapter()
            rvMissingContactList.layoutManager = LinearLayoutManager(requireActivity())
            rvMissingContactList.adapter = adapter
            adapter.setList(item.receiverNames)

            builder.setPositiveButton(getString(R.string.ok)) { di, i ->
                di.dismiss()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }
    }
}
