/*
 * Draws one report as either a scatter chart or a line chart in the same layout, chosen by the
 * graph type passed to showGraph. onViewReady must run first: it stores the root view and sets
 * gray axis colors, empty no-data text and default x-axis labels. showGraph then copies the report
 * points, fills the chosen chart, hides the other and requests a new layout. buildChartSeries
 * turns the points into index-aligned label, value and tooltip lists for the line chart.
 */
package enginetemp

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fleet.express.R
import databinding.FragmentObdGraphBinding
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternateVoltageDetailModel.ReportGraphData
import app.ui.BaseBindingFragment2
import app.util2.AppUtils

class EngineTemperatureGraphDetailFragment : BaseBindingFragment2<FragmentObdGraphBinding>(FragmentObdGraphBinding::inflate) {
    private var graphType = 0
    private lateinit var rootViews: View
    override fun getScreenName(): String {
        return "engine_temperature_graph_detail"
    }

    companion object {}

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        rootViews = rootView
        binding.scatterChart.setAxisColors(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(
                requireContext(), R.color.chart_gray
            )
        )
        binding.scatterChart.setNoDataText("")
        val xArrayValues: Array<String> = resources.getStringArray(R.array.LineGraphXAxis)
        binding.lineChart.formatterArray = xArrayValues
        binding.lineChart.setAxisColors(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(
                requireContext(), R.color.chart_gray
            )
        )
        binding.lineChart.setNoDataText("")
    }

    fun showGraph(
        detail: AlternateVoltageDetailModel?,
        title: String,
        graphType: Int
    ) {
        // Any failure, such as a null detail or max on the scatter path or a call before
        // onViewReady, is printed and swallowed; by then the title may already show the new text.
        try {
            this.graphType = graphType
            binding.tvTitle.text = title
            val dataList = arrayListOf<ReportGraphData>()
            // A null point list becomes an empty list, so the charts are filled with no points
            // instead of failing.
            if(detail?.reportGraphData != null)  dataList.addAll(detail.reportGraphData!!)
            if (graphType == 0) {
                binding.scatterChart.populateChart(
                    detail?.max!!,
                    detail.min,
                    binding.chartInfoView,
                    dataList
                )
                binding.scatterChart.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
            } else {
                // buildChartSeries runs twice here, once for the labels and once for the values;
                // each run also resets the tooltip list to the same dates.
                binding.lineChart.formatterArray = buildChartSeries(graphType, dataList).first.toTypedArray()
                binding.lineChart.populateChart(
                    buildChartSeries(
                        graphType, dataList
                    ).second, R.color.idle, android.R.color.transparent, binding.chartInfoView, dataList
                )
                binding.lineChart.visibility = View.VISIBLE
                binding.scatterChart.visibility = View.GONE
            }
            rootViews.requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildChartSeries(
        graphType: Int,
        listVoltageData: ArrayList<ReportGraphData>
    ): Pair<ArrayList<String>, ArrayList<Float>> {
        val leftValues = arrayListOf<String>()
        val rightValues = arrayListOf<Float>()
        val date = arrayListOf<String>()
        // Only types 0 and 1 fill the lists; any other type yields empty labels, values and
        // tooltips.
        when (graphType) {
            0 -> {
                if (listVoltageData.size > 0) {

                    for (r in listVoltageData) {
                        leftValues.add(r.rpm.toString())
                        rightValues.add(r.voltage)
                        date.add(r.time)
                    }
                }
            }

            // Example: points at timeMilli a and b with voltages 12.1 and 13.4 give labels
            // formatTime(a) and formatTime(b), values 12.1 and 13.4, and their time strings as
            // tooltips, all at matching indexes.
            1 -> {
                if (listVoltageData.size > 0) {
                    for (r in listVoltageData) {
                        leftValues.add(
                            AppUtils.formatTime(
                                r.timeMilli
                            ).toString()
                        )
                        rightValues.add(r.voltage)
                        date.add(r.time)
                    }
                }
            }
        }
        binding.lineChart.tooltipValueArray = date
        return leftValues to rightValues
    }
}
