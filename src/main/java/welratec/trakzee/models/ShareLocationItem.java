/*
 * Reads an SMS status, an email status and a link from JSON, all as strings; absent keys stay
 * null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ShareLocationItem {

    @SerializedName("smsStatus")
    private String smsStatus;

    @SerializedName("emailStatus")
    private String emailStatus;

    @SerializedName("link")
    private String link;

    public String getSmsStatus() { return smsStatus; }
    public String getEmailStatus() { return emailStatus; }
    public String getLink() { return link; }
}
