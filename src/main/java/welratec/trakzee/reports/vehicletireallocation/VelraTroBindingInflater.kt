package welratec.trakzee.reports.vehicletireallocation

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding

/**
 * Inflates the master report detail layout for VelraTro's base activity.
 */
object VelraTroBindingInflater: Function1<LayoutInflater, ActivityMasterReportDetailBinding> {
    override fun invoke(p1: LayoutInflater): ActivityMasterReportDetailBinding {
        return ActivityMasterReportDetailBinding.inflate(p1)
    }
}
