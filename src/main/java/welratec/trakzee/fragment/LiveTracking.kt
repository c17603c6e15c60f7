/*
 * Shows tracked vehicles on a map, refreshes them from the server on a repeating timer, and lets
 * the user filter them by status, by vehicle group and by search. Each server answer goes through
 * handleLiveTrackingResponse, which merges vehicles into per-id tables: latest model, last
 * position, last heading and check state. refreshVehicleList then rebuilds the visible list from
 * those tables, the selected status and the per-vehicle checks, and updateMapView draws it. The
 * initialLoadDone flag decides whether a draw frames the camera on the vehicles or only updates
 * markers; status and group changes clear it. Group selection is stored in a local database, and
 * its LiveData drives both the group dialog and the host activity's refresh.
 */
package welratec.trakzee.fragment

import app.adapter.ObjectStatusFilterAdapter
import adapter.SearchAdapter
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiResponse
import app.ui.BaseActivity
import app.ui.BaseBindingFragment
import app.ui.FullScreenFilterDialog
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.FragmentLiveTrackingBinding
import app.filter.TrackingFilterDialog
import entity.VehicleGroupItem
import app.dialog.DialogHelper
import network.ApiObserver
import api.RequestParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.osmdroid.views.MapView
import app.timer.ElapsedTimerViewModel
import app.timer.TimerAnalytics
import welratec.trakzee.main.AreaMeasurementActivity
import welratec.trakzee.main.ShareLocationActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.MySearchView
import app.util2.AppConfig
import app.util2.AppUtils
import app.util2.FilterStatus
import app.util2.IconProvider
import app.util2.MapProvider
import welratec.trakzee.extra.VTSApplication
import app.dashboard.GeofenceViewModel2
import app.dashboard.LocateMeViewModel
import java.io.Serializable
import java.util.ArrayList
import java.util.Hashtable
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Implements the listeners of the filter sheet and the full-screen group dialog, so both dialogs
 * report their changes back to this fragment; the base class inflates FragmentLiveTrackingBinding.
 */
