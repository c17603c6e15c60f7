/*
 * Holds one vehicle's row of the fuel usage summary: its id and number, both as strings. Its
 * single column is fixed in code, shows vehicleNumber under the object heading, and is reached
 * through the shared Companion instance.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import reportitem.ReportItem;
import title.TitleItem;

public final class FuelUsageSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleId")
    private String vehicleId = "";

    @SerializedName("vehicleNumber")
    private String vehicleNumber = "";

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context) {
            return new ArrayList<>(Arrays.asList(new TitleItem(context.getString(R.string.object), 120, true, 0, "vehicleNumber")));
        }
    }
}
