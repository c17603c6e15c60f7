package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class SMSEmailDetailModel {

    @SerializedName("sms")
    private boolean sms;

    @SerializedName("email")
    private boolean email;

    public boolean getSms() { return sms; }
    public boolean getEmail() { return email; }
}
