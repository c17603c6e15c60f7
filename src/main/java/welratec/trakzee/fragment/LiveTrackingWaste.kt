/*
 * Shows live vehicle positions on a map, with a bottom sheet that switches between a job list and
 * a vehicle list. A repeating timer from ElapsedTimerViewModel starts each round: a live-tracking
 * request and a job-tracking request. The live-tracking answer updates per-vehicle tables of
 * models, positions and headings, and merges them into the filter checks. applyVehicleFilter then
 * picks the vehicles that pass the status filter and the checks, and feeds both the vehicle list
 * and the map markers. Job answers are filtered by job status into the job list. The filter
 * dialogs call back through listener methods that either reapply the vehicle filter or change the
 * stored geofence selection.
 */
package welratec.trakzee.fragment

import app.adapter.JobTrackingAdapter
import app.adapter.StatusListAdapter
import app.adapter.VehicleListAdapter
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResponse
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import entity.VehicleGroupItem
import app.filter.LiveTrackingFilterDialog
import app.dialog.DialogHelper
import java.io.Serializable
import java.util.Hashtable
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import network.ApiObserver
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import api.RequestParams
import org.osmdroid.views.MapView
import app.timer.ElapsedTimerViewModel
import app.timer.TimerAnalytics
import app.ui.BaseActivity
import app.ui.BaseBindingFragment
import app.ui.FullScreenFilterDialog
import welratec.trakzee.databinding.FragmentLiveTrackingWasteBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.AreaMeasurementActivity
import welratec.trakzee.main.JobDetailWasteActivity
import welratec.trakzee.main.ShareLocationActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.JobLiveTrackingItems
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.StatusItem
import app.util2.AppConfig
import app.util2.AppUtils
import app.util2.FilterStatus
import app.util2.IconProvider
import app.util2.JobStatus
import app.util2.MapProvider
import app.dashboard.LocateMeViewModel
import app.dashboard.GeofenceViewModel2

/**
 * Acts as the listener for two dialogs. LiveTrackingFilterDialog reports vehicle check changes.
 * FullScreenFilterDialog reports label, cluster, today-path, refresh and group-selection changes.
 * Each callback ends by redrawing or by refreshing the host activity.
 */
