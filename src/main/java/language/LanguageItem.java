/*
 * Holds one language row that Gson fills by the serialized names and Room stores under the id as
 * primary key. The three text fields start as empty strings, so a key absent from the JSON leaves
 * them empty rather than null.
 */
package language;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A language the server offers the user, cached in the user_language table. */
@Entity(tableName = "user_language")
public class LanguageItem {
    @PrimaryKey
    @SerializedName("id")
    private int id;

    /**
     * Only googleCode needs ColumnInfo; code and name are stored under their field names, as the
     * insert's column list shows.
     */
    @NonNull
    @ColumnInfo(name = "google_code")
    @SerializedName("google_code")
    private String googleCode = "";

    @NonNull
    @SerializedName("code")
    private String code = "";

    @NonNull
    @SerializedName("name")
    private String name = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getGoogleCode() {
        return googleCode;
    }

    public void setGoogleCode(@NonNull String googleCode) {
        this.googleCode = googleCode;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
