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
import contract.StartActivityForResultContract
import com.fleet.express.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.report.overview.FixTableLayout
import alert.AlertDialogBuilder
import table.ReportTable
import app.databinding.BottomDialogAnnouncementBinding
import title.TitleItem
import dialog.LoadingDialog
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementWasteActivity

/**
 * Announcement overview whose rows open a bottom sheet with the full message. openAnnouncementUrl
 * does nothing here.
 */
class AnnouncementWasteOverviewFragment : BaseReportFragment<AnnouncementOverViewWasteItem>(),
    FilterDialogListener, WasteTableAdapter.WasteTableListener, WasteTableAdapter.WasteTableCallback {

    /**
     * Set on each showBottomSheet call and cleared in onDestroyView, so the inflated views are not
     * held after the view is gone.
     */
    private var binding: BottomDialogAnnouncementBinding? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Each call builds a new dialog and binding, replacing the references from the previous call.
     */
    private fun showBottomSheet(item: AnnouncementOverViewWasteItem?) {
        context?.let {
            bottomSheetDialog = BottomSheetDialog(
                it, R.style.CustomBottomSheetDialogTheme
            )
        }
        binding = BottomDialogAnnouncementBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding!!.root)
        bottomSheetDialog.behavior.F0(Int.MAX_VALUE)
        bottomSheetDialog.show()
        // Registered after show. While dragging, F0 is called with 0 instead of the Int.MAX_VALUE
        // set before showing. Reaching STATE_COLLAPSED dismisses the sheet, so it never stays
        // collapsed.
        bottomSheetDialog.behavior.W(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheetDialog.behavior.F0(0)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        })
        // Linkify marks web URLs in the message, and LinkMovementMethod lets taps reach those
        // links. A null item leaves the message empty.
        binding?.let {
            it.tvFullMessage.text = item?.message
            it.tvFullMessage.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(it.tvFullMessage, Linkify.WEB_URLS)
        }
    }

    /**
     * Only RESULT_OK from the add screen reloads the list; any other result leaves it unchanged.
     */
    private val launcher = registerForActivityResult(StartActivityForResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onAddItem()
        }
    }

    override fun getDrawerTitle(): String = requireActivity().getString(R.string.drawer_2910)

    override fun getScreenId(): String = "2910"

    override fun getSubtitle(): String = ""

    override fun getReportKey(): String = "announcement_overview"

    override fun getFooterText(): String = ""

    override fun getTabName(): String = "Overview"

    override fun createFilterDialog(): LoadingDialog {
        return FilterDialog3(
            requireActivity(), R.style.FullScreenDialogFilter
        )
    }

    /**
     * The options menu is rebuilt before the list is reloaded. selectedPriority is not used here.
     */
    override fun onFilterApplied(selectedPriority: String) {
        requireActivity().invalidateOptionsMenu()
        onAddItem()
        logEvent("report_filter", getReportKey())
    }

    override fun onItemClicked(item: AnnouncementOverViewWasteItem) {
        showBottomSheet(item)
    }

    // No URL to open for this report
    override fun openAnnouncementUrl(item: AnnouncementOverViewWasteItem?) {}

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AnnouncementOverViewWasteItem.getTitleItems(headers)
    }

    override fun getFirstColumnTitle(): String {
        return requireActivity().getString(R.string.announcement_time)
    }

    override fun createTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<AnnouncementOverViewWasteItem> {
        // This fragment is passed twice, once as the row listener and once as the table callback.
        return WasteTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this,
            this
        )
    }

    override fun getBottomTextConfig(): FilterableAdapter<AnnouncementOverViewWasteItem, *>? {
        return null
    }

    /**
     * super runs first, then the request is sent and the loading indicator is shown. With no
     * connection nothing is requested and a dialog is shown instead.
     */
    override fun onAddItem() {
        super.onAddItem()
        if (isInternetAvailable()) {
            val item = SaveAnnouncementItem()
            item.userLevelId = getSessionHelper().getUserLevelId()
            item.mode = 3
            getViewModel().getAnnouncementWasteOverview(item)
            showLoading()
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Releases the result callback. Launching after this throws.
     */
    override fun onDestroy() {
        launcher.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only menu_add is handled here. Every item, menu_add included, still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                if (isInternetAvailable()) {
                    launcher.launch(
                        Intent(requireActivity(), AddAnnouncementWasteActivity::class.java)
                    )
                } else {
                    showNoInternetDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        onAddItem()
    }

    /**
     * With no receivers nothing is shown. The dialog is not cancelable, so only OK closes it.
     */
    override fun showReceiverNames(item: AnnouncementOverViewWasteItem) {
        if (item.receiverNames.size > 0) {
            val builder = AlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle("${getString(R.string.receiver)} : ${item.receiverNames.size}")
            builder.setCancelable(false)

            val rvMissingContactList = view.findViewById<View>(R.id.rvMissingContactList) as RecyclerView
            val adapter = ReceiverNamesAdapter()
            rvMissingContactList.layoutManager = LinearLayoutManager(requireActivity())
            rvMissingContactList.adapter = adapter
            adapter.setData(item.receiverNames)

            builder.setPositiveButton(getString(R.string.ok)) { di, i ->
                di.dismiss()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }
    }
}
