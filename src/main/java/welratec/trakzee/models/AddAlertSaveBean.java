/*
 * Holds a saved alert's settings, which Gson reads under capitalised keys such as
 * "SpecificationName" and "CompanyId". Every field is a String, ids included. There are no
 * setters, so the values come only from deserialisation, and an absent key leaves its field null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** A saved alert as the editor shows it again, under the keys the editor saves it with. */
public class AddAlertSaveBean {

	@SerializedName("SpecificationName")
	private String specificationName;
	@SerializedName("CompanyId")
	private String companyId;
	@SerializedName("BranchId")
	private String branchId;
	@SerializedName("VehicleId")
	private String vehicleId;
	@SerializedName("AlarmCategoryId")
	private String alarmCategoryId;
	/**
	 * The contact values are free strings, and nothing here checks their format.
	 */
	@SerializedName("MobileNo")
	private String mobileNo;
	@SerializedName("Email")
	private String email;
	@SerializedName("AlarmContent")
	private String alarmContent;

	public String getSpecificationName() { return specificationName; }
	public String getCompanyId() { return companyId; }
	public String getBranchId() { return branchId; }
	public String getVehicleId() { return vehicleId; }
	public String getAlarmCategoryId() { return alarmCategoryId; }
	public String getMobileNo() { return mobileNo; }
	public String getEmail() { return email; }
	public String getAlarmContent() { return alarmContent; }
}
