/*
 * Holds two lists of device commands read from JSON, one under "gprs" and one under "sms", each
 * entry a value, a name and a message. The lists and strings start empty, so a reply lacking a key
 * gives an empty list or "" rather than null, though an explicit JSON null from Gson still
 * overwrites them.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DeviceCommandModel {
    @SerializedName("gprs")
    private ArrayList<Command> gprs = new ArrayList<>();

    @SerializedName("sms")
    private ArrayList<Command> sms = new ArrayList<>();

    /**
     * Returns the list held by the model itself, so a caller's changes to it stay in the model.
     */
    public ArrayList<Command> getGprs() {
        return gprs;
    }

    public ArrayList<Command> getSms() {
        return sms;
    }

    public static final class Command {
        @SerializedName("value")
        private String value = "";

        @SerializedName("name")
        private String name = "";

        @SerializedName("message")
        private String message = "";

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }
    }
}
