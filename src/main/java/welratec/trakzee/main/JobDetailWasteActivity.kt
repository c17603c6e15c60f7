/*
 * Shows one job's detail screen: a map with the planned route, the actual trail, checkpoint
 * markers, the vehicle and start and end flags, plus a bottom sheet of job figures and a
 * checkpoint pager. Once the map is ready, an elapsed-time ticker drives repeated requests to
 * TooltipViewModel. Each successful result is either drawn for the first time through
 * showJobDetail or redrawn in place after the old paths and checkpoint markers are removed. The
 * isTooltipPending flag links the two observers, so a new request is sent only after the previous
 * result has arrived. Tapping a checkpoint in the list or on the map switches into a checkpoint
 * focus mode, and back or the close button leaves it.
 */
package welratec.trakzee.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapter.TorleVoListAdapter
import app.adapter.TorleVoViewPagerAdapter
import base.BaseActivity
import network.Resource
import app.timer.ElapsedTimerViewModel
import app.util.TextUtilsKt.setVisible
import app.util.AppUtilsKt.showErrorForFormResult
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.IconProvider
import app.viewmodel.TooltipViewModel
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.databinding.ActivityJobWasteDetailBinding
import welratec.trakzee.databinding.DialogPathOptionsBinding
import welratec.trakzee.models.JobDetailItem

/**
 * The activity is its own checkpoint-list click listener, so list taps and map-marker taps end in
 * the same focus mode: the sheet is hidden, the toolbar is swapped for the pager, and the pager is
 * scrolled.
 */
