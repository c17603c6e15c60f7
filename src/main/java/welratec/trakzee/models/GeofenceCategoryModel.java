/*
 * Holds one geofence category choice: its numeric value, its name, and the same pair of fill and
 * stroke colour strings that a GeofenceBean carries.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class GeofenceCategoryModel {
    @SerializedName("value")
    private int value;

    @SerializedName("name")
    private String name = "";

    @SerializedName("fillColor")
    private String fillColor = "";

    @SerializedName("strokeColor")
    private String strokeColor = "";

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }
}
