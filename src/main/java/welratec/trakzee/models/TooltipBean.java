/*
 * Carries a vehicle's tooltip content as Gson reads it: vehicle info, sensor label/value entries,
 * options, widget tooltip data, OBD and TPMS items, and socData label/value pairs. The nested
 * types are Serializable, so the bean can be written with Java serialization as long as the
 * outside types it refers to are Serializable too.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TooltipBean implements Serializable {

    @SerializedName("vehicleInfo")
    private VehicleInfo vehicleInfo;

    @SerializedName("sensorData")
    private ArrayList<SensorData> sensorData;

    /**
     * Starts as an empty list, so getOptions() is non-null when the key is absent; an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("options")
    private ArrayList<Options> options = new ArrayList<>();

    @SerializedName("widgetTooltipData")
    private ArrayList<WidgetTooltipData> widgetTooltipData;

    /**
     * obdData and tpmsData share the Item type, which holds an id and a label.
     */
    @SerializedName("obdData")
    private Item obdData;

    @SerializedName("tpmsData")
    private Item tpmsData;

    @SerializedName("socData")
    private ArrayList<SocData> socData;

    public VehicleInfo getVehicleInfo() { return vehicleInfo; }
    public ArrayList<SensorData> getSensorData() { return sensorData; }
    public ArrayList<Options> getOptions() { return options; }
    public ArrayList<WidgetTooltipData> getWidgetTooltipData() { return widgetTooltipData; }
    public Item getObdData() { return obdData; }
    public Item getTpmsData() { return tpmsData; }
    public ArrayList<SocData> getSocData() { return socData; }

    /**
     * SensorData and SocData both hold label and value strings; SensorData also has an integer
     * valueId.
     */
    public static class SensorData implements Serializable {

        @SerializedName("valueId")
        private int valueId;

        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        public int getValueId() { return valueId; }
        public String getLabel() { return label; }
        public String getValue() { return value; }
    }

    public static class Item implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("label")
        private String label;

        public int getId() { return id; }
        public String getLabel() { return label; }
    }

    public static class SocData implements Serializable {
        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        public String getLabel() { return label; }
        public String getValue() { return value; }
    }
}
