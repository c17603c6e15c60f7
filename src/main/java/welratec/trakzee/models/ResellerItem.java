/*
 * Reads a reseller id and name from JSON, both as strings; absent keys leave them null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ResellerItem {

    @SerializedName("resellerId")
    private String resellerId;

    @SerializedName("resellerName")
    private String resellerName;

    public String getResellerId() { return resellerId; }
    public String getResellerName() { return resellerName; }
}
