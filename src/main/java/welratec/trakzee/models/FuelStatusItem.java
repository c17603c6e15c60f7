/*
 * Holds a row of the fuel status report: the vehicle and its fuel level as text. Unlike the
 * header-driven reports, its two columns are fixed in code and take their headings from string
 * resources.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import reportitem.ReportItem;
import title.TitleItem;

public final class FuelStatusItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("fuelLevel")
    private String fuelLevel = "";

    public static final class Companion {
        /** The report's fixed columns: the object and its fuel level. */
        public ArrayList<TitleItem> getTitleItems(Context context) {
            // Each column's last argument matches a field's @SerializedName key, so renaming a key
            // means changing it here too.
            return new ArrayList<>(Arrays.asList(
                    new TitleItem(context.getString(R.string.object), 120, true, 0, "vehicleNo"),
                    new TitleItem(context.getString(R.string.fuel_level), 120, true, 0, "fuelLevel")));
        }
    }
}
