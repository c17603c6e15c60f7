/*
 * Wraps ActivityStoppageMapBinding.inflate as a function object, passed to
 * UtilizationMapActivity's base activity to inflate the stoppage map layout.
 */
package welratec.trakzee.reports.utilization

import android.view.LayoutInflater
import app.databinding.ActivityStoppageMapBinding

object UtilizationBindingInflater: Function1<LayoutInflater, ActivityStoppageMapBinding> {
    override fun invoke(p1: LayoutInflater): ActivityStoppageMapBinding {
        return ActivityStoppageMapBinding.inflate(p1)
    }
}
