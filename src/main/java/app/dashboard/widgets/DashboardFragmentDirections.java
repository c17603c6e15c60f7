/*
 * Builds the navigation action from the dashboard to the object status destination. The action
 * carries three arguments: whether the move starts on the dashboard, a vehicle id and a vehicle
 * status. Callers use the static companion's create, which returns the private action class as a
 * NavDirections, and the navigation component then reads its action id and argument Bundle. The
 * action compares and hashes by its three argument values, so two actions built with the same
 * arguments are equal.
 */
package app.dashboard.widgets;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fleet.express.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragmentDirections {
    public static final Companion companion = new Companion(null);

    private static final class ActionDashboardFragmentToObjectStatus implements NavDirections {
        private final int actionId;

        private final boolean isFromDashboard;

        private final String vehicleId;

        private final int vehicleStatus;

        public ActionDashboardFragmentToObjectStatus() {
            // Mask 7 sets all three bits, so every argument takes its default: false, vehicle id
            // "0" and status 0. The null passed for vehicleId is replaced before the non-null
            // check runs.
            this(false, null, 0, 7, null);
        }

        public ActionDashboardFragmentToObjectStatus(boolean isFromDashboard, String vehicleId,
                                                     int vehicleStatus) {
            // A null vehicleId is rejected with an exception, so getArguments and hashCode can
            // rely on it being present.
            Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
            this.isFromDashboard = isFromDashboard;
            this.vehicleId = vehicleId;
            this.vehicleStatus = vehicleStatus;
            this.actionId = R.id.action_dashboardFragment_to_objectStatus;
        }

        // Bits of the mask mark which arguments take their default value.
        public ActionDashboardFragmentToObjectStatus(boolean isFromDashboard, String vehicleId,
                                                     int vehicleStatus, int i, DefaultConstructorMarker defaultMarker) {
            // For example, mask 2 keeps the given flag and status but replaces vehicleId with "0".
            this((i & 1) != 0 ? false : isFromDashboard, (i & 2) != 0 ? "0" : vehicleId, (i & 4) != 0 ? 0 : vehicleStatus);
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes to a returned Bundle never reach this
            // action.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromDashboard", this.isFromDashboard);
            bundle.putString("vehicleId", this.vehicleId);
            bundle.putInt("vehicleStatus", this.vehicleStatus);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionDashboardFragmentToObjectStatus)) {
                return false;
            }
            ActionDashboardFragmentToObjectStatus actionDashboardFragmentToObjectStatus = (ActionDashboardFragmentToObjectStatus) other;
            return this.isFromDashboard == actionDashboardFragmentToObjectStatus.isFromDashboard && Intrinsics.areEqual(this.vehicleId, actionDashboardFragmentToObjectStatus.vehicleId) && this.vehicleStatus == actionDashboardFragmentToObjectStatus.vehicleStatus;
        }

        @Override
        public int hashCode() {
            boolean z = this.isFromDashboard;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            // Example: flag true, vehicleId "0" (hash 48) and status 2 give ((1 * 31) + 48) * 31 +
            // 2 = 2451.
            return (((i * 31) + this.vehicleId.hashCode()) * 31) + this.vehicleStatus;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToObjectStatus(isFromDashboard=" + this.isFromDashboard + ", vehicleId=" + this.vehicleId + ", vehicleStatus=" + this.vehicleStatus + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null vehicleId before the action is constructed.
         */
        public final NavDirections create(boolean isFromDashboard, String vehicleId, int vehicleStatus) {
            Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
            return new ActionDashboardFragmentToObjectStatus(isFromDashboard, vehicleId, vehicleStatus);
        }
    }
}
