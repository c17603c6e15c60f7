/*
 * Shows the announcement overview report as a table inside the shared report screen of
 * BaseReportFragment. loadData checks the network, then asks the base view model for rows with a
 * SaveAnnouncementItem holding the user's level and mode 3. Refresh, an applied filter and a
 * RESULT_OK from the add-announcement screen all lead back to loadData. Row taps open the message
 * URL in a web view, and the row action lists the receivers in a dialog.
 */
package announcement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AnnouncementAdapter
import app.adapter.ReceiverNamesAdapter
import app.report.detail.BaseReportFragment
import app.ui.FilterDialog3
import app.ui.FilterDialog3.FilterDialogListener
import app.ui.FilterableAdapter
import app.util2.AppUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.util2.NetworkUtils
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import title.TitleItem
import dialog.LoadingDialog
import welratec.trakzee.main.AnnouncementWebViewActivity
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity

class AnnouncementOverviewFragment : BaseReportFragment<AnnouncementOverViewItem>(), FilterDialogListener,
    AnnouncementAdapter.OnAnnouncementActionListener {

    /**
     * Created as a field initializer because AndroidX result launchers must be registered before
     * the fragment is created. Only RESULT_OK reloads, so the new announcement shows up; a
     * cancelled add leaves the table unchanged.
     */
    private val launcher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun getScreenTitle(): String = requireActivity().getString(R.string.drawer_2910)

    override fun getReportId(): String = "2910"

    override fun getTypeId(): String = "2910"

    override fun getReportName(): String = ""

    override fun getReportKey(): String = "announcement_overview"

    override fun getCategory(): String = "Overview"

    /**
     * FilterDialog3 is returned in the LoadingDialog role and styled as a full-screen dialog.
     */
    override fun createPresenter(): LoadingDialog {
        return FilterDialog3(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
    }

    /**
     * The menu is invalidated before the reload so it reflects the new filter state.
     * selectedPriority is not read here, and the logged report_filter event carries only the
     * report key.
     */
    override fun onFilterApplied(selectedPriority: String) {
        requireActivity().invalidateOptionsMenu()
        loadData()
        logEvent("report_filter", getReportKey())
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        AnnouncementOverViewItem.getTitleItems(headers)

    override fun getMasterLabel(): String = requireActivity().getString(R.string.subject)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = AnnouncementAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this).apply {
        // Row taps are routed to openDetail; the action callback reaches onAnnouncementAction
        // through the listener passed as this.
        setOnAnnouncementClick { openDetail(it) }
    }

    override fun createDataSource(): FilterableAdapter<AnnouncementOverViewItem, *>? = null

    override fun loadData() {
        // super runs first. When offline, the message is shown instead and no request is sent.
        super.loadData()
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val item = SaveAnnouncementItem()
            item.userLevelId = preferences.userLevel
            // Every request sends mode 3 together with the user level read from preferences.
            item.mode = 3
            mBaseReportViewModel.getAnnouncementOverview(item)
        } else {
            showNoInternetDialog()
        }
    }

    override fun onDestroy() {
        // The launcher is unregistered before the base teardown runs.
        launcher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // The add screen opens only when online; otherwise the same no-internet
                    // message appears.
                    launcher.launch(Intent(requireActivity(), AddAnnouncementActivity::class.java))
                } else {
                    showNoInternetDialog()
                }
            }
        }
        // Every item, menu_add included, is also passed on to the base handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        loadData()
    }

    private fun showNoInternetDialog() {
        AppUtils.showMessage(requireContext(), getString(R.string.no_internet))
    }

    /**
     * The message URL is passed under the key "announcementData"; a null item gives a null extra.
     */
    override fun openDetail(item: AnnouncementOverViewItem?) {
        startActivity(
            Intent(requireActivity(), AnnouncementWebViewActivity::class.java).putExtra(
                "announcementData", item?.messageUrl
            )
        )
    }

    override fun onAnnouncementAction(item: AnnouncementOverViewItem) {
        // With an empty receiver list nothing is shown.
        if (item.receiverNames.size > 0) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view =
                LayoutInflater.from(requireActivity()).inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            // The title joins the receiver label and the count, so three names give "<receiver> :
            // 3".
            builder.setTitle("${getString(R.string.receiver)} : ${item.receiverNames.size}")
            // Tapping outside the dialog does not close it; only the OK button does.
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
