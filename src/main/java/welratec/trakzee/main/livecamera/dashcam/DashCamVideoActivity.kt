/*
 * Plays a dashcam's live RTMP stream in a NodePlayer view and keeps asking the device to publish.
 * onCreate builds URL and stream-name entries for channels "01" and "02", then creates a player
 * for "01"; onResume starts it. A timer view model drives checkStreamServer, which re-sends the
 * live command through sendLiveCommand when the status server shows no active stream. The switch
 * button flips the channel and sets playingLive, so the next successful command releases the
 * player and builds a new one. Back sends a stop command before the activity finishes.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.nodemedia.NodePlayer
import com.fleet.express.R
import com.google.gson.JsonObject
import app.databinding.ActivityDashCamVideoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.network.ApiResponse
import app.timer.ElapsedTimerViewModel
import app.timer.TimerAnalytics
import app.ui.BaseActivity
import welratec.trakzee.models.ChannelStatusXML
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.VideoData
import app.util2.AppUtils
import config.BuildConfig
import java.util.Locale

class DashCamVideoActivity : BaseActivity<ActivityDashCamVideoBinding>(VideoBindingInflater) {

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity's ViewModelStore and
     * outlives configuration changes.
     */
    private lateinit var timerViewModel: ElapsedTimerViewModel

    private var imeiNo: Long = 0
    private var vehicleId: Int = 0
    /**
     * The URL the next startPlayer call opens; the switch button changes it before the player
     * restarts.
     */
    private var channelUrl: String = ""
    /**
     * Holds the stream name (the second value from buildStreamUrl), not a URL, and is passed on to
     * the landscape screen.
     */
    private var channelStatusUrl: String = ""
    private var channelNumber: String = ""
    private var player: NodePlayer? = null
    /**
     * Set only by the switch button, so only that command's success restarts the player. Periodic
     * re-sends from checkStreamServer leave it false and do not touch the player.
     */
    private var playingLive: Boolean = false

    private var vehicleOption: SingleVehicleOptionItem? = null
    /**
     * Keyed by the two-digit channel strings "01" and "02" that populateChannels creates.
     */
    private val videoDataByChannel = mutableMapOf<String, VideoData>()
    private val streamNameByChannel = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservers()

        timerViewModel = ViewModelProvider(this).get(ElapsedTimerViewModel::class.java)

        utils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarNavigationIcon(R.drawable.ic_back_blue)
        setToolbarTitle(getString(R.string.live_video))

        // Without extras, no channels are populated and no player is created.
        if (intent.extras != null) {
            vehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0)
            vehicleOption = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem

            // Populate channel data
            populateChannels()

            // Default to channel 01 for startup
            channelNumber = "01"
            channelUrl = videoDataByChannel[channelNumber]?.videoUrl!!
            channelStatusUrl = streamNameByChannel[channelNumber]!!
            startPlayer()
        }

        // On each non-null tick while online, it checks the server, then resets the value to null;
        // the null update it triggers is skipped by let. Offline ticks are left in place until the
        // next tick overwrites them.
        timerViewModel.elapsedSeconds
            .observe(this) { elapsedSeconds ->
                elapsedSeconds?.let {
                    if (this.isNetworkAvailable()) {
                        checkStreamServer()
                        timerViewModel.elapsedSeconds.value = null
                    }
                }
            }
        timerViewModel.startTicking(0, 10000)

        // Toggle between 2 channels
        binding.switchChannelButton.setOnClickListener {
            if (player?.isPlaying!!) {
                channelNumber = if (channelNumber == "01") "02" else "01"
                channelUrl = videoDataByChannel[channelNumber]?.videoUrl!!
                playingLive = true
                sendLiveCommand(channelNumber)
            }
        }

        // Hands the current channel, URL and stream name to the landscape screen so it can keep
        // playing the same stream.
        binding.openLandscapeButton.setOnClickListener {
            startActivity(
                Intent(this, DashCamLandscapeActivity::class.java).putExtra("isFromLive", true)
                    .putExtra("vehicleId", vehicleId).putExtra("imeiNo", imeiNo)
                    .putExtra("toolTipModel", vehicleOption)
                    .putExtra("channelNumber", channelNumber)
                    .putExtra("channelUrl", channelUrl)
                    .putExtra("channelStatusUrl", channelStatusUrl)
            )
        }
    }

    // Populate 2 static channels
    private fun populateChannels() {
        // i = 1 and 2 become "01" and "02"; the English locale keeps the digits ASCII.
        // buildStreamUrl takes no channel, so both entries get the same URL and stream name.
        // Storage server and camera type are copied from vehicleOption's videoData.
        val channelCount = 2
        for (i in 1..channelCount) {
            val channelNo = String.format(Locale.ENGLISH, "%02d", i)
            val videoData = VideoData()
            val streamUrlPair = buildStreamUrl(StreamType.RTMP)
            videoData.videoUrl = streamUrlPair.first
            videoData.channelNumber = channelNo
            videoData.channelTitle = getString(R.string.channel) + " " + channelNo
            videoData.storageServer = vehicleOption?.videoData!!.storageServer
            videoData.cameraTypeName = vehicleOption?.videoData!!.cameraTypeName
            videoDataByChannel[channelNo] = videoData
            streamNameByChannel[channelNo] = streamUrlPair.second
        }
    }

    /**
     * The channel parameter only picks the camera type from videoDataByChannel, while the request
     * sends the channelNumber field. Errors are dropped silently. A successful response rebuilds
     * the player only when playingLive is set, then clears that flag.
     */
    private fun sendLiveCommand(channel: String, action: String = "dashcamp_live_toggle", reason: String = "") {
        val videoData = videoDataByChannel[channel]
        apiService.setStreamingStatus(
            vehicleId,
            action,
            videoData?.cameraTypeName,
            imeiNo,
            channelNumber,
            reason
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<JsonObject>> {
                override fun onComplete() {
                    Log.d("liveVideo", "onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    Log.d("liveVideo", "onSubscribe")
                }

                override fun onNext(t: ApiResponse<JsonObject>) {
                    Log.d("liveVideo", t.isSuccess.toString())
                    if (t.isSuccess) {
                        if (playingLive) {
                            playingLive = false
                            // The old channel's player stops and is released; the new one plays at once.
                            player?.stop()
                            player?.release()
                            startPlayer()
                            player?.start()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Branches on the vehicle's streaming server. For one named server, it reads a JSON stream
     * list and re-sends the live command when "live0" is absent, or when the IMEI entry under it
     * has a null "publisher". For example, {"live0":{"351":{"publisher":null}}} with imeiNo 351
     * re-sends. If the IMEI key is missing, nothing is sent. Any other server is checked through
     * the XML status URL from BuildConfig.
     */
    private fun checkStreamServer() {
        var url = BuildConfig.STREAM_STATUS_URL
        if (vehicleOption!!.videoData!!.streamingServer == "stream.media-host.example") {
            Log.i("Server", vehicleOption!!.videoData!!.streamingServer)
            url = "https://stream.media-host.example/api/streams"
            apiService.fetchUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: JsonObject) {
                        if (response.has("live0") && !response.getAsJsonObject("live0").isJsonNull) {
                            if (response.getAsJsonObject("live0")
                                    .has(imeiNo.toString()) && !response.getAsJsonObject("live0")
                                    .getAsJsonObject(imeiNo.toString()).isJsonNull
                            ) {
                                val publisher = response.getAsJsonObject("live0").getAsJsonObject(imeiNo.toString())
                                    .get("publisher")
                                if (publisher.isJsonNull) {
                                    sendLiveCommand(channelNumber)
                                }
                            }
                        } else {
                            sendLiveCommand(channelNumber)
                        }
                    }

                    override fun onError(error: Throwable) {
                        error.printStackTrace()
                    }
                })
        } else {
            apiService.getChannelStatus(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ChannelStatusXML> {

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: ChannelStatusXML) {
                        response.server
                        // No channel server is ever resolved here, so the live command is re-sent
                        val server: String? = null
                        if (server == null) {
                            sendLiveCommand(channelNumber)
                        }
                    }

                    override fun onError(error: Throwable) {
                        error.printStackTrace()
                    }
                })
        }
        // Runs right after both requests are subscribed, before any response, and records
        // whichever URL was chosen.
        TimerAnalytics.trackEvent(url)
    }

    private fun buildStreamUrl(type: StreamType): Pair<String, String> {
        val streamName = when (type) {
            StreamType.HLS -> "${imeiNo}_hi"
            else -> imeiNo.toString()
        }

        val baseUrl = when (type) {
            StreamType.HLS -> {
                "http://${vehicleOption!!.videoData!!.streamingServer}/$streamName.m3u8"
            }

            else -> {
                "rtmp://${vehicleOption!!.videoData!!.streamingServer}/${if (vehicleOption!!.videoData!!.streamingServer == "stream.media-host.example") "live0" else "live"}/$streamName"
            }
        }
        return Pair(baseUrl, streamName)
    }

    /**
     * Overwrites the player reference, so the caller must stop and release any earlier player
     * first, as the command's onNext does. Events 1101 and 1103 show the loading view, 1102 hides
     * it, and all others are only logged. Each change is posted through the view so it runs on the
     * UI thread.
     */
    private fun startPlayer() {
        player = AppUtils.createNodePlayer(this, binding.nodePlayerView, channelUrl, false)
        player?.setNodePlayerDelegate { player, event, msg ->
            Log.d("NodePlayer", "Event: $event Message: $msg")
            when (event) {
                1101 -> {
                    showLoading()
                }

                1102 -> {
                    hideLoading()
                }

                1103 -> {
                    showBuffering()
                }
            }
        }
    }

    private fun showLoading() {
        binding.nodePlayerView.post {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    private fun showBuffering() {
        binding.nodePlayerView.post {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        binding.nodePlayerView.post {
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Sends a stop command with reason "close" on the way out; its response is not waited for.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendLiveCommand(channelNumber, "stop", "close")
        finish()
    }

    /**
     * Playback pauses with the activity and, through onResume, first starts there after onCreate
     * builds the player.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    override fun onResume() {
        super.onResume()
        player?.start()
    }

    /**
     * Frees the native player when the activity goes away; a channel switch releases the player
     * earlier.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * Home runs the same stop-and-finish path as the back key, then defers to the superclass for
     * the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * populateChannels uses only RTMP; the HLS branch exists only in buildStreamUrl.
     */
    enum class StreamType {
        HLS, RTMP
    }
}
