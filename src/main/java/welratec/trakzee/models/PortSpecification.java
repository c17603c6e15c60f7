package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** The object's port set-up that the sensor screens calibrate; it goes out with the object's save. */
public class PortSpecification implements java.io.Serializable {
	@SerializedName("analogCalibrationData")
	private AnalogCalibrationData analogCalibrationData = new AnalogCalibrationData();

	public AnalogCalibrationData getAnalogCalibrationData() { return analogCalibrationData; }
}
