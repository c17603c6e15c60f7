/*
 * Wraps the list of TireData readings that a TPMSItem wheel holds as graphData; the list is null
 * when the key is absent.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TireGraphModel implements Serializable {

    @SerializedName("tireData")
    private ArrayList<TireData> tireData;

    public ArrayList<TireData> getTireData() { return tireData; }
}
