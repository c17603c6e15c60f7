/*
 * Holds three arguments for the object status screen: a dashboard flag, a vehicle id string and a
 * vehicle status number. Companion.fromBundle reads them from a Bundle, and instances are compared
 * by value.
 */
package report.objectstatus.args;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectStatusArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean isFromDashboard;
    private final String vehicleId;
    private final int vehicleStatus;

    public ObjectStatusArgs() {
        // Mask 7 sets all three bits, so every field takes its default: false, "0" and 0. The null
        // passed for vehicleId is replaced before the non-null check runs.
        this(false, null, 0, 7, null);
    }

    public ObjectStatusArgs(boolean isFromDashboard, String vehicleId, int vehicleStatus) {
        // Rejects a null vehicle id, so absence has to be given as "0", not null.
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        this.isFromDashboard = isFromDashboard;
        this.vehicleId = vehicleId;
        this.vehicleStatus = vehicleStatus;
    }

    // Bits of defaultMask select the default value for each argument.
    public ObjectStatusArgs(boolean isFromDashboard, String vehicleId, int vehicleStatus, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? false : isFromDashboard, (defaultMask & 2) != 0 ? "0" : vehicleId, (defaultMask & 4) != 0 ? 0 : vehicleStatus);
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final int getVehicleStatus() {
        return this.vehicleStatus;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectStatusArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so values stored in the bundle resolve with this class's loader.
            bundle.setClassLoader(ObjectStatusArgs.class.getClassLoader());
            boolean isFromDashboard = bundle.containsKey("isFromDashboard") ? bundle.getBoolean("isFromDashboard") : false;
            String vehicleId = "0";
            // A missing key keeps "0", but a key that is present with a null value is an error
            // rather than falling back to the default.
            if (bundle.containsKey("vehicleId") && (vehicleId = bundle.getString("vehicleId")) == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            // A missing flag reads as false and a missing status as 0, matching the masked
            // constructor's defaults.
            return new ObjectStatusArgs(isFromDashboard, vehicleId, bundle.containsKey("vehicleStatus") ? bundle.getInt("vehicleStatus") : 0);
        }
    }

    public final boolean isFromDashboard() {
        return this.isFromDashboard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectStatusArgs)) {
            return false;
        }
        ObjectStatusArgs objectStatusArgs = (ObjectStatusArgs) other;
        return this.isFromDashboard == objectStatusArgs.isFromDashboard && Intrinsics.areEqual(this.vehicleId, objectStatusArgs.vehicleId) && this.vehicleStatus == objectStatusArgs.vehicleStatus;
    }

    @Override
    public int hashCode() {
        int dashboardHash = this.isFromDashboard ? 1 : 0;
        // Uses the usual 31-multiplier combination: for true, "0" and status 2 it gives
        // ((1*31)+48)*31+2 = 2451.
        return (((dashboardHash * 31) + this.vehicleId.hashCode()) * 31) + this.vehicleStatus;
    }

    @Override
    public String toString() {
        return "ObjectStatusArgs(isFromDashboard=" + this.isFromDashboard + ", vehicleId=" + this.vehicleId + ", vehicleStatus=" + this.vehicleStatus + ')';
    }
}
