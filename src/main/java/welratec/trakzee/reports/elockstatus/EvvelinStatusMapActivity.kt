package welratec.trakzee.reports.elockstatus

import android.os.Bundle
import app.databinding.ActivityStoppageMapBinding
import app.map.BaseActivity
import app.util.setVisible
import app.util2.IconProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.EvvelinStatusItem

class EvvelinStatusMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
	private lateinit var evvelinStatusItem: EvvelinStatusItem

	override fun getMapContainerId() = R.id.mapContainer

	override fun showEvvelinDetails() {
		try {
			// The item comes only from the "evvelinStatusItem" extra. If that extra is missing or of
			// another type, the cast throws and the catch below leaves the map and header
			// unfilled.
			evvelinStatusItem = intent.getSerializableExtra("evvelinStatusItem") as EvvelinStatusItem
			moveMapTo(evvelinStatusItem.lat, evvelinStatusItem.lon)
			addMarker(
				LatLng(evvelinStatusItem.lat, evvelinStatusItem.lon),
				IconProvider(this).getIcon(R.drawable.ic_report_map_icon)
			)
			binding.layTop.tvLocation.text = evvelinStatusItem.location
			binding.layTop.tvBatteryLabel.text = getString(R.string.battery_status) + " - "
			binding.layTop.tvBattery.text = "${evvelinStatusItem.batteryStatus} % "
			binding.layTop.tvDateTime.text = "${evvelinStatusItem.date} ${evvelinStatusItem.time}"

			// The icon is made visible first, so an unknown lockStatus still shows an empty image
			// view rather than hiding it.
			binding.layTop.ivStoppage.setVisible(true)
			// A lockStatus of 0 shows the lock icon and 1 shows the unlock icon. Any other value
			// clears the image.
			when (evvelinStatusItem.lockStatus) {
				0 -> binding.layTop.ivStoppage.setImageResource(R.drawable.ic_evvelin_detail_lock)
				1 -> binding.layTop.ivStoppage.setImageResource(R.drawable.ic_unlock_status)
				else -> binding.layTop.ivStoppage.setImageBitmap(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupToolbar()
		setupViews()
		setToolbarTitle(getString(R.string.location))
	}

}
