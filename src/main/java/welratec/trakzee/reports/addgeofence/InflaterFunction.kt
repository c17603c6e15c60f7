/*
 * Provides a function object that builds an ActivityAddGeofenceBinding by inflating it with the
 * given LayoutInflater.
 */
package welratec.trakzee.reports.addgeofence

import android.view.LayoutInflater
import databinding.ActivityAddGeofenceBinding

internal object InflaterFunction : Function1<LayoutInflater, ActivityAddGeofenceBinding> {

    override fun invoke(p1: LayoutInflater): ActivityAddGeofenceBinding = ActivityAddGeofenceBinding.inflate(p1)
}
