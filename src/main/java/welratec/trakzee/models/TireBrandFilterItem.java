/*
 * Holds a tire brand entry for a filter list: an id and a name from the JSON, plus an isChecked
 * flag that setChecked changes.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class TireBrandFilterItem {

    @SerializedName("tireBrandId")
    private String tireBrandId;

    @SerializedName("tireBrandName")
    private String tireBrandName;

    /**
     * Stays false until the JSON or setChecked sets it, so a new entry starts unchecked.
     */
    @SerializedName("isChecked")
    private boolean isChecked;

    public String getTireBrandId() { return tireBrandId; }
    public void setTireBrandId(String tireBrandId) { this.tireBrandId = tireBrandId; }
    public String getTireBrandName() { return tireBrandName; }
    public void setTireBrandName(String tireBrandName) { this.tireBrandName = tireBrandName; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