class LiveTracking :
    BaseBindingFragment<FragmentLiveTrackingBinding>(FragmentLiveTrackingBinding::inflate),
    TrackingFilterDialog.FiltersChangedListener, FullScreenFilterDialog.FullScreenFilterListener {

    /**
     * Created in onCreateOptionsMenu, not in init, so buildStatusFilterItems and the count update
     * in refreshVehicleList depend on the menu having been built first.
     */
    private lateinit var vehicleStatusFilterAdapter: ObjectStatusFilterAdapter
    /**
     * Latest model for each vehicle id, kept across server answers; the shown code only adds or
     * replaces entries, so a vehicle stays after it stops appearing in answers.
     */
    private lateinit var hashtableLive: Hashtable<Int, LiveTrackingModel>
    /**
     * False means the next draw moves the camera to fit the vehicles; true means later draws only
     * update markers in place.
     */
    private var initialLoadDone = false
    /**
     * Rebuilt from scratch by refreshVehicleList on every call; it holds the vehicles that pass
     * the status filter and the per-vehicle checks.
     */
    private lateinit var alLiveTrackData: ArrayList<LiveTrackingModel>
    /**
     * Copy of the last non-empty filtered list, handed to the search adapter and drawn on the map;
     * it is left unchanged when a filter matches no vehicle.
     */
    private var filteredTrackData: ArrayList<LiveTrackingModel>? = null
    /**
     * Last reported position per vehicle id, used to derive a heading from the movement between
     * two answers.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    /**
     * Last heading per vehicle id, in degrees 0 to 359 after normalisation; it is reused when a
     * vehicle has not moved and reports angle 0.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Int>
    /**
     * Created lazily on the first successful answer, so the filter menu item does nothing until
     * data has arrived.
     */
    private var filterSheet: TrackingFilterDialog? = null
    /**
     * Data of the last answer; it supplies the per-status vehicle counts shown in the status
     * panel.
     */
    private var trackingItems: LiveTrackingItems? = null
    private var searchAdapter: SearchAdapter? = null
    private var fullScreenFilterDialog: FullScreenFilterDialog? = null
    /**
     * Positions of the vehicles in alLiveTrackData, filled in the same pass and used by
     * zoomToBounds; vehicles with the no-data status are not added.
     */
    private var positions: ArrayList<LatLng>? = null
    private lateinit var locateMeViewModel: LocateMeViewModel
    /**
     * Set when the user or the shared LocateMe ViewModel asks for the current location, and passed
     * on to showCurrentLocation.
     */
    private var pendingLocate = false
    private lateinit var mTimerViewModel: ElapsedTimerViewModel
    /**
     * Check state and status for each vehicle id; vehicles first seen in an answer are added
     * checked, and onFiltersChanged replaces the whole table with the sheet's version.
     */
    private var filterChecks: Hashtable<Int, FilterLiveTrackingCheck> = Hashtable()
    /**
     * Only the first request sends the extra query values in fetchLiveTrackingData; the flag
     * clears on the first successful answer.
     */
    private var isFirstRequest = true
    private var needsInitialFetch = true
    /**
     * Kept so the previous observer can be removed before the dialog is opened again; otherwise
     * each opening would add another observer.
     */
    private var selectedGroupsData: LiveData<List<VehicleGroupItem>>? = null

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * this is a field initializer and not set up inside a click handler.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onLocationPermissionResult(isGranted) }

    /**
     * Called from initView each time the view is created: it resets the shared status to ALL and
     * starts every table empty, so data from an earlier view is dropped.
     */
    fun init() {
        selectedStatus = FilterStatus.ALL
        initMap()
        hashtableLive = Hashtable()
        alLiveTrackData = ArrayList()
        filteredTrackData = ArrayList()
        htLastLatLng = Hashtable()
        htPrevAngle = Hashtable()
        // The second element of the rights pair is cast to Boolean and passed to the group dialog
        // as its show-count flag; the same check gates geofence drawing in onMapReady.
        val iShowCount = getRights("3194").second as Boolean
        fullScreenFilterDialog =
            FullScreenFilterDialog(requireActivity(), R.style.FullScreenDialogFilter, iShowCount)
        fullScreenFilterDialog!!.setListener(this)
        // Activity-scoped, so the host activity and this fragment share the same locate request.
        locateMeViewModel =
            ViewModelProvider(requireActivity()).get(LocateMeViewModel::class.java)
        // An activity-scoped LiveData hands its last value to any new observer, so clearing it
        // here stops an old true value from triggering a locate when onMapReady starts observing.
        locateMeViewModel.getLocateMe().value = false
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Fragment-scoped, so the timer and its elapsed value are bound to this fragment and not
        // shared with the activity.
        mTimerViewModel = ViewModelProvider(this).get(ElapsedTimerViewModel::class.java)
        init()
        showLoading()
        // Seeding a non-null value means the observer attached below receives a tick as soon as
        // the view lifecycle is active, so the first fetch does not wait 30 seconds.
        mTimerViewModel.getElapsedSeconds().value = 0L
        initialLoadDone = false
        mTimerViewModel.getElapsedSeconds().observe(viewLifecycleOwner) { tick ->
            if (tick != null) {
                if (isInternetAvailable()) {
                    // The timer ticks every 30 s, but a request is sent only while
                    // needsInitialFetch is true. The flag is cleared as soon as a request is
                    // issued and set back to true when the request completes or fails. No further
                    // request is sent until that has run.
                    if (needsInitialFetch) {
                        TimerAnalytics.trackEvent("getLiveTrackingData")
                        fetchLiveTrackingData()
                        // Clearing the flag after the call still works, because the request's
                        // callbacks are posted to the main thread and can run only after this
                        // observer returns.
                        needsInitialFetch = false
                    }
                    // Marks the tick as handled; the null that this posts comes back to the same
                    // observer and is ignored by the null check. While offline the value is left
                    // as it is.
                    mTimerViewModel.getElapsedSeconds().value = null
                }
            }
        }
        // refresh the live data every 30 seconds
        mTimerViewModel.startTicking(0L, 30000L)
    }

    /**
     * Opening shows the panel at once and slides it down; closing sets GONE only when the slide-up
     * ends, so the animation stays visible. The slideUp instance is shared with the status-item
     * click handler, and each use replaces its listener.
     */
    private fun toggleFilterPanel(slideDown: Animation, slideUp: Animation, v: View) {
        if (binding.rvStatusFilter.visibility != View.VISIBLE) {
            binding.rvStatusFilter.startAnimation(slideDown)
            binding.rvStatusFilter.visibility = View.VISIBLE
        } else {
            binding.rvStatusFilter.startAnimation(slideUp)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.rvStatusFilter.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Tells the base fragment which view to place the map into.
     */
    override fun getMapContainerId() = R.id.map_container

    /**
     * Runs a synchronous database query, so it is called only inside an Observable subscribed on
     * the io scheduler.
     */
    private fun loadFilterItems() = getAppDatabase().getGeofenceDetailDao().getAll()

    /**
     * Re-observes the selected groups each time the dialog opens, after removing the earlier
     * observer, so every later change to the selection repopulates the open dialog.
     */
    private fun showFilterList(list: List<VehicleGroupItem>?) {
        selectedGroupsData?.removeObservers(viewLifecycleOwner)
        selectedGroupsData = getAppDatabase().getGeofenceDetailDao().getSelected()
        selectedGroupsData?.observe(viewLifecycleOwner) { checkedItems ->
            populateSpinner(list, checkedItems)
        }
        fullScreenFilterDialog?.show()
    }

    /**
     * Builds the dialog rows: "All" with id "0", which updateCheckedVehicles reads as select-all,
     * then one row per group. For example, 5 groups with 5 selected tick "All", while 3 selected
     * leave it unticked and tick those 3 rows.
     */
    private fun populateSpinner(
        gList: List<VehicleGroupItem>?,
        checkedItems: List<VehicleGroupItem>,
    ) {
        val items = ArrayList<SpinnerItem>()
        val all = SpinnerItem()
        all.setSpinnerId("0")
        all.setSpinnerText("All")
        all.setImageId(-1)
        // "All" is ticked only when every group is selected, judged by equal list sizes. Only
        // groups are listed after it, each checked when it is selected.
        if (gList != null && gList.size == checkedItems.size) {
            all.setChecked(true)
        }
        items.add(all)
        for (item in gList.orEmpty()) {
            val spinnerItem = SpinnerItem()
            spinnerItem.setSpinnerId(item.id.toString())
            spinnerItem.setSpinnerText(item.name)
            // Each row's icon comes from the group's icon type.
            spinnerItem.setImageId(IconProvider(requireActivity())
                .getVehicleIcon(item.iconType))
            spinnerItem.setChecked(
                checkedItems.any { it.id == item.id }
            )
            items.add(spinnerItem)
        }
        fullScreenFilterDialog?.setItems(items)
    }

    /**
     * Clears the map and re-adds one marker per filtered vehicle; expired and suspended vehicles
     * get no marker but can still be found by search. It then clusters through the Google cluster
     * manager when one exists, or otherwise through the osmdroid clusterer.
     */
    private fun updateMapView() {
        try {
            clearMap()
            for (newModel in filteredTrackData.orEmpty()) {
                if (!newModel.isExpire && !newModel.isVehicleSuspend) {
                    addMarker(newModel)
                }
            }

            if (getClusterManager() != null) {
                // Above zoom 14.6 clustering is forced off whatever the user's setting; at or
                // below it follows the setting. For example, zoom 15 shows single markers, while
                // zoom 12 clusters if clustering is enabled.
                if (getZoomLevel() > 14.6) {
                    getClusterRenderer()?.setClusterEnabled(false)
                } else {
                    getClusterRenderer()?.setClusterEnabled(preferences.isCluster())
                }
                getClusterManager()?.cluster()
            } else if (getOsmMapView() != null) {
                val mapView = getOsmMapView() as MapView
                mapView.overlays.add(getOsmClusterer())
                setClusterEnabled(preferences.isCluster())
                getOsmClusterer()?.redraw(mapView)
                mapView.invalidate()
            }

            if (alLiveTrackData.size == 0) {
                initialLoadDone = false
                showMessage(requireActivity().getString(R.string.no_vehicle_found))
            }
            // Only the first draw after a reset moves the camera: one vehicle centres on it unless
            // it is expired, several fit the bounds with 200 padding, and none moves to the
            // default location. Later draws only update markers.
            if (!initialLoadDone) {
                initialLoadDone = true
                if (alLiveTrackData.size == 1) {
                    if (!alLiveTrackData[0].isExpire) {
                        moveCamera(alLiveTrackData[0].position)
                    }
                } else if (alLiveTrackData.size > 0) {
                    // positions was filled by refreshVehicleList before it called this method.
                    zoomToBounds(200, positions!!, true)
                } else {
                    moveToDefaultLocation()
                }
            } else {
                updateMarkers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the base fragment once the map exists; it draws data that arrived before the map
     * was ready, then wires the marker clicks, buttons and observers that need the map.
     */
    override fun onMapReady() {
        fullScreenFilterDialog?.reset()
        applyMapType()
        if (alLiveTrackData.size > 0) {
            updateMapView()
        }
        // Clicking an expired vehicle shows the expiry dialog and a suspended one shows the
        // suspension dialog; any other vehicle opens SingleVehicleActivity, with the model passed
        // as a Serializable extra under "openTooltipModel".
        setOnMarkerClickListener(object : Function1<Any, Unit> {
            override fun invoke(it: Any) {
                if (it is LiveTrackingModel) {
                    if (it.isExpire) {
                        AppUtils.showObjectExpiredDialog(
                            requireActivity(), requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY), it.vehicleNumber, it.expireDate
                        )
                    } else if (it.isVehicleSuspend) {
                        AppUtils.showObjectSuspendedDialog(
                            requireActivity(), getString(R.string.object_suspend), it.vehicleNumber
                        )
                    } else {
                        startActivity(
                            Intent(requireActivity(), SingleVehicleActivity::class.java)
                                .putExtra(
                                    "openTooltipModel", it as Serializable
                                )
                        )
                    }
                }
            }
        })
        pendingLocate = false
        // The button only records the request and goes through the permission check; the location
        // is shown after permission is confirmed or granted.
        binding.btnLocateMe.setOnClickListener {
            logEvent(getScreenName(), "live_tracking_current_location")
            pendingLocate = true
            checkLocationPermission()
        }
        binding.btnAreaMeasurement.visibility =
            if (preferences.getSelectedProjectId() == 37) View.VISIBLE else View.GONE
        binding.btnAreaMeasurement.setOnClickListener {
            // Clears the shared measurement points so the measurement screen opens with no points.
            AppConfig.getMeasurementPoints().clear()
            logEvent(getScreenName(), "live_tracking_area_measurement")
            requireActivity().startActivity(Intent(context, AreaMeasurementActivity::class.java))
        }
        binding.btnShareLocation.setOnClickListener {
            AppConfig.setOpenedFromLiveTracking(true)
            startActivity(Intent(requireActivity(), ShareLocationActivity::class.java))
        }
        // A locate request from the shared ViewModel uses showCurrentLocation for the Google
        // provider and showMyLocation for any other provider.
        locateMeViewModel.getLocateMe().observe(viewLifecycleOwner) {
            if (it == true) {
                pendingLocate = true
                if (preferences.getSelectedMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
                    showCurrentLocation(pendingLocate)
                } else {
                    showMyLocation()
                }
            }
        }

        // On each geofence list the old shapes are cleared, and new ones are drawn only when the
        // list is not empty and the same rights flag read in init is true.
        ViewModelProvider(requireActivity()).get(GeofenceViewModel2::class.java)
            .getGeofences()
            .observe(viewLifecycleOwner) { geofenceList ->
                clearGeofences()
                if (geofenceList.size > 0 && getRights("3194").second as Boolean) {
                    drawGeofences(geofenceList)
                }
            }

        // Each selection emitted for the vehicle groups asks the host activity to refresh its
        // data.
        getAppDatabase().getGeofenceDetailDao().getSelected().observe(viewLifecycleOwner) { selectedItems ->
            (requireActivity() as BaseActivity<*>).refreshData()
        }
    }

    /**
     * Converts each geofence's points into a LatLng polygon and draws it with its region, type and
     * colours. The try wraps the whole loop, so one bad geofence stops the rest from being drawn.
     */
    private fun drawGeofences(list: ArrayList<GeofenceDataBean>) {
        try {
            list.forEach { data ->
                val geotype = data.getGeotype()
                val region = data.getRegion()
                val polypoints = ArrayList<LatLng>()
                data.getGeopoint().forEach { point ->
                    polypoints.add(LatLng(point.getLat(), point.getLon()))
                }
                drawGeofence(polypoints, region, geotype, data.getFillColor(), data.getStrokeColor())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the current checks into the sheet, then rebuilds the visible vehicles.
     */
    private fun applyFilter() {
        filterSheet?.applyFilters(filterChecks, trackingItems)
        refreshVehicleList()
    }

    /**
     * The event is logged only when clustering is turned on; the map is reset and the list rebuilt
     * so the markers are redrawn with the new setting.
     */
    override fun onClusterChanged(z: Boolean) {
        if (z)
            logEvent(getScreenName(), "live_tracking_show_cluster")
        resetMap()
        setClusterEnabled(z)
        refreshVehicleList()
    }

    /**
     * Labels are part of the markers, so the map is reset and redrawn to show or hide them.
     */
    override fun onLabelChanged(z: Boolean) {
        if (z)
            logEvent(getScreenName(), "live_tracking_show_label")
        resetMap()
        refreshVehicleList()
    }

    /**
     * Sends the today-path setting stored in preferences, read when the call is made, to the
     * server. The loading indicator is hidden when the request completes; while offline nothing is
     * sent and no message is shown.
     */
    override fun onTodayPathChanged(z: Boolean) {

        if (z)
            logEvent(getScreenName(), "live_tracking_show_today_path")

        if (isInternetAvailable()) {
            showLoading()
            mobileService.saveTodayPath(
                RequestParams.of(
                    Pair("user_id", preferences.getUserId()),
                    Pair("project_id", preferences.getSelectedProjectId()),
                    Pair("show_today_path", preferences.isShowTodayPath()),
                )
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<JsonObject>>(this) {
                    override fun onSuccess(response: ApiResponse<JsonObject>) {

                    }

                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }
                })

        }
    }

    /**
     * Shows or hides every menu item except the given one; the search item uses this to take the
     * whole toolbar while it is expanded.
     */
    private fun setMenuItemsVisible(menu: Menu, item: MenuItem, visible: Boolean) {
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem != item) {
                menuItem.isVisible = visible
            }
        }
    }

    /**
     * Resets the group dialog, reapplies the map type and notifies the app-wide map type listener
     * if one is registered.
     */
    override fun onRefresh() {
        fullScreenFilterDialog?.reset()
        applyMapType()
        val mapTypeListener = VTSApplication.getInstance().getMapTypeListener()
        mapTypeListener?.onMapTypeChanged()
    }

    override fun getScreenName() = "live_tracking"

    /**
     * Map type positions 1 to 4 each log their own event name; any other position returns early
     * and logs nothing.
     */
    private fun logMapTypeEvent() {
        val eventName = when (preferences.getMapTypePosition()) {
            1 -> "live_tracking_inactive_roadmap"
            2 -> "live_tracking_inactive_satellite"
            3 -> "live_tracking_inactive_terrian"
            4 -> "live_tracking_inactive_hybrid"
            else -> return
        }

        logEvent("live_tracking_map_type", eventName)
    }

    /**
     * Runs on the io thread. An empty id clears every group, "0" selects every group, and any
     * other value is a comma-separated list of ids. For example, "3,7" first clears all groups and
     * then selects only groups 3 and 7.
     */
    private fun updateCheckedVehicles(checkId: String) {
        when (checkId) {
            "" -> {
                getAppDatabase().getGeofenceDetailDao().selectAll(false)
            }
            "0" -> {
                getAppDatabase().getGeofenceDetailDao().selectAll(true)
            }
            else -> {
                getAppDatabase().getGeofenceDetailDao().selectAll(false)
                getAppDatabase().getGeofenceDetailDao().setSelected(
                    true,
                    checkId.split(",")
                )
            }
        }
    }

    /**
     * The database write runs on the io scheduler and the activity refresh runs on the main thread
     * after it. The dialog is dismissed at once, before the write finishes.
     */
    override fun onItemsChecked(checkId: String) {
        logEvent(getScreenName(), "live_tracking_geofence")
        Observable.fromCallable { updateCheckedVehicles(checkId) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(p0: Disposable) {

                }

                override fun onNext(p0: Unit) {
                    (requireActivity() as BaseActivity<*>).refreshData()
                }

                override fun onError(p0: Throwable) {

                }

                override fun onComplete() {

                }
            })
        fullScreenFilterDialog?.dismiss()
    }

    /**
     * Updates the status counts, then rebuilds alLiveTrackData and positions from every stored
     * vehicle. If nothing passes, the map is cleared while the search list keeps its previous
     * items, and the camera moves to the default location once.
     */
    private fun refreshVehicleList() {
        try {
            Log.e("vehicleFilter", "vehicleFilter")
            trackingItems?.let { item ->
                vehicleStatusFilterAdapter.setCountData(item)
                binding.tvVehicleCount.text = item.getVehicleCountByStatus(selectedStatus)
            }
            if (positions != null) {
                positions?.clear()
            } else {
                positions = ArrayList()
            }

            val keys: Set<Int> = hashtableLive.keys
            alLiveTrackData.clear()
            for (key in keys) {
                val model = hashtableLive[key]
                val checkedModel = filterChecks[key]
                // With the ALL status every checked vehicle is shown; otherwise a vehicle must
                // also have a status string equal to the selected status name. A vehicle with no
                // check entry is never shown.
                if (selectedStatus.getStatusName().equals(FilterStatus.ALL.name, ignoreCase = true)) {
                    if (checkedModel != null && checkedModel.isChecked) {
                        alLiveTrackData.add(model!!)
                        positions?.add(model.position)
                    }
                } else {
                    if (model != null && model.vehicleStatus == selectedStatus.getStatusName() && checkedModel != null && checkedModel.isChecked) {
                        // vehicles without data have no position to zoom to
                        if (selectedStatus != FilterStatus.NODATA) positions?.add(model.position)
                        alLiveTrackData.add(model)
                    }
                }
            }
            // An empty result skips the copy, so filteredTrackData and the search suggestions
            // still hold the last non-empty list.
            if (alLiveTrackData.size > 0) {
                filteredTrackData?.let {
                    it.clear()
                    it.addAll(alLiveTrackData)
                }
                searchAdapter?.setItems(filteredTrackData!!)
                searchAdapter?.notifyDataSetChanged()
                updateMapView()
            } else {
                clearMap()
                if (!initialLoadDone) {
                    initialLoadDone = true
                    moveToDefaultLocation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A group change clears initialLoadDone so the camera refits to the new set; checkedItems must
     * not be null.
     */
    override fun onFiltersChanged(
        checkedItems: Hashtable<Int, FilterLiveTrackingCheck>?,
        isGroupChange: Boolean,
    ) {
        if (isGroupChange) {
            initialLoadDone = false
        }
        filterChecks = checkedItems!!
        applyFilter()
    }

    /**
     * Builds the search view and its suggestion adapter, the map type button and the status filter
     * panel. searchAdapter and vehicleStatusFilterAdapter are both created here, so
     * refreshVehicleList has nowhere to show search results or counts until the menu exists.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_live_tracking, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        val searchView = menu.findItem(R.id.menu_search)!!.actionView as MySearchView
        searchView.setMaxWidth(Int.MAX_VALUE)
        val searchText =
            searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        searchText.threshold = 0
        searchText.setDropDownBackgroundResource(android.R.color.transparent)
        searchText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        searchText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        val plate = searchView.findViewById<View>(R.id.search_plate)
        plate.background = null
        searchView.queryHint = requireActivity().getString(R.string.search)
        searchAdapter = SearchAdapter(requireActivity())
        searchText.setAdapter(searchAdapter)
        // Converts 4.6 dp to pixels and truncates the result to an int for the drop-down offset.
        searchText.dropDownVerticalOffset =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4.6f,
                requireActivity().resources.displayMetrics
            )
                .toInt()
        val dropDownAnchor = searchView.findViewById<View>(searchText.dropDownAnchor)
        if (dropDownAnchor != null) {
            // the suggestions drop-down spans the whole screen width
            dropDownAnchor.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                searchText.dropDownWidth = requireActivity().resources.displayMetrics.widthPixels
            }
        }
        // Hides the keyboard, puts the chosen vehicle's number into the query and submits it, then
        // applies the same expired, suspended or open-details choice as a marker click.
        searchText.setOnItemClickListener { parent, view, position, id ->
            AppUtils.hideKeyboard(
                requireActivity(),
                searchView
            )
            val obj = searchAdapter?.getModel(position)
            if (obj is LiveTrackingModel) {
                val model = obj as LiveTrackingModel
                searchView.setQuery(model.vehicleNumber, true)
                if (model.isExpire) AppUtils.showObjectExpiredDialog(
                    requireActivity(),
                    requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY),
                    model.vehicleNumber,
                    model.expireDate
                ) else if (model.isVehicleSuspend) AppUtils.showObjectSuspendedDialog(
                    requireActivity(),
                    getString(R.string.object_suspend),
                    model.vehicleNumber
                ) else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            SingleVehicleActivity::class.java
                        )
                            .putExtra(
                                "openTooltipModel",
                                model
                            )
                    )
                }
            }
        }
        searchView.setOnSearchClickListener {
            setMenuItemsVisible(menu, searchItem!!, false)
        }
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                logEvent(getScreenName(), "live_tracking_search")
                setMenuItemsVisible(menu, searchItem, false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                setMenuItemsVisible(menu, searchItem, true)
                return true
            }
        })
        // Gson returns null when there is no stored JSON, so the map type button is shown only
        // when stored data lists at least one type.
        val mapObj = Gson()
            .fromJson(preferences.getMapProviderData(), MapTypeBean::class.java)
        if (mapObj != null && mapObj.getTypes().size > 0) {
            binding.btnMapType.visibility = View.VISIBLE
        } else {
            binding.btnMapType.visibility = View.GONE
        }
        // The dialog preselects the type whose id matches the stored position; if none matches,
        // the first row is preselected.
        binding.btnMapType.setOnClickListener { view ->
            mapObj?.let { item ->
                val mapItems = arrayOfNulls<String>(item.types.size)
                var mapCheckedIndex = 0
                for (i in item.types.indices) {
                    mapItems[i] =
                        (item.types[i] as MapTypeBean.TypesEntity).getTypeName()
                    if ((item.types[i] as MapTypeBean.TypesEntity).getTypeId() == preferences.getMapTypePosition()) {
                        preferences.setMapTypePosition(item.types[i].getTypeId())
                        mapCheckedIndex = i
                    }
                }
                MaterialAlertDialogBuilder(requireContext(), R.style.MyDialogStyle).setCancelable(false)
                    .setTitle(getString(R.string.map_type))
                    .setSingleChoiceItems(
                        mapItems,
                        mapCheckedIndex,
                        null
                    )
                    .setPositiveButton(getString(R.string.save)) { dialog, which ->
                        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                        // The checked row index picks the type whose id is stored; the map type is
                        // then reapplied, the event is logged only for the Google provider, and
                        // the app-wide listener is notified.
                        preferences.setMapTypePosition(item.types[selectedPosition].getTypeId())
                        applyMapType()
                        if (preferences.getSelectedMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
                            logMapTypeEvent()
                        }
                        VTSApplication.getInstance().getMapTypeListener()?.onMapTypeChanged()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog?.dismiss() }
                    .show()
            }
        }
        binding.rvStatusFilter.layoutManager =
            LinearLayoutManager(requireActivity())
        vehicleStatusFilterAdapter = ObjectStatusFilterAdapter(requireActivity())
        vehicleStatusFilterAdapter.setItems(buildStatusFilterItems())
        binding.rvStatusFilter.adapter = vehicleStatusFilterAdapter
        val slideDown = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down)
        val slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        binding.layoutSelectedStatus.setOnClickListener { v -> toggleFilterPanel(slideDown, slideUp, v) }
        // Picking a status clears initialLoadDone, stores the status in the shared field, logs it
        // and passes it to the filter sheet. The list is then rebuilt without the new status and
        // the panel slides closed.
        vehicleStatusFilterAdapter.setOnItemClickListener { position, data: FilterStatus ->
            initialLoadDone = false
            selectedStatus = data
            onStatusChanged(selectedStatus)

            filterSheet?.onStatusSelected(selectedStatus)
            vehicleStatusFilterAdapter.clearItems()
            vehicleStatusFilterAdapter.setItems(buildStatusFilterItems())
            binding.rvStatusFilter.startAnimation(slideUp)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.rvStatusFilter.visibility = View.GONE
                }
            })
        }
    }

    /**
     * "More" loads the groups on the io scheduler and opens the group dialog on the main thread;
     * "Filter" opens the sheet only once the first answer has created it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_more -> {
                Observable.fromCallable { loadFilterItems() }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showFilterList(it)
                    }
            }

            R.id.menu_filter -> {
                logEvent(getScreenName(), "live_tracking_filter")
                filterSheet?.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the first request sends the extra query values; later requests send nulls. Completion
     * and failure both set needsInitialFetch back to true, so the next timer tick can send a new
     * request. While offline it only shows an error.
     */
    fun fetchLiveTrackingData() {
        if (isInternetAvailable()) {
            mobileService.getLiveTrackingData(
                preferences.getUserId(),
                if (isFirstRequest) "Open" else null,
                if (isFirstRequest) "2032" else null,
                if (isFirstRequest) "Overview" else null,
                if (isFirstRequest) preferences.getFilterParam() else null,
                if (isFirstRequest) "0" else null,
                null
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<LiveTrackingItems>>(this) {
                    override fun onSuccess(response: ApiResponse<LiveTrackingItems>) {
                        try {
                            isFirstRequest = false
                            preferences.setDataSource("From Tree")
                            handleLiveTrackingResponse(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        needsInitialFetch = true
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        needsInitialFetch = true
                        Log.e("TAG", "onError: Live Tracking${error.message}")
                    }
                })
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    /**
     * Maps each listed status to an analytics event name; any other status returns early and logs
     * nothing.
     */
    private fun onStatusChanged(selectStatus: FilterStatus) {
        val eventName = when (selectStatus) {
            FilterStatus.ALL -> "live_tracking_total_vehicle"
            FilterStatus.RUNNING -> "live_tracking_running_vehicle"
            FilterStatus.IDLE -> "live_tracking_idle_vehicle"
            FilterStatus.STOP -> "live_tracking_stop_vehicle"
            FilterStatus.INACTIVE -> "live_tracking_inactive_vehicle"
            FilterStatus.NODATA -> "live_tracking_no_data_vehicle"
            else -> return
        }
        logEvent("live_tracking_vehicle_status", eventName)
    }

    /**
     * Creates the filter sheet on the first answer, then merges the answer into the per-vehicle
     * tables, updates the sheet and rebuilds the visible list. The loading state is cleared even
     * when the answer has no data, and any failure shows a generic error.
     */
    private fun handleLiveTrackingResponse(items: ApiResponse<LiveTrackingItems>) {
        try {
            val firstTime = filterSheet == null
            if (firstTime) {
                filterSheet = TrackingFilterDialog(requireActivity(), this)
            }
            trackingItems = items.data
            val vehicleData = items.data
            if (vehicleData != null) {
                // expired and suspended vehicles are listed without live data
                for ((_, model) in AppConfig.getExpiredVehicles()) {
                    var isExpired = false

                    val isSuspended = model.isSuspended

                    // A vehicle that is not suspended and has 0 remaining days counts as expired
                    // and carries its expiry date. A suspended vehicle counts as suspended with an
                    // empty expiry date, whatever its remaining days. Both are added with the
                    // no-data status.
                    if (!isSuspended && model.remainingDays == 0) {
                        isExpired = true
                    }

                    if (isExpired || isSuspended) {
                        val m = LiveTrackingModel(
                            model.vehicleId,
                            model.vehicleNumber,
                            isExpired,
                            if (isExpired) model.expiryDate else "",
                            isSuspended,
                            FilterStatus.NODATA.name
                        )
                        vehicleData.vehicleList.add(m)
                    }
                }
                for (model in vehicleData.vehicleList) {
                    // A known vehicle keeps the user's check state and only takes its new status;
                    // a vehicle seen for the first time is added checked.
                    if (filterChecks.containsKey(model.vehicleId)) {
                        filterChecks[model.vehicleId]!!.setVehicleStatus(
                            model.vehicleStatus
                        )
                    } else {
                        filterChecks[model.vehicleId] = FilterLiveTrackingCheck(
                            "" + model.vehicleId,
                            true,
                            model.vehicleStatus
                        )
                    }

                    try {
                        // Moved since the last answer: the heading is the bearing from the old
                        // position to the new one, with negatives normalised (for example -90
                        // becomes 270). Not moved: the reported angle is used, or the stored
                        // heading if the reported angle is 0. First sighting: the reported angle
                        // is stored. An exception leaves model.angle as reported.
                        var angle = model.angle
                        val prevLatLng = htLastLatLng[model.vehicleId]
                        if (prevLatLng != null) {
                            val distance = distanceMeters(
                                prevLatLng.latitude,
                                model.lat,
                                prevLatLng.longitude,
                                model.lon
                            )

                            if (distance > 0) {
                                // the vehicle moved, so point it along its path
                                angle =
                                    AppUtils.getBearing(
                                        htLastLatLng[model.vehicleId],
                                        model.position
                                    ).toInt()
                                if (angle < 0) {
                                    angle += 360
                                }
                                htPrevAngle[model.vehicleId] = angle
                            } else {
                                // A previous heading exists here, because the first sighting of a
                                // vehicle stores both its heading and its position.
                                if (angle == 0) angle = htPrevAngle[model.vehicleId]!!
                                if (angle < 0) {
                                    angle += 360
                                }
                            }

                        } else {
                            htPrevAngle[model.vehicleId] = angle
                        }
                        htLastLatLng[model.vehicleId] = model.position
                        model.angle = angle
                    } catch (e: Exception) {
                        Log.e("AngleProblem", "" + e.message)
                    }
                    // The newest model replaces the stored one for the same id.
                    hashtableLive[model.vehicleId] = model
                }
                filterSheet?.applyFilters(filterChecks, trackingItems)
                filterSheet?.isLoading = false
                // Each answer redraws the vehicles that pass the status filter and the checks.
                refreshVehicleList()
            }
            setLoading(false)
        } catch (e: Exception) {
            showError("error")
            e.printStackTrace()
        }
    }

    /**
     * Haversine distance, with the Earth's radius of 6371 km turned into metres. For example,
     * 0.001 degrees of latitude at the same longitude gives about 111 m, and identical points give
     * 0. The caller only checks whether the result is greater than 0.
     */
    private fun distanceMeters(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val R = 6371
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a = (sin(latDistance / 2) * sin(latDistance / 2)
                + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                * sin(lonDistance / 2) * sin(lonDistance / 2)))
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        var distance = R * c * 1000.0 // convert to meters
        distance = distance.pow(2.0)
        return sqrt(distance)
    }

    /**
     * Without fine location permission it shows an explanation dialog whose button starts the
     * system request; with permission it shows the location at once.
     */
    private fun checkLocationPermission() {
        if (!AppUtils.hasPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            DialogHelper.showSingleButtonDialog(
                requireActivity(), getString(
                    R.string.gps_location_permission
                ), getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.enable), true,
                object : DialogHelper.DialogActionListener {
                    override fun onAction() {
                        requestLocationPermission()
                    }
                })
        } else {
            showCurrentLocation(pendingLocate)
        }
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * A denied request opens the host activity's dialog that leads to the app settings.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            showCurrentLocation(pendingLocate)
        } else {
            (requireActivity() as BaseActivity<*>).showSettingsDialog(
                getString(R.string.gps_location_permission),
                getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.go_to_settings),
                getString(R.string.cancel)
            )
        }
    }

    /**
     * Returns every status except the selected one, in enum order, for the drop-down panel. It
     * also tints the indicator with the selected status's colour and shows its label, which is why
     * it needs vehicleStatusFilterAdapter to exist.
     */
    private fun buildStatusFilterItems(): ArrayList<FilterStatus> {
        val items = ArrayList<FilterStatus>()
        for (s in FilterStatus.values()) {
            if (selectedStatus != s) {
                items.add(s)
            }
        }
        val drawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_circle_stroke)
        if (drawable != null) {
            drawable.setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    vehicleStatusFilterAdapter.getStatusColor(selectedStatus)
                )
            )
            binding.viewStatusIndicator.background = drawable
        }
        binding.tvStatusName.text = selectedStatus.getLabel(requireContext())
        return items
    }

    companion object {
        /**
         * Shared by all instances of this fragment and kept when the view is recreated, but init
         * resets it to ALL each time.
         */
        private var selectedStatus = FilterStatus.ALL
    }
}