class JobDetailWasteActivity : BaseActivity<ActivityJobWasteDetailBinding>(ActivityJobWasteDetailBinding::inflate),
    TorleVoListAdapter.OnCheckpointClickListener {

    /**
     * True while the checkpoint pager is shown in place of the toolbar and sheet; onBackPressed
     * reads it to decide between leaving that mode and finishing the screen.
     */
    private var isFocusingCheckpoint = false
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mTooltipViewModel: TooltipViewModel
    private lateinit var mTimerViewModel: ElapsedTimerViewModel

    private lateinit var mTorleVoListAdapter: TorleVoListAdapter
    private lateinit var mTorleVoListViewpagerAdapter: TorleVoViewPagerAdapter

    /**
     * Null until the first successful result, which is how the job detail observer tells a first
     * load from a refresh.
     */
    private var jobDetailItem: JobDetailItem? = null
    /**
     * These values come from the launching intent and are sent unchanged with every detail
     * request; a vehicleId of 0 hides the alert, distance and playback controls.
     */
    private var jobId: Int = 0
    private var jobScheduleId: Int = -1
    private var jobActualId: Int = -1
    private var statusId: Int = 0
    private var visitedPointIds: String = ""
    private var vehicleId: Int = 0

    // Set when the next timer tick should request fresh job data.
    private var isTooltipPending = true

    // Map overlay references.
    private var plannedPathOverlay: Any? = null
    /**
     * Handles returned by the map helpers, kept so later refreshes, visibility toggles and marker
     * updates act on the same objects.
     */
    private var actualPathOverlay:  Any? = null
    /**
     * Rebuilt as a new list on each checkpoint draw, and its markers are taken off the map before
     * every refresh.
     */
    private var checkpointMarkers:  ArrayList<Any>? = null
    private var vehicleMarker:      Any? = null
    private var endFlagMarker:      Any? = null
    private var startFlagMarker:    Any? = null

    // Path visibility.
    private var showPlanPath   = true
    /**
     * Each newly drawn path is set to these flags, so a choice made in the path options dialog
     * still holds after a refresh redraws the paths.
     */
    private var showActualPath = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(1024, 1024)
        // Map setup starts before the intent is read; the data request only happens once
        // onMapReady starts the ticker, which reads these ids later.
        setupMap()

        getIntent()?.let {
            jobId = intent.getIntExtra("job_id", 0)
            jobScheduleId = intent.getIntExtra("job_schedule_id", -1)
            jobActualId = intent.getIntExtra("job_actual_id", -1)
            statusId = intent.getIntExtra("status_id", 0)
            visitedPointIds = intent.getStringExtra("visited_point_ids") ?: ""
            vehicleId = intent.getIntExtra("vehicleId", 0)
        }
        // With no vehicle (id 0) the alert and total distance groups stay hidden for the whole
        // screen.
        binding.panelVehicleToolbar.alertGroup.visibility =
            if (vehicleId != 0) View.VISIBLE else View.GONE
        binding.panelVehicleToolbar.groupTotalDistance.visibility =
            if (vehicleId != 0) View.VISIBLE else View.GONE

        // Adapters.
        mTorleVoListAdapter = TorleVoListAdapter(this, this)
        mTorleVoListViewpagerAdapter = TorleVoViewPagerAdapter(this)

        // ViewModels.
        mTooltipViewModel = ViewModelProvider(this)[TooltipViewModel::class.java]
        mTimerViewModel = ViewModelProvider(this)[ElapsedTimerViewModel::class.java]

        // RecyclerView setup.
        binding.panelJobDetails.torleVoList.adapter = mTorleVoListAdapter

        // Bottom sheet.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.panelJobDetails.panelJobDetailTooltip)
        // The callback only acts on collapse, resetting the detail scroll so a later expand starts
        // at the top.
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                // Scroll the detail panel back to the top once the sheet collapses.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.panelJobDetails.scrollJobDetail.scrollTo(0, 0)
                }
            }

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
            }
        })

        // Shows the shimmer placeholder and sizes the sheet to it until the first result replaces
        // it with the detail panel.
        showCheckpointPanel()

        // Clearing the focus flag first makes the close button always leave the screen instead of
        // only ending checkpoint focus.
        binding.panelVehicleToolbar.closeJob.setOnClickListener {
            isFocusingCheckpoint = false
            onBackPressed()
        }
        binding.btnBackDetail.setOnClickListener { onBackPressed() }

        binding.viewpagerCheckpoints.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page change centres the map on that checkpoint; the size check skips empty
                // lists, and the position indexes the same checkpoints list that bindJobDetail
                // gave the pager adapter.
                jobDetailItem?.let { model ->
                    if (model.checkpoints.size > 0) {
                        moveCameraTo(
                            LatLng(
                                model.checkpoints[position].lat, model.checkpoints[position].lon
                            )
                        )
                    }
                }
            }
        })

        binding.layoutMapOptions.btnPathOptions.setOnClickListener {
            showPathOptionsDialog()
        }

        binding.btnPlayback.setOnClickListener {
            // Does nothing until a job has loaded; otherwise it passes vehicle fields, the actual
            // start and end times as the range, and the whole item to the playback screen.
            val model = jobDetailItem ?: return@setOnClickListener
            startActivity(
                Intent(this, PlaybackJobActivity::class.java)
                    .putExtra("vehicleId", model.vehicleDetail?.vehicleId)
                    .putExtra("speedUnit", model.vehicleDetail?.speedUnit)
                    .putExtra("vehicleType", model.vehicleDetail?.vehicleStatus)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", model.jobDetail!!.actualStartTime)
                    .putExtra("to", model.jobDetail!!.actualEndTime)
                    .putExtra("toolTipModel", model)
            )
        }
    }

    override fun onBackPressed() {
        // In focus mode, back restores the sheet to the detail panel height, brings back the
        // toolbar and fits the camera to the planned path points with a padding of 150, rather
        // than closing the screen.
        if (isFocusingCheckpoint) {
            setSheetPeekHeight(binding.panelJobDetails.jobWasteDetail.height)
            setVehicleMode(true)
            jobDetailItem?.let { item ->
                zoomToBounds(
                    150,
                    item.path.map { LatLng(it.lat, it.lng) }.toCollection(ArrayList()),
                    true
                )
            }
            isFocusingCheckpoint = false
        } else {
            super.onBackPressed()
        }
    }

    override fun getMapContainerId(): Int = R.id.map_container

    override fun onMapReady() {
        // The ticker starts only here, so no detail request is made before onMapReady runs.
        mTimerViewModel.startTicking(0L, 30_000L)
        setVehicleMode(true)

        // When a checkpoint marker is tapped on the map, focus the checkpoint pager on it.
        registerCheckpointHandler { _, tag ->
            val item = jobDetailItem ?: return@registerCheckpointHandler
            // The marker tag is the Checkpoint object set in drawCheckpointMarkers; taps on
            // markers whose tag is not a Checkpoint fall out here.
            val checkpoint = tag as? JobDetailItem.Checkpoint ?: return@registerCheckpointHandler
            // indexOf gives -1 when the checkpoint is not in the current list, and that value is
            // passed on to the pager as is.
            val position = item.checkpoints.indexOf(checkpoint)
            isFocusingCheckpoint = true
            setSheetPeekHeight(0)
            setVehicleMode(false)
            binding.viewpagerCheckpoints.post { scrollToCheckpointIndex(position) }
        }

        mTooltipViewModel.jobDetailState.observe(this) { result ->
            isTooltipPending = true
            // The pending flag is set back to true above, before the result type is checked, so an
            // error also lets the next tick send a new request.
            when (result) {
                is Resource.Success -> {
                    // The first success swaps the shimmer for the detail panel and draws
                    // everything; later successes replace only what changes.
                    val existingJobDetailItem = jobDetailItem
                    if (existingJobDetailItem == null) {
                        showDetailPanel()
                        showJobDetail(result.data)
                    } else {
                        jobDetailItem = result.data
                        // If the new data is null, drawing falls back to the previous item, while
                        // the field itself keeps the new value.
                        val refreshedJobDetailItem = jobDetailItem ?: existingJobDetailItem
                        // Paths and checkpoint markers are removed and redrawn because each draw
                        // adds new ones; the vehicle and flag markers are kept and moved by
                        // drawVehicleAndFlags instead.
                        plannedPathOverlay?.let(::removePolyline)
                        actualPathOverlay?.let(::removePolyline)
                        checkpointMarkers?.forEach(::removeMarker)
                        bindJobDetail(refreshedJobDetailItem)
                        drawCheckpointMarkers(refreshedJobDetailItem.checkpoints)
                        drawVehicleAndFlags(refreshedJobDetailItem.vehicleDetail, refreshedJobDetailItem.actualPath)
                        drawPlannedPath(refreshedJobDetailItem.path)
                    }
                }
                is Resource.Error -> showErrorForFormResult(result, this)
            }
        }
        mTimerViewModel.elapsedSeconds.observe(this) { elapsedSeconds ->
            elapsedSeconds ?: return@observe
            // Ticks while isActive is false are ignored without clearing the flag, so the request
            // goes out on the first tick after it becomes true again.
            if (!isActive) return@observe

            // Only one request is in flight at a time: the flag is set false here and set true
            // again only when jobDetailState delivers a result.
            if (isTooltipPending) {
                mTooltipViewModel.getTorleVoDetailData(
                    jobId, jobScheduleId, jobActualId, statusId, vehicleId, visitedPointIds
                )
                isTooltipPending = false
            }

            // Clearing the value makes any later redelivery of the same tick arrive as null, so
            // the check above skips it.
            mTimerViewModel.elapsedSeconds.value = null
        }
    }

    /**
     * Runs the same focus sequence as a map marker tap: the sheet peek goes to 0, the toolbar
     * gives way to the pager, and the pager is scrolled once it is laid out.
     */
    override fun onCheckpointClick(position: Int, checkpoint: JobDetailItem.Checkpoint) {
        isFocusingCheckpoint = true
        setSheetPeekHeight(0)
        setVehicleMode(false)
        binding.viewpagerCheckpoints.post { scrollToCheckpointIndex(position) }
    }

    private fun scrollToCheckpointIndex(index: Int) {
        binding.viewpagerCheckpoints.setCurrentItem(index, true)
    }

    private fun showCheckpointPanel() = with(binding) {
        panelJobDetails.jobDetailShimmer.visibility = View.VISIBLE
        panelJobDetails.jobWasteDetail.visibility = View.GONE
        // Heights are only known after layout, so the sheet is sized from the shimmer in a posted
        // call; for example, a 240 px shimmer gives a 240 px peek.
        panelJobDetails.jobDetailShimmer.post { updatePeekAndMargins(panelJobDetails.jobDetailShimmer.height) }
        panelJobDetails.jobDetailShimmer.startShimmer()
    }

    private fun showDetailPanel() = with(binding) {
        panelJobDetails.jobDetailShimmer.visibility = View.GONE
        panelJobDetails.jobWasteDetail.visibility = View.VISIBLE
        // The detail panel's measured height becomes the new peek, and the same height is restored
        // on back from focus mode.
        panelJobDetails.jobWasteDetail.post { updatePeekAndMargins(panelJobDetails.jobWasteDetail.height) }
        panelJobDetails.jobDetailShimmer.stopShimmer()
    }

    /**
     * Fills the toolbar and sheet from jobDetail when it is present, while both checkpoint
     * adapters are always updated from the checkpoint list, even when jobDetail is null.
     */
    private fun bindJobDetail(item: JobDetailItem) {
        // Playback is offered only when status is 1 and a vehicle id was given.
        item.jobDetail?.let { detail ->
            binding.btnPlayback.visibility = if (detail.status == 1 && vehicleId != 0) View.VISIBLE else View.GONE
            binding.panelVehicleToolbar.vehicleName.text = detail.name
            binding.panelVehicleToolbar.vehicleType.text = detail.statusLabel
            // Status 2 picks bg_job_detail_toolbar and shows the sub-detail panel beneath it;
            // every other status uses the round variant and hides the sub-detail panel.
            binding.panelVehicleToolbar.statusBg.setBackgroundResource(
                if (detail.status == 2)
                    R.drawable.bg_job_detail_toolbar
                else
                    R.drawable.bg_job_detail_toolbar_round
            )
            binding.panelVehicleToolbar.panelJobSubDetail.setBackgroundResource(R.drawable.bg_job_toolbar_sub_detail)
            setVisible(binding.panelVehicleToolbar.panelJobSubDetail, detail.status == 2)
            // Both backgrounds are tinted after being set, using the two status color tables: 2, 1
            // and 0 get their own colors and any other value gets the upcoming colors.
            binding.panelVehicleToolbar.statusBg.background.setTint(
                ContextCompat.getColor(this, jobDetailStatusColor(detail.status))
            )
            binding.panelVehicleToolbar.panelJobSubDetail.background.setTint(
                ContextCompat.getColor(this, darkStatusColor(detail.status))
            )
            binding.panelVehicleToolbar.cpVisitedPercentage.text = detail.checkpointVisitedPercentage
            binding.panelVehicleToolbar.jobCompletePercentage.text = detail.jobCompletePercentage
            binding.panelVehicleToolbar.alertCount.text = detail.alertCount.toString()

            // The pattern joins the shared date format and the time format taken from prefs with
            // one space, and the same pattern is used for the end time.
            binding.panelJobDetails.panelStartDate.text = DateFormatter.formatDate(
                "${DateFormatter.dateFormat} ${DateFormatter.getTimeFormat(prefs)}",
                detail.startTime
            )
            binding.panelJobDetails.panelEndDate.text = DateFormatter.formatDate(
                "${DateFormatter.dateFormat} ${DateFormatter.getTimeFormat(prefs)}",
                detail.endTime
            )
            binding.panelJobDetails.panelCpTitle.text = detail.checkpointsLabel
            binding.panelJobDetails.panelCpCount.text = detail.checkpoints.toString()
            binding.panelJobDetails.panelVisitedTitle.text = detail.visitedLabel
            binding.panelJobDetails.panelVisitedCount.text = detail.visited.toString()
            binding.panelJobDetails.panelUpcomingTitle.text = detail.upcomingLabel
            binding.panelJobDetails.panelUpcomingCount.text = detail.upcoming.toString()
            binding.panelJobDetails.panelMissedTitle.text = detail.missedLabel
            binding.panelJobDetails.panelMissedCount.text = detail.missed.toString()

            binding.panelJobDetails.panelZoneTitle.text = detail.zoneLabel
            binding.panelJobDetails.panelZone.text = detail.zone
            binding.panelJobDetails.panelWardTitle.text = detail.wardLabel
            binding.panelJobDetails.panelWard.text = detail.ward
        }

        mTorleVoListAdapter.setCheckpoints(item.checkpoints)
        mTorleVoListViewpagerAdapter.setCheckpoints(item.checkpoints)
    }

    private fun drawCheckpointMarkers(checkpoints: ArrayList<JobDetailItem.Checkpoint>) {
        // A fresh list replaces the old reference, so the old markers must already be off the map,
        // as the refresh path ensures.
        checkpointMarkers = arrayListOf()
        checkpoints.forEach { cp ->
            val iconRes = checkpointIconRes(cp.status)
            // Each marker carries its checkpoint as tag, which the map tap handler casts back to
            // find the pager position.
            val mk = addMarker(
                LatLng(cp.lat, cp.lon),
                AppUtils.getMarkerIcon(this, iconRes),
                tag = cp
            )
            checkpointMarkers?.add(mk)
        }
    }

    /** Draws the vehicle icon and (if actual path exists) start + end flags. */
    private fun drawVehicleAndFlags(vehicleDetail: JobDetailItem.VehicleDetail?, actualPath: ArrayList<JobDetailItem.Path>) {
        // Start + end flags from the actual GPS trail.
        if (actualPath.isNotEmpty()) {
            // Flags come from the first and last actual trail points, so with an empty trail
            // neither flag is drawn or moved.
            val first = LatLng(actualPath.first().lat, actualPath.first().lng)
            val last  = LatLng(actualPath.last().lat,  actualPath.last().lng)

            // The start flag is added once and never moved, while the end flag is moved to the
            // newest last point on each call.
            if (startFlagMarker == null) {
                startFlagMarker = addMarker(
                    first, loadMarkerBitmap(R.drawable.ic_start_flag),
                    anchorU = 0.5f, anchorV = 0.5f, rotation = 0f
                )
            }
            endFlagMarker?.let { updateMarker(it, last, loadMarkerBitmap(R.drawable.ic_end_flag)) }
                ?: run { endFlagMarker = addMarker(
                    last, loadMarkerBitmap(R.drawable.ic_end_flag),
                    anchorU = 0.5f, anchorV = 0.5f
                ) }
        }

        vehicleDetail?.let { vd ->
            val latLng = LatLng(vd.lat, vd.lng)

            // The marker is created once, with a rotation of 0 for non-rotating vehicle types and
            // the vehicle angle otherwise; later updates pass only position and icon.
            val marker = vehicleMarker
            if (marker != null) {
                updateMarker(
                    marker, latLng,
                    IconProvider(this).getVehicleIcon(vd.vehicleType, vd.vehicleStatus)
                )
            } else {
                vehicleMarker = addMarker(
                    latLng, IconProvider(this).getVehicleIcon(vd.vehicleType, vd.vehicleStatus)
                    ,anchorU = 0.5f, anchorV = 0.5f, rotation = if (AppUtils.isNonRotating(vd.vehicleType)) 0f else vd.angle
                )
            }
        }
        // The actual path is drawn last here, so on a refresh it comes before the planned path,
        // and on first load after it.
        drawActualPath(actualPath)
    }


    /**
     * Draws nothing itself; it fits the camera to the planned path points with a padding of 150,
     * and is called only on first load.
     */
    private fun drawPathOverlay(path: ArrayList<JobDetailItem.Path>) {
        val latLngs = path.map { LatLng(it.lat, it.lng) }.toCollection(ArrayList())
        zoomToBounds(150, latLngs, false)
    }

    private fun drawActualPath(path: ArrayList<JobDetailItem.Path>) {
        val latLngs = path.map { LatLng(it.lat, it.lng) }.toCollection(ArrayList())
        // Width 10 for the solid actual trail versus 15 for the dashed planned route; each call
        // adds a new overlay and replaces the stored handle.
        actualPathOverlay = addPathOverlay(R.color.colorJobPath, 10, latLngs)
        setPathVisible(actualPathOverlay, showActualPath)
    }

    private fun drawPlannedPath(path: ArrayList<JobDetailItem.Path>) {
        val latLngs = path.map { LatLng(it.lat, it.lng) }.toCollection(ArrayList())
        plannedPathOverlay = addDashedPathOverlay(R.color.colorPrivateMode, 15, latLngs)
        setPathVisible(plannedPathOverlay, showPlanPath)
    }

    /** Decodes a vector/bitmap drawable resource into a bitmap for marker flags. */
    private fun loadMarkerBitmap(dRes: Int): android.graphics.Bitmap {
        val drawable = ContextCompat.getDrawable(applicationContext, dRes)
        // The drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap of the same size; a
        // missing drawable gives a blank 20 by 20 bitmap instead.
        return drawable?.let { d ->
            Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, android.graphics.Bitmap.Config.ARGB_8888)
                .apply {
                    Canvas(this).also {
                        d.setBounds(0, 0, it.width, it.height)
                        d.draw(it)
                    }
                }
        } ?: android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
    }

    /**
     * Status 2, 1 and 0 map to the upcoming, visited and missed icons; any other value uses the
     * generic checkpoint icon.
     */
    private fun checkpointIconRes(status: Int): Int = when (status) {
        2                -> R.drawable.ic_job_checkpoint_upcoming
        1                -> R.drawable.ic_job_checkpoint_visited
        0                -> R.drawable.ic_job_checkpoint_missed
        else             -> R.drawable.ic_job_checkpoints
    }

    /**
     * Uses the same status keys as the toolbar tint below, but with the dark colors used for the
     * sub-detail panel.
     */
    private fun darkStatusColor(status: Int): Int = when (status) {
        2                  -> R.color.colorDarkJobInProgress
        1                  -> R.color.colorDarkJobCompleted
        0                  -> R.color.colorDarkJobFailed
        else               -> R.color.colorDarkJobUpcoming
    }

    private fun jobDetailStatusColor(status: Int): Int = when (status) {
        2                  -> R.color.colorJobInProgress
        1                  -> R.color.colorJobCompleted
        0                  -> R.color.colorJobFailed
        else               -> R.color.colorJobUpcoming
    }

    /**
     * Keeps the playback button and map padding in step with the sheet: with a 300 px peek and a
     * 16 px margin, the button sits 316 px above the bottom and the map gets 300 px of bottom
     * padding.
     */
    private fun updatePeekAndMargins(peekHeight: Int) {
        mBottomSheetBehavior.peekHeight = peekHeight

        val margins = (binding.btnPlayback.layoutParams as ConstraintLayout.LayoutParams).apply {
            val buttonMargin = resources.getDimension(R.dimen.tooltip_playback_button_margin).toInt()
            setMargins(0, 0, buttonMargin, mBottomSheetBehavior.peekHeight + buttonMargin)
        }
        binding.btnPlayback.layoutParams = margins

        // Collapsing forces the sheet to the new peek even if it was expanded; the top padding
        // uses the toolbar height as currently laid out.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        setMapPadding(0, binding.panelVehicleToolbar.root.height, 0, mBottomSheetBehavior.peekHeight)
    }

    /**
     * Animates the peek change; a height of 0 collapses the sheet out of view during checkpoint
     * focus.
     */
    private fun setSheetPeekHeight(height: Int) {
        mBottomSheetBehavior.setPeekHeight(height, true)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showJobDetail(detail: JobDetailItem?) {
        jobDetailItem = detail
        // The field is set even for null, so after a null first result the next success again runs
        // the first-load path.
        if (detail == null) return
        bindJobDetail(detail)

        // ViewPager for checkpoint carousel.
        binding.viewpagerCheckpoints.adapter = mTorleVoListViewpagerAdapter
        // Children are not clipped and three pages are kept offscreen on each side, so
        // neighbouring checkpoint cards stay built while paging.
        binding.viewpagerCheckpoints.clipToPadding = false
        binding.viewpagerCheckpoints.clipChildren = false
        binding.viewpagerCheckpoints.offscreenPageLimit = 3

        // First-load order: checkpoints, planned path, vehicle with flags and actual path, then
        // the camera fit.
        drawCheckpointMarkers(detail.checkpoints)
        drawPlannedPath(detail.path)
        drawVehicleAndFlags(detail.vehicleDetail, detail.actualPath)
        drawPathOverlay(detail.path)

    }

    /**
     * True shows the toolbar and sizes map padding to it and the sheet peek; false shows the back
     * button and pager and gives the map the pager's height as bottom padding.
     */
    private fun setVehicleMode(enabled: Boolean) {
        setVisible(binding.panelVehicleToolbar.root, enabled)
        setVisible(binding.btnBackDetail, !enabled)
        setVisible(binding.viewpagerCheckpoints, !enabled)

        if (enabled) {
            setMapPadding(0, binding.panelVehicleToolbar.root.height, 0, mBottomSheetBehavior.peekHeight)
            setMapPaddingForPanel(0, resources.getDimensionPixelSize(R.dimen.multiple_map_scale_top_margin), 0, 0)
        } else {
            // Posted because the pager was just made visible and has no height until it is laid
            // out.
            binding.viewpagerCheckpoints.post { adjustMapPaddingForList() }
            setMapPaddingForPanel(0, resources.getDimensionPixelSize(R.dimen.job_detail_map_scale_top_margin), 0, 0)
        }
    }

    private fun adjustMapPaddingForList() {
        setMapPadding(0, 0, 0, binding.viewpagerCheckpoints.height)
    }

    // ── Path options dialog ──────────────────────────────────────────────────

    private fun showPathOptionsDialog() {
        // A new dialog is built on every tap; its choices live in the showPlanPath and
        // showActualPath fields, not in the dialog.
        val dialogBinding = DialogPathOptionsBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.ReportBottomSheetDialog)
        dialog.setContentView(dialogBinding.root)

        // The initial selection is set before the listeners are added, so it does not call
        // setPathVisible.
        if (showPlanPath)
             dialogBinding.togglePlanPath.check(R.id.rbPlanPathOn)
        else
             dialogBinding.togglePlanPath.check(R.id.rbPlanPathOff)

        if (showActualPath)
             dialogBinding.toggleActualPath.check(R.id.rbActualPathOn)
        else
             dialogBinding.toggleActualPath.check(R.id.rbActualPathOff)

        // The toggle group also reports the previous button being unchecked; only the newly
        // checked button is handled, and unknown ids are ignored.
        dialogBinding.togglePlanPath.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val show = when (checkedId) {
                R.id.rbPlanPathOn  -> true
                R.id.rbPlanPathOff -> false
                else               -> return@addOnButtonCheckedListener
            }
            showPlanPath = show
            setPathVisible(plannedPathOverlay, show)
        }

        dialogBinding.toggleActualPath.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val show = when (checkedId) {
                R.id.rbActualPathOn  -> true
                R.id.rbActualPathOff -> false
                else                 -> return@addOnButtonCheckedListener
            }
            showActualPath = show
            setPathVisible(actualPathOverlay, show)
        }

        dialog.show()
    }

    companion object
}
