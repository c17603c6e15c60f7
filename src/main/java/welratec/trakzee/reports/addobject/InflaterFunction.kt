/*
 * Provides a function object that turns a LayoutInflater into a freshly inflated
 * ActivityAddObjectDetailBinding for the add-object detail layout.
 */
package welratec.trakzee.reports.addobject

import android.view.LayoutInflater
import databinding.ActivityAddObjectDetailBinding

internal object InflaterFunction : Function1<LayoutInflater, ActivityAddObjectDetailBinding> {

    override fun invoke(p1: LayoutInflater): ActivityAddObjectDetailBinding {
        return ActivityAddObjectDetailBinding.inflate(p1)
    }
}
