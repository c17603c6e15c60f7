/*
 * Reads a screen id and its isAddDelete flag from JSON; absent keys read as 0 and false.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ScreenRightsItem {
    @SerializedName("screenId")
    private int screenId;

    @SerializedName("isAddDelete")
    private boolean isAddDelete;

    public int getScreenId() {
        return screenId;
    }

    public boolean isAddDelete() {
        return isAddDelete;
    }
}
