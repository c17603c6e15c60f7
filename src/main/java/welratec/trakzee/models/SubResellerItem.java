/*
 * Holds a sub-reseller's id and name as strings, read from JSON and exposed read-only through
 * getters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class SubResellerItem {

    @SerializedName("subResellerId")
    private String subResellerId;

    @SerializedName("subResellerName")
    private String subResellerName;

    public String getSubResellerId() { return subResellerId; }
    public String getSubResellerName() { return subResellerName; }
}
