/*
 * Holds a list of statuses, each with an id, a label and a count.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The fleet status widget: how many objects are in each status. */
public class DashboardStatusBean {
    @SerializedName("statusList")
    private ArrayList<Status> statusList;

    public ArrayList<Status> getStatusList() {
        // A missing list yields a new empty ArrayList on every call, so items added to that result
        // are not kept in the bean.
        return statusList != null ? statusList : new ArrayList<>();
    }

    public static class Status {
        @SerializedName("statusId")
        private int statusId;

        @SerializedName("status")
        private String status;

        @SerializedName("count")
        private int count;

        public int getStatusId() {
            return statusId;
        }

        public String getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }
}
