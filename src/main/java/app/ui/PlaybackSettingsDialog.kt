/*
 * Shows a settings panel for map playback that is backed by PlaybackViewModel. When the view model
 * publishes a PlaybackSettingItem, the dialog fills its switches and its stoppage, idle and speed
 * rows from it, and keeps a copy as a baseline. Each switch, and each pick made in the three child
 * filter dialogs, writes into the loaded item and updates the row text; most of them also notify
 * the FilterChangeListener at once. On back, an edited item is saved through the view model and
 * the host activity reloads, and the dialog closes once the save result reports success; unchanged
 * settings close straight away. Speed and idle state are reported to the listener when a showing
 * dialog is dismissed.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import app.dashboard.PlaybackViewModel
import app.databinding.DialogPlaybackSettingBinding
import app.util.AppUtilsKt.showErrorForFormResult
import com.fleet.express.R
import network.Resource
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.main.PlaybackJobActivity
import welratec.trakzee.models.PlaybackSettingItem

/**
 * The context must be an AppCompatActivity, because the activity field casts it and the view model
 * is scoped to it. jobMode picks PlaybackJobActivity instead of PlaybackActivity as the host to
 * flag and reload.
 */
class PlaybackSettingsDialog(
    private val context: Context, themeResId: Int, private val speedUnit: String,
    private val jobMode: Boolean = false
) :
    AppCompatDialog(
        context, themeResId
    ),
    StoppageFilterDialog.StoppageSelectionListener,
    IdleFilterDialog.IdleSelectionListener, SpeedFilterDialog.SpeedSelectionListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the apply-speed switch; while it is false, the speed row text stays empty.
     */
    private var applySpeed: Boolean = false
    /**
     * Speed and idle kept as strings; an empty string means nothing has been chosen yet.
     */
    private var speedValue: String? = ""
    private var idleValue: String? = ""
    /**
     * True means the speed filter reads as at least (>=) and is stored as speedType 1; false means
     * at most and speedType 0.
     */
    private var speedAtLeast = true
    private var filterListener: FilterChangeListener? = null
    /**
     * currentSettings is the item the view model published, and every edit goes into it;
     * originalSettings is a copy taken on load, and onBackPressed compares the two to choose
     * between saving and closing.
     */
    private var currentSettings: PlaybackSettingItem? = null
    private var originalSettings: PlaybackSettingItem? = null
    private var stoppageDialog: StoppageFilterDialog
    private var idleDialog: IdleFilterDialog
    private var speedDialog: SpeedFilterDialog
    private val binding =
        DialogPlaybackSettingBinding.inflate(LayoutInflater.from(context))
    private val activity = context as AppCompatActivity
    /**
     * Set by setLoadEventVisible and passed to saveSettings.
     */
    private var loadEventShown = false
    /**
     * Scoped to the activity, so the dialog works on the same PlaybackViewModel instance as its
     * host.
     */
    private val viewModel: PlaybackViewModel =
        ViewModelProvider(activity)[PlaybackViewModel::class.java]

    /**
     * Receives filter changes as they happen, so the host can redraw playback without waiting for
     * a save.
     */
    interface FilterChangeListener {
        fun onStoppageChanged(minutes: Int, include: Boolean)
        fun onIdleFilterDismissed(apply: Boolean, value: Int)
        fun onSpeedFilterDismissed(
            apply: Boolean,
            isMax: Boolean,
            value: String?
        )

        fun onAlertToggled(show: Boolean)
        fun onDataPointsToggled(show: Boolean)
        fun onInactiveToggled(show: Boolean)
        fun onRouteToggled(show: Boolean)
        fun onLoadToggled(show: Boolean)
        fun onTollToggled(show: Boolean)
        fun onPlanRouteToggled(show: Boolean)
    }

    /**
     * Both observers are bound to the activity's lifecycle rather than to the dialog, so loads and
     * save results still arrive while the dialog is hidden.
     */
    init {
        setContentView(binding.root)

        // The three child dialogs are built once and reused; each one calls back into this
        // dialog's selection methods.
        stoppageDialog = StoppageFilterDialog(context, R.style.FullScreenDialogFilter, 0)
        idleDialog = IdleFilterDialog(context, R.style.FullScreenDialogFilter, 0)

        stoppageDialog.setSelectionListener(this)
        idleDialog.setSelectionListener(this)

        speedDialog = SpeedFilterDialog(context, R.style.FullScreenDialogFilter, speedUnit)
        speedDialog.setSelectionListener(this)

        binding.panelToolbar.toolbar.title = context.getString(R.string.SETTINGS)
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            dismiss()
            if (speedValue == "") {
                binding.swNoSpeed.isChecked = false
            }
        }

        binding.groupPlanRoute.visibility =
            if ("fleetapp".equals("Waste", true)) View.VISIBLE else View.GONE

        // ── Observe playback setting ──────────────────────────────────────
        viewModel.playbackSetting.observe(activity, ::onPlaybackSettingLoaded)

        // Every switch shares onCheckedChanged, which tells them apart by view id.
        binding.swShowStoppage.setOnCheckedChangeListener(this)
        binding.swShowAlert.setOnCheckedChangeListener(this)
        binding.swShowIdle.setOnCheckedChangeListener(this)
        binding.swShowInactive.setOnCheckedChangeListener(this)
        binding.swShowRoute.setOnCheckedChangeListener(this)
        binding.swNoSpeed.setOnCheckedChangeListener(this)
        binding.swShowDataPoints.setOnCheckedChangeListener(this)
        binding.swShowTollInfo.setOnCheckedChangeListener(this)
        binding.swShowLoad.setOnCheckedChangeListener(this)
        binding.swShowPlanRoute.setOnCheckedChangeListener(this)

        binding.viewStoppage.setOnClickListener { onStoppageRowClicked(it) }
        binding.viewSelectIdle.setOnClickListener { onIdleRowClicked(it) }
        binding.viewSpeed.setOnClickListener { onSpeedRowClicked(it) }

        // ── Save result — Success and Error only ──────────────────────────
        viewModel.saveResult.observe(activity, ::onResultChanged)

        // Back from the toolbar goes through onBackPressed, so it takes the same save-or-close
        // path as the system back button.
        binding.panelToolbar.toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    // ── Observer ──────────────────────────────────────────────────────────

    private fun onPlaybackSettingLoaded(item: PlaybackSettingItem) {
        // Later edits change this object in place, so the copy made on the next line is the only
        // record of the loaded values.
        currentSettings = item
        originalSettings = item.copy()

        // Setting isChecked fires onCheckedChanged only when the state changes, so these lines can
        // write back into currentSettings and notify the listener during a load.
        binding.swShowStoppage.isChecked = item.showStoppage
        binding.swNoSpeed.isChecked = item.applySpeed
        applySpeed = item.applySpeed
        binding.swShowIdle.isChecked = item.showIdle
        binding.swShowAlert.isChecked = item.showAlert
        binding.swShowInactive.isChecked = item.showInactive
        binding.swShowRoute.isChecked = item.showRoute
        binding.swShowDataPoints.isChecked = item.showdatapoints
        binding.swShowTollInfo.isChecked = item.showToll
        binding.swShowLoad.isChecked = item.showLoad
        binding.swShowPlanRoute.isChecked = item.showPlanRoute

        // dialog index = stored minutes / 5
        val stoppageIndex = item.stoppage / 5
        // Calling onStoppageSelected directly fills the row text and informs the listener without
        // the user opening the child dialog.
        stoppageDialog.setSelectedIndex(stoppageIndex)
        onStoppageSelected(stoppageIndex)

        val idleIndex = item.idle / 5
        idleDialog.setSelectedIndex(idleIndex)
        onIdleSelected(idleIndex)

        // Integer division drops the remainder, so the stored speed is rounded down to a multiple
        // of 5 before it becomes an index.
        val speedRounded = (item.speed / 5) * 5
        val speedIndex = speedRounded / 5       // e.g. 16 → 15/5 = 3, 25 → 5

        speedDialog.setSpeedIndex(speedIndex -1)
        speedDialog.setSpeedType(item.speedType)
        // A non-zero speedType is read as at least, and the stored speed, not the rounded one,
        // goes into the row text.
        onSpeedSelected(item.speedType != 0, item.speed.toString())
    }

    private fun onStoppageRowClicked(view: View) {

        showFilterDialog(view)
    }

    private fun onIdleRowClicked(view: View) {

        showFilterDialog(view)
    }

    private fun onSpeedRowClicked(view: View) {

        showFilterDialog(view)
    }

    /**
     * Success closes the dialog, Error shows the message on the host activity, and any other state
     * is ignored.
     */
    private fun onResultChanged(result: Resource<*>) {
        when (result) {
            is Resource.Success -> discardAndClose()
            is Resource.Error -> showErrorForFormResult(result, context as AppCompatActivity)
            else -> Unit
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * super.onBackPressed bypasses this class's override, so closing from here cannot start
     * another save.
     */
    private fun discardAndClose() {

        if (speedValue == "") {
            binding.swNoSpeed.isChecked = false
        }
        dismiss()
        super.onBackPressed()
    }

    /**
     * Rounds to the nearest multiple of 5. For 17: lower is 15 and upper is 20, and 2 > 3 is
     * false, so the result is 15. For 18, 3 > 2 holds, so the result is 20. A tie cannot happen,
     * because the two distances always add up to 5.
     */
    private fun roundToNearestStep(value: Int): Int {
        val lower = (value / 5) * 5
        val upper = lower + 5
        return if ((value - lower) > (upper - value)) upper else lower
    }

    /**
     * Picks the child dialog by the clicked row's view id; any other id does nothing.
     */
    fun showFilterDialog(view: View) {

        when (view.id) {
            R.id.viewStoppage -> stoppageDialog.show()
            R.id.viewSelectIdle -> idleDialog.show()
            R.id.viewSpeed -> speedDialog.show()
        }
    }

    fun setFilterListener(clickIntegration: FilterChangeListener) {
        this.filterListener = clickIntegration
    }

    /**
     * Finds the rounded speed among the R.array.speed entries by string match. indexOf gives -1
     * when there is no match, which is the same index used to clear the selection. speedValue and
     * the row text keep the unrounded value.
     */
    fun setSpeedValue(speedFilter: Int) {
        val allowedSpeeds = context.resources.getStringArray(R.array.speed)
        val value = roundToNearestStep(speedFilter).toString()
        val position = allowedSpeeds.indexOf(value)

        speedDialog.setSpeedIndex(position)
        this.speedValue = speedFilter.toString()
        binding.tvSpeed.text =
            if (applySpeed) (if (speedAtLeast) ">= " else "<= ") + speedFilter + " " + speedUnit else ""
    }

    fun setLoadEventVisible(show: Boolean) {
        binding.groupLoadEvent.visibility = if (show) View.VISIBLE else View.GONE
        loadEventShown = show
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {

        // Compares the two items with equals.
        val isUnchanged = originalSettings == currentSettings

        if (!isUnchanged) {
            if (jobMode)
                (activity as? PlaybackJobActivity)?.playbackConfigChanged = true
            else
                (activity as? PlaybackActivity)?.playbackConfigChanged = true

            // The dialog stays open here and closes only when saveResult reports success through
            // onResultChanged.
            viewModel.saveSettings(loadEventShown)
            if (jobMode) {
                (activity as? PlaybackJobActivity)?.reloadData()
            } else {
                (activity as? PlaybackActivity)?.reloadData()
            }
        } else {
            // Settings unchanged — discard and close
            discardAndClose()
            // This runs after the dialog has already closed.
            if (jobMode) {
                (activity as? PlaybackJobActivity)?.playbackConfigChanged = false
            } else {
                (activity as? PlaybackActivity)?.playbackConfigChanged = false
            }
        }
    }

    override fun dismiss() {
        val wasShowing = isShowing
        super.dismiss()
        // discardAndClose calls dismiss and then the default back handling, which can dismiss
        // again; this guard keeps the second call from reporting to the listener a second time.
        if (!wasShowing) return
        // The speed state is reported whenever a showing dialog is dismissed. Idle is reported only once idleValue is
        // non-empty; it must parse as an integer or toInt throws.
        filterListener?.onSpeedFilterDismissed(applySpeed, speedAtLeast, speedValue)
        if (filterListener != null && idleValue != "") {
            filterListener?.onIdleFilterDismissed(
                binding.swShowIdle.isChecked,
                idleValue?.toInt()!!
            )
        }
    }

    // ── StoppageSelectionListener ─────────────────────────────────────────

    override fun onStoppageSelected(index: Int) {
        // index must lie within R.array.stoppage and its entry must parse as an integer, otherwise
        // this throws; the listener receives the minutes together with the current show flag.
        val value = context.resources.getStringArray(R.array.stoppage)[index]
        currentSettings?.stoppage = value.toInt()
        binding.tvStoppage.text = " >= $value ${context.getString(R.string.min)}"
        if (filterListener != null) {
            currentSettings?.let { settings ->
                filterListener?.onStoppageChanged(value.toInt(), settings.showStoppage)
            }
        }
    }

    // ── IdleSelectionListener ─────────────────────────────────────────────

    override fun onIdleSelected(index: Int) {
        // Reads from the same stoppage array. Unlike stoppage, idle is not sent to the listener
        // here; it goes out on dismiss.
        val value = context.resources.getStringArray(R.array.stoppage)[index]
        idleValue = value
        currentSettings?.idle = idleValue?.toInt()!!

        binding.tvSelectIdle.text =
            " >= ${idleValue} ${context.getString(R.string.min)}"
    }

    // ── SpeedSelectionListener ────────────────────────────────────────────

    override fun onSpeedSelected(isGreaterThanOrEqual: Boolean, value: String) {

        // Called both by the speed dialog and during a load; the row text appears only while
        // applySpeed is true.
        speedAtLeast = isGreaterThanOrEqual
        speedValue = value
        currentSettings?.speed = value.toInt()
        currentSettings?.speedType = if (isGreaterThanOrEqual) 1 else 0
        binding.tvSpeed.text =
            if (applySpeed) (if (isGreaterThanOrEqual) ">= " else "<= ") + value + " " + speedUnit else ""
    }

    // ── OnCheckedChangeListener ───────────────────────────────────────────

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            // Stoppage notifies the listener even when no listener has been set through
            // setFilterListener, because the calls use safe access.
            R.id.swShowStoppage -> {
                currentSettings?.showStoppage = isChecked
                binding.groupStoppage.visibility = if (isChecked) View.VISIBLE else View.GONE
                currentSettings?.let { settings ->
                    filterListener?.onStoppageChanged(settings.stoppage, settings.showStoppage)
                }
            }

            // Idle group visibility and the seeding of idleValue happen only when a listener is
            // set; seeding "0" makes the next dismiss report idle.
            R.id.swShowIdle -> {
                currentSettings?.showIdle = isChecked
                if (filterListener != null) {
                    if (binding.swShowIdle.isChecked)
                        binding.groupSelectIdle.visibility = View.VISIBLE
                    else
                        binding.groupSelectIdle.visibility = View.GONE
                    if (idleValue == "") {
                        idleValue = "0"
                    }

                }
            }

            // This switch and the remaining ones store the flag and pass the switch state straight
            // to the listener.
            R.id.swShowAlert -> {
                currentSettings?.showAlert = isChecked
                filterListener?.onAlertToggled(binding.swShowAlert.isChecked)
            }

            R.id.swShowRoute -> {
                currentSettings?.showRoute = isChecked
                filterListener?.onRouteToggled(binding.swShowRoute.isChecked)
            }

            R.id.swShowInactive -> {
                currentSettings?.showInactive = isChecked
                filterListener?.onInactiveToggled(binding.swShowInactive.isChecked)
            }

            R.id.swNoSpeed -> {
                // A load sets the switch to the stored value; only the user's change stores the seeded speed.
                val userChanged = currentSettings?.applySpeed != isChecked
                currentSettings?.applySpeed = isChecked
                applySpeed = isChecked
                // Turning the switch off clears the speed dialog's selection and reports the
                // filter as not applied at once; turning it on seeds the speed from the host
                // activity's defaultSpeedLimit, and jobMode picks which host.
                if (!isChecked) {
                    speedDialog.setSpeedIndex(-1)
                    binding.tvSpeed.text = ""
                } else {
                    if (jobMode) {
                        (activity as? PlaybackJobActivity)?.let {
                            setSpeedValue(it.defaultSpeedLimit)
                        }
                    } else {
                        (activity as? PlaybackActivity)?.let {
                            setSpeedValue((it as PlaybackActivity).defaultSpeedLimit)
                        }
                    }
                    // During a load userChanged is false, so the stored speed is kept; the load
                    // then restores speedValue through onSpeedSelected.
                    if (userChanged) speedValue?.toIntOrNull()?.let { currentSettings?.speed = it }
                }
                binding.groupAppliedSpeed.visibility = if (applySpeed) View.VISIBLE else View.GONE
                if (!applySpeed) {
                    filterListener?.onSpeedFilterDismissed(false, speedAtLeast, speedValue)
                }
            }

            R.id.swShowDataPoints -> {
                currentSettings?.showdatapoints = isChecked
                filterListener?.onDataPointsToggled(binding.swShowDataPoints.isChecked)
            }

            R.id.swShowPlanRoute -> {
                currentSettings?.showPlanRoute = isChecked
                filterListener?.onPlanRouteToggled(binding.swShowPlanRoute.isChecked)
            }

            R.id.swShowTollInfo -> {
                currentSettings?.showToll = isChecked
                filterListener?.onTollToggled(binding.swShowTollInfo.isChecked)
            }

            R.id.swShowLoad -> {
                currentSettings?.showLoad = isChecked
                filterListener?.onLoadToggled(binding.swShowLoad.isChecked)
            }
        }
    }

}
