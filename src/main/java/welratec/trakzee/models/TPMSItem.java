/*
 * Holds a vehicle's tire readings in three levels: the vehicle's id and number, its axles as
 * TPMSWheel entries, and each axle's Wheels entries with pressure, temperature, distance and
 * battery values, their unit strings and alert flags. Unlike the other ReportItem subclasses here,
 * it has no @JsonAdapter annotation of its own and no getTitleItems method. Each wheel may carry a
 * TireGraphModel whose TireData list holds that wheel's readings.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import reportitem.ReportItem;

public class TPMSItem extends ReportItem {

    @SerializedName("vid")
    private int vid;

    @SerializedName("vehicleNumber")
    private String vehicleNumber;

    /**
     * Null when the key is absent; getTpmsWheels() returns the field as it is, with no empty-list
     * fallback.
     */
    @SerializedName("tpmsWheels")
    private ArrayList<TPMSWheel> tpmsWheels;

    public int getVid() { return vid; }
    public String getVehicleNumber() { return vehicleNumber; }
    public ArrayList<TPMSWheel> getTpmsWheels() { return tpmsWheels; }

    /**
     * Describes one axle: its name, its supportTires count, the isSpareWheel flag and the wheels
     * on it. Each entry is Serializable for Java serialization.
     */
    public static class TPMSWheel implements Serializable {

        @SerializedName("axleName")
        private String axleName;

        @SerializedName("supportTires")
        private int supportTires;

        @SerializedName("isSpareWheel")
        private boolean isSpareWheel;

        @SerializedName("wheels")
        private ArrayList<Wheels> wheels;

        public String getAxleName() { return axleName; }
        public int getSupportTires() { return supportTires; }
        public boolean isSpareWheel() { return isSpareWheel; }
        public ArrayList<Wheels> getWheels() { return wheels; }
    }

    public static class Wheels implements Serializable {

        @SerializedName("wheelTireId")
        private String wheelTireId;

        @SerializedName("wheelPositionName")
        private String wheelPositionName;

        @SerializedName("wheelPositionInAxle")
        private int wheelPositionInAxle;

        /**
         * Readings are strings paired with separate unit strings, so a pressure of "32" and its
         * unit come as two parts, and neither is parsed here.
         */
        @SerializedName("pressure")
        private String pressure;

        @SerializedName("pressureUnit")
        private String pressureUnit;

        @SerializedName("temperature")
        private String temperature;

        @SerializedName("temperatureUnit")
        private String temperatureUnit;

        @SerializedName("distance")
        private String distance;

        @SerializedName("distanceUnit")
        private String distanceUnit;

        @SerializedName("battery")
        private String battery;

        @SerializedName("batteryUnit")
        private String batteryUnit;

        /**
         * The four alert flags come from the JSON; nothing here derives them from the readings.
         */
        @SerializedName("isLowPressure")
        private boolean isLowPressure;

        @SerializedName("isHighPressure")
        private boolean isHighPressure;

        @SerializedName("isHighTemperature")
        private boolean isHighTemperature;

        @SerializedName("isLowBattery")
        private boolean isLowBattery;

        /**
         * vehicleid and objectNo are the only wheel fields with setters, so code can stamp a wheel
         * with its vehicle's id and number after parsing.
         */
        @SerializedName("vehicleid")
        private int vehicleid;

        @SerializedName("objectNo")
        private String objectNo;

        /**
         * Holds this wheel's reading history, or null when the JSON has no graphData.
         */
        @SerializedName("graphData")
        private TireGraphModel graphData;

        public String getWheelTireId() { return wheelTireId; }
        public String getWheelPositionName() { return wheelPositionName; }
        public int getWheelPositionInAxle() { return wheelPositionInAxle; }
        public String getPressure() { return pressure; }
        public String getPressureUnit() { return pressureUnit; }
        public String getTemperature() { return temperature; }
        public String getTemperatureUnit() { return temperatureUnit; }
        public String getDistance() { return distance; }
        public String getDistanceUnit() { return distanceUnit; }
        public String getBattery() { return battery; }
        public String getBatteryUnit() { return batteryUnit; }
        public boolean isLowPressure() { return isLowPressure; }
        public boolean isHighPressure() { return isHighPressure; }
        public boolean isHighTemperature() { return isHighTemperature; }
        public boolean isLowBattery() { return isLowBattery; }
        public int getVehicleid() { return vehicleid; }
        public void setVehicleid(int vehicleid) { this.vehicleid = vehicleid; }
        public String getObjectNo() { return objectNo; }
        public void setObjectNo(String objectNo) { this.objectNo = objectNo; }
        public TireGraphModel getGraphData() { return graphData; }
    }
}
