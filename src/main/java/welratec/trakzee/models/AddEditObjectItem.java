/*
 * Holds an object's editable data: its ids, name, IMEI and device model, plus its documents and
 * port specification. Gson builds it through the implicit no-argument constructor, so absent keys
 * keep the empty strings, the empty list and a fresh PortSpecification. The form then changes
 * fields through the setters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import model.DocumentItem;

/** An object as its form edits it and addEditObjectDetail takes it (as Data), with its documents and port calibrations. */
public class AddEditObjectItem implements Serializable {

	/**
	 * vehicleId has no setter; it gets its value when the object is read from JSON or restored by
	 * Java serialisation.
	 */
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("companyId")
	private int companyId;
	@SerializedName("branchId")
	private int branchId;
	@SerializedName("vehicleName")
	private String vehicleName = "";
	@SerializedName("imeiNumber")
	private String imeiNumber = "";
	@SerializedName("deviceModelId")
	private String deviceModelId = "";
	/**
	 * Java serialisation also writes this list and portSpecification, so DocumentItem and
	 * PortSpecification must be Serializable, or writing throws NotSerializableException.
	 */
	@SerializedName("documents")
	private ArrayList<DocumentItem> documents = new ArrayList<>();
	@SerializedName("portSpecification")
	private PortSpecification portSpecification = new PortSpecification();

	public int getVehicleId() { return vehicleId; }
	public int getCompanyId() { return companyId; }
	public void setCompanyId(int companyId) { this.companyId = companyId; }
	public int getBranchId() { return branchId; }
	public void setBranchId(int branchId) { this.branchId = branchId; }
	public String getVehicleName() { return vehicleName; }
	public void setVehicleName(String vehicleName) { this.vehicleName = vehicleName; }
	public String getImeiNumber() { return imeiNumber; }
	public void setImeiNumber(String imeiNumber) { this.imeiNumber = imeiNumber; }
	public String getDeviceModelId() { return deviceModelId; }
	public void setDeviceModelId(String deviceModelId) { this.deviceModelId = deviceModelId; }
	public ArrayList<DocumentItem> getDocuments() { return documents; }
	/**
	 * Stores the given list itself rather than a copy, so later changes to that list show up here.
	 */
	public void setDocuments(ArrayList<DocumentItem> documents) { this.documents = documents; }
	public PortSpecification getPortSpecification() { return portSpecification; }
	public void setPortSpecification(PortSpecification portSpecification) { this.portSpecification = portSpecification; }
}
