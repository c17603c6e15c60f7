/*
 * Header view that shows, on one line, the time, pressure and temperature of the last reading in
 * the tire data. A null or empty list leaves the line blank.
 */
package views

import android.content.Context
import android.widget.TextView
import header.HeaderView
import welratec.trakzee.models.TireGraphModel

/**
 * The tire detail's header: the tire's latest reading, its pressure and temperature.
 */
class TirePressureView(context: Context) : HeaderView<TireGraphModel>(context) {
    private val tvLatest = TextView(context)

    init {
        setPadding(24, 12, 24, 12)
        addView(tvLatest)
    }

    override fun setData(data: TireGraphModel) {
        val latest = data.tireData?.lastOrNull()
        tvLatest.text = if (latest == null) "" else "${latest.dateTime}  ${latest.pressure}  ${latest.temperature}"
    }
}
