/*
 * An error description that can be passed around as a Serializable: a title and subtitle, trouble
 * code entries, symptoms and possible causes. Within this package the simple name Error means this
 * class, not java.lang.Error, so code here needs the full name to reach the other.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class Error implements Serializable {
    @SerializedName("title")
    private String title = "";

    @SerializedName("subtitle")
    private String subtitle = "";

    /**
     * These three lists have no initializer, so Gson leaves them null when the reply omits them,
     * unlike title and subtitle, which stay "".
     */
    @SerializedName("dtcDescription")
    private ArrayList<DtcDescription> dtcDescription;

    @SerializedName("symptoms")
    private ArrayList<String> symptoms;

    @SerializedName("possibleCauses")
    private ArrayList<String> possibleCauses;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<DtcDescription> getDtcDescription() {
        return dtcDescription;
    }

    public ArrayList<String> getSymptoms() {
        return symptoms;
    }

    public ArrayList<String> getPossibleCauses() {
        return possibleCauses;
    }

    /** One trouble code of the error and what it means. */
    public static final class DtcDescription implements Serializable {
        @SerializedName("code")
        private String code = "";

        @SerializedName("description")
        private String description = "";

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
