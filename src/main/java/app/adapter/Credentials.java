/*
 * Holds a user id, user name and password as non-null strings, with getters for the name and
 * password. The extra constructors fill left-out values with empty strings.
 */
package app.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Credentials {

    private String userId;

    public final String getUserName() {
        return userName;
    }

    private String userName;

    public final String getPassword() {
        return password;
    }

    private String password;

    public Credentials(String userid, String userName, String password) {
        Intrinsics.checkNotNullParameter(userid, "userid");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userId = userid;
        this.userName = userName;
        this.password = password;
    }


    // Each set bit of defaultsMask replaces the matching argument with an empty string
    public Credentials(String userid, String userName, String password, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit picks one argument: 1 is the id, 2 the name and 4 the password. For example,
        // mask 5 empties the id and password and keeps userName.
        this((defaultsMask & 1) != 0 ? "" : userid,
                (defaultsMask & 2) != 0 ? "" : userName,
                (defaultsMask & 4) != 0 ? "" : password);
    }

    public Credentials() {
        // Mask 7 sets all three bits, so every field becomes an empty string and the null
        // arguments are never read.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }
}
