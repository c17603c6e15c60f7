/*
 * Sets up the toolbar and title first, then hands the launching intent's URL extra straight to the
 * web view; the screen keeps no state of its own.
 */
package welratec.trakzee.main

import android.os.Bundle
import app.databinding.ActivityAnnouncementWebViewBinding
import app.ui.BaseActivity
import com.fleet.express.R

/** Shows an announcement's message, the page at the URL in "announcementData". */
class AnnouncementWebViewActivity :
    BaseActivity<ActivityAnnouncementWebViewBinding>(ActivityAnnouncementWebViewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        title = getString(R.string.announcement)
        // A missing extra still triggers a load, with an empty string.
        binding.webView.loadUrl(intent.getStringExtra("announcementData") ?: "")
    }
}
