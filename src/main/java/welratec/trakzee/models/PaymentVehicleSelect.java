package welratec.trakzee.models;

/** The objects chosen for a payment (their ids joined by commas, and how many) and its duration. */
public class PaymentVehicleSelect {

    private int durationId;
    private String durationName = "";
    private String vehicleId = "";
    private String totalNoVehicle = "";

    public int getDurationId() { return durationId; }
    public void setDurationId(int durationId) { this.durationId = durationId; }
    public String getDurationName() { return durationName; }
    public void setDurationName(String durationName) { this.durationName = durationName; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getTotalNoVehicle() { return totalNoVehicle; }
    public void setTotalNoVehicle(String totalNoVehicle) { this.totalNoVehicle = totalNoVehicle; }
}
