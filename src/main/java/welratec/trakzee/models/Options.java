/*
 * A selectable option with a numeric id and a label, read from JSON. It is Serializable, so it can
 * be stored in a Bundle.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Options implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    private String label;

    public int getId() { return id; }
    public String getLabel() { return label; }
}
