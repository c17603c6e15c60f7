package travel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.fleet.express.R
import app.databinding.TravelDetailBarChartBinding
import header.HeaderView
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.trakzee.models.TravelDetailWithGraphItem
import app.util2.AppPrefs

class TravelDetailBarChartView(context: Context,attrs : AttributeSet? = null) :
HeaderView<TravelDetailWithGraphItem>(context){
    /**
     * Inflated without a parent, then attached in init.
     */
    private val binding: TravelDetailBarChartBinding = TravelDetailBarChartBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }
    override fun setData(data: TravelDetailWithGraphItem) {
        try {
            val distance = arrayListOf<String>()
            val graphValue = arrayListOf<Float>()
            if (data.graphData.isNotEmpty()) {
                data.graphData.forEach {
                    // The try is per item, so a date that fails to parse leaves only that item
                    // with an empty label.
                    try {
                        // create the parser
                        val sdf =
                            SimpleDateFormat(AppPrefs(context).getUserDateFormat(), Locale.ENGLISH)
                        // parse the date with the user's date format
                        val date = sdf.parse(it.rdate);
                        // keep only the day of month
                        date?.let {
                            // Keeps only the day of month, for example "05".
                            distance.add(
                                SimpleDateFormat(
                                    "dd",
                                    Locale.getDefault()
                                ).format(date)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        distance.add("")
                    }
                    // The distance is added even when the date failed, matched by an empty entry in
                    // the label list.
                    graphValue.add(it.distance)
                }
            }
            binding.barChartTravelDetail.legend.isWordWrapEnabled = true
            binding.barChartTravelDetail.formatterArray = distance.toTypedArray()
            binding.barChartTravelDetail.populateChart(
                graphValue,
                ContextCompat.getColor(
                    this.context, R.color.report_count_color
                ),
                null,
                true,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
