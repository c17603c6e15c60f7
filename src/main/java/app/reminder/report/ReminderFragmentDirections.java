package app.reminder.report;

import com.fleet.express.R;

import m0.a_2;
import m0.q_2;

import uc.g_2;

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
        public Actions(g_2 marker) {
            this();
        }

        /**
         * Each call returns a new action object for the add-reminder to vehicle-list navigation.
         */
        public final q_2 addReminderToVehicleList() {
            return new a_2(R.id.action_addReminderFragment_to_reminderVehicleListFragment);
        }
    }
}
