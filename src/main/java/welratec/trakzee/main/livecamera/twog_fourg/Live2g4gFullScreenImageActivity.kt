/*
 * Shows one captured image full screen: onCreate reads the Image passed as an extra, uses its
 * channel name as the toolbar title, loads its URL into the image view with a loading view, and
 * shows its caption.
 */
package welratec.trakzee.main.livecamera.twog_fourg

import android.os.Bundle
import app.ui.BaseActivity
import com.fleet.express.R
import app.databinding.ActivityLive2g4gFullScreenImageBinding
import welratec.trakzee.models.Image
import app.util2.IconProvider

class Live2g4gFullScreenImageActivity :
    BaseActivity<ActivityLive2g4gFullScreenImageBinding>(ActivityLive2g4gFullScreenImageBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservers()
        utils.setStatusBarColor(this,R.color.colorLiveStreamBg)
        setToolbarNavigationIcon(R.drawable.ic_back_blue)

        // The cast throws if the extra is missing or not an Image, so callers must put one under
        // exactly this key.
        val image = intent.getSerializableExtra("imagedata") as Image
        setToolbarTitle(image.channelName)

        val imageUrl = image.imageUrl
        IconProvider.loadImage(
            this, binding.ivFullScreen, binding.loadingImage, imageUrl
        )
        binding.tvCaption.text = image.imageCaption
    }

}
