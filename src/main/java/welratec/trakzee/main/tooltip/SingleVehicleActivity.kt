package welratec.trakzee.main.tooltip

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySingleVehicleBinding
import app.databinding.MainViewBinding
import app.ui.TooltipPanel
import app.util2.IconProvider
import app.viewmodel.TooltipViewModel
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import network.Resource
import org.osmdroid.views.overlay.Marker
import torlevo.TorleVoFragment
import welratec.trakzee.main.BatteryUsageActivity
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.main.SOCActivity
import welratec.trakzee.main.TPMSActivity
import welratec.trakzee.main.TooltipWidgetDetailActivity
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamSnapshotActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gImagesActivity
import welratec.trakzee.main.singlevehicle.EyeBeaconLiveDataActivity
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.models.Options
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.WidgetTooltipData
import java.util.Locale

/**
 * The single-vehicle screen, opened from the live map, the dashboard's tables and the object status
 * report with the vehicle as "openTooltipModel": the vehicle on the map, its marker telling how far
 * it is from the user's own last known location, moved to where the vehicle's tooltip data
 * (TooltipViewModel) places it, with its status. Below the map, once the vehicle's options are in,
 * the tooltip panel (TooltipPanel) shows the tooltip data; its options and widgets open the screens
 * named in [onOptionClick], [onTooltipWidgetClick] and [openCameraFeature].
 */
class SingleVehicleActivity : BaseActivity<ActivitySingleVehicleBinding>(SingleVehicleBindingInflater) {

