package welratec.trakzee.main

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TripAlertAdapter
import app.dashboard.PlaybackViewModel
import app.databinding.TripDetailBinding
import app.util.AppUtilsKt.showErrorForFormResult
import app.ui.PlaybackSettingsDialog
import app.util2.IconProvider
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import network.Resource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import welratec.trakzee.models.TripWisePlaybackItem

/**
 * Playback of one vehicle for a period (extras vehicleId, speedUnit, vehicleType, and from and to
 * in epoch milliseconds): the path that getReplay gives drawn on the map with the stoppages, idles,
 * alerts and data points that the playback settings show, and play/pause moving the vehicle's
 * marker along the path. The alerts are listed below the map; a row's arrow centres the map on it.
 * The toolbar's settings item opens [PlaybackSettingsDialog]; a saved change reloads the replay.
 */
open class PlaybackActivity :
    BaseActivity<TripDetailBinding>({ TripDetailBinding.bind(it.inflate(R.layout.trip_detail, null)) }) {

    lateinit var viewModel: PlaybackViewModel
    /** Set while the settings dialog saves a change; the reload that follows clears it. */
    var playbackConfigChanged = false
    /** The vehicle's speed limit from the last replay, the speed filter's first value. */
    var defaultSpeedLimit = 0
    var speedUnit = ""
    var points: List<TripWisePlaybackItem.Trip.Path> = emptyList()
        private set
    var position = 0
        private set
    var isPlaying = false
        private set
    private var vehicleMarker: Marker? = null
    private var settingsDialog: PlaybackSettingsDialog? = null
    val alertAdapter = TripAlertAdapter { alert, _ -> moveCamera(alert.lat, alert.lon) }
    private val handler = Handler(Looper.getMainLooper())
    private val step = object : Runnable {
        override fun run() {
            if (position < points.size - 1) {
                moveTo(position + 1)
                handler.postDelayed(this, 500)
            } else {
                setPlaying(false)
            }
        }
    }

    override fun getMapContainerId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        setToolbarTitle(getString(R.string.playback))
        speedUnit = intent.getStringExtra("speedUnit") ?: ""
        binding.tvSpeedUnit.text = speedUnit
        binding.tvVehicleStatus.text = intent.getStringExtra("vehicleType") ?: ""
        binding.btnPlay.setOnClickListener { setPlaying(!isPlaying) }
        binding.btnNext.setOnClickListener { if (position < points.size - 1) moveTo(position + 1) }
        binding.btnPrevious.setOnClickListener { if (position > 0) moveTo(position - 1) }
        findViewById<RecyclerView>(R.id.rvAlerts).apply {
            layoutManager = LinearLayoutManager(this@PlaybackActivity)
            adapter = alertAdapter
        }
        setPlaying(false)
        viewModel = ViewModelProvider(this)[PlaybackViewModel::class.java]
        viewModel.playbackData.observe(this) { result ->
            showProgress(false)
            playbackConfigChanged = false
            when (result) {
                is Resource.Success -> showPlayback(result.data)
                is Resource.Error -> showErrorForFormResult(result, this)
            }
        }
        setupMap()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.SETTINGS).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) return super.onOptionsItemSelected(item)
        openSettings()
        return true
    }

    /** One dialog for the screen: each one observes the view model for as long as the screen lives. */
    fun openSettings(): PlaybackSettingsDialog {
        val dialog = settingsDialog ?: PlaybackSettingsDialog(this, R.style.FullScreenDialogFilter, speedUnit, this is PlaybackJobActivity)
        settingsDialog = dialog
        dialog.setLoadEventVisible(false)
        viewModel.loadSettings()
        dialog.show()
        return dialog
    }

    /** The replay is asked for once the map is there to draw it on. */
    override fun onMapReady() {
        reloadData()
    }

    fun reloadData() {
        if (!isNetworkAvailable()) {
            showNoNetwork()
            return
        }
        setPlaying(false)
        showProgress(true)
        viewModel.loadPlayback(intent.getIntExtra("vehicleId", 0), intent.getLongExtra("from", 0), intent.getLongExtra("to", 0))
    }

    private fun latLng(lat: Double, lon: Double) = LatLng(lat, lon)

    open fun showPlayback(item: TripWisePlaybackItem) {
        val settings = viewModel.settings
        val icons = IconProvider(this)
        mapView.overlays.clear()
        defaultSpeedLimit = item.speedLimit
        points = item.trips.flatMap { it.path }
        val path = points.map { latLng(it.lat, it.lon) }
        if (settings.showRoute && path.size > 1) drawPolyline(Color.BLUE, 6, path)
        if (settings.showdatapoints) {
            points.filter { !settings.applySpeed || if (settings.speedType == 1) it.speed >= settings.speed else it.speed <= settings.speed }
                .forEach { addMarker(latLng(it.lat, it.lon), icons.getBitmapFromDrawable(R.drawable.marker_point)) }
        }
        val stoppages = item.stoppages.filter { settings.showStoppage && it.duration >= settings.stoppage }
        stoppages.forEachIndexed { i, stop -> addMarker(latLng(stop.lat, stop.lon), icons.createStopIcon(i + 1)).title = stop.location }
        item.trips.flatMap { it.idles }.filter { settings.showIdle && it.duration >= settings.idle }
            .forEach { addMarker(latLng(it.lat, it.lon), icons.createIconBitmap("I")) }
        val alerts = if (settings.showAlert) item.trips.flatMap { it.alerts } else emptyList()
        alertAdapter.setItems(alerts)
        alerts.forEach { addMarker(latLng(it.lat, it.lon), icons.getBitmapFromDrawable(R.drawable.ic_alert_playback)).title = it.type }
        binding.tvTotalDistance.text = String.format("%.2f", item.trips.sumOf { it.distance })
        binding.tvTotalStop.text = stoppages.size.toString()
        binding.tvAlerts.text = alerts.size.toString()
        binding.tvMax.text = (points.maxOfOrNull { it.speed } ?: 0).toString()
        binding.tvAvg.text = (if (points.isEmpty()) 0 else points.sumOf { it.speed } / points.size).toString()
        vehicleMarker = null
        if (points.isNotEmpty()) {
            vehicleMarker = addMarker(path[0], icons.getBitmapFromDrawable(R.drawable.ic_report_map_icon))
            moveTo(0)
            if (path.size > 1) zoomToBounds(40, path, false) else moveCamera(path[0].latitude, path[0].longitude)
        }
    }

    /** Puts the vehicle's marker on the point at index and shows its time, speed and the distance so far. */
    fun moveTo(index: Int) {
        position = index
        val point = points[index]
        vehicleMarker?.position = GeoPoint(point.lat, point.lon)
        mapView.invalidate()
        binding.tvSpeedValue.text = point.speed.toString()
        binding.tvDataStartTime.text = point.datetime ?: ""
        var km = 0.0
        for (i in 1..index) km += GeoPoint(points[i - 1].lat, points[i - 1].lon).distanceToAsDouble(GeoPoint(points[i].lat, points[i].lon)) / 1000
        binding.panelOdometer.text = String.format("%.2f km", km)
    }

    fun setPlaying(play: Boolean) {
        isPlaying = play && points.isNotEmpty()
        handler.removeCallbacks(step)
        if (isPlaying) handler.postDelayed(step, 500)
        binding.tvPlay.text = getString(if (isPlaying) R.string.pause else R.string.play)
    }

    override fun onDestroy() {
        handler.removeCallbacks(step)
        super.onDestroy()
    }
}
