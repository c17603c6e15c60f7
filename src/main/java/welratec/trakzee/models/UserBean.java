/*
 * A user's id and name, both kept as strings and left null when the response omits them.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    @SerializedName("userid")
    private String userid;

    @SerializedName("username")
    private String username;

    public String getUserid() { return userid; }
    public String getUsername() { return username; }
}
