/*
 * Adapts ActivityAlertDetailMapBinding.inflate into a function object so the map activity's base
 * class can inflate its layout.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.view.LayoutInflater
import app.databinding.ActivityAlertDetailMapBinding

internal object MapBindingInflater : (LayoutInflater) -> ActivityAlertDetailMapBinding {
    override fun invoke(p1: LayoutInflater) = ActivityAlertDetailMapBinding.inflate(p1)
}
