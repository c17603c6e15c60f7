/*
 * Holds the option lists for setting up a fuel sensor: load sensor units, sensor brands, output
 * units, sensor types and euroSenseMode values. Each flat list holds id-name Options, while each
 * brand nests its own list of models, so models are reached only through their brand.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class FuelSensorDropDownItem {
    @SerializedName("loadSensorUnit")
    private ArrayList<Option> loadSensorUnit = new ArrayList<>();

    @SerializedName("sensorBrand")
    private ArrayList<SensorBrand> sensorBrand = new ArrayList<>();

    @SerializedName("sensorOutputUnit")
    private ArrayList<Option> sensorOutputUnit = new ArrayList<>();

    @SerializedName("sensorType")
    private ArrayList<Option> sensorType = new ArrayList<>();

    @SerializedName("euroSenseMode")
    private ArrayList<Option> euroSenseMode = new ArrayList<>();

    public ArrayList<Option> getLoadSensorUnit() {
        return loadSensorUnit;
    }

    public ArrayList<SensorBrand> getSensorBrand() {
        return sensorBrand;
    }

    public ArrayList<Option> getSensorOutputUnit() {
        return sensorOutputUnit;
    }

    public ArrayList<Option> getSensorType() {
        return sensorType;
    }

    public ArrayList<Option> getEuroSenseMode() {
        return euroSenseMode;
    }

    /**
     * A plain id-name pair used by every flat list and by each brand's models. An absent name
     * stays empty and an absent id stays 0.
     */
    public static final class Option {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name = "";

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same id and name as an Option, plus its models. Because it is a separate type, a
     * brand cannot be placed in an Option list.
     */
    public static final class SensorBrand {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name = "";

        @SerializedName("sensorModel")
        private ArrayList<Option> sensorModel = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Option> getSensorModel() {
            return sensorModel;
        }
    }
}
