/*
 * Health-issue response in which a wrapper holds one HealthIssue whose "errors" list Gson fills;
 * both classes are Serializable.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class HealthIssueItem implements Serializable {
    @SerializedName("healthIssue")
    private HealthIssue healthIssue;

    public HealthIssue getHealthIssue() {
        return healthIssue;
    }

    public static final class HealthIssue implements Serializable {
        @SerializedName("errors")
        private ArrayList<Error> errors = new ArrayList<>();

        public ArrayList<Error> getErrors() {
            return errors;
        }
    }
}
