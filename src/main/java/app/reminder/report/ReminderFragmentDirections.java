package app.reminder.report;

import com.fleet.express.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions from the add-reminder screen, reached through
 * the static {@code INSTANCE} accessor.
 */
public final class ReminderFragmentDirections {

    public static final Actions INSTANCE = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        // Kotlin default-constructor marker overload.
        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new action object for the add-reminder to vehicle-list navigation.
         */
        public final NavDirections addReminderToVehicleList() {
            return new ActionOnlyNavDirections(R.id.action_addReminderFragment_to_reminderVehicleListFragment);
        }
    }
}
