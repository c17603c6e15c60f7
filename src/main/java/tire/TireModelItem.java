/*
 * Gson model of one tire model from the server: its id and name under their JSON keys, plus a
 * checked flag the filter sets through setChecked.
 */
package tire;

import com.google.gson.annotations.SerializedName;

/** A tire model of the tire filter's model tab. */
public class TireModelItem {

    @SerializedName("tireModelId")
    private String tireModelId;

    @SerializedName("tireModelName")
    private String tireModelName;

    @SerializedName("isChecked")
    private boolean isChecked;

    public String getTireModelId() { return tireModelId; }
    public String getTireModelName() { return tireModelName; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
