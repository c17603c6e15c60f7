package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A field of a server-defined form: its type (1 text, 5/6 one choice, 7 several, 0 a fixed value,
 * -2 the same disabled, -1 hidden), its caption, the request key its value is sent under, the
 * default value, whether it must be filled and the choices.
 */
public class TableFormItem implements Serializable {
    @SerializedName("elementType")
    private int elementType;

    @SerializedName("label")
    private String label;

    @SerializedName("requestKey")
    private String requestKey;

    @SerializedName("defaultValue")
    private String defaultValue;

    @SerializedName("isRequired")
    private boolean isRequired;

    @SerializedName("options")
    private ArrayList<Option> options;

    public int getElementType() {
        return elementType;
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public String getRequestKey() {
        return requestKey;
    }

    public String getDefaultValue() {
        return defaultValue != null ? defaultValue : "";
    }

    public boolean isRequired() {
        return isRequired;
    }

    public ArrayList<Option> getOptions() {
        return options != null ? options : new ArrayList<>();
    }

    public static class Option implements Serializable {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
