/*
 * Holds one camera flag and implements Serializable so Java serialization can carry it.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigData implements Serializable {

    @SerializedName("isCameraEnable")
    private boolean isCameraEnable;

    public boolean isCameraEnable() { return isCameraEnable; }
}
