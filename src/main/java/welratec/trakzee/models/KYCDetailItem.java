/*
 * Wraps the KYC record returned by the server, with Gson filling the single kycData object. Its
 * nested KYCData holds, for each of address, identity and vehicle proof, a numeric proof type, a
 * proof number and an attachment, plus one shared remark.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class KYCDetailItem {

	@SerializedName("kycData")
	private KYCData kycData;

	public KYCData getKycData() { return kycData; }

	public static class KYCData {

		@SerializedName("addressProofType")
		private int addressProofType;
		@SerializedName("identityProofType")
		private int identityProofType;
		@SerializedName("vehicleProofType")
		private int vehicleProofType;
		@SerializedName("addressProofProofNo")
		private String addressProofProofNo;
		@SerializedName("identityProofProofNo")
		private String identityProofProofNo;
		@SerializedName("vehicleProofProofNo")
		private String vehicleProofProofNo;
		@SerializedName("addressProofAttachment")
		private String addressProofAttachment;
		@SerializedName("identityProofAttachment")
		private String identityProofAttachment;
		@SerializedName("vehicleProofAttachment")
		private String vehicleProofAttachment;
		@SerializedName("remark")
		private String remark;

		public int getAddressProofType() { return addressProofType; }
		public int getIdentityProofType() { return identityProofType; }
		public int getVehicleProofType() { return vehicleProofType; }
		public String getAddressProofProofNo() { return addressProofProofNo; }
		public String getIdentityProofProofNo() { return identityProofProofNo; }
		public String getVehicleProofProofNo() { return vehicleProofProofNo; }
		public String getAddressProofAttachment() { return addressProofAttachment; }
		public String getIdentityProofAttachment() { return identityProofAttachment; }
		public String getVehicleProofAttachment() { return vehicleProofAttachment; }
		public String getRemark() { return remark; }
	}
}
