/*
 * Function object that inflates the live video screen's view binding; DashCamVideoActivity passes
 * it to BaseActivity.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.view.LayoutInflater
import app.databinding.ActivityDashCamVideoBinding

internal object VideoBindingInflater : (LayoutInflater) -> ActivityDashCamVideoBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityDashCamVideoBinding.inflate(inflater)
}
