/*
 * Holds an id and name, plus an optional list of child DefaultItems, a showSubType flag, and a
 * settable type id and name.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class DefaultItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("showSubType")
    private boolean showSubType;

    /**
     * subType holds more DefaultItems, so items can nest to any depth; it starts as an empty list.
     */
    @SerializedName("subType")
    private ArrayList<DefaultItem> subType = new ArrayList<>();

    @SerializedName("typeId")
    private int typeId;

    @SerializedName("typeName")
    private String typeName = "";

    public DefaultItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    // Kotlin default-argument form; the callers give only id and name (mask 0xfc)
    public DefaultItem(int id, String name, boolean unused2, Object unused3, boolean unused4, Object unused5,
            int unused6, Object unused7, int mask, DefaultConstructorMarker marker) {
        // Every argument after name is ignored, so this builds the same item as the two-argument
        // constructor.
        this(id, name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getShowSubType() {
        return showSubType;
    }

    public ArrayList<DefaultItem> getSubType() {
        return subType;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * typeId and typeName are the only fields with setters.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
