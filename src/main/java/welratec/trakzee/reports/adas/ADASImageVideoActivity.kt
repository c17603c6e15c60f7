/*
 * Shows the image or the video of one ADAS event full screen. The launching intent carries the
 * event detail, a driver name and a type flag, and init picks one of two layouts. The image layout
 * is loaded through a Glide listener that hides a progress spinner. The video layout is played by
 * a NodePlayer that playVideo creates; its delegate posts buffering and stop events onto the
 * player view, and stopPlayback releases and nulls the player so the next play tap builds a fresh
 * one. The lifecycle methods pause and resume that same player, while updatePlayIcon keeps the
 * play button's icon in step with its state.
 */
package welratec.trakzee.reports.adas

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.BaseActivity
import cn.nodemedia.NodePlayer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fleet.express.R
import app.util.ImageLoaderKt
import welratec.trakzee.databinding.ActivityAdasimageVideoBinding
import welratec.trakzee.models.ADASDetailModel
import app.util2.AppUtils

class ADASImageVideoActivity :
    BaseActivity<ActivityAdasimageVideoBinding>(ActivityAdasimageVideoBinding::inflate) {

    /**
     * Set only in init from the intent; being lateinit, any read before that throws, including the
     * rebuild branch of the play tap.
     */
    private lateinit var item: ADASDetailModel.AdasEventDetail
    /**
     * Null before video starts, after stopPlayback, in image mode, or when playVideo found no
     * network; the code guards each use with a null check or a safe call.
     */
    private var player: NodePlayer? = null

    private var driverName = ""
    /**
     * Time in milliseconds before a shown play button hides itself again, so 3000 gives three
     * seconds.
     */
    private val delayMillis = 3000L

    /**
     * Runs once from onCreate after super.onCreate, so layout choice, toolbar setup and click
     * listeners all happen before the first resume.
     */
    private fun init() {
        initViews()
        initObservers()
        if (intent != null) {
            item =
                intent.getSerializableExtra("adasDetailData") as ADASDetailModel.AdasEventDetail
            driverName = intent.getStringExtra("driverName") ?: ""

            val imageVideoType = intent.getStringExtra("imageVideoType")
            // Any other value, including a missing extra read as null, takes the video branch.
            val isImage = imageVideoType == "image"
            if (isImage) {
                binding.layImage.root.visibility = View.VISIBLE
                binding.layVideo.root.visibility = View.GONE
                showImage(item.imagePath)
            } else {
                binding.layImage.root.visibility = View.GONE
                binding.layVideo.root.visibility = View.VISIBLE
                playVideo(item.videoPath)
            }
            setToolbarTitle(item.vehicleNumber)
            setToolbarSubtitle(driverName)
            utils.setBackgroundColorRes(this, R.color.colorLiveStreamBg)
            setToolbarNavigationIcon(R.drawable.ic_back_blue)
            setToolbarTextColor(Color.parseColor("#4986F7"))
        }

        // The tap has three outcomes: a playing player is paused and the button stays visible, a
        // paused one resumes, and a missing one is rebuilt from the same video path.
        binding.layVideo.ivPlay.setOnClickListener {
            if (player != null) {
                if (player?.isPlaying!!) {
                    updatePlayIcon(false)
                    player?.pause()
                    it.visibility = View.VISIBLE
                } else {
                    player?.start()
                    updatePlayIcon(true)
                }
            } else {
                playVideo(item.videoPath)
                // playVideo leaves the player null when offline, so buffering and the pause icon
                // are shown only if a player was actually created.
                if (player != null) {
                    binding.layVideo.layBuffering.visibility = View.VISIBLE
                    updatePlayIcon(true)
                }
            }
        }

        // Tapping the video toggles the play button while not buffering; a shown button hides itself after a delay
        binding.layVideo.nodePlayerView.setOnClickListener {

            // Taps are ignored while buffering so the play button never covers the buffering view.
            if (binding.layVideo.layBuffering.visibility == View.GONE) {
                if (binding.layVideo.ivPlay.visibility == View.VISIBLE) {
                    binding.layVideo.ivPlay.visibility = View.GONE
                } else {
                    binding.layVideo.ivPlay.visibility = View.VISIBLE
                    // Each show schedules its own hide; if a later tap hides the button first, the
                    // pending runnable just sets GONE again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.ivPlay.visibility = View.GONE
                    }, delayMillis)
                }
            }
        }
    }

    private fun showImage(url: String) {
        if (isNetworkAvailable()) {
            binding.layImage.fullScreenImageProgress.visibility = View.VISIBLE
            val imageView = binding.layImage.ivAdasImage
            // Both callbacks return false, so Glide still handles the target itself after the
            // spinner is hidden.
            ImageLoaderKt.loadImage(
                imageView,
                url,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layImage.fullScreenImageProgress.visibility = View.GONE
                        showToast(getString(R.string.fail_to_load_image))
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layImage.fullScreenImageProgress.visibility = View.GONE
                        return false
                    }

                }
            )
        } else {
            showNoNetwork()
        }
    }

    private fun playVideo(url: String) {
        if (isNetworkAvailable()) {
            // Hidden while the new player starts; later taps, stopPlayback or onPause bring it
            // back.
            binding.layVideo.ivPlay.visibility = View.GONE

            player = AppUtils.createNodePlayer(
                this,
                binding.layVideo.nodePlayerView,
                url,
                true
            )

            // Player events: 1101 shows the buffering view, 1102 hides it, 1103 resets a player that still reports playing
            player?.setNodePlayerDelegate { _, event, _ ->
                when (event) {
                    1101 -> {
                        // Delegate events are posted to the player view, so visibility changes run
                        // on that view's UI thread rather than in the callback.
                        binding.layVideo.nodePlayerView.post {
                            showBuffering()
                        }
                    }

                    1102 -> {
                        binding.layVideo.nodePlayerView.post {
                            hideBuffering()
                        }
                    }

                    1103 -> {
                        // The playing check happens inside the callback, and only the teardown is
                        // deferred through post.
                        if (player?.isPlaying!!) {
                            binding.layVideo.nodePlayerView.post {
                                stopPlayback()
                            }
                        }
                    }
                }
            }
        } else {
            showNoNetwork()
        }
    }

    private fun showBuffering() {
        binding.layVideo.ivPlay.visibility = View.GONE
        binding.layVideo.layBuffering.visibility = View.VISIBLE
    }

    private fun hideBuffering() {
        binding.layVideo.layBuffering.visibility = View.GONE
    }

    /**
     * Releasing and nulling the player sends the next play tap into the rebuild branch of the
     * click listener.
     */
    private fun stopPlayback() {
        player?.stop()
        player?.release()
        player = null
        binding.layVideo.ivPlay.visibility = View.VISIBLE
        updatePlayIcon(false)
    }

    /**
     * true shows the pause drawable and false the play drawable, so the icon shows the action a
     * tap would take.
     */
    private fun updatePlayIcon(isPlaying: Boolean) {
        val icon = if (isPlaying) {
            R.drawable.ic_adas_video_pause_blue
        } else {
            R.drawable.ic_adas_video_play_blue
        }
        binding.layVideo.ivPlay.setImageResource(icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * After stopPlayback the player is already null, so this releases only a player that is still
     * held.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * No delayed hide is posted here, so the button stays visible while paused, unless buffering
     * is showing.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            updatePlayIcon(false)
            player?.pause()
            if (binding.layVideo.layBuffering.visibility != View.VISIBLE) {
                binding.layVideo.ivPlay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a held, non-playing player is restarted; a null player is left for the play button to
     * rebuild.
     */
    override fun onResume() {
        super.onResume()
        if (player != null) {
            if (!player!!.isPlaying) {
                updatePlayIcon(true)
                player?.start()
                if (binding.layVideo.layBuffering.visibility != View.VISIBLE) {
                    binding.layVideo.ivPlay.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.ivPlay.visibility = View.GONE
                    }, delayMillis)
                }
            }
        }
    }
}
