/*
 * Shows one lock-status record on a map and in the detail panel below it. onCreate sets up the
 * toolbar and the map. bindDetails, an override of the base activity, reads the record from the
 * intent, centres the camera on its coordinates and drops a marker there. It then fills in the
 * location, battery percentage, date and time, and a lock icon. All of bindDetails sits inside one
 * try, so a failure partway through leaves the later fields unset.
 */
package welratec.trakzee.reports.elockstatus

import android.os.Bundle
import app.databinding.ActivityStoppageMapBinding
import base.BaseActivity
import app.util.TextUtilsKt.setVisible
import app.util2.IconProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.EvvelinStatusItem

class EvvelinStatusMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
	private lateinit var evvelinStatusItem: EvvelinStatusItem

	override fun getMapContainerId() = R.id.mapContainer

	override fun bindDetails() {
		try {
			// The item comes only from the "evvelinStatusItem" extra. If that extra is missing or of
			// another type, the cast throws and the catch below leaves the map and header
			// unfilled.
			evvelinStatusItem = intent.getSerializableExtra("evvelinStatusItem") as EvvelinStatusItem
			moveCamera(evvelinStatusItem.lat, evvelinStatusItem.lon)
			addMarker(
				LatLng(evvelinStatusItem.lat, evvelinStatusItem.lon),
				IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)
			)
			binding.layoutDetail.tvLocation.text = evvelinStatusItem.location
			// The duration label and value views are reused here to show battery status. For
			// example, a batteryStatus of 80 appears as "80 % ".
			binding.layoutDetail.tvDurationLabel.text = getString(R.string.battery_status) + " - "
			binding.layoutDetail.tvDuration.text = "${evvelinStatusItem.batteryStatus} % "
			binding.layoutDetail.tvDateTime.text = "${evvelinStatusItem.date} ${evvelinStatusItem.time}"

			setVisible(binding.layoutDetail.ivIcon, true)
			// A lockStatus of 0 picks the locked icon and 1 picks the unlocked icon. Any other
			// value clears the image while the view stays visible.
			when (evvelinStatusItem.lockStatus) {
				0 -> binding.layoutDetail.ivIcon.setImageResource(R.drawable.ic_evvelin_detail_lock)
				1 -> binding.layoutDetail.ivIcon.setImageResource(R.drawable.ic_unlock_status)
				else -> binding.layoutDetail.ivIcon.setImageBitmap(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupToolbar()
		setupMap()
		setToolbarTitle(getString(R.string.location))
	}

}
