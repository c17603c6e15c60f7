/*
 * Builds and refreshes a vehicle tooltip panel from a TooltipBean, turning each widget category
 * into its own inflated view and filling a shared header with driver, geofence and location
 * details. setData is the entry point: it files the bean's widget data by category id, orders it
 * by a saved arrangement, and passes each category to renderCategory. renderCategory either binds
 * a dedicated view, which inflateOrGet creates once and caches, or collects the category into one
 * shared list that is filled at the end of setData. Click callbacks are set through the setOn…
 * methods. Some are read when a view is tapped and some are captured while binding, so the order
 * of setup calls matters. The view model and the selected vehicle id live in the companion object
 * and are shared by every panel.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fleet.express.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import app.databinding.EvvelinDetailBinding
import app.databinding.ExpenseInfoBinding
import app.databinding.FuelInfoBinding
import app.databinding.FuelPriceWidgetBinding
import app.databinding.HumidityLevelBinding
import app.databinding.ImmobilizeInfoBinding
import app.databinding.LoadWidgetBinding
import app.databinding.MainViewBinding
import app.databinding.MultiLineInfoBinding
import app.databinding.SpeedInfoBinding
import app.databinding.TankerDoorWidgetBinding
import app.databinding.TemperatureInfoBinding
import app.databinding.TodayActivityBinding
import app.databinding.WidgetsListBinding
import app.databinding.BatteryLevelWidgetBinding
import app.databinding.BatteryUsageWidgetBinding
import app.databinding.CameraInfoBinding
import app.databinding.WorkEfficiencyBinding
import app.databinding.WidgetRowBinding
import app.util2.AppPrefs
import app.util2.AppUtils
import app.util2.DateFormatter
import app.viewmodel.TooltipViewModel
import network.ApiObserver
import api.RequestParams
import app.network.ApiResponse
import app.network.MobileService
import app.network.ApiManager
import app.chart.YAxisValueFormatter
import welratec.trakzee.main.BatteryUsageActivity
import welratec.trakzee.main.TooltipWidgetDetailActivity
import welratec.trakzee.main.expense.ExpenseDetailActivity
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gImagesActivity
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.Live2g4gImageItem
import welratec.trakzee.models.Options
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.TooltipWidgetArrangementItem
import welratec.trakzee.models.VehicleInfo
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import app.adapter.FuelPriceAdapter
import app.adapter.SensorAdapter
import app.adapter.OptionsAdapter
import app.adapter.WidgetsAdapter
import app.adapter.TemperatureAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.roundToInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Renders the vehicle tooltip panel of [SingleVehicleActivity]: the per-category widget views in the
 * configured arrangement, the vehicle/driver info header and the widget click callbacks.
 */
