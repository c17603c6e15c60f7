/*
 * Shows one vehicle's cost card as three bar charts: cost per distance, per day and per hour, each
 * over three periods. onCreate reads the summary item, date range and duration type from the
 * launching intent. It then collects each metric's non-null period values in order and hands them
 * to setupChart with labels from labelsForCosts. Because labelsForCosts drops labels on the same
 * null test used when filling the value lists, each bar keeps the label of its own period.
 */
package welratec.trakzee.reports.expense

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.fleet.express.R

import app.ui.BaseActivity

import app.databinding.ActivityVehicleCostCardDetailsBinding

import welratec.trakzee.models.VehicleCostSummaryItem

class VehicleCostCardDetail : BaseActivity<ActivityVehicleCostCardDetailsBinding>(ActivityVehicleCostCardDetailsBinding::inflate) {
    /**
     * Read from the "vehicleCostDetails" extra; the non-null cast means onCreate throws if that
     * extra is missing or of another type.
     */
    private var costSummary: VehicleCostSummaryItem? = null
    private var vehicleInfo: String = ""
    /**
     * Compared with the monthly_id string in buildPeriodLabels; any other value, including the
     * empty default, gives weekly labels.
     */
    private var durationType: String = ""
    /**
     * These lists hold only the non-null period values, in period order 1 to 3, so each list has
     * zero to three entries.
     */
    private val distanceCosts = ArrayList<Float>()
    private val dayCosts = ArrayList<Float>()
    private val hourCosts = ArrayList<Float>()


    private fun buildPeriodLabels(durationType: String): ArrayList<String> {
        // Month is chosen only on an exact match with R.string.monthly_id; otherwise week is used.
        val unit =
            if (durationType == this@VehicleCostCardDetail.getString(R.string.monthly_id)
            ) this@VehicleCostCardDetail.getString(
                R.string.month
            ) else this@VehicleCostCardDetail.getString(R.string.week)
        // Three labels, oldest first: two built from last_label (the first with " - 1" appended)
        // and one from this_label, so index i matches cost number i + 1.
        return arrayListOf(
            "${this@VehicleCostCardDetail.getString(R.string.last_label)} $unit - 1",
            "${this@VehicleCostCardDetail.getString(R.string.last_label)} $unit",
            "${this@VehicleCostCardDetail.getString(R.string.this_label)} $unit"
        )
    }

    /** Period labels for the given three costs, oldest first, keeping only those whose cost is not null. */
    private fun labelsForCosts(vararg costs: Any?): ArrayList<String> {
        val labels = buildPeriodLabels(durationType)
        // Index i is kept only when costs[i] is non-null; for example, with only the second cost
        // null, labels 0 and 2 remain, matching the two values added in onCreate.
        return ArrayList(labels.filterIndexed { i, _ -> costs[i] != null })
    }

    private fun setupChart(
        labels: ArrayList<String>,
        values: ArrayList<Float>,
        type: String
    ) {
        try {
            // The type string picks which chart is drawn, and any other type draws nothing. An
            // exception while configuring a chart is printed and swallowed, so the remaining
            // charts are still set up.
            when (type) {
                "Distance" -> {
                    binding.barChartDistanceDetail.setFormatterArray(labels.toTypedArray())
                    binding.barChartDistanceDetail.setBarData(
                        values,
                        ContextCompat.getColor(this, R.color.color_vehicle_per_distance_chart),
                        showValuesText = true,
                        showLegend = true
                    )
                    binding.barChartDistanceDetail.legend.isWordWrapEnabled = true
                }

                "Days" -> {
                    binding.barChartPerDayDetail.setFormatterArray(labels.toTypedArray())
                    binding.barChartPerDayDetail.setBarData(
                        values,
                        ContextCompat.getColor(this, R.color.color_vehicle_chart_per_day),
                        showValuesText = true,
                        showLegend = true
                    )
                    binding.barChartPerDayDetail.legend.isWordWrapEnabled = true
                }

                "Hours" -> {
                    binding.barChartPerHoursDetail.setFormatterArray(labels.toTypedArray())
                    binding.barChartPerHoursDetail.setBarData(
                        values,
                        ContextCompat.getColor(this, R.color.color_vehicle_hour),
                        showValuesText = true,
                        showLegend = true
                    )
                    binding.barChartPerHoursDetail.legend.isWordWrapEnabled = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setUpBackNavigation()

        // getLongExtra defaults to 0 when "from" or "to" is absent, putting the range start or end
        // at the epoch.
        intent?.let {
            costSummary = intent.getSerializableExtra("vehicleCostDetails") as VehicleCostSummaryItem
            vehicleInfo = costSummary?.vehicleInfo.toString()

            startCalendar().timeInMillis = it.getLongExtra("from", 0)
            endCalendar().timeInMillis = it.getLongExtra("to", 0)
            durationType = it.getStringExtra("duration_type") ?: ""
        }
        setToolbarTitle(vehicleInfo)

        // Each value is added only when present, in period order, so the values line up with the
        // labels from labelsForCosts, which applies the same null test.
        costSummary?.costPerDistance1?.let { distanceCosts.add(it.toFloat()) }
        costSummary?.costPerDistance2?.let { distanceCosts.add(it.toFloat()) }
        costSummary?.costPerDistance3?.let { distanceCosts.add(it.toFloat()) }

        costSummary?.costPerDay1?.let { dayCosts.add(it.toFloat()) }
        costSummary?.costPerDay2?.let { dayCosts.add(it.toFloat()) }
        costSummary?.costPerDay3?.let { dayCosts.add(it.toFloat()) }

        costSummary?.costPerHour1?.let { hourCosts.add(it.toFloat()) }
        costSummary?.costPerHour2?.let { hourCosts.add(it.toFloat()) }
        costSummary?.costPerHour3?.let { hourCosts.add(it.toFloat()) }


        // toMutableList gives each chart its own copy of the list.
        setupChart(labelsForCosts(costSummary?.costPerDistance1, costSummary?.costPerDistance2, costSummary?.costPerDistance3), distanceCosts.toMutableList() as ArrayList<Float>, "Distance")
        setupChart(labelsForCosts(costSummary?.costPerDay1, costSummary?.costPerDay2, costSummary?.costPerDay3), dayCosts.toMutableList() as ArrayList<Float>, "Days")
        setupChart(labelsForCosts(costSummary?.costPerHour1, costSummary?.costPerHour2, costSummary?.costPerHour3), hourCosts.toMutableList() as ArrayList<Float>, "Hours")


    }




}
