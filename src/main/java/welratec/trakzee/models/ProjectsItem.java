/*
 * A project's id and name, either read from JSON or built directly. The no-arg constructor lets
 * Gson create it, and Serializable lets it be stored in a Bundle.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectsItem implements Serializable {

    @SerializedName("projectId")
    private int projectId;

    @SerializedName("name")
    private String name;

    public int getProjectId() { return projectId; }
    public String getName() { return name; }

    public ProjectsItem() {}

    public ProjectsItem(int projectId, String name) {
        this.projectId = projectId;
        this.name = name;
    }
}
