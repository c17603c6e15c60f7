/*
 * Builds navigation requests from the alda-lia screen to two destinations through one shared
 * Actions instance. Each method wraps a fixed action id in an ActionOnlyNavDirections, so no
 * arguments travel with the navigation.
 */
package app.aldalia;

import com.fleet.express.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AldaLiaFragmentDirections {
    public static final AldaLiaFragmentDirections.Actions actions = new AldaLiaFragmentDirections.Actions(null);

    public static final class Actions {
        private Actions() {
        }

        public final NavDirections toManualCalibration() {
            return (NavDirections)(new ActionOnlyNavDirections(R.id.action_aldaLiaFragment_to_fuelManualCalibrationFragment));
        }

        public final NavDirections toSensorDetail() {
            return (NavDirections)(new ActionOnlyNavDirections(R.id.action_aldaLiaFragment_to_fuelSensorDetailFragment));
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the shared field
         * calls it with null.
         */
        public Actions(DefaultConstructorMarker marker) {
            this();
        }
    }
}
