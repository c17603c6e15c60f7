/*
 * An expense category with a numeric id, a name and its sub types as DefaultItem entries read
 * under "subType"; a reply without sub types gives an empty list.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ExpenseCategoryTypeItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("subType")
    private ArrayList<DefaultItem> subType = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<DefaultItem> getSubType() {
        return subType;
    }
}
