/*
 * The VOR dashboard response: an available and rent count plus four lists. Each list holds a model
 * that declares no fields, so its entries carry no values and only its length says anything. The
 * lists start empty, so missing keys give empty lists.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VorDashboardAndVehicleModel {

    /**
     * Has no default, so a response without status leaves null and getStatus callers must check
     * it.
     */
    @SerializedName("status")
    private Status status;

    @SerializedName("alLocationWiseData")
    private ArrayList<VorLocationWiseModel> alLocationWiseData = new ArrayList<>();

    @SerializedName("alVehicleUtilizationData")
    private ArrayList<VorVehicleUtilizationModel> alVehicleUtilizationData = new ArrayList<>();

    @SerializedName("alInvoiceData")
    private ArrayList<VorInvoiceModel> alInvoiceData = new ArrayList<>();

    @SerializedName("alRentData")
    private ArrayList<VorRentDataModel> alRentData = new ArrayList<>();

    public Status getStatus() { return status; }
    public ArrayList<VorLocationWiseModel> getAlLocationWiseData() { return alLocationWiseData; }
    public ArrayList<VorVehicleUtilizationModel> getAlVehicleUtilizationData() { return alVehicleUtilizationData; }
    public ArrayList<VorInvoiceModel> getAlInvoiceData() { return alInvoiceData; }
    public ArrayList<VorRentDataModel> getAlRentData() { return alRentData; }

    /**
     * Both counts are ints, and a missing key gives 0.
     */
    public static class Status {

        @SerializedName("available")
        private int available;

        @SerializedName("rent")
        private int rent;

        public int getAvailable() { return available; }
        public int getRent() { return rent; }
    }
}
