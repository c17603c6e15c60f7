/*
 * Only the nested Ports type carries data: a vehicle's numeric id, its number and a port number as
 * text.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DigitalPortSummaryItem {
    /**
     * Serializable without a serialVersionUID, so Java derives one from the class shape; changing
     * the fields breaks reading copies saved before.
     */
    public static final class Ports implements Serializable {
        @SerializedName("vehicleId")
        private int vehicleId;

        @SerializedName("vehicleNo")
        private String vehicleNo = "";

        @SerializedName("portNo")
        private String portNo = "";

        public int getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getPortNo() {
            return portNo;
        }
    }
}
