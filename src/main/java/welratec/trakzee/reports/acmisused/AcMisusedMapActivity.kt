/*
 * Puts one AC misuse row on a map. onCreate reads the row and the vehicle title from the intent
 * before setupMap. bindDetails centres the camera on the row's latitude and longitude and adds one
 * marker at its position.
 */
package welratec.trakzee.reports.acmisused

import android.os.Bundle
import app.databinding.ActivityStoppageMapBinding
import app.util2.IconProvider
import base.BaseActivity
import com.fleet.express.R
import welratec.trakzee.models.AcMisusedDetailItem

/** An AC misuse row ("AcMisusedDetailData") on the map, titled with its vehicle ("vehicleNo"). */
class AcMisusedMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var item: AcMisusedDetailItem

    override fun getMapContainerId() = R.id.mapContainer

    override fun bindDetails() {
        moveCamera(item.lat, item.lng)
        addMarker(item.position, IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Assigned before setupMap so the lateinit item is set for any later bindDetails. A
        // missing extra makes this cast throw.
        item = intent.getSerializableExtra("AcMisusedDetailData") as AcMisusedDetailItem
        setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
        setupMap()
    }
}
