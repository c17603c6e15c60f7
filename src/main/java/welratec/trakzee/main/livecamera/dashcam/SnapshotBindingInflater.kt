/*
 * Function object that inflates the snapshot screen's view binding; DashCamSnapshotActivity passes
 * it to BaseActivity.
 */
package welratec.trakzee.main.livecamera.dashcam

import android.view.LayoutInflater
import app.databinding.ActivityDashCamSnapshotBinding

internal object SnapshotBindingInflater : (LayoutInflater) -> ActivityDashCamSnapshotBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityDashCamSnapshotBinding.inflate(inflater)
}
