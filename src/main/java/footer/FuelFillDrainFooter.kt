/*
 * Shows two totals side by side, each taking half the row's width. setData sums the fill and the
 * drain over all the given items and writes each total after its caption.
 */
package footer

import android.content.Context
import android.widget.TextView
import com.fleet.express.R
import header.HeaderView
import java.util.Locale
import welratec.trakzee.models.FuelFillDrainSummaryItem

/**
 * The fill/drain summary's totals: the fuel filled and drained over all the shown vehicles.
 */
class FuelFillDrainFooter(context: Context) : HeaderView<List<FuelFillDrainSummaryItem>>(context) {
    val tvTotalFill = TextView(context)
    val tvTotalDrain = TextView(context)

    init {
        orientation = HORIZONTAL
        setPadding(24, 12, 24, 12)
        addView(tvTotalFill, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvTotalDrain, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun setData(data: List<FuelFillDrainSummaryItem>) {
        tvTotalFill.text = context.getString(R.string.total_fill) + ": " + litres(data.sumOf { it.fill })
        tvTotalDrain.text = context.getString(R.string.total_drain) + ": " + litres(data.sumOf { it.drain })
    }

    /**
     * Uses two decimals with a dot whatever the device locale; for example, 12.5 gives "12.50
     * ltr", and an empty list sums to 0.0, showing "0.00 ltr".
     */
    private fun litres(value: Double) = String.format(Locale.ENGLISH, "%.2f ltr", value)
}
