/*
 * Holds one alert condition as three strings that start empty and change through their setters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AddConditionItem {

    /**
     * The JSON key is "condition_for", though the field is named conditionId.
     */
    @SerializedName("condition_for")
    private String conditionId = "";

    /**
     * geofence_id keeps the id as a string, which stays empty until set.
     */
    @SerializedName("geofence_id")
    private String geofenceId = "";

    @SerializedName("condition")
    private String condition = "";

    public String getConditionId() { return conditionId; }
    public void setConditionId(String conditionId) { this.conditionId = conditionId; }
    public String getGeofenceId() { return geofenceId; }
    public void setGeofenceId(String geofenceId) { this.geofenceId = geofenceId; }
    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
}
