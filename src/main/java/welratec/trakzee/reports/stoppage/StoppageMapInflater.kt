package welratec.trakzee.reports.stoppage

import android.view.LayoutInflater
import app.databinding.ActivityStoppageDetailMapBinding

/**
 * Inflates the binding of the stoppage map screen
 */
internal object StoppageMapInflater : (LayoutInflater) -> ActivityStoppageDetailMapBinding {

    /**
     * Stateless single object, so one instance serves every inflation.
     */
    override fun invoke(inflater: LayoutInflater) = ActivityStoppageDetailMapBinding.inflate(inflater)
}
