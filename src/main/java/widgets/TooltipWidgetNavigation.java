/*
 * Supplies navigation directions from the tooltip widget editor to the widget arrangement screen
 * through one shared Factory instance.
 */
package widgets;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fleet.express.R;

/**
 * Typesafe navigation for widget tooltip editor.
 */
public final class TooltipWidgetNavigation {

    public static final class Factory {

        private Factory() {
        }

        /**
         * Carries only the action ID, so no arguments reach the destination.
         */
        public NavDirections openArrangeWidget() {
            return new ActionOnlyNavDirections(R.id.action_tooltipWidgetEditFragment_to_tooltipWidgetArrangementFragment);
        }
    }

    public static final Factory factory = new Factory();
}
