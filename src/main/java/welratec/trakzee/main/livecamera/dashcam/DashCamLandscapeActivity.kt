package welratec.trakzee.main.livecamera.dashcam

import android.os.Bundle
import app.databinding.DashCamLandscapeBinding
import app.ui.BaseActivity
import app.util2.AppUtils
import cn.nodemedia.NodePlayer
import com.fleet.express.R

/**
 * A dashcam's live stream full screen, opened from the live video (extras channelUrl and
 * channelNumber): the play button pauses and resumes it, back returns to the live video.
 */
class DashCamLandscapeActivity : BaseActivity<DashCamLandscapeBinding>(DashCamLandscapeBinding::inflate) {

    private var player: NodePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvChannelTitle.text = getString(R.string.channel) + " " + intent.getStringExtra("channelNumber")
        player = AppUtils.createNodePlayer(this, binding.nodePlayerView, intent.getStringExtra("channelUrl") ?: "", true)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnVideoPlay.setOnClickListener {
            if (player?.isPlaying == true) player?.pause() else player?.start()
            binding.btnVideoPlay.setImageResource(
                if (player?.isPlaying == true) R.drawable.ic_adas_video_pause_blue else R.drawable.ic_adas_video_play_blue
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
