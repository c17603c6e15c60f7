/*
 * Wraps the generated binding's inflate call as a function object, usable wherever a
 * LayoutInflater-to-binding factory is expected.
 */
package welratec.trakzee.main.tooltip

import android.view.LayoutInflater
import app.databinding.ActivitySingleVehicleBinding

internal object SingleVehicleBindingInflater : (LayoutInflater) -> ActivitySingleVehicleBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySingleVehicleBinding {
        return ActivitySingleVehicleBinding.inflate(inflater)
    }
}
