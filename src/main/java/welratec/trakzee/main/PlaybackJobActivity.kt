package welratec.trakzee.main

import app.util2.IconProvider
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.JobDetailItem
import welratec.trakzee.models.TripWisePlaybackItem

/**
 * Playback of the vehicle over a job's span (the extras of [PlaybackActivity]), with the job's
 * checkpoints (extra toolTipModel) marked on the map, numbered in their order.
 */
class PlaybackJobActivity : PlaybackActivity() {

    override fun showPlayback(item: TripWisePlaybackItem) {
        super.showPlayback(item)
        val job = intent.getSerializableExtra("toolTipModel") as? JobDetailItem ?: return
        job.checkpoints.forEachIndexed { i, checkpoint ->
            addMarker(LatLng(checkpoint.lat, checkpoint.lon), IconProvider(this).createIconBitmap((i + 1).toString()))
        }
    }
}