class TooltipPanel(
    private val context: Context,
    private val mainBinding: MainViewBinding,
    private val showCameraOptions: Boolean,
    private val showAlternateOptions: Boolean
) {
    /**
     * Holds the last "driver_mobile_number" value seen by renderVehicleInfo. When it is empty or
     * "--", dialDriver and sendSmsToDriver show a toast instead of starting an intent.
     */
    private var driverMobileNumber = ""
    /**
     * The cast throws ClassCastException if the panel is built with any other Context. The
     * activity is used for strings, colors, event logging, camera checks and prefs.
     */
    private val activity = context as SingleVehicleActivity

    // Adapters / UI helpers owned by this panel.
    private val sensorAdapter = SensorAdapter(context)
    private val optionsAdapter = OptionsAdapter(context, activity)
    private val temperatureAdapter = TemperatureAdapter(context)
    private val widgetsAdapter = WidgetsAdapter(context, activity)
    private val fuelPriceAdapter = FuelPriceAdapter(context)
    /**
     * Attached to the humidity list only when category 83 is first inflated; later renders only
     * swap its items.
     */
    private val humidityAdapter = WidgetAdapter()

    /**
     * Holds the bean from the most recent setData. notifyVehicleInfoClick reads it when the
     * Evvelin "unlocked" label is tapped.
     */
    private var tooltipBean: TooltipBean? = null

    // Inflated widget views, keyed by category id.
    private val inflatedBindings = LinkedHashMap<Int, ViewBinding>()
    /**
     * Gates loadCameraImage. It starts true, and the first successful camera response sets it to
     * false, so later binds skip the request until setImagesEnabled(true) is called.
     */
    private var imagesEnabled = true

    /**
     * Header views are filled by renderVehicleInfo for categories 60 and 61, not by inflated
     * category views.
     */
    private val vehicleInfoBinding = mainBinding.panelVehicleInfo
    /**
     * Receives every view created by inflateOrGet, appended in order of first inflation.
     * clearTooltips keeps only its first child.
     */
    private val tooltipContainer = mainBinding.panelTooltip

    // Categories shown through the widgets list adapter, plus OBD and TPMS entries.
    private var widgetDataByCategory = LinkedHashMap<Int, WidgetTooltipData>()
    /**
     * Replaced on every setData call, either from the saved prefs JSON or from the view model's
     * state.
     */
    private var arrangementItems = ArrayList<TooltipWidgetArrangementItem>()

    /**
     * Every callback starts null and is invoked with ?., so an unset callback turns a tap into a
     * no-op.
     */
    private var onWidgetClick: ((WidgetTooltipData) -> Unit)? = null
    private var onWidgetDetailClick: ((WidgetTooltipData) -> Unit)? = null
    private var onBootClick: ((Widgets) -> Unit)? = null
    private var onBuzzerClick: ((Widgets) -> Unit)? = null
    private var onCameraFeatureClick: ((Int) -> Unit)? = null
    private var onDoorClick: ((Widgets) -> Unit)? = null
    private var onVehicleInfoClick: ((TooltipBean) -> Unit)? = null
    private var onImmobilizeClick: ((Widgets) -> Unit)? = null
    private var onImmobilizeStatusClick: ((Widgets) -> Unit)? = null
    private var onPlaceholderClick: ((Widgets) -> Unit)? = null

    init {
        // Posted so the snapshot runs on a later turn of the main thread's queue, after
        // construction has finished.
        mainBinding.root.post { loadSnapshotBitmap(this) }

        // The view model is scoped to the activity but stored in the companion, so every panel
        // reads whichever instance was assigned last. loadTooltipItems supplies the fallback
        // arrangement that setData reads from tooltipItemState.
        tooltipViewModel = ViewModelProvider(activity)[TooltipViewModel::class.java]
        tooltipViewModel.loadTooltipItems()

        // Adapters are attached once here; setData only replaces their items.
        vehicleInfoBinding.widgetsList.adapter = sensorAdapter
        vehicleInfoBinding.optionsList.adapter = optionsAdapter
    }

    /**
     * Shows, as the snapshot image, the bitmap AppUtils.captureView produces for the root view
     * after it is passed through AppUtils.getBackgroundBitmap.
     */
    private fun loadSnapshotBitmap(panel: TooltipPanel) {
        panel.mainBinding.imageSnapshot.setImageBitmap(
            AppUtils.getBackgroundBitmap(
                panel.context,
                AppUtils.captureView(panel.mainBinding.root, panel.context)
            )
        )
    }

    /**
     * Draws one stacked bar per chart point, running on the bottom and idle on top. For example,
     * points (running 3, idle 1) and (running 5, idle 0) become entries at x 0 and x 1 with stacks
     * [3, 1] and [5, 0].
     */
    private fun setupBatteryChart(chartData: ArrayList<Widgets.ChartValue>, binding: BatteryUsageWidgetBinding) {
        val noData = activity.getString(R.string.no_data)
        binding.chartBatteryUsage.setNoDataText(noData)
        binding.chartBatteryUsage.setExtraOffsets(0f, 0f, 0f, 4f)
        binding.chartBatteryUsage.clear()
        // Labels run parallel to the entries: label i is the millis of point i as a string, and
        // TimeAxisValueFormatter maps a rounded x value back to that index.
        val xvalues = java.util.ArrayList<String>()
        for (dd in chartData) {
            xvalues.add(dd.millis.toString())
        }
        binding.chartBatteryUsage.axisRight.isEnabled = false
        val xAxis = binding.chartBatteryUsage.xAxis
        val appPrefs: AppPrefs = AppPrefs.Companion.getInstance(context)
        xAxis.valueFormatter = TimeAxisValueFormatter(xvalues, appPrefs)
        val yVals = java.util.ArrayList<BarEntry>()
        for (i in chartData.indices) {
            // The stack order, running then idle, must match the order of the color list set on
            // the data set below.
            val `val` = floatArrayOf(chartData[i].running.toFloat(), chartData[i].idle.toFloat())
            val barEntry = BarEntry(i.toFloat(), `val`)
            yVals.add(barEntry)
        }
        binding.chartBatteryUsage.isDoubleTapToZoomEnabled = false
        binding.chartBatteryUsage.setPinchZoom(false)
        binding.chartBatteryUsage.isScaleYEnabled = false
        binding.chartBatteryUsage.isScaleXEnabled = false
        // Zoom and scaling are off, but touch stays on so a tap can highlight a bar and show the
        // marker.
        binding.chartBatteryUsage.setTouchEnabled(true)
        val set1 = BarDataSet(yVals, "")
        set1.highLightAlpha = 255
        set1.barShadowColor = ContextCompat.getColor(activity, R.color.colorBarUnFill)
        val data = BarData(set1)
        // Each bar takes 0.4 of the one-unit spacing between indices.
        data.barWidth = 0.4f
        val color = listOf(
            ContextCompat.getColor(activity, R.color.tooltipBatteryRunning),
            ContextCompat.getColor(activity, R.color.tooltipBatteryIdle)
        )
        set1.colors = color
        set1.valueTextColor = R.color.colorPrimary
        set1.isHighlightEnabled = true
        // The marker drawable is drawn into an ARGB bitmap of its intrinsic size for
        // BatteryMarkerView. If the drawable resource can't be loaded, the chart gets no marker.
        val drawable2 = ContextCompat.getDrawable(activity, R.drawable.ic_dashboard_chart_marker_arrow_blank)
        val canvas = Canvas()
        drawable2?.let {
            val bitmap = Bitmap.createBitmap(
                drawable2.intrinsicWidth, drawable2.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            drawable2.setBounds(0, 0, drawable2.intrinsicWidth, drawable2.intrinsicHeight)
            drawable2.draw(canvas)
            val mv = BatteryUsageActivity.BatteryMarkerView(
                activity,
                R.layout.lay_dashboard_log_widget_chart_marker_view, bitmap, R.drawable.bg_sms_log
            )
            mv.setChartView(binding.chartBatteryUsage) // For bounds control
            binding.chartBatteryUsage.marker = mv // Set the marker to the chart
        }
        // Values are not drawn on the bars; numbers appear only through the marker.
        set1.setDrawValues(false)
        binding.chartBatteryUsage.data = data
        // Animates both axes over 2000 ms, then invalidates so the new data is drawn.
        binding.chartBatteryUsage.animateXY(2000, 2000)
        binding.chartBatteryUsage.invalidate()
    }

    /**
     * Shows the camera image group only when the vehicle options contain option id 18. The image
     * loads only when the bean has vehicleInfo. The streaming, snapshot and history buttons follow
     * the feature list in videoData.
     */
    private fun bindCameraInfo(bean: TooltipBean, binding: CameraInfoBinding) {
        binding.groupCamera.visibility = View.GONE
        if (tooltipViewModel.vehicleOption.options.firstOrNull { it.id == 18 } != null) {
            binding.groupCamera.visibility = View.VISIBLE
            bean.vehicleInfo?.let { vehicleInfo ->
                loadCameraImage(vehicleInfo, binding)
                // A tap opens the live image screen with vehicleId and imeiNo (as a string) only
                // while the activity reports the camera as enabled; otherwise the activity shows
                // its disabled message.
                binding.layoutCameraImage.setOnClickListener {
                    if (activity.isCameraEnabled()) {
                        activity.logWidgetEvent("tooltip_camera_widget", "tooltip_2g_4g_camera_image_widget")
                        context.startActivity(Intent(context, Live2g4gImagesActivity::class.java).apply {
                            putExtra("vehicleId", vehicleInfo.vehicleId)
                            putExtra("imeiNo", vehicleInfo.imeiNo.toString())
                        })
                    } else {
                        activity.showCameraDisabledMessage()
                    }
                }
            }
        }
        // All three buttons are hidden first, so a binding reused from an earlier setData does not
        // keep buttons for features that are no longer listed.
        binding.btnStreaming.visibility = View.GONE
        binding.btnSnapshot.visibility = View.GONE
        binding.btnHistory.visibility = View.GONE
        // The ids stay 0 when no matching feature is listed. A later match overwrites an earlier
        // one, so if 4109 and then 4112 are listed, streaming uses 4112 and shows its name.
        var streamingCameraId = 0
        var snapShotCameraId = 0
        val data = tooltipViewModel.vehicleOption.videoData
        data?.let {
            for (m in data.cameraFeature) {
                when (m.featureId) {
                    4109, 4112 -> {
                        binding.btnStreaming.visibility = View.VISIBLE
                        binding.tvStreaming.text = m.featureName
                        streamingCameraId = m.featureId
                    }

                    4110, 4113 -> {
                        binding.btnSnapshot.visibility = View.VISIBLE
                        binding.tvSnapshot.text = m.featureName
                        snapShotCameraId = m.featureId
                    }

                    4111 -> {
                        binding.btnHistory.visibility = View.VISIBLE
                        binding.tvHistory.text = m.featureName
                    }
                }
            }
        }
        // Listeners are set whatever the button visibility. The callback is read at tap time, so
        // it can be set after binding.
        binding.btnStreaming.setOnClickListener {
            activity.logWidgetEvent("tooltip_camera_widget", "tooltip_streaming_widget")
            onCameraFeatureClick?.invoke(streamingCameraId)
        }
        binding.btnSnapshot.setOnClickListener {
            activity.logWidgetEvent("tooltip_camera_widget", "tooltip_snapshot_widget")
            onCameraFeatureClick?.invoke(snapShotCameraId)
        }
        binding.btnHistory.setOnClickListener {
            activity.logWidgetEvent("tooltip_camera_widget", "tooltip_history_playback_widget")
            // History always passes the fixed id 4111 rather than a stored feature id.
            onCameraFeatureClick?.invoke(4111)
        }
    }

    /**
     * The event is logged before the number check, so a tap is logged even when no number is
     * available. ACTION_VIEW with an "sms:" URI hands the number to whichever messaging app
     * handles it.
     */
    private fun sendSmsToDriver(vi: TooltipPanel, view: View) {
        vi.activity.logWidgetEvent("tooltip_driver_info", "tooltip_driver_message")
        if (vi.driverMobileNumber.isNotEmpty() && vi.driverMobileNumber != "--") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + vi.driverMobileNumber))
            vi.context.startActivity(intent)
        } else {
            Toast.makeText(vi.context, vi.context.getString(R.string.mobile_number_not_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun notifyPlaceholderClick(vi: TooltipPanel, view: View) {
        // Passes a newly built default Widgets, not any data from the bound widgets.
        vi.onPlaceholderClick?.invoke(Widgets())
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in, so no call permission is
     * needed. Missing or "--" numbers show the same toast as the message button.
     */
    private fun dialDriver(vi: TooltipPanel, view: View) {
        vi.activity.logWidgetEvent("tooltip_driver_info", "tooltip_driver_call")
        if (vi.driverMobileNumber.isNotEmpty() && vi.driverMobileNumber != "--") {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + vi.driverMobileNumber)
            vi.context.startActivity(intent)
        } else {
            Toast.makeText(vi.context, vi.context.getString(R.string.mobile_number_not_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Binds the Evvelin card from its widgets. A null list leaves the view untouched; an empty
     * list shows the no-data text instead of the group.
     */
    private fun bindEvvelinDetail(widgetBean: WidgetTooltipData, binding: EvvelinDetailBinding) {
        binding.tvEvvelinTitle.text = widgetBean.label
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.groupEvvelin.visibility = if ((widgetBean.widgets?.size ?: 0) > 0) View.VISIBLE else View.GONE
            binding.tvEvvelinNoData.visibility =
                if ((widgetBean.widgets?.size ?: 0) > 0) View.GONE else View.VISIBLE
            // Set from the last "evvelin_since" widget whose valueId is 4993 or 4994. The value at
            // bind time is what the violations button sends.
            var isLocked = false
            for (widget in widgets) {
                when (widget.keyItem) {
                    "evvelin_since" -> {
                        binding.tvEvvelinSince.text = widget.value
                        // valueId 4993 applies the lock colors and icon and shows the "unlocked"
                        // label. 4994 applies the unlock style and hides the label. Any other
                        // valueId leaves the earlier styling in place.
                        if (widget.valueId == 4993) {
                            isLocked = true
                            binding.ivEvvelin.setImageResource(R.drawable.ic_tooltip_evvelin_lock)
                            binding.layoutEvvelin.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.colorTooltipEvvelinLockBackground)
                            )
                            binding.tvEvvelinStatus.text = widget.label
                            binding.tvEvvelinStatus.setTextColor(
                                ContextCompat.getColor(context, R.color.colorTooltipEvvelinLock)
                            )
                            binding.tvEvvelinUnlocked.visibility = View.VISIBLE
                            binding.tvEvvelinUnlocked.text = context.getString(R.string.fli_evvelin_unlocked)
                        } else if (widget.valueId == 4994) {
                            isLocked = false
                            binding.ivEvvelin.setImageResource(R.drawable.ic_tooltip_evvelin_unlock)
                            binding.layoutEvvelin.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.colorTooltipEvvelinUnLockBackground)
                            )
                            binding.tvEvvelinStatus.text = widget.label
                            binding.tvEvvelinStatus.setTextColor(
                                ContextCompat.getColor(context, R.color.colorTooltipEvvelinUnLock)
                            )
                            binding.tvEvvelinUnlocked.visibility = View.GONE
                        }
                    }

                    "evvelin_battery" -> {
                        binding.tvEvvelinBattery.text = widget.value + widget.unit
                    }

                    "evvelin_violations" -> {
                        // Shows the value, a space, then whatever AppUtils.getText returns for key
                        // "2032" with the widget label.
                        binding.tvEvvelinViolations.text =
                            widget.value + " " + AppUtils.getText("2032", widget.label)
                    }
                }
            }
            // Tapping the label goes through notifyVehicleInfoClick, which fires only for vehicles
            // whose status is not "inactive".
            binding.tvEvvelinUnlocked.setOnClickListener { notifyVehicleInfoClick(this, it) }
            binding.btnEvvelinViolations.setOnClickListener {
                openEvvelinViolations(widgetBean, widgets, isLocked, this, it)
            }
        }
    }

    /**
     * Does nothing when there is no stored bean, no vehicleInfo, or the status equals "inactive"
     * exactly (case-sensitive).
     */
    private fun notifyVehicleInfoClick(vi: TooltipPanel, view: View) {
        vi.tooltipBean?.let { tooltipBean ->
            tooltipBean.vehicleInfo?.let {
                if (it.vehicleStatus != "inactive") {
                    vi.onVehicleInfoClick?.invoke(tooltipBean)
                }
            }
        }
    }

    /**
     * Opens the widget detail screen with only the violation entries, matched by key
     * case-insensitively.
     */
    private fun openEvvelinViolations(
        widgetBean: WidgetTooltipData,
        widgets: ArrayList<Widgets>,
        isLocked: Boolean,
        vi: TooltipPanel,
        view: View
    ) {
        val filteredViolations = ArrayList<Widgets>()
        for (i in widgets) {
            if (i.keyItem.equals("evvelin_violations_item", ignoreCase = true)) {
                filteredViolations.add(i)
            }
        }
        // This overwrites widgets on the bean itself, so the shared bean now holds only the
        // violation items. The list passed in was captured at bind time, so each tap filters again
        // from the full list.
        widgetBean.widgets = filteredViolations
        widgetBean.widgetStatusValue = isLocked
        // With no violation items, nothing opens. The bean travels as an intent extra, which
        // putExtra accepts only for Parcelable or Serializable types.
        if ((widgetBean.widgets?.size ?: 0) > 0) {
            val intent = Intent(vi.context, TooltipWidgetDetailActivity::class.java)
            intent.putExtra("tooltipWidgetData", widgetBean)
            vi.context.startActivity(intent)
        }
    }

    /**
     * Binds the title and the last "expense_info" widget. The add button opens the expense screen
     * for the vehicle id stored in the companion by the most recent setData of any panel.
     */
    private fun bindExpenseInfo(widgetBean: WidgetTooltipData, binding: ExpenseInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvExpenseTitle.text = widgetBean.label
            for (widget in widgets) {
                when (widget.keyItem) {
                    "expense_info" -> {
                        binding.tvExpenseValue.text = widget.value
                        binding.tvExpenseLabel.text = widget.label
                    }
                }
            }

            binding.btnAddExpense.setOnClickListener {
                activity.logWidgetEvent("tooltip", "tooltip_add_expense")
                context.startActivity(
                    Intent(context, ExpenseDetailActivity::class.java).apply {
                        putExtra("isFromSingleVehicle", true)
                        putExtra("vehicleId", selectedVehicleId)
                    })
            }
        }
    }

    /**
     * Resolves the color and icon resource ids, then drives the first-port check box from the same
     * value text.
     */
    private fun bindImmobilizeRow(
        backgroundColor: Int,
        iconResId: Int,
        label: String,
        value: String,
        binding: ImmobilizeInfoBinding
    ) {
        binding.cardImmobilize.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.ivImmobilize.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        binding.tvImmobilizeTitle.text = label
        binding.tvImmobilizeValue.text = value
        updatePortCheckBox(binding.cbFirstPortStatus, value)
    }

    /**
     * The callback is passed in as a value, so the card keeps whatever callback was set when it
     * was bound. A listener set later takes effect only after the next setData.
     */
    private fun bindImmobilizeClick(
        widgetData: Widgets,
        onWidgetClick: ((Widgets) -> Unit)?,
        binding: ImmobilizeInfoBinding
    ) {
        binding.cardImmobilize.setOnClickListener { notifyImmobilizeClick(widgetData, onWidgetClick, it) }
    }

    /**
     * A value of "na", in any letter case, makes the tap do nothing.
     */
    private fun notifyImmobilizeClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, view: View) {
        if (widgetData.value.lowercase(Locale.ENGLISH) != "na") {
            onWidgetClick?.invoke(widgetData)
        }
    }

    /**
     * Same pattern as the immobilize row, but for the buzzer card and the fourth-port check box.
     */
    private fun bindBuzzerRow(backgroundColor: Int, iconResId: Int, label: String, value: String, binding: ImmobilizeInfoBinding) {
        binding.cardBuzzer.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.ivBuzzer.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        binding.tvBuzzerTitle.text = label
        binding.tvBuzzerValue.text = value
        updatePortCheckBox(binding.cbFourPortStatus, value)
    }

    /**
     * Captures the buzzer callback at bind time, just as bindImmobilizeClick does.
     */
    private fun bindBuzzerClick(
        widgetData: Widgets,
        onWidgetClick: ((Widgets) -> Unit)?,
        binding: ImmobilizeInfoBinding
    ) {
        binding.cardBuzzer.setOnClickListener { notifyBuzzerClick(widgetData, onWidgetClick, it) }
    }

    /**
     * Like notifyImmobilizeClick, an "na" value in any case suppresses the callback.
     */
    private fun notifyBuzzerClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, view: View) {
        if (widgetData.value.lowercase(Locale.ENGLISH) != "na") {
            onWidgetClick?.invoke(widgetData)
        }
    }

    /**
     * Binds the fuel card from keyed widgets plus two widgets picked by widgetId. A null list
     * leaves the view untouched.
     */
    private fun bindFuelInfo(widgetBean: WidgetTooltipData, binding: FuelInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            // Optional groups are hidden first and shown again only for keys present this time.
            // The refill/waste group shows if either refill or waste is present; bottom and drain
            // have no group to toggle.
            binding.groupRefillWaste.visibility = View.GONE
            binding.groupRefill.visibility = View.GONE
            binding.groupWaste.visibility = View.GONE
            binding.groupTop.visibility = View.GONE
            binding.groupTank.visibility = View.GONE
            for (widget in widgets) {
                when (widget.keyItem) {
                    "refill" -> {
                        binding.groupRefillWaste.visibility = View.VISIBLE
                        binding.groupRefill.visibility = View.VISIBLE
                        binding.tvRefillLabel.text = widget.label
                        binding.tvRefillValue.text = widget.value
                        binding.tvRefillUnit.text = widget.unit
                    }

                    "bottom" -> {
                        binding.tvBottomLabel.text = widget.label
                        binding.tvBottomValue.text = widget.value
                        binding.tvBottomUnit.text = widget.unit
                    }

                    "top" -> {
                        binding.groupTop.visibility = View.VISIBLE
                        binding.tvTopLabel.text = widget.label
                        binding.tvTopValue.text = widget.value
                        binding.tvTopUnit.text = widget.unit
                    }

                    "drain" -> {
                        binding.tvDrainLabel.text = widget.label
                        binding.tvDrainValue.text = widget.value
                        binding.tvDrainUnit.text = widget.unit
                    }

                    "waste" -> {
                        binding.groupRefillWaste.visibility = View.VISIBLE
                        binding.groupWaste.visibility = View.VISIBLE
                        binding.tvWasteLabel.text = widget.label
                        binding.tvWasteValue.text = widget.value
                        binding.tvWasteUnit.text = widget.unit
                    }

                    "note" -> {
                        // Wraps the value in parentheses after a space, so "5 L" shows as " (5
                        // L)".
                        binding.tvNote.text = " (" + widget.value + ")"
                    }

                    "fuel_available" -> {
                        // The percentage maps to one of nine gauge images through
                        // fuelIndicatorRes.
                        binding.ivFuel.setImageResource(fuelIndicatorRes(widget.percentage))
                        binding.tvFuelValue.text = widget.value
                        binding.tvFuelUnit.text = widget.unit
                    }
                }

                // The widgetId checks run separately from the key switch, so one widget can match
                // both a key and an id.
                if (widget.widgetId == 111) {
                    // A non-numeric value shows 0. roundToInt rounds half up, so "101.6" shows 102
                    // and "2.5" shows 3.
                    val fuelPriceValue = widget.value.toDoubleOrNull() ?: 0.0
                    binding.tvFuelPrice.text = fuelPriceValue.roundToInt().toString()
                }
                if (widget.widgetId == 112) {
                    // The tank group becomes visible only when a widget with id 112 is present.
                    binding.groupTank.visibility = View.VISIBLE
                    binding.tvTankValue.text = widget.value
                    binding.tvTankUnit.text = widget.unit
                }
            }
        }
    }

    /**
     * Picks out the immobilize, door, boot and buzzer widgets, then shows one card for each that
     * was found. If a key repeats, the last widget with it wins.
     */
    private fun bindImmobilizeInfo(widgetBean: WidgetTooltipData, binding: ImmobilizeInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            var immobilizeWidget: Widgets? = null
            var doorWidget: Widgets? = null
            var bootWidget: Widgets? = null
            var buzzerWidget: Widgets? = null
            for (widget in widgets) {
                when (widget.keyItem) {
                    "immobilize" -> {
                        // onImmobilizeClick is called here, during binding, once for each
                        // immobilize widget, not on a tap. Tapping the card uses
                        // onImmobilizeStatusClick instead, so that callback must be set before
                        // setData.
                        onImmobilizeClick?.invoke(widget)
                        immobilizeWidget = widget
                    }

                    "door" -> {
                        doorWidget = widget
                    }

                    "boot" -> {
                        bootWidget = widget
                    }

                    "buzzer" -> {
                        buzzerWidget = widget
                    }
                }
            }
            // All four cards are hidden before the found ones are shown, so a reused binding drops
            // cards that are no longer present.
            binding.cardImmobilize.visibility = View.GONE
            binding.cardDoor.visibility = View.GONE
            binding.cardBoot.visibility = View.GONE
            binding.cardBuzzer.visibility = View.GONE
            if (immobilizeWidget != null) {
                bindImmobilizeRow(
                    R.color.colorImmobilize, R.drawable.ic_tooltip_immobilize, immobilizeWidget.label, immobilizeWidget.value, binding
                )
                bindImmobilizeClick(immobilizeWidget, onImmobilizeStatusClick, binding)
                binding.cardImmobilize.visibility = View.VISIBLE
            }
            if (doorWidget != null) {
                binding.cardDoor.visibility = View.VISIBLE
                bindDoorRow(R.color.colorDoor, R.drawable.ic_tooltip_door, doorWidget.label, doorWidget.value, binding)
                bindDoorClick(doorWidget, onDoorClick, binding)
            }
            if (bootWidget != null) {
                binding.cardBoot.visibility = View.VISIBLE
                bindBootRow(R.color.colorBoot, R.drawable.ic_tooltip_boot, bootWidget.label, bootWidget.value, binding)
                bindBootClick(bootWidget, onBootClick, binding)
            }
            if (buzzerWidget != null) {
                binding.cardBuzzer.visibility = View.VISIBLE
                bindBuzzerRow(R.color.colorBuzzer, R.drawable.ic_buzzer, buzzerWidget.label, buzzerWidget.value, binding)
                bindBuzzerClick(buzzerWidget, onBuzzerClick, binding)
            }
        }
    }

    /**
     * A widgetTypeId of -1 shows the no-port text instead of the port details.
     */
    private fun bindLoadWidget(widgetBean: WidgetTooltipData, binding: LoadWidgetBinding) {
        binding.groupPortDetail.visibility = if (widgetBean.widgetTypeId != -1) View.VISIBLE else View.GONE
        binding.tvLoadNoPortAttached.visibility = if (widgetBean.widgetTypeId == -1) View.VISIBLE else View.GONE

        // Defaults are okay colors with the under-weight icon. Type 0 changes only the colors,
        // type 1 changes icon and colors, type 2 changes only the icon, and any other type keeps
        // the defaults.
        var textColor = R.color.colorLoadOkayObject
        var backgroundColor = R.color.colorLoadOkayObjectBackground
        var iconResId = R.drawable.ic_tooltip_under_weight
        when (widgetBean.widgetTypeId) {
            0 -> {
                textColor = R.color.colorUnderweightObject
                backgroundColor = R.color.colorUnderweightObjectBackground
            }

            1 -> {
                iconResId = R.drawable.ic_tooltip_over_weight
                textColor = R.color.colorOverweightObject
                backgroundColor = R.color.colorOverweightObjectBackground
            }

            2 -> {
                iconResId = R.drawable.ic_tooltip_load_okay
            }
        }
        binding.tvLoadType.text = widgetBean.widgetType
        // Tints the existing background drawable of the label rather than replacing it.
        binding.tvLoadType.background.setTint(ContextCompat.getColor(activity, backgroundColor))
        binding.tvLoadType.setTextColor(ContextCompat.getColor(activity, textColor))
        binding.ivLoad.setImageResource(iconResId)

        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvLoadLabel.text = widgetBean.label
            for (widget in widgets) {
                when (widget.keyItem) {
                    "load_capacity" -> {
                        binding.tvCapacityLabel.text = widget.label
                        binding.tvCapacityValue.text = widget.value
                        binding.tvCapacityUnit.text = widget.unit
                    }

                    "current_load" -> {
                        binding.tvCurrentLabel.text = widget.label
                        binding.tvCurrentValue.text = widget.value
                        binding.tvCurrentUnit.text = widget.unit
                    }

                    "difference" -> {
                        binding.tvDifferenceLabel.text = widget.label
                        binding.tvDifferenceValue.text = widget.value
                        binding.tvDifferenceUnit.text = widget.unit
                    }
                }
            }
        }
    }

    /**
     * Shows the title and the value of the last "address" widget.
     */
    private fun bindAddressInfo(widgetBean: WidgetTooltipData, binding: MultiLineInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvAddressTitle.text = widgetBean.label
            for (widget in widgets) {
                when (widget.keyItem) {
                    "address" -> {
                        binding.tvAddressValue.text = widget.value
                    }
                }
            }
        }
    }

    // Shows the odometer digits, least significant first.
    private fun bindOdometer(_input: Long, binding: TodayActivityBinding) {
        var input = _input
        val digits = java.util.ArrayList<String>()
        // For 1234 the list is ["4","3","2","1"], so odo0 shows 4 and odo3 shows 1. A value of 0
        // or below leaves every digit unchanged. Slots beyond the digit count keep their earlier
        // text, and digits past the seventh are dropped.
        while (input > 0) {
            digits.add((input % 10).toString())
            input /= 10
        }
        var f = 0
        for (str in digits) {
            when (f++) {
                0 -> binding.odo0.text = str
                1 -> binding.odo1.text = str
                2 -> binding.odo2.text = str
                3 -> binding.odo3.text = str
                4 -> binding.odo4.text = str
                5 -> binding.odo5.text = str
                6 -> binding.odo6.text = str
            }
        }
    }

    /**
     * Binds the day summary: ignition times, work hours, distance, odometer and a status chart. A
     * null list leaves the view untouched.
     */
    private fun bindTodayActivity(widgetBean: WidgetTooltipData, binding: TodayActivityBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            // Groups are hidden first and shown only by the keys present in this update.
            binding.groupOdometer.visibility = View.GONE
            binding.groupFirstIgn.visibility = View.GONE
            binding.groupIgnOff.visibility = View.GONE
            binding.groupWorkhour.visibility = View.GONE
            binding.barChartTodayActivity.visibility = View.GONE

            val workHoursList = ArrayList<Widgets>()

            for (widget in widgets) {
                when (widget.keyItem) {
                    "last_ign_off" -> {
                        binding.groupIgnOff.visibility = View.VISIBLE
                        binding.tvIgnOffLabel.text = widget.label
                        binding.tvIgnOffValue.text = widget.value
                        binding.tvIgnOffDesc.text = widget.description
                    }

                    "first_ign" -> {
                        binding.groupFirstIgn.visibility = View.VISIBLE
                        binding.tvFirstIgnLabel.text = widget.label
                        binding.tvFirstIgnValue.text = widget.value
                        binding.tvFirstIgnDesc.text = widget.description
                    }

                    "today_workhour" -> {
                        // Either "today_workhour" or "total_workhour" makes the shared work-hour
                        // group visible.
                        binding.groupWorkhour.visibility = View.VISIBLE
                        binding.tvTodayLabel.text = widget.label
                        binding.tvTodayValue.text = widget.value
                        binding.tvTodayUnit.text = widget.unit
                    }

                    "total_workhour" -> {
                        binding.groupWorkhour.visibility = View.VISIBLE
                        binding.tvTotalLabel.text = widget.label
                        binding.tvTotalValue.text = widget.value
                        binding.tvTotalUnit.text = widget.unit
                    }

                    "distance" -> {
                        binding.tvDistanceValue.text = widget.value
                        binding.tvDistanceUnit.text = widget.unit
                    }

                    "workhour_label" -> {
                        binding.tvWorkhourLabel.text = widget.label
                    }

                    "running", "idle", "stop", "inactive" -> {
                        // Status widgets are collected in the order they arrive and handed to the
                        // chart renderer together.
                        workHoursList.add(widget)
                    }

                    "odometer" -> {
                        binding.groupOdometer.visibility = View.VISIBLE
                        try {
                            // toLong throws for values like "12.5" or "". The exception is caught,
                            // so the group stays visible with the previous digits.
                            bindOdometer(widget.value.toLong(), binding)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // The chart shows only when at least one status widget arrived. A new renderer is
            // created for each bind.
            if (workHoursList.size > 0) {
                binding.barChartTodayActivity.visibility = View.VISIBLE
                WorkhourChartRenderer(context, binding.barChartTodayActivity).drawChart(workHoursList)
            }
        }
    }

    /**
     * Makes the box visible, then sets it from the value in any letter case. "On" checks it, "off"
     * unchecks it, "NA" hides it, and any other value keeps the box visible with its check state
     * unchanged.
     */
    private fun updatePortCheckBox(checkBox: AppCompatCheckBox, value: String) {
        checkBox.visibility = View.VISIBLE
        when (value.lowercase(Locale.ENGLISH)) {
            "on" -> checkBox.isChecked = true
            "off" -> checkBox.isChecked = false
            "na" -> checkBox.visibility = View.GONE
        }
    }

    /**
     * Same pattern as the immobilize row, but for the door card and the second-port check box.
     */
    private fun bindDoorRow(backgroundColor: Int, iconResId: Int, label: String, value: String, binding: ImmobilizeInfoBinding) {
        binding.cardDoor.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.ivDoor.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        binding.tvDoorTitle.text = label
        binding.tvDoorValue.text = value
        updatePortCheckBox(binding.cbSecondPortStatus, value)
    }

    /**
     * Captures the door callback at bind time.
     */
    private fun bindDoorClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, binding: ImmobilizeInfoBinding) {
        binding.cardDoor.setOnClickListener { notifyDoorClick(widgetData, onWidgetClick, it) }
    }

    /**
     * An "na" value in any case suppresses the door callback.
     */
    private fun notifyDoorClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, view: View) {
        if (widgetData.value.lowercase(Locale.ENGLISH) != "na") {
            onWidgetClick?.invoke(widgetData)
        }
    }

    /**
     * Fills the average and max rows; a key that is missing leaves its row's earlier text.
     */
    private fun bindSpeedInfo(widgetBean: WidgetTooltipData, binding: SpeedInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            for (widget in widgets) {
                when (widget.keyItem) {
                    "average" -> {
                        binding.tvAverageLabel.text = widget.label
                        binding.tvAverageValue.text = widget.value
                        binding.tvAverageUnit.text = widget.unit
                    }

                    "max" -> {
                        binding.tvMaxLabel.text = widget.label
                        binding.tvMaxValue.text = widget.value
                        binding.tvMaxUnit.text = widget.unit
                    }
                }
            }
        }
    }

    /**
     * Styles up to three tanker doors. A value equal to the localized "open" string, ignoring
     * case, gets the unlock icon and colors; any other value, including an empty one, gets the
     * lock style.
     */
    private fun bindTankerDoors(widgetBean: WidgetTooltipData, binding: TankerDoorWidgetBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvTankerTitle.text = widgetBean.label
            for (widget in widgets) {
                if (widget.keyItem == "door1") {
                    binding.tvDoor1.text = widget.label
                    if (widget.value.equals(activity.getString(R.string.open), ignoreCase = true)) {
                        binding.tvDoor1.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_unlock_status, 0, 0, 0
                        )
                        binding.tvDoor1.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinLock)
                        )
                        binding.tvDoor1.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorUnlockBg)
                        )
                    } else {
                        binding.tvDoor1.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_lock, 0, 0, 0
                        )
                        binding.tvDoor1.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinUnLock)
                        )
                        binding.tvDoor1.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorLockBg)
                        )
                    }
                }
                if (widget.keyItem == "door2") {
                    binding.tvDoor2.text = widget.label
                    if (widget.value.equals(activity.getString(R.string.open), ignoreCase = true)) {
                        binding.tvDoor2.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_unlock_status, 0, 0, 0
                        )
                        binding.tvDoor2.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinLock)
                        )
                        binding.tvDoor2.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorUnlockBg)
                        )
                    } else {
                        binding.tvDoor2.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_lock, 0, 0, 0
                        )
                        binding.tvDoor2.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinUnLock)
                        )
                        binding.tvDoor2.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorLockBg)
                        )
                    }
                }
                if (widget.keyItem == "door3") {
                    binding.tvDoor3.text = widget.label
                    if (widget.value.equals(activity.getString(R.string.open), ignoreCase = true)) {
                        binding.tvDoor3.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_unlock_status, 0, 0, 0
                        )
                        binding.tvDoor3.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinLock)
                        )
                        binding.tvDoor3.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorUnlockBg)
                        )
                    } else {
                        binding.tvDoor3.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tanker_door_lock, 0, 0, 0
                        )
                        binding.tvDoor3.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorTooltipEvvelinUnLock)
                        )
                        binding.tvDoor3.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.tankerDoorLockBg)
                        )
                    }
                }
            }
        }
    }

    /**
     * when takes the first matching branch, so 25 maps to battery_1 and 50 to battery_3. Values
     * above 50, and negative values, map to battery_4.
     */
    private fun batteryIconRes(batteryPercentage: Int): Int = when (batteryPercentage) {
        in 0..25 -> R.drawable.ic_battery_1
        in 25..50 -> R.drawable.ic_battery_3
        else -> R.drawable.ic_battery_4
    }

    /**
     * For example, 0 gives indicator 0, 40 gives 4 and 88 gives 8. Negative values and values
     * above 100 also fall through to indicator 8.
     */
    private fun fuelIndicatorRes(percentage: Int): Int = when (percentage) {
        0 -> R.drawable.ic_tooltip_fuel_indicator_0
        in 1..12 -> R.drawable.ic_tooltip_fuel_indicator_1
        in 13..25 -> R.drawable.ic_tooltip_fuel_indicator_2
        in 26..37 -> R.drawable.ic_tooltip_fuel_indicator_3
        in 38..50 -> R.drawable.ic_tooltip_fuel_indicator_4
        in 51..62 -> R.drawable.ic_tooltip_fuel_indicator_5
        in 63..75 -> R.drawable.ic_tooltip_fuel_indicator_6
        in 76..87 -> R.drawable.ic_tooltip_fuel_indicator_7
        else -> R.drawable.ic_tooltip_fuel_indicator_8
    }

    /**
     * The adapter is attached on every bind before items are set. An empty list shows the
     * no-temperature text, while the list's own visibility is not changed here.
     */
    private fun bindTemperatureInfo(widgetBean: WidgetTooltipData, binding: TemperatureInfoBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            if (widgets.size > 0) {
                binding.tvNoTemperature.visibility = View.GONE
                binding.rvTemperature.adapter = temperatureAdapter
                temperatureAdapter.setItems(widgets)
            } else {
                binding.tvNoTemperature.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same pattern as the immobilize row, but for the boot card and the third-port check box.
     */
    private fun bindBootRow(backgroundColor: Int, iconResId: Int, label: String, value: String, binding: ImmobilizeInfoBinding) {
        binding.cardBoot.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.ivBoot.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        binding.tvBootTitle.text = label
        binding.tvBootValue.text = value
        updatePortCheckBox(binding.cbThirdPortStatus, value)
    }

    /**
     * Captures the boot callback at bind time.
     */
    private fun bindBootClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, binding: ImmobilizeInfoBinding) {
        binding.cardBoot.setOnClickListener { notifyBootClick(widgetData, onWidgetClick, it) }
    }

    /**
     * Fetches the vehicle's latest camera images on an IO thread and loads the first one into the
     * card on the main thread. A new service client is built from the prefs base URL, user and
     * project on each call.
     */
    private fun loadCameraImage(info: VehicleInfo, binding: CameraInfoBinding) {
        val appPrefs = AppPrefs.Companion.getInstance(context)
        val mobileService = ApiManager.factory.getClient(appPrefs.baseUrl, appPrefs.userId, appPrefs.selectedProjectId)
            .create(MobileService::class.java)
        // The request goes out only while images are enabled and the activity reports the camera
        // as enabled; otherwise the image area is left as it is.
        if (imagesEnabled && activity.isCameraEnabled()) {
            binding.progressCamera.visibility = View.VISIBLE
            mobileService.fetchCameraImages(
                RequestParams.of(
                    Pair("user_id", appPrefs.userId),
                    Pair("project_id", appPrefs.selectedProjectId),
                    Pair("vehicle_id", info.vehicleId),
                    Pair("imei_no", info.imeiNo)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<Live2g4gImageItem>>(activity) {
                    override fun onSuccess(response: ApiResponse<Live2g4gImageItem>) {
                        // Images are disabled before the content is checked, so even an empty
                        // response stops later fetches.
                        setImagesEnabled(false)
                        // The spinner is hidden at once when there are no images; otherwise it
                        // stays until Glide reports success or failure.
                        if ((response.data?.images?.size ?: 0) == 0) binding.progressCamera.visibility = View.GONE
                        response.data?.let { responseData ->
                            if (responseData.images.size > 0) {
                                binding.imageCamera.visibility = View.VISIBLE
                                // The URL is the base URL joined directly to the first image's
                                // imageUrl string.
                                Glide.with(this@TooltipPanel.context)
                                    .load(appPrefs.baseUrl + responseData.images[0].imageUrl)
                                    .centerCrop()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding.progressCamera.visibility = View.GONE
                                            // Returning false lets Glide continue its normal
                                            // handling after this listener.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding.progressCamera.visibility = View.GONE
                                            return false
                                        }
                                    })
                                    .into(binding.imageCamera)
                            } else {
                                // Hides the image view when the list came back non-null but empty.
                                binding.imageCamera.visibility = View.GONE
                            }
                        }
                    }
                })
        }
    }

    /**
     * An "na" value in any case suppresses the boot callback.
     */
    private fun notifyBootClick(widgetData: Widgets, onWidgetClick: ((Widgets) -> Unit)?, view: View) {
        if (widgetData.value.lowercase(Locale.ENGLISH) != "na") {
            onWidgetClick?.invoke(widgetData)
        }
    }

    /**
     * Binds the battery level and range. The button forwards the whole bean to onWidgetClick.
     */
    private fun bindBatteryLevel(widgetBean: WidgetTooltipData, binding: BatteryLevelWidgetBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvBatteryTitle.text = widgetBean.label
            for (widget in widgets) {
                if (widget.keyItem == "battery_level") {
                    binding.tvBatteryValue.text = widget.value + widget.unit
                    // The level is the text before the first "%", read as a double and truncated:
                    // "73.6%" gives 73, which uses ic_battery_4. A non-numeric value throws
                    // NumberFormatException, which is not caught here.
                    binding.ivBattery.setImageDrawable(
                        ContextCompat.getDrawable(activity, batteryIconRes(widget.value.split("%")[0].toDouble().toInt()))
                    )
                    val batteryLevel = widget.value.split("%")[0].toDouble().toInt()
                    // Levels from 0 to 10 (for example 8) show in red; anything else uses the
                    // battery color.
                    val valueColor = if (batteryLevel in 0..10) R.color.red else R.color.tooltipBattery
                    binding.tvBatteryValue.setTextColor(ContextCompat.getColor(activity, valueColor))
                }
                if (widget.keyItem == "range") {
                    binding.tvRangeValue.text = widget.value
                    binding.tvRangeUnit.text = widget.unit
                }
            }
            binding.btnBattery.setOnClickListener { notifyWidgetClick(this, widgetBean, it) }
        }
    }

    /**
     * Reads onWidgetClick when tapped, so a listener set after binding still takes effect.
     */
    private fun notifyWidgetClick(vi: TooltipPanel, widgetBean: WidgetTooltipData, view: View) {
        vi.onWidgetClick?.invoke(widgetBean)
    }

    /**
     * Styles the axes and the empty chart. bindBatteryUsage calls it on every bind, before any
     * data is set.
     */
    private fun configureBatteryChart(binding: BatteryUsageWidgetBinding) {
        val xAxis = binding.chartBatteryUsage.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(true)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 8f
        // A granularity of 1 keeps x labels on whole indices, matching the entry positions used in
        // setupBatteryChart. Six labels are forced.
        xAxis.granularity = 1f
        xAxis.setLabelCount(6, true)
        val leftAxis = binding.chartBatteryUsage.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.axisLineColor = ContextCompat.getColor(activity, R.color.report_detail_divider_color)
        leftAxis.xOffset = 8f
        leftAxis.granularity = 1f
        leftAxis.valueFormatter = YAxisValueFormatter()
        leftAxis.setLabelCount(2)
        binding.chartBatteryUsage.legend.isWordWrapEnabled = true
        binding.chartBatteryUsage.description.isEnabled = false
        binding.chartBatteryUsage.axisRight.isEnabled = false
        // Both axes start at 0, so stacks rise from the baseline even when every value is
        // positive.
        binding.chartBatteryUsage.axisLeft.axisMinimum = 0f
        binding.chartBatteryUsage.axisRight.axisMinimum = 0f
        binding.chartBatteryUsage.legend.isEnabled = false
        binding.chartBatteryUsage.viewPortHandler.setMaximumScaleX(10f)
        binding.chartBatteryUsage.xAxis.axisLineColor =
            ResourcesCompat.getColor(activity.resources, R.color.colorTransparent, null)
        binding.chartBatteryUsage.xAxis.textColor =
            ResourcesCompat.getColor(activity.resources, R.color.colorDashboardSubText, null)
        binding.chartBatteryUsage.axisLeft.axisLineColor =
            ResourcesCompat.getColor(activity.resources, R.color.colorTransparent, null)
        binding.chartBatteryUsage.axisLeft.textColor =
            ResourcesCompat.getColor(activity.resources, R.color.colorDashboardSubText, null)
        binding.chartBatteryUsage.axisLeft.minWidth = 40F
        binding.chartBatteryUsage.invalidate()
    }

    /**
     * Shows the "work_efficiency" value and unit.
     */
    private fun bindWorkEfficiency(widgetBean: WidgetTooltipData, binding: WorkEfficiencyBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            for (widget in widgets) {
                when (widget.keyItem) {
                    "work_efficiency" -> {
                        binding.tvEfficiencyValue.text = widget.value
                        binding.tvEfficiencyUnit.text = widget.unit
                        // The progress number comes from the unit text with "%" removed, so a unit
                        // of "85%" gives 85. A unit without digits throws NumberFormatException.
                        binding.progressEfficiency.progress = widget.unit.replace("%", "").toInt()
                    }
                }
            }
        }
    }

    /**
     * Styles the chart, fills the running and idle rows, then either draws the chart or shows the
     * no-data text, depending on whether "battery_chart" has points.
     */
    private fun bindBatteryUsage(widgetBean: WidgetTooltipData, binding: BatteryUsageWidgetBinding) {
        val widgets = widgetBean.widgets
        if (widgets != null) {
            binding.tvUsageTitle.text = widgetBean.label
            configureBatteryChart(binding)
            for (widget in widgets) {
                if (widget.keyItem == "running") {
                    binding.tvRunningLabel.text = widget.label
                    binding.tvRunningValue.text = widget.value + " " + widget.unit
                }
                if (widget.keyItem == "idle") {
                    binding.tvIdleLabel.text = widget.label
                    binding.tvIdleValue.text = widget.value + " " + widget.unit
                }
                if (widget.keyItem == "battery_chart") {
                    binding.tvChartLabel.text = widget.yLabel
                    if (widget.chartData.isNotEmpty()) {
                        setupBatteryChart(widget.chartData, binding)
                        binding.chartBatteryUsage.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.chartBatteryUsage.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
            }
            binding.btnBatteryUsage.setOnClickListener { notifyWidgetDetailClick(this, widgetBean, it) }
        }
    }

    /**
     * Reads onWidgetDetailClick when tapped rather than at bind time.
     */
    private fun notifyWidgetDetailClick(vi: TooltipPanel, widgetBean: WidgetTooltipData, view: View) {
        vi.onWidgetDetailClick?.invoke(widgetBean)
    }

    /**
     * Stores the bean and the vehicle id first, because taps and the expense button read them
     * later. It then refreshes sensors and options, renders each arranged widget category, and
     * finally fills the shared widgets list.
     */
    fun setData(tooltipBean: TooltipBean) {
        this.tooltipBean = tooltipBean

        tooltipBean.vehicleInfo?.let {
            selectedVehicleId = it.vehicleId
        }

        tooltipBean.sensorData?.let {
            // Sorts the bean's own sensor list in place by ascending valueId before handing it to
            // the adapter.
            if (it.size > 1) {
                it.sortWith(compareBy { sensor -> sensor.valueId })
            }
            sensorAdapter.setItems(it)
        }

        // Options 3 and 4 are listed only when one of the constructor flags is set.
        val newList = java.util.ArrayList<Options>()
        // For example, options with ids [1, 3, 5] and both flags false leave [1, 5].
        for (options in tooltipBean.options) {
            if (options.id == 3 || options.id == 4) {
                if (showCameraOptions || showAlternateOptions) {
                    newList.add(options)
                }
            } else {
                newList.add(options)
            }
        }

        optionsAdapter.setItems(newList)

        // Indexes widget data by categoryId; when two entries share a category, the later one
        // wins.
        val widgetTooltipDataHashtable = Hashtable<Int, WidgetTooltipData>()
        tooltipBean.widgetTooltipData?.let { widgetTooltipData ->
            val finalWidgetTooltipDataList: ArrayList<WidgetTooltipData> = ArrayList()

            for (data in widgetTooltipData) {
                widgetTooltipDataHashtable[data.categoryId] = data
            }

            // The saved arrangement from prefs is used first. An empty saved list falls back to
            // the JSON held in the view model's tooltipItemState.
            arrangementItems = Gson().fromJson(
                activity.prefs.tooltipConfigJson,
                object : TypeToken<java.util.ArrayList<TooltipWidgetArrangementItem>>() {}.type
            )
            if (arrangementItems.isEmpty()) {
                arrangementItems = Gson().fromJson(
                    tooltipViewModel.tooltipItemState.value,
                    object : TypeToken<java.util.ArrayList<TooltipWidgetArrangementItem>>() {}.type
                )
            }

            // Only categories present in both the arrangement and the data are kept, in
            // arrangement order. For example, data for 62, 63 and 65 with an arrangement of [63,
            // 62] renders 63 and then 62, and 65 is skipped.
            for (item in arrangementItems) {
                if (widgetTooltipDataHashtable.containsKey(item.categoryId)) {
                    val data = widgetTooltipDataHashtable[item.categoryId]
                    data?.let {
                        finalWidgetTooltipDataList.add(it)
                    }
                }
            }

            for (widgetBean in finalWidgetTooltipDataList) {
                val categoryId = widgetBean.categoryId
                // Views created on first render are appended to the container, so its order
                // follows first inflation. A later change of arrangement does not move views that
                // already exist.
                renderCategory(tooltipBean, widgetBean, categoryId)
            }

            // OBD and TPMS entries are added after the arranged categories, so they come last in
            // the shared list. A null label becomes an empty string.
            tooltipBean.obdData?.let {
                val obdData = WidgetTooltipData().apply {
                    categoryId = it.id
                    label = it.label ?: ""
                }
                widgetDataByCategory[obdData.categoryId] = obdData
            }

            tooltipBean.tpmsData?.let {
                Log.e("TAG", "setData: " + it.label)
                val tpmsData = WidgetTooltipData().apply {
                    categoryId = it.id
                    label = it.label ?: ""
                }
                widgetDataByCategory[tpmsData.categoryId] = tpmsData
            }

            // The map is cleared only by clearTooltips, so entries from earlier setData calls stay
            // in the list.
            widgetsAdapter.setItems(java.util.ArrayList(widgetDataByCategory.values))
        }
    }

    /**
     * Returns the view binding of a category, inflating it and adding it to the tooltip container
     * the first time.
     */
    private inline fun <reified T : ViewBinding> inflateOrGet(
        categoryId: Int,
        inflate: (LayoutInflater) -> T,
        onInflate: (T) -> Unit = {}
    ): T {
        // A category id inflates at most once until clearTooltips empties the cache.
        return if (!inflatedBindings.containsKey(categoryId)) {
            val binding = inflate(LayoutInflater.from(context))
            // New views are appended to the end of the container.
            tooltipContainer.addView(binding.root)
            inflatedBindings[categoryId] = binding
            // onInflate runs only on first creation, which is why adapters are attached there and
            // not on each render.
            onInflate(binding)
            binding
        } else {
            // Unchecked cast: reusing one id with a different binding type would throw
            // ClassCastException. Here each id maps to a single binding type.
            inflatedBindings[categoryId] as T
        }
    }

    /**
     * Renders one category of the arranged tooltip data. Categories without their own view are
     * collected for the shared widgets list.
     */
    private fun renderCategory(
        tooltipBean: TooltipBean,
        widgetBean: WidgetTooltipData,
        categoryId: Int
    ) {
        // Category ids not listed below are ignored.
        when (categoryId) {
            75 -> {
                bindExpenseInfo(widgetBean, inflateOrGet(75, { ExpenseInfoBinding.inflate(it) }))
            }
            76 -> {
                bindImmobilizeInfo(widgetBean, inflateOrGet(76, { ImmobilizeInfoBinding.inflate(it) }))
            }
            78 -> {
                bindCameraInfo(tooltipBean, inflateOrGet(78, { CameraInfoBinding.inflate(it) }))
            }
            80 -> {
                bindEvvelinDetail(widgetBean, inflateOrGet(80, { EvvelinDetailBinding.inflate(it) }))
            }
            93 -> {
                bindWorkEfficiency(widgetBean, inflateOrGet(93, { WorkEfficiencyBinding.inflate(it) }))
            }
            83 -> {
                val binding = inflateOrGet(83, { HumidityLevelBinding.inflate(it) }) {
                    it.rvHumidity.adapter = humidityAdapter
                }
                // A null widget list returns from renderCategory after inflation, so the view
                // stays in its earlier state.
                val widgets = widgetBean.widgets ?: return
                if (widgets.size > 0) {
                    binding.rvHumidity.visibility = View.VISIBLE
                    binding.tvNoHumidity.visibility = View.GONE
                } else {
                    binding.rvHumidity.visibility = View.GONE
                    binding.tvNoHumidity.visibility = View.VISIBLE
                }
                humidityAdapter.setItems(widgets)
            }
            84 -> {
                val binding = inflateOrGet(84, { FuelPriceWidgetBinding.inflate(it) }) {
                    it.fuelPricePager.adapter = fuelPriceAdapter
                }
                val widgets = widgetBean.widgets ?: return
                if (widgets.size > 0) {
                    binding.fuelPricePager.visibility = View.VISIBLE
                    binding.noDataText.visibility = View.GONE
                } else {
                    binding.fuelPricePager.visibility = View.GONE
                    binding.noDataText.visibility = View.VISIBLE
                }
                fuelPriceAdapter.setItems(widgets)
            }
            // These two categories fill the fixed header instead of adding a view to the
            // container.
            60, 61 -> {
                val widgets = widgetBean.widgets ?: return
                renderVehicleInfo(widgetBean, widgets)
            }
            62 -> {
                bindTodayActivity(widgetBean, inflateOrGet(62, { TodayActivityBinding.inflate(it) }))
            }
            63 -> {
                bindFuelInfo(widgetBean, inflateOrGet(63, { FuelInfoBinding.inflate(it) }))
            }
            64 -> {
                bindSpeedInfo(widgetBean, inflateOrGet(64, { SpeedInfoBinding.inflate(it) }))
            }
            68 -> {
                bindTemperatureInfo(widgetBean, inflateOrGet(68, { TemperatureInfoBinding.inflate(it) }))
            }
            70 -> {
                bindAddressInfo(widgetBean, inflateOrGet(70, { MultiLineInfoBinding.inflate(it) }))
            }
            102 -> {
                bindTankerDoors(widgetBean, inflateOrGet(102, { TankerDoorWidgetBinding.inflate(it) }))
            }
            104 -> {
                bindBatteryLevel(widgetBean, inflateOrGet(104, { BatteryLevelWidgetBinding.inflate(it) }))
            }
            105 -> {
                bindBatteryUsage(widgetBean, inflateOrGet(105, { BatteryUsageWidgetBinding.inflate(it) }))
            }
            106 -> {
                bindLoadWidget(widgetBean, inflateOrGet(106, { LoadWidgetBinding.inflate(it) }))
            }
            65, 66, 67, 69, 71, 72, 89, 96, 97, 100, 103, 111, 112, 113, 117, 118 -> {
                // One shared list view holds all of these categories.
                inflateOrGet(100000, { WidgetsListBinding.inflate(it) }) {
                    // The adapter is attached once; the collected categories are pushed to it at
                    // the end of setData.
                    it.rvWidgets.adapter = widgetsAdapter
                }
                // The category is stored here, and widgetsAdapter receives all collected entries
                // at the end of setData.
                widgetDataByCategory[widgetBean.categoryId] = widgetBean
            }
        }
    }

    /**
     * Fills the vehicle-info header (driver, geofence, location) and wires the driver call,
     * message and info buttons.
     */
    private fun renderVehicleInfo(
        widgetBean: WidgetTooltipData,
        widgets: ArrayList<Widgets>
    ) {
        // Only category 60 hides the driver group first. For 61 the group keeps its current
        // visibility unless a "driver_name" widget shows it.
        if (widgetBean.categoryId == 60) {
            vehicleInfoBinding.groupDriver.visibility = View.GONE
        }
        vehicleInfoBinding.groupGeofence.visibility = View.GONE
        for (widget in widgets) {
            when (widget.keyItem) {
                "driver_mobile_number" -> { driverMobileNumber = widget.value }
                "driver_name" -> {
                    vehicleInfoBinding.groupDriver.visibility = View.VISIBLE
                    vehicleInfoBinding.tvDriverName.text = widget.value
                    // Initials are the first character of each space-separated word, so "Alpha
                    // Beta" gives "AB". A "--" name is shown as is.
                    if (widget.value != "--") {
                        val driverInitials = StringBuilder()
                        try {
                            val split = widget.value.split(" ")
                            // A double space yields an empty word, and indexing it throws
                            // StringIndexOutOfBoundsException. The exception is caught, and the
                            // initials keep their earlier text.
                            for (ss in split) driverInitials.append(ss[0])
                            vehicleInfoBinding.tvDriverInitials.text = driverInitials.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        vehicleInfoBinding.tvDriverInitials.text = widget.value
                    }
                }
                "geofence_name" -> {
                    vehicleInfoBinding.groupGeofence.visibility = View.VISIBLE
                    vehicleInfoBinding.tvGeofenceLabel.text = widget.label
                    // The value is prefixed with " - " so it reads as a continuation of the label.
                    vehicleInfoBinding.tvGeofenceValue.text = " - " + widget.value
                }
                "location" -> { vehicleInfoBinding.tvLocation.text = widget.value }
            }
        }
        // Handlers are rewired on each render and read driverMobileNumber at tap time, so they use
        // the latest number.
        vehicleInfoBinding.btnCall.setOnClickListener { dialDriver(this, it) }
        vehicleInfoBinding.btnMessage.setOnClickListener { sendSmsToDriver(this, it) }
        vehicleInfoBinding.btnInfo.setOnClickListener { notifyPlaceholderClick(this, it) }
    }

    /**
     * Setting true lets the next camera bind fetch images again.
     */
    fun setImagesEnabled(enabled: Boolean) {
        imagesEnabled = enabled
    }

    /**
     * Read at tap time by notifyWidgetClick.
     */
    fun setOnWidgetClickListener(onWidgetClick: ((WidgetTooltipData) -> Unit)?) {
        this.onWidgetClick = onWidgetClick
    }

    /**
     * Read at tap time by notifyWidgetDetailClick.
     */
    fun setOnWidgetDetailClickListener(onWidgetDetailClick: ((WidgetTooltipData) -> Unit)?) {
        this.onWidgetDetailClick = onWidgetDetailClick
    }

    /**
     * Captured when the boot card is bound, so set it before setData.
     */
    fun setOnBootClickListener(onBootClick: ((Widgets) -> Unit)?) {
        this.onBootClick = onBootClick
    }

    /**
     * Captured when the buzzer card is bound, so set it before setData.
     */
    fun setOnBuzzerClickListener(onBuzzerClick: ((Widgets) -> Unit)?) {
        this.onBuzzerClick = onBuzzerClick
    }

    /**
     * Read at tap time by the camera feature buttons.
     */
    fun setOnCameraFeatureClickListener(onCameraFeatureClick: ((Int) -> Unit)?) {
        this.onCameraFeatureClick = onCameraFeatureClick
    }

    /**
     * Captured when the door card is bound, so set it before setData.
     */
    fun setOnDoorClickListener(onDoorClick: ((Widgets) -> Unit)?) {
        this.onDoorClick = onDoorClick
    }

    /**
     * Read at tap time through notifyVehicleInfoClick.
     */
    fun setOnVehicleInfoClickListener(onVehicleInfoClick: ((TooltipBean) -> Unit)?) {
        this.onVehicleInfoClick = onVehicleInfoClick
    }

    /**
     * Invoked during bindImmobilizeInfo rather than on a tap, so it must be set before setData to
     * receive the immobilize widget.
     */
    fun setOnImmobilizeClickListener(onImmobilizeClick: ((Widgets) -> Unit)?) {
        this.onImmobilizeClick = onImmobilizeClick
    }

    /**
     * Captured when the immobilize card is bound, so set it before setData.
     */
    fun setOnImmobilizeStatusClickListener(onImmobilizeStatusClick: ((Widgets) -> Unit)?) {
        this.onImmobilizeStatusClick = onImmobilizeStatusClick
    }

    /**
     * Read at tap time by the header info button.
     */
    fun setOnPlaceholderClickListener(onPlaceholderClick: ((Widgets) -> Unit)?) {
        this.onPlaceholderClick = onPlaceholderClick
    }

    /**
     * Keeps the container's first child and removes every other view, then drops the cached
     * bindings and list data so the next setData inflates fresh views. When the container has no
     * children, nothing is cleared, including the caches.
     */
    fun clearTooltips() {
        if (tooltipContainer.childCount > 0) {
            val view = tooltipContainer.getChildAt(0)
            tooltipContainer.removeAllViews()
            tooltipContainer.addView(view)
            inflatedBindings.clear()
            widgetDataByCategory.clear()
        }
    }

    /**
     * Each row shows the label and "value unit", for example "45 %".
     */
    inner class WidgetAdapter : FilterableAdapter<Widgets, WidgetRowBinding>(WidgetRowBinding::inflate) {
        override fun bindItem(binding: WidgetRowBinding, item: Widgets, position: Int) {
            binding.tvRowLabel.text = item.label
            binding.tvRowValue.text = item.value + " " + item.unit
        }
    }

    /**
     * Turns a bar index on the x axis into a time string, using the millis label stored at that
     * index.
     */
    class TimeAxisValueFormatter(alLabels: java.util.ArrayList<String>, helper: AppPrefs) : IndexAxisValueFormatter() {
        private var alLabels = alLabels
        private lateinit var helper: AppPrefs
        private var lastLabel = ""

        init {
            this.alLabels = alLabels
            this.helper = helper
        }

        @SuppressLint("SimpleDateFormat")
        override fun getAxisLabel(f: Float, base: AxisBase): String {
            var display = ""
            // x values round to the nearest index, so 2.4 shows label 2. A value such as -0.6
            // rounds to -1, is out of range and gives an empty label.
            val position = f.roundToInt()
            if (position >= 0 && position < alLabels.size) {
                if (position == f.roundToInt()) {
                    // Uses the time pattern from DateFormatter for the prefs. A label that is not
                    // a whole number throws NumberFormatException when parsed.
                    val format = SimpleDateFormat(DateFormatter.getTimeFormat(helper))
                    display = format.format(Date(alLabels[position].toLong()))
                }
            }
            return display
        }
    }

    companion object {
        /**
         * Shared by every panel instance. It is assigned in init, and reading it before any panel
         * has been built throws UninitializedPropertyAccessException.
         */
        private lateinit var tooltipViewModel: TooltipViewModel

        /**
         * Shared by every panel instance. It holds the vehicle id from the most recent setData
         * that had vehicleInfo and is used by the add-expense button.
         */
        private var selectedVehicleId = 0

        private val categoryIds = arrayListOf(
            60, 62, 63, 68, 64, 78, 76, 75, 70, 83, 84, 80, 93, 102, 104, 105, 106, 117
        )
    }
}
