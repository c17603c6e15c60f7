/*
 * Reads sign-up details from JSON: user and entity ids, country and state ids, a zone name, SIM
 * and device model, IMEI, a KYC flag and a project list. It implements Serializable and offers
 * getters, with a setter for the IMEI alone.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SignUpItem implements Serializable {

    @SerializedName("userId")
    private int userId;

    @SerializedName("adminEntityId")
    private int adminEntityId;

    @SerializedName("resellerEntityId")
    private int resellerEntityId;

    @SerializedName("country")
    private int country;

    @SerializedName("state")
    private int state;

    @SerializedName("zoneName")
    private String zoneName;

    @SerializedName("simCard")
    private long simCard;

    @SerializedName("gpsDeviceModelId")
    private int gpsDeviceModelId;

    /**
     * A 15-digit IMEI is far past the int maximum of 2,147,483,647, which is why this is a long.
     */
    @SerializedName("imeiNumber")
    private long imeiNumber;

    @SerializedName("isKycEnable")
    private boolean isKycEnable;

    /**
     * No default, so an absent projects key leaves getProjects returning null.
     */
    @SerializedName("projects")
    private ArrayList<ProjectsItem> projects;

    public int getUserId() { return userId; }
    public int getAdminEntityId() { return adminEntityId; }
    public int getResellerEntityId() { return resellerEntityId; }
    public int getCountry() { return country; }
    public int getState() { return state; }
    public String getZoneName() { return zoneName; }
    public long getSimCard() { return simCard; }
    public int getGpsDeviceModelId() { return gpsDeviceModelId; }
    public long getImeiNumber() { return imeiNumber; }
    public void setImeiNumber(long imeiNumber) { this.imeiNumber = imeiNumber; }
    public boolean isKycEnable() { return isKycEnable; }
    public ArrayList<ProjectsItem> getProjects() { return projects; }
}
