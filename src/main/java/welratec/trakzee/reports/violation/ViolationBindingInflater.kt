/*
 * Supplies ActivityStoppageMapBinding.inflate as a function object for ViolationMapActivity's base
 * activity, which reuses the stoppage map layout.
 */
package welratec.trakzee.reports.violation

import android.view.LayoutInflater
import app.databinding.ActivityStoppageMapBinding

object ViolationBindingInflater: Function1<LayoutInflater, ActivityStoppageMapBinding> {
    override fun invoke(p1: LayoutInflater): ActivityStoppageMapBinding {
        return ActivityStoppageMapBinding.inflate(p1)
    }
}
