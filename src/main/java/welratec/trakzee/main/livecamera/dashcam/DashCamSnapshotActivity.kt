/*
 * Requests a still image from a vehicle's dashcam over MQTT and shows it in a full-screen image
 * group. onCreate reads the vehicle extras, then creates and connects an MqttClient with this
 * activity as its listener. When the client connects, onConnected subscribes to a reply topic
 * built from the IMEI and session id. Each channel button calls requestSnapshot, which publishes a
 * JSON request carrying that topic. onNewMessage then loads the returned link with Glide.
 * topicName, channelNo and requestParam are the shared state; the image group's visibility decides
 * what back does.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fleet.express.R
import com.google.gson.Gson
import app.databinding.ActivityDashCamSnapshotBinding
import mqtt.MqttClient
import app.network.ApiResponse
import app.ui.BaseActivity
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.SnapShotRequestParam
import welratec.trakzee.models.SnapShotResponse

class DashCamSnapshotActivity : BaseActivity<ActivityDashCamSnapshotBinding>(SnapshotBindingInflater),
    MqttClient.Listener {

    /**
     * Created and connected in onCreate and disconnected in onDestroy; every call on it is
     * null-safe.
     */
    private var mqttClient: MqttClient? = null
    /**
     * Rebuilt from scratch by buildRequestParam on every request and read right after, so no field
     * carries over between requests.
     */
    private var requestParam: SnapShotRequestParam? = null

    private var vehicleId: Int = 0
    private var imeiNo: Long = 0
    private var vehicleOption: SingleVehicleOptionItem? = null
    /**
     * Stays empty until onConnected fills it; buildRequestParam copies it into every request as
     * its topicName.
     */
    private var topicName: String = ""
    /**
     * The channel last requested; the current-channel button asks for it again. It starts as "02"
     * before any request.
     */
    private var channelNo: String = "02"

    /**
     * Routes the system back key through the same two-stage logic as the toolbar home button.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        mqttClient?.disconnect()
        super.onDestroy()
    }

    /**
     * While an image is open, back only hides the image group and spinner and keeps the screen. A
     * second back press, with the group gone, leaves normally.
     */
    private fun handleBackPress() {
        if (binding.groupCameraImage.visibility == View.VISIBLE) {
            binding.groupCameraImage.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservers()

        utils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarNavigationIcon(R.drawable.ic_back_blue)
        setToolbarTitle(getString(R.string.snapshot))

        // Without extras, vehicleId and imeiNo stay 0, so the reply topic would start with "i_0_".
        if (intent.extras != null) {
            vehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0)
            vehicleOption = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
        }
        // The activity is both the context and the listener, so the connection, message and error
        // callbacks below arrive here.
        mqttClient = MqttClient(this, this)
        mqttClient?.connect()
        // Hidden at start so the first back press leaves instead of closing an empty image.
        binding.groupCameraImage.visibility = View.GONE
        binding.channel02Button.setOnClickListener { requestSnapshot("02") }
        binding.channel01Button.setOnClickListener { requestSnapshot("01") }
        binding.currentChannelButton.setOnClickListener { requestSnapshot(channelNo) }
    }

    /**
     * Works only on a live connection. It records the channel, shows the spinner and placeholder,
     * and hides the current-channel button until the Glide listener shows it again. Offline or
     * disconnected, it shows a toast instead: no internet, or server unreachable.
     */
    private fun requestSnapshot(channel: String) {
        if (mqttClient?.isConnected() == true) {
            channelNo = channel
            binding.progressBar.visibility = View.VISIBLE
            binding.groupCameraImage.visibility = View.VISIBLE
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.image_placeholder)
            )
            binding.currentChannelButton.visibility = View.GONE
            // The request must be built before the let block, because publish reads the fresh
            // requestParam.
            buildRequestParam(channel)
            requestParam?.let {
                Log.d("MQTT", Gson().toJson(it))
                mqttClient?.publish("/SnapshotCameraServices", Gson().toJson(it))
            }
        } else {
            showToast(getString(if (!isNetworkAvailable()) R.string.no_internet else R.string.server_unreachable))
        }
    }

    /**
     * requestTime is the current epoch milliseconds as a decimal string. The IMEI, channel and
     * reply topic vary per call. Camera type, device type, model id and video type are fixed
     * strings.
     */
    private fun buildRequestParam(channel: String) {
        requestParam = SnapShotRequestParam()
        requestParam?.requestTime = System.currentTimeMillis().toString()
        requestParam?.imeiNo = imeiNo.toString()
        requestParam?.channelNo = channel
        requestParam?.cameraType = "dashcam"
        requestParam?.deviceType = "JC400D"
        requestParam?.modelId = "1533"
        requestParam?.videoType = "snapshot_list"
        requestParam?.topicName = topicName
    }

    /**
     * Left empty; requestSnapshot asks the client for isConnected() directly instead of tracking
     * state here.
     */
    override fun onConnectionChanged(isConnected: Boolean) {

    }

    /**
     * With imeiNo 351 and session id "ab", the topic becomes "i_351_ab". Subscribing here makes
     * sure the topic exists before any request names it.
     */
    override fun onConnected() {
        topicName = "i_${imeiNo}_${mqttClient?.mSessionId}"
        topicName.let { mqttClient?.subscribe(it) }
    }

    /**
     * Messages with null data are ignored. On success, Glide loads the link into imageView. Both
     * listener callbacks stop the spinner and bring back the current-channel button, and a failed
     * load also puts the placeholder back. Returning false lets Glide go on with its default
     * handling of the target.
     */
    override fun onNewMessage(message: ApiResponse<SnapShotResponse>) {
        Log.d("MQTT", message.toString())
        message.data?.let {
            if (message.isSuccess) {

                Glide.with(this)
                    .load(it.link)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.imageView.setImageDrawable(
                                ContextCompat.getDrawable(this@DashCamSnapshotActivity, R.drawable.image_placeholder)
                            )
                            binding.progressBar.visibility = View.GONE
                            binding.currentChannelButton.visibility = View.VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            binding.currentChannelButton.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .into(binding.imageView)
            } else {
                // A failed response closes the image group and shows the server's own message
                // text.
                binding.groupCameraImage.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                showToast(message.message)
            }
        }

    }

    /**
     * Picks the same two messages as requestSnapshot: server unreachable when online, no internet
     * otherwise.
     */
    override fun onError(error: Throwable) {
        showToast(
            getString(
                if (this.isNetworkAvailable()) {
                    R.string.server_unreachable
                } else {
                    R.string.no_internet
                }
            )
        )
    }

    /**
     * Home goes through the two-stage back. The method returns true for every item, so all menu
     * selections are consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackPress()
        }
        return true
    }

}
