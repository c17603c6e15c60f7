package welratec.trakzee.vor.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RentDetail {

	@SerializedName("rows")
	private ArrayList<RentDetail> rows;
	@SerializedName("serialNo")
	private int serialNo;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("driverName")
	private String driverName;
	@SerializedName("amount")
	private double amount;
	@SerializedName("startDate")
	private String startDate;
	@SerializedName("invoiceNo")
	private String invoiceNo;
	@SerializedName("quantity")
	private String quantity;

	public ArrayList<RentDetail> getRows() { return rows; }
	public int getSerialNo() { return serialNo; }
	public String getVehicleNo() { return vehicleNo; }
	public String getCustomerName() { return customerName; }
	public String getDriverName() { return driverName; }
	public double getAmount() { return amount; }
	public String getStartDate() { return startDate; }
	public String getInvoiceNo() { return invoiceNo; }
	public String getQuantity() { return quantity; }
}
