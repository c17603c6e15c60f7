/*
 * Shows announcements as a paged list, opens one in a web view activity and marks one as read
 * through the API. init wires the RecyclerView and adapter, observes the SquareOverlay view
 * model's announcements LiveData, then requests the first page. A scroll listener asks for the
 * next page when the last row is visible. Results reach the screen only through showResult, which
 * clears isLoading and appends rows. Marking as read runs the request on an IO thread and updates
 * the row on the main thread.
 */
package welratec.trakzee.main

import adapter.AnnouncementAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fleet.express.R
import dashboard.SquareOverlay
import app.databinding.ActivityAnnouncementsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiObserver
import api.RequestParams
import network.Resource
import app.network.ApiResponse
import app.ui.BaseActivity
import welratec.trakzee.models.AnnouncementItem

class AnnouncementsActivity : BaseActivity<ActivityAnnouncementsBinding>(ActivityAnnouncementsBinding::inflate),
    AnnouncementAdapter.Listener {
    private lateinit var announcementViewModel: SquareOverlay
    private lateinit var adapter: AnnouncementAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Guards the scroll listener against overlapping page requests; it is cleared by showResult,
     * or at once when offline.
     */
    private var isLoading = false

    private fun init() {
        setupToolbar()
        title = getString(R.string.announcement)
        announcementViewModel =
            ViewModelProvider(this)[SquareOverlay::class.java]
        adapter = AnnouncementAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The observer is registered before the first loadAnnouncements call so that the first
        // page is handled by showResult.
        announcementViewModel.announcements()
            .observe(this) { result -> showResult(result) }
        loadAnnouncements()
        // Load the next page once the last item becomes visible
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = adapter.itemCount
                // With 20 rows, showing position 19 starts one load, and further onScrolled calls
                // are ignored until isLoading is cleared.
                if (!isLoading && lastVisibleItemPosition == itemCount - 1) {
                    isLoading = true
                    loadAnnouncements()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }


    private fun loadAnnouncements() {
        if (isNetworkAvailable()) {
            // Page 1 uses the full-screen progress indicator, while later pages use the inline
            // progressBar.
            if (announcementViewModel.currentPage() == 1) showProgress(true) else binding.progressBar.visibility =
                View.VISIBLE
            announcementViewModel.fetchAnnouncements()
        } else {
            // Reset so that a later scroll can try again once the network is back.
            isLoading = false
            showNoNetwork()
        }
    }

    private fun showResult(result: Resource<ArrayList<AnnouncementItem>>) {
        // Both indicators are hidden, whichever one loadAnnouncements showed.
        showProgress(false)
        isLoading = false
        binding.progressBar.visibility = View.GONE
        when (result) {
            is Resource.Success -> {
                // An empty page after earlier pages leaves the list as it is; the no-data view
                // appears only when the adapter holds nothing.
                if (result.data.size > 0) {
                    binding.emptyState.errorView.visibility = View.GONE
                    for (item in result.data) adapter.add(item)
                } else if (adapter.itemCount == 0) {
                    binding.emptyState.noDataView.visibility = View.VISIBLE
                }
            }
            is Resource.Error -> {
                // Falls back to the generic server message when the exception has no message.
                showToast(result.exception.message ?: getString(R.string.oops_something_wrong_server))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onItemClick(position: Int, item: AnnouncementItem) {
        // Only the item's messageUrl is passed, under the extra key "announcementData".
        startActivity(
            Intent(
                this,
                AnnouncementWebViewActivity::class.java
            ).putExtra("announcementData", item.messageUrl)
        )
    }

    override fun onMarkAsRead(position: Int, item: AnnouncementItem) {
        apiService.markAnnouncementRead(
            RequestParams.of(
                "announcement_id" to item.announcementId,
                "user_id" to prefs.userId,
                "user_structure_level" to prefs.userLevel,
                "project_id" to prefs.selectedProjectId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<ApiResponse<Any>>(this@AnnouncementsActivity) {
                override fun onSuccess(response: ApiResponse<Any>) {
                    // The item is changed in place, and only its row at position is redrawn, only
                    // in the success callback.
                    item.isRead = true
                    adapter.notifyItemChanged(position)
                }
            })
    }

}