    lateinit var vehicle: LiveTrackingModel
    private var vehicleMarker: Marker? = null
    private var selectedTripName = ""
    private var vehiclePosition: LatLng? = null
    private val tooltipViewModel by lazy { ViewModelProvider(this)[TooltipViewModel::class.java] }
    var tooltipPanel: TooltipPanel? = null
        private set
    private var tooltipBean: TooltipBean? = null

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        vehicle = intent.getSerializableExtra("openTooltipModel") as LiveTrackingModel
        setToolbarTitle(vehicle.vehicleNumber ?: "")
        setupMap()
        tooltipViewModel.tooltipBeanState.observe(this) { result ->
            when (result) {
                is Resource.Success -> result.data.vehicleInfo?.let {
                    supportActionBar?.subtitle = it.vehicleStatus
                    vehiclePosition = LatLng(it.lat, it.lng)
                    showVehicleAt(LatLng(it.lat, it.lng))
                    tooltipBean = result.data
                    tooltipPanel?.setData(result.data)
                }
                is Resource.Error -> showToast(result.message)
                null -> {}
            }
        }
        tooltipViewModel.vehicleOptionState.observe(this) { if (tooltipPanel == null) createTooltipPanel() }
        tooltipViewModel.getVehicleMoreOptions(vehicle.vehicleId)
    }

    /**
     * The panel below the map, its camera options shown where the vehicle has a dashcam's features
     * or a 2G/4G camera (option 18); the tooltip data is asked for once the panel's default
     * arrangement is in.
     */
    private fun createTooltipPanel() {
        val option = tooltipViewModel.vehicleOption
        val panel = TooltipPanel(
            this, MainViewBinding.inflate(layoutInflater, binding.root, true),
            option.videoData?.cameraFeature?.isNotEmpty() == true, option.options?.any { it.id == 18 } == true
        )
        panel.setOnWidgetClickListener(::openBatteryUsage)
        panel.setOnWidgetDetailClickListener(::openBatteryUsage)
        panel.setOnCameraFeatureClickListener(::openCameraFeature)
        tooltipPanel = panel
        tooltipViewModel.tooltipItemState.observe(this) {
            tooltipViewModel.getVehicleToolTipDataForMobile(vehicle.vehicleId, null, null)
        }
    }

    private fun vehicleIntent(screen: Class<*>): Intent = Intent(this, screen)
        .putExtra("vehicleId", vehicle.vehicleId)
        .putExtra("imeiNo", tooltipBean?.vehicleInfo?.imeiNo ?: 0L)

    /**
     * A panel option: 1 plays today back, 3 the dashcam's live video, 4 its snapshot (the 2G/4G
     * camera images where the vehicle has no dashcam), 5 the state of charge, 6 the eye beacons,
     * 7 the job tab.
     */
    fun onOptionClick(option: Options) {
        val dashcam = tooltipViewModel.vehicleOption.videoData?.cameraFeature?.isNotEmpty() == true
        when (option.id) {
            1 -> {
                initCalendars()
                startActivity(vehicleIntent(PlaybackActivity::class.java)
                    .putExtra("from", startCalendar().timeInMillis)
                    .putExtra("to", endCalendar().timeInMillis))
            }
            3 -> openCameraFeature(if (dashcam) 4109 else 0)
            4 -> openCameraFeature(if (dashcam) 4110 else 0)
            5 -> tooltipBean?.let {
                startActivity(Intent(this, SOCActivity::class.java).putExtra("SOCItem", it).putExtra("SOCTitle", option.label))
            }
            6 -> tooltipBean?.let {
                startActivity(vehicleIntent(EyeBeaconLiveDataActivity::class.java).putExtra("ObdParameterItem", it))
            }
            7 -> showJobTab()
        }
    }

    /**
     * The job tab below the map: the vehicle's job (getJobDetailData) with its visited and upcoming
     * check points on two pages (TorleVoFragment by its "pointStatus", 1 and 2).
     */
    private fun showJobTab() {
        tooltipViewModel.getJobDetailData(vehicle.vehicleId)
        if (binding.jobPager.adapter == null) {
            binding.jobPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = 2
                override fun getItem(position: Int): Fragment =
                    TorleVoFragment().apply { arguments = Bundle().apply { putInt("pointStatus", position + 1) } }
                override fun getPageTitle(position: Int): CharSequence =
                    getString(if (position == 0) R.string.visited else R.string.upcoming)
            }
            binding.jobTabs.setupWithViewPager(binding.jobPager)
        }
        binding.jobTab.visibility = View.VISIBLE
    }

    /**
     * A dashcam feature: live video (4109, 4112), snapshot (4110, 4113), the recorded video (4111);
     * any other id opens the 2G/4G camera images.
     */
    fun openCameraFeature(featureId: Int) {
        val option = tooltipViewModel.vehicleOption
        when (featureId) {
            4109, 4112 -> startActivity(vehicleIntent(DashCamVideoActivity::class.java).putExtra("toolTipModel", option))
            4110, 4113 -> startActivity(vehicleIntent(DashCamSnapshotActivity::class.java).putExtra("toolTipModel", option))
            4111 -> startActivity(Intent(this, VideoPlayerActivity::class.java).putExtra("videoUrl", option.videoData?.videoUrl))
            else -> startActivity(vehicleIntent(Live2g4gImagesActivity::class.java)
                .putExtra("imeiNo", (tooltipBean?.vehicleInfo?.imeiNo ?: 0L).toString()))
        }
    }

    /** A category of the panel's list: TPMS opens the wheels, any other its widgets' detail. */
    fun onTooltipWidgetClick(widget: WidgetTooltipData) {
        if (widget.categoryId == tooltipBean?.tpmsData?.id) {
            startActivity(vehicleIntent(TPMSActivity::class.java))
        } else {
            startActivity(widgetIntent(TooltipWidgetDetailActivity::class.java, widget))
        }
    }

    private fun openBatteryUsage(widget: WidgetTooltipData) {
        startActivity(widgetIntent(BatteryUsageActivity::class.java, widget))
    }

    private fun widgetIntent(screen: Class<*>, widget: WidgetTooltipData): Intent = Intent(this, screen)
        .putExtra("vehicle_id", vehicle.vehicleId)
        .putExtra("vehicle_number", vehicle.vehicleNumber)
        .putExtra("imeiNo", tooltipBean?.vehicleInfo?.imeiNo ?: 0L)
        .putExtra("tooltipWidgetData", widget)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tooltip, menu)
        return true
    }

    /** Edit widgets: choosing and arranging the panel's widgets; a save redraws the panel. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit_widget) {
            startActivityForResult(Intent(this, TooltipWidgetArrangementActivity::class.java), EDIT_WIDGETS)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_WIDGETS && resultCode == RESULT_OK) {
            tooltipPanel?.clearTooltips()
            tooltipViewModel.getVehicleToolTipDataForMobile(vehicle.vehicleId, null, null)
        }
    }

    fun isCameraEnabled(): Boolean = tooltipViewModel.vehicleOption.configData?.isCameraEnable == true

    fun showCameraDisabledMessage() {
        showToast(getString(R.string.camera_disabled))
    }

    fun logWidgetEvent(event: String, value: String) {
        FirebaseAnalytics.getInstance(this).logEvent(event, Bundle().apply { putString("screen", value) })
    }

    /** The latest tooltip data's position, else the opened vehicle's, once the map is there. */
    override fun bindDetails() {
        showVehicleAt(vehiclePosition ?: vehicle.position)
    }

    /** Puts the vehicle's marker at [latLng] and, when the user's location is known, its distance from there. */
    fun showVehicleAt(latLng: LatLng) {
        val marker = vehicleMarker ?: addMarker(latLng, IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)).also { vehicleMarker = it }
        marker.position = org.osmdroid.util.GeoPoint(latLng.latitude, latLng.longitude)
        marker.title = vehicle.vehicleNumber
        moveCamera(latLng.latitude, latLng.longitude)
        if (getCurrentLatLng() != null) {
            lifecycleScope.launch { markerUpdate(marker, latLng) }
        }
    }

    /** The user's last known location, or null without the location permission or a fix. */
    fun getCurrentLatLng(): LatLng? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return null
        return LatLng(location.latitude, location.longitude)
    }

    /** Distance between two points in kilometres. */
    fun computeDistance(from: LatLng, to: LatLng): Double {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0] / 1000.0
    }

    fun updateMarker(marker: Any?, distance: Double, tripName: String) {
        val snippet = String.format(Locale.US, "%.2f km", distance)
        (marker as? Marker)?.snippet = if (tripName.isEmpty()) snippet else "$tripName, $snippet"
    }

    fun getSelectedTripName(): String = selectedTripName

    private companion object {
        const val EDIT_WIDGETS = 7101
    }

}