class LiveTrackingWaste : BaseBindingFragment<FragmentLiveTrackingWasteBinding>(FragmentLiveTrackingWasteBinding::inflate),
    LiveTrackingFilterDialog.OnCheckedItemsListener, FullScreenFilterDialog.FullScreenFilterListener {

    /**
     * Holds the latest model for each vehicle id. Entries are only added or replaced, so a vehicle
     * missing from a later answer keeps its last model and can still pass the filter.
     */
    private lateinit var hashtableLive: Hashtable<Int, LiveTrackingModel>
    /**
     * When false, the next draw refits the camera to the filtered vehicles instead of only
     * updating marker positions. Changing the status, doing a back search or drawing an empty
     * result clears it.
     */
    private var firstLoadDone = false
    /**
     * Holds the vehicles that passed the last applyVehicleFilter run. It is rebuilt from scratch
     * on every run.
     */
    private lateinit var alLiveTrackData: java.util.ArrayList<LiveTrackingModel>
    /**
     * Holds the copy of the filtered vehicles that updateMapMarkers draws. It is refreshed only
     * when at least one vehicle passed, so an empty result leaves the old contents here.
     */
    private var mapMarkerList: java.util.ArrayList<LiveTrackingModel>? = null
    /**
     * Holds the last position seen for each vehicle id. It is compared with the next reported
     * position to work out the heading.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    /**
     * Holds the last heading in degrees for each vehicle id. It is reused when a vehicle has not
     * moved and reports an angle of 0.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Int>

    private var vehicleFilterDialog: LiveTrackingFilterDialog? = null
    private var liveTrackingItems: LiveTrackingItems? = null
    private var jobLiveTrackingItems: JobLiveTrackingItems? = null
    private var fullScreenFilterDialog: FullScreenFilterDialog? = null

    /**
     * Holds the positions of the filtered vehicles. zoomToBounds uses them when more than one
     * vehicle is shown.
     */
    private var vehiclePositions: java.util.ArrayList<LatLng>? = null
    private lateinit var rxPermissions: RxPermissions
    private lateinit var locateMeViewModel: LocateMeViewModel
    private var locateMeActive = false

    /**
     * True until the first successful live-tracking answer. While it is true, the request carries
     * extra query values; afterwards those values are sent as null.
     */
    private var initialRequest = true

    private lateinit var mTimerViewModel: ElapsedTimerViewModel
    private var needsInitialLoad = true

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private var vehicleStatusItems = java.util.ArrayList<StatusItem>()
    private var jobStatusItems = java.util.ArrayList<StatusItem>()
    private lateinit var jobListAdapter: JobTrackingAdapter
    private lateinit var jobStatusAdapter: StatusListAdapter
    private lateinit var vehicleStatusAdapter: StatusListAdapter
    private var vehicleListAdapter: VehicleListAdapter? = null
    /**
     * Tracks which tab is active. updateListVisibility uses it to ignore results meant for the
     * hidden tab.
     */
    private var isJobTab = true
    /**
     * Keeps the group-selection LiveData that showVehicleGroupDialog last observed, so the old
     * observer can be removed before a new one is added.
     */
    private var selectedGroupsData: LiveData<*>? = null

    /**
     * Maps each vehicle id to its checked state and status. New vehicles are added as checked, and
     * existing entries keep their checked state.
     */
    private var vehicleFilterChecks = Hashtable<Int, FilterLiveTrackingCheck>()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Switches the window to full screen. onDestroy clears this flag again.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The timer view model is scoped to this fragment, so it is not shared with other screens.
        mTimerViewModel = ViewModelProvider(this).get(ElapsedTimerViewModel::class.java)

        (activity as AppCompatActivity?)!!.supportActionBar?.hide()
        // setupViews must run before the timer is observed, because the load callbacks use the
        // tables and adapters it creates.
        setupViews()

        showLoading()

        mTimerViewModel.getElapsedSeconds().observe(viewLifecycleOwner) { elapsedTime ->
            if (elapsedTime != null && isInternetAvailable()) {
                // needsInitialLoad stops later timer ticks from sending new requests. It is set
                // back to true when the live-tracking request completes or fails, which lets the
                // next tick load again.
                if (needsInitialLoad) {
                    TimerAnalytics.trackEvent("getLiveTrackingData")
                    loadLiveTrackingData()
                    loadJobTrackingData()
                    needsInitialLoad = false
                }
                // Clears the delivered tick so the same value is not handled again. The null
                // delivery this causes is skipped by the null check above.
                mTimerViewModel.getElapsedSeconds().value = null
            }
        }
        // Starts the timer with the arguments 0 and 30000. Each tick reaches the observer above,
        // but it only starts a load while needsInitialLoad is true.
        mTimerViewModel.startTicking(0L, 30000L)
    }

    fun setupViews() {
        // Both status filters live in the companion object and are reset here. A recreated
        // fragment therefore always starts at all vehicles and all jobs.
        vehicleStatusFilter = FilterStatus.ALL.toString()
        jobStatusFilter = JobStatus.TOTAL.toString()
        initMap()
        hashtableLive = Hashtable<Int, LiveTrackingModel>()
        alLiveTrackData = java.util.ArrayList<LiveTrackingModel>()
        mapMarkerList = java.util.ArrayList<LiveTrackingModel>()
        htLastLatLng = Hashtable()
        htPrevAngle = Hashtable()
        fullScreenFilterDialog = FullScreenFilterDialog(
            requireActivity(), R.style.FullScreenDialogFilter,
            getRights("3194").second as Boolean
        )
        fullScreenFilterDialog!!.setListener(this)
        rxPermissions = RxPermissions(requireActivity())
        // LocateMeViewModel is scoped to the activity, so its value can outlive this fragment.
        // Setting it to false keeps a true value from an earlier visit from moving the map when
        // onMapReady starts observing.
        locateMeViewModel = ViewModelProvider(requireActivity()).get(LocateMeViewModel::class.java)
        locateMeViewModel.getLocateMe().value = false
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.panelTrackingDetails.panelTrackingTooltip)
        mBottomSheetBehavior.addBottomSheetCallback(BottomSheetStateListener())
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // The status lists are recreated before the build methods append to them, so calling
        // setupViews again does not duplicate the status rows.
        vehicleStatusItems = java.util.ArrayList<StatusItem>()
        jobStatusItems = java.util.ArrayList<StatusItem>()
        jobStatusAdapter = StatusListAdapter(requireActivity())
        vehicleStatusAdapter = StatusListAdapter(requireActivity())
        jobListAdapter = JobTrackingAdapter(requireActivity())
        vehicleListAdapter = VehicleListAdapter(requireActivity())

        vehicleStatusAdapter.addItems(buildVehicleStatusItems())
        jobStatusAdapter.addItems(buildJobStatusItems())

        binding.panelTrackingDetails.rvStatus.adapter = jobStatusAdapter
        binding.panelTrackingDetails.rvTrackingList.adapter = jobListAdapter

        // Only the button that becomes checked is handled. isJobTab is set before
        // updateListVisibility runs, so the tab check inside that method matches the newly shown
        // list.
        binding.panelTrackingDetails.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == R.id.rb_job) {
                    isJobTab = true
                    binding.panelTrackingDetails.rvStatus.adapter = jobStatusAdapter
                    updateListVisibility(jobListAdapter.getJobList().isEmpty(), false)
                    binding.panelTrackingDetails.rvTrackingList.adapter = jobListAdapter
                    binding.panelTrackingDetails.layBinHeader.visibility = View.VISIBLE
                } else if (checkedId == R.id.rb_vehicle) {
                    isJobTab = false
                    binding.panelTrackingDetails.layBinHeader.visibility = View.GONE
                    updateListVisibility(vehicleListAdapter!!.getItems().isEmpty(), true)
                    binding.panelTrackingDetails.rvTrackingList.adapter = vehicleListAdapter
                    binding.panelTrackingDetails.rvStatus.adapter = vehicleStatusAdapter
                }
            }
        }

        // Picking a job status refilters the jobs already loaded, without a new request, and
        // expands the sheet so the result is visible.
        jobStatusAdapter.setOnItemClickListener { _, status ->
            jobStatusFilter = status.status
            filterJobsByStatus(jobStatusFilter)
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // This only records the vehicle status and forwards it to the vehicle filter dialog. The
        // map and list are not redrawn here. Clearing firstLoadDone makes the next draw refit the
        // camera. The dialog exists only after the first live-tracking answer, so before that the
        // call does nothing.
        vehicleStatusAdapter.setOnItemClickListener { _, status ->
            firstLoadDone = false
            vehicleStatusFilter = status.status
            logVehicleStatusEvent(vehicleStatusFilter)
            vehicleFilterDialog?.selectStatus(vehicleStatusFilter)
        }

        binding.panelTrackingDetails.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            // Filters the adapter of the active tab. The empty view appears only when nothing
            // matches a non-empty query, so clearing the query never shows it. Returning false
            // leaves the default search view handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                if (isJobTab) {
                    jobListAdapter.filter.filter(newText) { count ->
                        updateListVisibility(count == 0 && newText != "", false)
                    }
                } else {
                    vehicleListAdapter!!.filter.filter(newText) { count ->
                        updateListVisibility(count == 0 && newText != "", true)
                    }
                }
                return false
            }
        })

        // The map-type button is shown only when the stored provider data parses into a
        // MapTypeBean with at least one type. The same parsed bean is passed to the picker.
        val mapTypeBean = Gson().fromJson(preferences.getMapProviderData(), MapTypeBean::class.java)
        if (mapTypeBean != null && mapTypeBean.types.size > 0) {
            binding.btnMapType.visibility = View.VISIBLE
        } else {
            binding.btnMapType.visibility = View.GONE
        }
        binding.btnMapType.setOnClickListener { showMapTypePicker(mapTypeBean) }

        // vehicleFilterDialog is created in processLiveTrackingItems, so this button does nothing
        // until the first live-tracking answer has been processed.
        binding.btnFilter.setOnClickListener {
            logEvent("live_tracking", "live_tracking_filter")
            vehicleFilterDialog?.show()
        }
        binding.btnGeofence.setOnClickListener { view -> onVehicleGroupFilterClicked(view) }

        // Opens the job detail screen with the job id, its status and the visited point ids, which
        // are turned into a string.
        jobListAdapter.itemClickListener = { _, job ->
            startActivity(
                Intent(requireContext(), JobDetailWasteActivity::class.java)
                    .putExtra("job_id", job.jobId)
                    .putExtra("status_id", job.status)
                    .putExtra("visited_point_ids", job.visitedPointIds.toString())
            )
        }

        // Opens the same detail screen for a vehicle inside a job row. It passes the schedule,
        // actual and vehicle ids from the tracking entry, and the status and visited points from
        // the job.
        jobListAdapter.vehicleClickListener = { _, liveTracking, job ->
            startActivity(
                Intent(requireContext(), JobDetailWasteActivity::class.java)
                    .putExtra("job_id", liveTracking.jobId)
                    .putExtra("job_schedule_id", liveTracking.jobScheduleId)
                    .putExtra("job_actual_id", liveTracking.jobActualId)
                    .putExtra("vehicleId", liveTracking.vehicleId)
                    .putExtra("status_id", job!!.status)
                    .putExtra("visited_point_ids", job.visitedPointIds.toString())
            )
        }

        // Checks expiry first, then suspension, and opens the single-vehicle screen only for a
        // vehicle with neither flag. processLiveTrackingItems sets the expiry flag only on
        // vehicles that are not suspended.
        vehicleListAdapter!!.setOnItemClickListener { _, item ->
            if (item.isExpire()) {
                AppUtils.showObjectExpiredDialog(
                    requireActivity(), requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY),
                    item.vehicleNumber, item.expireDate
                )
            } else if (item.isVehicleSuspend()) {
                AppUtils.showObjectSuspendedDialog(requireActivity(), getString(R.string.object_suspend), item.vehicleNumber)
            } else {
                val intent = Intent(requireActivity(), SingleVehicleActivity::class.java)
                    .putExtra("openTooltipModel", item)
                startActivity(intent)
            }
        }
    }

    override fun onMapReady() {
        fullScreenFilterDialog?.reset()
        applyMapType()
        // Data can arrive before the map is ready: the markers are drawn now when at least one
        // vehicle passed the filter.
        if (alLiveTrackData.size > 0) {
            updateMapMarkers()
        }
        // Marker taps follow the same expired, suspended or open branch as list taps. Markers
        // whose tag is not a LiveTrackingModel are ignored.
        setOnMarkerClickListener { vehicle ->
            if (vehicle is LiveTrackingModel) {
                if (vehicle.isExpire()) {
                    AppUtils.showObjectExpiredDialog(
                        requireActivity(), requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY),
                        vehicle.vehicleNumber, vehicle.expireDate
                    )
                } else if (vehicle.isVehicleSuspend()) {
                    AppUtils.showObjectSuspendedDialog(requireActivity(), getString(R.string.object_suspend), vehicle.vehicleNumber)
                } else {
                    val intent = Intent(requireActivity(), SingleVehicleActivity::class.java)
                        .putExtra("openTooltipModel", vehicle as Serializable)
                    startActivity(intent)
                }
            }
        }
        // locateMeActive becomes true only when the user asks for the current location, either
        // with the button or through the shared locate-me value below.
        locateMeActive = false
        binding.btnCurrentLocation.setOnClickListener {
            logEvent("live_tracking", "live_tracking_current_location")
            locateMeActive = true
            requestCurrentLocation()
        }
        // The area-measurement button is shown only when the selected project id is 37. It is
        // never hidden here.
        if (preferences.getSelectedProjectId() == 37) {
            binding.btnAreaMeasurement.visibility = View.VISIBLE
        }
        binding.btnAreaMeasurement.setOnClickListener {
            logEvent("live_tracking", "live_tracking_area_measurement")
            requireActivity().startActivity(Intent(context, AreaMeasurementActivity::class.java))
        }
        binding.btnShareLocation.setOnClickListener {
            AppConfig.setOpenedFromLiveTracking(true)
            startActivity(Intent(requireActivity(), ShareLocationActivity::class.java))
        }

        locateMeViewModel.getLocateMe().observe(viewLifecycleOwner) { isEnable ->
            if (isEnable) {
                locateMeActive = true
                // The Google provider uses showCurrentLocation, and every other provider uses
                // showMyLocation.
                if (preferences.getSelectedMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
                    showCurrentLocation(locateMeActive)
                } else {
                    showMyLocation()
                }
            }
        }

        val geofencesData = ViewModelProvider(requireActivity()).get(GeofenceViewModel2::class.java).getGeofences()
        // Any earlier observers tied to this view lifecycle are removed before adding one, so
        // calling onMapReady again does not draw each geofence list twice.
        geofencesData.removeObservers(viewLifecycleOwner)
        geofencesData
            .observe(viewLifecycleOwner) { geoList ->
                clearGeofences()
                if (geoList.size > 0) {
                    drawGeofences(geoList)
                }
            }

        // Any change to the stored group selection makes the host activity reload its data.
        getAppDatabase().getGeofenceDetailDao().getSelected().observe(viewLifecycleOwner) {
            (requireActivity() as BaseActivity<*>).refreshData()
        }
    }

    /**
     * Without the fine-location permission, this first shows an explanation whose button starts
     * the system request. With the permission, it goes straight to the map's location display.
     */
    private fun requestCurrentLocation() {
        if (!AppUtils.hasPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            DialogHelper.showSingleButtonDialog(
                requireActivity(),
                getString(R.string.gps_location_permission),
                getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.enable),
                true,
                object : DialogHelper.DialogActionListener {
                    override fun onAction() {
                        checkLocationPermission()
                    }
                }
            )
        } else {
            showCurrentLocation(locateMeActive)
        }
    }

    /**
     * requestEach emits one result per permission. A grant shows the location. A permanent denial,
     * where no rationale should be shown, points the user to settings. A denial that can still be
     * asked again does nothing. Errors are ignored.
     */
    private fun checkLocationPermission() {
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(object : Observer<Permission> {
                override fun onNext(t: Permission) {
                    when {
                        t.granted -> showCurrentLocation(locateMeActive)
                        !t.shouldShowRequestPermissionRationale -> (requireActivity() as BaseActivity<*>).showSettingsDialog(
                            getString(R.string.gps_location_permission),
                            getString(R.string.you_must_enable_current_location_permission),
                            getString(R.string.go_to_settings),
                            getString(R.string.cancel)
                        )
                    }
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * A back search clears firstLoadDone so the redraw refits the camera. A null search table
     * would throw here.
     */
    override fun onCheckedItemsChanged(search: Hashtable<Int, FilterLiveTrackingCheck>?, isBackSearch: Boolean) {
        if (isBackSearch) {
            firstLoadDone = false
        }
        vehicleFilterChecks = search!!
        onFilterApplied()
    }

    /**
     * Passes the current checks back to the dialog and then redraws the list and the map from the
     * cached vehicles. No request is sent.
     */
    private fun onFilterApplied() {
        vehicleFilterDialog?.setCheckedItems(vehicleFilterChecks, liveTrackingItems)
        applyVehicleFilter()
    }

    /**
     * Clears the map before the redraw so every marker is built again with the new label setting.
     */
    override fun onLabelChanged(isChecked: Boolean) {
        if (isChecked) logEvent("live_tracking", "live_tracking_show_label")
        resetMap()
        applyVehicleFilter()
    }

    /**
     * Resets the filter dialog, applies the saved map type again, and tells the application-wide
     * map-type listener, if one is set.
     */
    override fun onRefresh() {
        fullScreenFilterDialog?.reset()
        applyMapType()
        VTSApplication.getInstance().getMapTypeListener()?.onMapTypeChanged()
    }

    /**
     * Clears the map before switching clustering, then redraws so the markers are added in the new
     * mode.
     */
    override fun onClusterChanged(isChecked: Boolean) {
        if (isChecked) logEvent("live_tracking", "live_tracking_show_cluster")
        resetMap()
        setClusterEnabled(isChecked)
        applyVehicleFilter()
    }

    override fun onTodayPathChanged(isChecked: Boolean) {
        onTodayPathToggled(isChecked)
    }

    /**
     * Sends the stored today-path preference to the server. The loading indicator is hidden when
     * the request completes, and the response body is not used. Nothing is sent while offline.
     */
    private fun onTodayPathToggled(isChecked: Boolean) {
        if (isChecked) logEvent("live_tracking", "live_tracking_show_today_path")
        if (isInternetAvailable()) {
            showLoading()
            mobileService.saveTodayPath(
                RequestParams.of(
                    "user_id" to preferences.getUserId(),
                    "project_id" to preferences.getSelectedProjectId(),
                    "show_today_path" to preferences.isShowTodayPath(),
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<JsonObject>>(this@LiveTrackingWaste) {
                    override fun onSuccess(r: ApiResponse<JsonObject>) {}
                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }
                })
        }
    }

    /**
     * Maps the dialog selection onto the stored group flags on an I/O thread. An empty id
     * deselects all groups. The id "0", which is the "All" item from populateGroupSpinner, selects
     * all groups. Any other value deselects all and then selects the comma-separated ids. The
     * dialog is dismissed at once, before the database work ends.
     */
    override fun onItemsChecked(checkId: String) {
        logEvent("live_tracking", "live_tracking_geofence")
        Observable.fromCallable {
            if (checkId == "") {
                getAppDatabase().getGeofenceDetailDao().selectAll(false)
            } else if (checkId == "0") {
                getAppDatabase().getGeofenceDetailDao().selectAll(true)
            } else {
                getAppDatabase().getGeofenceDetailDao().selectAll(false)
                getAppDatabase().getGeofenceDetailDao().setSelected(true, checkId.split(","))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Unit> {
            // Runs on the main thread after the database update, so the activity reloads with the
            // new selection.
            override fun onNext(t: Unit) {
                (requireActivity() as BaseActivity<*>).refreshData()
            }
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
        })
        fullScreenFilterDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun getScreenName() = "live_tracking"

    override fun getMapContainerId() = R.id.map_container

    /**
     * On failure, needsInitialLoad is set back to true on error. On success, it is set back to
     * true on completion. A processing exception inside onSuccess is only printed, and
     * initialRequest has already become false by then.
     */
    fun loadLiveTrackingData() {
        if (isInternetAvailable()) {
            // Until the first success, four fixed values, the saved filter parameter and "0" are
            // sent. Later polls send null in those slots and keep only the user id.
            mobileService.getLiveTrackingData(
                preferences.getUserId(), if (initialRequest) "Open" else null,
                if (initialRequest) "2032" else null, if (initialRequest) "Overview" else null,
                if (initialRequest) preferences.getFilterParam() else null, if (initialRequest) "0" else null, null
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<LiveTrackingItems>>(this@LiveTrackingWaste) {
                    override fun onSuccess(r: ApiResponse<LiveTrackingItems>) {
                        try {
                            initialRequest = false
                            preferences.setDataSource("From Tree")
                            processLiveTrackingItems(r)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun onComplete() {
                        super.onComplete()
                        needsInitialLoad = true
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.e("TAG", "onError: Live Tracking" + e.message)
                        needsInitialLoad = true
                    }
                })
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * Runs right after the live-tracking request has been sent, so it uses vehicle ids from the
     * previous live answer. On the first tick there is none yet, and vehicle_ids is sent as "".
     */
    private fun loadJobTrackingData() {
        if (isInternetAvailable()) {
            // Joins the cached vehicle ids with commas, for example ids 4 and 9 become "4,9". With
            // no cached answer, the result is "".
            val vehicleIds = liveTrackingItems?.let {
                TextUtils.join(",", it.vehicleList.map { v -> v.vehicleId })
            }.let { it?.substring(0, it.length) } ?: ""

            mobileService.getJobLiveTracking(
                RequestParams.of(
                    "user_id" to preferences.getUserId(),
                    "time_format" to preferences.getServerTimeFormat(),
                    "date_format" to preferences.getUserDateFormat(),
                    "vehicle_ids" to vehicleIds,
                    "company_ids" to "",
                    "project_id" to preferences.getSelectedProjectId(),
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<JobLiveTrackingItems>>(this@LiveTrackingWaste) {
                    override fun onSuccess(r: ApiResponse<JobLiveTrackingItems>) {
                        try {
                            // A null data field leaves the job list and counts unchanged.
                            // Otherwise the saved job status filter is reapplied and each status
                            // row gets its count from the answer.
                            r.data?.let { data ->
                                jobLiveTrackingItems = data
                                if (data.jobList.isNotEmpty()) {
                                    filterJobsByStatus(jobStatusFilter)
                                } else {
                                    updateListVisibility(true, false)
                                }

                                jobStatusAdapter.getItems().forEach { item ->
                                    item.setStatusCount(data.getJobCountByStatus(item.status).toInt())
                                }
                                jobStatusAdapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            // On a processing error, the loading indicator is hidden and the
                            // exception is printed.
                            hideLoading()
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    /**
     * TOTAL shows every job. Any other status keeps the jobs whose normalised status equals it
     * exactly. An empty match clears the adapter and shows the empty view. A null job list under
     * TOTAL returns without touching the view.
     */
    private fun filterJobsByStatus(status: String) {
        jobLiveTrackingItems?.let { items ->
            if (status == JobStatus.TOTAL.name) {
                val jobList = items.jobList ?: return
                jobListAdapter.setJobs(java.util.ArrayList(jobList))
            } else {
                val filtered = items.jobList.filter { JobStatus.normalizeStatus(it.status) == status }
                if (filtered.isEmpty()) {
                    jobListAdapter.clear()
                    updateListVisibility(true, false)
                    return
                } else {
                    jobListAdapter.setJobs(java.util.ArrayList(filtered))
                }
            }
            updateListVisibility(false, false)
        }
    }

    private fun processLiveTrackingItems(r: ApiResponse<LiveTrackingItems>?) {
        try {
            if (vehicleFilterDialog == null) {
                // The vehicle filter dialog is created on the first answer and then reused for
                // later answers.
                vehicleFilterDialog = LiveTrackingFilterDialog(requireActivity(), this@LiveTrackingWaste)
            }
            liveTrackingItems = r?.data
            val items = r?.data
            if (items != null) {
                // A vehicle counts as suspended only when it appears in the expired-vehicle table
                // with the suspended flag. An unsuspended vehicle in that table is marked expired
                // when its remaining days equal 0, and it then takes its expiry date from the same
                // entry.
                items.vehicleList.forEach { vehicle ->
                    val isSuspended = AppConfig.getExpiredVehicles().containsKey(vehicle.vehicleId) &&
                            AppConfig.getExpiredVehicles()[vehicle.vehicleId]!!.isSuspended()
                    vehicle.setVehicleSuspend(isSuspended)
                    if (!vehicle.isVehicleSuspend) {
                        vehicle.setExpire(
                            AppConfig.getExpiredVehicles().containsKey(vehicle.vehicleId) &&
                                    AppConfig.getExpiredVehicles()[vehicle.vehicleId]!!.getRemainingDays() == 0
                        )
                        if (vehicle.isExpire) {
                            vehicle.setExpireDate(AppConfig.getExpiredVehicles()[vehicle.vehicleId]!!.getExpiryDate())
                        }
                    }
                }

                // New vehicles join the filter checks as checked. Known vehicles keep their
                // checked state and only get their new status.
                items.vehicleList.forEach { liveTracking ->
                    if (vehicleFilterChecks.containsKey(liveTracking.vehicleId)) {
                        vehicleFilterChecks[liveTracking.vehicleId]!!.setVehicleStatus(liveTracking.vehicleStatus)
                    } else {
                        vehicleFilterChecks[liveTracking.vehicleId] = FilterLiveTrackingCheck(
                            "" + liveTracking.vehicleId, true, liveTracking.vehicleStatus
                        )
                    }

                    // Works out the marker heading. On the first sighting, the reported angle is
                    // stored. If the vehicle has moved, the heading is the bearing from the last
                    // position, and a negative value is shifted up by 360, so -90 becomes 270. If
                    // it has not moved and reports 0, the previous heading is kept. An exception
                    // only logs and skips the position and angle update.
                    try {
                        var angle = liveTracking.angle
                        if (htLastLatLng.containsKey(liveTracking.vehicleId)) {
                            val distanceMeters = distanceMeters(
                                htLastLatLng[liveTracking.vehicleId]!!.latitude, liveTracking.lat,
                                htLastLatLng[liveTracking.vehicleId]!!.longitude, liveTracking.lon
                            )
                            if (distanceMeters > 0) {
                                angle = AppUtils.getBearing(
                                    htLastLatLng[liveTracking.vehicleId], liveTracking.position
                                ).toInt()
                                if (angle < 0) angle += 360
                                htPrevAngle[liveTracking.vehicleId] = angle
                            } else {
                                // Not moved: keep the last known heading when none is reported
                                if (angle == 0) {
                                    angle = htPrevAngle[liveTracking.vehicleId]!!
                                }
                                if (angle < 0) angle += 360
                            }
                        } else {
                            htPrevAngle[liveTracking.vehicleId] = angle
                        }
                        htLastLatLng[liveTracking.vehicleId] = liveTracking.position
                        liveTracking.setAngle(angle)
                    } catch (e: Exception) {
                        Log.e("AngleProblem", "" + e.message)
                    }
                    hashtableLive[liveTracking.vehicleId] = liveTracking
                }
                // The dialog gets the merged checks before the redraw, so newly seen vehicles
                // appear in it as checked.
                vehicleFilterDialog?.setCheckedItems(vehicleFilterChecks, liveTrackingItems)
                vehicleFilterDialog?.isLoading = false
                // Each answer shows the vehicles that pass the status filter and the checks, as LiveTracking does.
                applyVehicleFilter()

                // Each status row takes its count from the answer. FilterStatus.valueOf works
                // because the rows were built from FilterStatus names.
                vehicleStatusAdapter.getItems().forEach { status ->
                    status.setStatusCount(items.getVehicleCountByStatus(FilterStatus.valueOf(status.status)).toInt())
                }
                vehicleStatusAdapter.notifyDataSetChanged()
            }

            setLoading(false)
        } catch (e: Exception) {
            showMessage("error")
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the filtered vehicles and their positions from the cached models. Under "ALL",
     * compared case-insensitively, a vehicle passes when its check is set. Otherwise its status
     * must also equal the filter exactly. A vehicle with no check entry never passes.
     */
    private fun applyVehicleFilter() {
        try {
            if (vehiclePositions != null) vehiclePositions!!.clear()
            else vehiclePositions = java.util.ArrayList<LatLng>()

            val iterator = hashtableLive.keys.iterator()
            alLiveTrackData.clear()
            while (iterator.hasNext()) {
                val vehicleId = iterator.next()
                val vehicle = hashtableLive[vehicleId]
                val filterState = vehicleFilterChecks[vehicleId]

                if (vehicleStatusFilter.equals("ALL", ignoreCase = true)) {
                    if (filterState != null && filterState.isChecked) {
                        alLiveTrackData.add(vehicle!!)
                        vehiclePositions!!.add(vehicle.position)
                    }
                } else {
                    if (vehicle != null && vehicle.vehicleStatus == vehicleStatusFilter) {
                        if (filterState != null && filterState.isChecked) {
                            vehiclePositions!!.add(vehicle.position)
                            alLiveTrackData.add(vehicle)
                        }
                    }
                }
            }

            // With at least one match, the list and markers are refreshed from the same copy. With
            // none, the list and map are cleared, and the camera moves to the default location
            // once, until firstLoadDone is cleared again.
            if (alLiveTrackData.size > 0) {
                if (mapMarkerList != null) {
                    mapMarkerList!!.clear()
                    mapMarkerList!!.addAll(alLiveTrackData)
                }
                vehicleListAdapter?.addItems(java.util.ArrayList<LiveTrackingModel>().apply {
                    mapMarkerList?.forEach { add(it) }
                })
                updateMapMarkers()
                updateListVisibility(false, true)
            } else {
                vehicleListAdapter?.clearItems()
                updateListVisibility(true, true)
                clearMap()
                if (!firstLoadDone) {
                    firstLoadDone = true
                    moveToDefaultLocation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws every marker from mapMarkerList. It then either refits the camera, when
     * firstLoadDone is false, or only updates the existing markers. An empty list clears
     * firstLoadDone, shows a message, and so always moves to the default location.
     */
    private fun updateMapMarkers() {
        try {
            clearMap()
            mapMarkerList!!.forEach { marker -> addMarker(marker) }

            when {
                // On the Google map, clustering is switched off above zoom 14.6. At or below that
                // zoom, it follows the saved cluster setting.
                getClusterManager() != null -> {
                    if (getZoomLevel() > 14.6) getClusterRenderer()?.setClusterEnabled(false)
                    else getClusterRenderer()?.setClusterEnabled(preferences.isCluster())
                    getClusterManager()?.cluster()
                }
                // On the OSM map, the clusterer overlay is added again after clearMap, set from
                // the saved cluster setting, redrawn, and the view is invalidated.
                getOsmMapView() != null -> {
                    val map = getOsmMapView() as MapView
                    map.overlays.add(getOsmClusterer())
                    setClusterEnabled(preferences.isCluster())
                    getOsmClusterer()?.redraw(map)
                    map.invalidate()
                }
            }

            if (alLiveTrackData.size == 0) {
                firstLoadDone = false
                showMessage(requireActivity().getString(R.string.no_vehicle_found))
            }

            if (!firstLoadDone) {
                firstLoadDone = true
                when {
                    // One vehicle moves the camera to it. Several vehicles fit the bounds of
                    // vehiclePositions with padding 200.
                    alLiveTrackData.size == 1 -> moveCamera(alLiveTrackData[0].position)
                    alLiveTrackData.size > 0 -> zoomToBounds(200, vehiclePositions!!, true)
                    else -> moveToDefaultLocation()
                }
            } else {
                updateMarkers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns each geofence's points into a LatLng list and draws it with its region, type and
     * colours. An exception stops the loop, so later geofences in the list are not drawn.
     */
    private fun drawGeofences(geofences: java.util.ArrayList<GeofenceDataBean>?) {
        try {
            for (geofence in geofences!!) {
                val geoType = geofence.geotype
                val region = geofence.region
                val points = java.util.ArrayList<LatLng>()
                for (point in geofence.geopoint) {
                    points.add(LatLng(point.lat, point.lon))
                }
                drawGeofence(points, region, geoType, geofence.fillColor, geofence.strokeColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Only the list of the active tab is toggled between the list and the empty view
    private fun updateListVisibility(isEmpty: Boolean, isVehicleTab: Boolean) {
        when {
            isJobTab && !isVehicleTab -> {
                if (isEmpty) {
                    binding.panelTrackingDetails.rvTrackingList.visibility = View.GONE
                    binding.panelTrackingDetails.layNoData.noDataView.visibility = View.VISIBLE
                } else {
                    binding.panelTrackingDetails.rvTrackingList.visibility = View.VISIBLE
                    binding.panelTrackingDetails.layNoData.noDataView.visibility = View.GONE
                }
            }
            !isJobTab && isVehicleTab -> {
                if (isEmpty) {
                    binding.panelTrackingDetails.rvTrackingList.visibility = View.GONE
                    binding.panelTrackingDetails.layNoData.noDataView.visibility = View.VISIBLE
                } else {
                    binding.panelTrackingDetails.rvTrackingList.visibility = View.VISIBLE
                    binding.panelTrackingDetails.layNoData.noDataView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Appends one row per entry in vehicleStatuses, with a count of 0. The row matching the
     * current filter is marked as selected. processLiveTrackingItems fills in the counts later.
     */
    private fun buildVehicleStatusItems(): java.util.ArrayList<StatusItem> {
        for (status in vehicleStatuses) {
            vehicleStatusItems.add(StatusItem(status.name, 0, vehicleStatusFilter == status.toString()))
        }
        return vehicleStatusItems
    }

    /**
     * Builds job status rows the same way from every JobStatus value. The counts are set by
     * loadJobTrackingData.
     */
    private fun buildJobStatusItems(): java.util.ArrayList<StatusItem> {
        for (status in JobStatus.values()) {
            jobStatusItems.add(StatusItem(status.name, 0, jobStatusFilter == status.toString()))
        }
        return jobStatusItems
    }

    /**
     * Reads all groups on an I/O thread, then opens the dialog on the main thread with that list.
     */
    private fun onVehicleGroupFilterClicked(view: View) {
        Observable.fromCallable { getAppDatabase().getGeofenceDetailDao().getAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { groups -> showVehicleGroupDialog(groups) }
    }

    private fun showVehicleGroupDialog(groups: MutableList<VehicleGroupItem>?) {
        // The previous selection observer is removed first, so repeated clicks do not stack
        // observers that each repopulate the dialog.
        selectedGroupsData?.removeObservers(viewLifecycleOwner)
        val selected = getAppDatabase().getGeofenceDetailDao().getSelected()
        selected.observe(viewLifecycleOwner) { list -> populateGroupSpinner(groups, list) }
        selectedGroupsData = selected
        fullScreenFilterDialog?.show()
    }

    /**
     * The "All" item is checked when the selected count equals the full count, for example 5 of 5
     * groups. Each group is checked when its id appears in the selected list.
     */
    private fun populateGroupSpinner(originalGroups: MutableList<VehicleGroupItem>?, allGroups: MutableList<VehicleGroupItem>) {
        val spinnerItems = java.util.ArrayList<SpinnerItem>()
        val allItem = SpinnerItem().apply {
            setSpinnerId("0")
            setSpinnerText("All")
            setImageId(-1)
            if (originalGroups != null && originalGroups.size == allGroups.size) {
                setChecked(true)
            }
        }
        spinnerItems.add(allItem)
        for (group in originalGroups.orEmpty()) {
            val item = SpinnerItem().apply {
                setSpinnerId("" + group.getId())
                setSpinnerText(group.getName())
                setImageId(IconProvider(requireActivity()).getVehicleIcon(group.iconType))
                setChecked(allGroups.any { it.getId() == group.getId() })
            }
            spinnerItems.add(item)
        }
        fullScreenFilterDialog?.setItems(spinnerItems)
    }

    /**
     * The initial choice is the type whose id matches the saved map type. It falls back to index 0
     * when none matches. Nothing happens when the bean is null.
     */
    private fun showMapTypePicker(mapTypeBean: MapTypeBean?) {
        if (mapTypeBean != null) {
            val typeNames = arrayOfNulls<String>(mapTypeBean.types.size)
            var checkedIndex = 0
            for (i in 0 until mapTypeBean.types.size) {
                typeNames[i] = mapTypeBean.types[i].typeName
                if (mapTypeBean.types[i].typeId == preferences.getMapTypePosition()) {
                    preferences.setMapTypePosition(mapTypeBean.types[i].typeId)
                    checkedIndex = i
                }
            }
            MaterialAlertDialogBuilder(requireContext(), R.style.MyDialogStyle).setCancelable(false)
                .setTitle(getString(R.string.map_type))
                .setSingleChoiceItems(typeNames, checkedIndex, null)
                .setPositiveButton(getString(R.string.save)) { dialog, which -> onMapTypeSaved(mapTypeBean, dialog, which) }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which -> onMapTypeCancelled(dialog, which) }
                .show()
        }
    }

    /**
     * Reads the checked row from the dialog's list view. It saves that type's id, applies it, logs
     * it for the Google provider only, and notifies the application-wide listener.
     */
    private fun onMapTypeSaved(mapTypeBean: MapTypeBean, dialog: DialogInterface?, which: Int) {
        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
        preferences.setMapTypePosition(mapTypeBean.types[selectedPosition].typeId)
        applyMapType()
        if (preferences.getSelectedMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
            trackMapTypeChange()
        }
        VTSApplication.getInstance().getMapTypeListener()?.onMapTypeChanged()
        dialog.dismiss()
    }

    /**
     * Only the saved values 1 to 4 are logged. Any other value returns without logging.
     */
    private fun trackMapTypeChange() {
        val eventId = when (preferences.getMapTypePosition()) {
            1 -> "live_tracking_inactive_roadmap"
            2 -> "live_tracking_inactive_satellite"
            3 -> "live_tracking_inactive_terrian"
            4 -> "live_tracking_inactive_hybrid"
            else -> return
        }
        logEvent("live_tracking_map_type", eventId)
    }

    private fun onMapTypeCancelled(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    /**
     * On collapse, this hides the keyboard and expands the app bar. The peek height is updated in
     * a post, so the app bar height is read after layout.
     */
    inner class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                AppUtils.hideKeyboard(requireContext(), binding.panelTrackingDetails.searchView)
                binding.panelTrackingDetails.appBar.post { adjustPeekHeight() }
                binding.panelTrackingDetails.appBar.setExpanded(true)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        // Peek height covers the header plus the configured bottom offset
        private fun adjustPeekHeight() {
            mBottomSheetBehavior.setPeekHeight(
                binding.panelTrackingDetails.appBar.height + requireActivity().resources.getDimension(R.dimen.live_tracking_bottom_peek).toInt(),
                true
            )
        }
    }

    // Haversine distance in metres
    private fun distanceMeters(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val R = 6371
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a = sin(latDistance / 2) * sin(latDistance / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(lonDistance / 2) * sin(lonDistance / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return sqrt((R * c * 1000.0).pow(2.0))
    }

    /**
     * These filters are shared by all instances and kept for the life of the process, but
     * setupViews resets them on every view setup.
     */
    companion object {
        private var vehicleStatusFilter = "ALL"
        private var jobStatusFilter = JobStatus.TOTAL.name
    }

    /**
     * This order sets the order of the vehicle status rows.
     */
    private val vehicleStatuses = arrayOf(
        FilterStatus.ALL, FilterStatus.RUNNING, FilterStatus.IDLE, FilterStatus.STOP, FilterStatus.INACTIVE
    )

    private fun logVehicleStatusEvent(status: String) {
        // Lowercasing with an English locale keeps the matching independent of the device
        // language. Unknown statuses return without logging.
        val eventId = when (status.lowercase(Locale.ENGLISH)) {
            "all" -> "live_tracking_total_vehicle"
            "running" -> "live_tracking_running_vehicle"
            "idle" -> "live_tracking_idle_vehicle"
            "stop" -> "live_tracking_stop_vehicle"
            "inactive" -> "live_tracking_inactive_vehicle"
            else -> return
        }
        logEvent("live_tracking_vehicle_status", eventId)
    }
}
