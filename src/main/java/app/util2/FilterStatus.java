package app.util2;

import android.content.Context;

import com.fleet.express.R;

/**
 * The vehicle statuses of the live map's status filter; a vehicle's status from the server is the
 * status's name.
 */
public enum FilterStatus {
    ALL(R.string.all),
    RUNNING(R.string.running),
    IDLE(R.string.idle),
    STOP(R.string.stop),
    INACTIVE(R.string.inactive),
    NODATA(R.string.nodata);

    private final int labelId;

    FilterStatus(int labelId) {
        this.labelId = labelId;
    }

    public String getStatusName() {
        return name();
    }

    public String getLabel(Context context) {
        return context.getString(labelId);
    }
}
