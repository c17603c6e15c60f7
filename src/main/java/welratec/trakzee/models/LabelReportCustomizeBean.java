/*
 * Carries the list of report headers sent by the server, and the list starts empty when the key is
 * absent.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LabelReportCustomizeBean {
    @SerializedName("headers")
    private ArrayList<Header> headers = new ArrayList<>();

    public ArrayList<Header> getHeaders() {
        return headers;
    }
}
