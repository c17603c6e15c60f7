package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ADASDetailModel {

	public static class AdasEventDetail implements Serializable {

		@SerializedName("vehicleNumber")
		private String vehicleNumber;
		@SerializedName("imagePath")
		private String imagePath;
		@SerializedName("videoPath")
		private String videoPath;

		public String getVehicleNumber() { return vehicleNumber; }
		public String getImagePath() { return imagePath; }
		public String getVideoPath() { return videoPath; }
	}
}
