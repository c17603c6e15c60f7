package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A server-defined form (TableFormActivity): its title, the server method it is sent to and its fields. */
public class FormData implements Serializable {
    @SerializedName("mainHeader")
    private String mainHeader;

    @SerializedName("methodName")
    private String methodName;

    @SerializedName("tableFormItems")
    private ArrayList<TableFormItem> tableFormItems;

    public String getMainHeader() {
        return mainHeader;
    }

    public String getMethodName() {
        return methodName;
    }

    public ArrayList<TableFormItem> getTableFormItems() {
        return tableFormItems;
    }
}
