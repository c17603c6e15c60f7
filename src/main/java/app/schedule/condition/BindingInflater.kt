/*
 * Adapts the generated condition-screen binding's three-argument inflate method into a function
 * object, so a base fragment can take it as its binding factory.
 */
package app.schedule.condition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentConditionBinding

internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentConditionBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentConditionBinding {
        return FragmentConditionBinding.inflate(p1, p2, p3)
    }

}
