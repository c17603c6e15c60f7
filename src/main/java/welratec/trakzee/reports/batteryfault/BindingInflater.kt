/*
 * Supplies ActivityStoppageMapBinding.inflate as a LayoutInflater-to-binding function, the form
 * BatteryFaultMapActivity passes to BaseActivity.
 */
package welratec.trakzee.reports.batteryfault

import android.view.LayoutInflater
import app.databinding.ActivityStoppageMapBinding

internal object BindingInflater:
    Function1<LayoutInflater, ActivityStoppageMapBinding> {
    override fun invoke(p1: LayoutInflater): ActivityStoppageMapBinding {
        return ActivityStoppageMapBinding.inflate(p1)
    }
}
